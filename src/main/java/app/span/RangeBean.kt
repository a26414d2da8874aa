package app.span

/**
 * 链接文本信息对象
 */
data class RangeBean(
    var sb : CharSequence = "",
    val ranges: MutableList<Range> = mutableListOf()
) {
}
