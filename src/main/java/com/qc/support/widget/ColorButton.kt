/*
 * Button-like view that inflates a layout into itself and styles three children: a text view with
 * white text, a card view whose radius gives rounded corners, and a frame layout that holds the
 * background. Construction loads text, text size and corner radius from XML, then initViews
 * applies them. Subclasses choose the background through getBackgroundDrawable, and the
 * backgroundColor resource is used when that returns null.
 */
package com.qc.support.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qcloud.qclib.R

open class ColorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var mView: View? = null
    var frameLayout: FrameLayout? = null

    /**
     * text and textSize are applied only in initViews, so they take effect at construction only; a
     * textSize of 0 keeps the layout's own size.
     */
    private var text: String? = null
    private var textSize: Float = 0f
    /**
     * A value in pixels from getDimension; zero or negative gives square corners.
     */
    var mAttrCornerRadius = 0f

    fun loadAttributes(attrs: AttributeSet?) {
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(attributeSet, R.styleable.ColorButton).apply {
                try {
                    text = getString(R.styleable.ColorButton_android_text)
                    textSize = getDimension(R.styleable.ColorButton_android_textSize, textSize)
                    mAttrCornerRadius =
                        getDimension(R.styleable.ColorButton_cornerRadius, mAttrCornerRadius)
                } finally {
                    recycle()
                }
            }
        }
    }

    var textView: AppCompatTextView? = null

    /**
     * A color resource id rather than a color value, resolved through ContextCompat.getColor in
     * initViews.
     */
    open val backgroundColor: Int get() = R.color.black
    open fun getBackgroundDrawable(): Drawable? = null
    var cardView: CardView? = null

    init {
        loadAttributes(attrs)
        initViews()
    }

    fun initViews() {
        mView =
            LayoutInflater.from(context).inflate(R.layout.sup_widget_color_button, this, true)
        textView = mView?.findViewById<AppCompatTextView>(R.id.text_view)?.apply {
            setTextColor(Color.WHITE)

            this@ColorButton.text?.let { text = it }
            // Uses COMPLEX_UNIT_PX because getDimension already returned pixels.
            if (this@ColorButton.textSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, this@ColorButton.textSize)
        }
        cardView = mView?.findViewById<CardView>(R.id.card_view)?.apply {
            radius = if (mAttrCornerRadius > 0f) mAttrCornerRadius else 0f
        }
        frameLayout = mView?.findViewById<FrameLayout>(R.id.frame_layout)?.apply {
            getBackgroundDrawable()?.let {
                background = it
            } ?: setBackgroundColor(ContextCompat.getColor(this@ColorButton.context, backgroundColor))
        }
    }

    private var enabled = true
    open fun setEnable(mEnable: Boolean) {
        if (this.enabled == mEnable) {
            return
        }
        this.enabled = mEnable

    }
}
