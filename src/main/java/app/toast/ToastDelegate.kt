/*
 * Wraps one Android Toast around a custom TextView. Instances hold the text and duration. Text
 * size, colour, background and gravity live in the companion, so every instance shares them, and
 * show() reads them each time it runs. show() builds and replaces the toast and display() puts it
 * on screen, so display() does nothing until show() has run.
 */
package app.toast

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/**
 * The one toast the app shows (through ToastManager): a text on the background ToastBuilder set, at its gravity and
 * text size; the style setters keep what ToastBuilder.apply() gives for every toast.
 */
class ToastDelegate private constructor(private val context: Context) {
    private var text: CharSequence = ""
    /**
     * In milliseconds; it is only compared with 2000 to pick a short or a long toast, since Toast
     * takes no exact duration.
     */
    private var duration = 2500L
    private var toast: Toast? = null

    fun setText(text: CharSequence) {
        this.text = text
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setCancelable(cancelable: Boolean) {}

    /** Builds the toast view for the current text and style. */
    fun show() {
        val view = TextView(context).apply {
            text = this@ToastDelegate.text
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            setBackgroundResource(backgroundDrawable)
            // Padding is 12 dp across and 6 dp top and bottom; at density 3.0 that gives 36 px and
            // 18 px.
            val pad = (12 * context.resources.displayMetrics.density).toInt()
            setPadding(pad, pad / 2, pad, pad / 2)
        }
        // Cancels the toast this delegate built before, so a second show() replaces it instead of
        // queueing behind it.
        toast?.cancel()
        @Suppress("DEPRECATION")
        toast = Toast(context).apply {
            this.view = view
            // The default of 2500 ms, or anything above 2000 ms, gives LENGTH_LONG; 2000 ms or
            // less gives LENGTH_SHORT.
            this.duration = if (this@ToastDelegate.duration > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            setGravity(gravity, 0, 0)
        }
    }

    fun display() {
        toast?.show()
    }

    companion object {
        private var textSize = 14f
        private var textColor = Color.WHITE
        /**
         * A value of 0 goes to setBackgroundResource, which leaves the text with no background
         * until a resource is set.
         */
        private var backgroundDrawable = 0
        private var gravity = Gravity.BOTTOM

        fun create(context: Context) = ToastDelegate(context)

        fun setTextSize(size: Float) {
            textSize = size
        }

        fun setTextColor(color: Int) {
            textColor = color
        }

        fun setBackgroundDrawable(res: Int) {
            backgroundDrawable = res
        }

        fun setGravity(value: Int) {
            gravity = value
        }

        fun setErrorColor(color: Int) {}
        fun setInfoColor(color: Int) {}
        fun setSuccessColor(color: Int) {}
        fun setWarningColor(color: Int) {}
        fun setBackgroundColor(color: Int) {}
        fun setSuccessIcon(res: Int) {}
        fun setInfoIcon(res: Int) {}
        fun setWarningIcon(res: Int) {}
        fun setErrorIcon(res: Int) {}
    }
}
