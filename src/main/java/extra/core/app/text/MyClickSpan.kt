package extra.core.app.text

import android.text.style.ClickableSpan

/** A clickable span that FitWidthTextView draws itself: its colour, its colour while pressed and its underline. */
abstract class MyClickSpan : ClickableSpan() {
    abstract fun normalColor(): Int
    abstract fun pressedColor(): Int
    open fun hasUnderline(): Boolean = false
}
