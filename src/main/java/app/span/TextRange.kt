package app.span

import android.text.style.ClickableSpan

/**
 * A styled piece [start, end) of one laid-out line of FitWidthTextView: its kind (background, foreground, both,
 * click), colours and click span; split marks the pieces of one span that a line break cut apart.
 */
data class TextRange(
    var start: Int = 0,
    var end: Int = 0,
    val type: Int = 0,
    val bgColor: Int = 0,
    val foreColor: Int = 0,
    val clickSpan: ClickableSpan? = null,
    val split: Boolean = false,
)
