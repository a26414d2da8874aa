package app.span

import android.text.style.ClickableSpan

/*链接文本处理*/

/**
 * 链接文本信息
 */
data class Range(
    var start: Int = 0,//起始位置
    var end: Int = 0,//结束位置
    val type: Int = 0,//类型
    val bgColor: Int = 0,
    val foreColor: Int = 0,
    val split: Boolean = false,
    var clickSpan: ClickableSpan? = null
) {
}
