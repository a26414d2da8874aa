/*
 * Shows one D1 as a thumbnail plus four labelled text lines in AbsDevMsgView.
 */
package com.qc.iot.scene.analysis.biz.n003

import android.content.Context
import android.util.AttributeSet
import app.helper2.StringUtils.orDefault
import com.qc.iot.scene.analysis.widget.AbsDevMsgView

internal class View1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsDevMsgView(context, attrs, defStyleAttr) {

    /**
     * For anything other than a D1, returns false without touching the view; for a D1, fills the
     * view and returns true.
     */
    override fun isDataMatch(data: Any): Boolean {
        if (data is D1) {
            data.apply {
                setThumbnail(thumbnail)
                // The lines show signal value, open state, person in charge and install location.
                // The open state reads open only for "1"; "0", null or any other value shows
                // closed.
                setTextList(listOf(
                    String.format("信号值：%s", orDefault(signal)),
                    String.format("开闭状态：%s",
                        when (open) {
                            "0" -> "关闭"
                            "1" -> "开启"
                            else -> "关闭"
                        }
                    ),
                    String.format("负责人：%s", orDefault(admin)),
                    String.format("安装位置：%s", orDefault(address))
                ))
            }
        } else {
            return false
        }
        return true
    }

}
