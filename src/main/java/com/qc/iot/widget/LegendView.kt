/*
 * Inflates a legend row made of a color swatch and a label, and styles both from XML attributes.
 * Width, height and radius use -1 as an "unset" marker. Unless those attributes are given, the
 * swatch keeps its layout size and gets a plain color fill.
 */
package com.qc.iot.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.helper2.orDefault
import com.qcloud.iot.R

class LegendView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.app_ui019, this, true)
        // Without attributes the icon is black with empty text at the sp_15 size.
        var sizeDefault = context.resources.getDimension(R.dimen.sp_15)
        var iconWidth = -1f
        var iconHeight = -1f
        var iconRadius = -1f
        var backgroundColor = Color.BLACK
        var textColor = Color.BLACK
        var text = ""
        if (null != attributeSet) {
            val t = context.obtainStyledAttributes(attributeSet, R.styleable.LegendView)
            try {
                iconWidth = t.getDimension(R.styleable.LegendView_iconWidth, -1f)
                iconHeight = t.getDimension(R.styleable.LegendView_iconHeight, -1f)
                backgroundColor = t.getColor(R.styleable.LegendView_iconColor, Color.BLACK)

                iconRadius = t.getDimension(R.styleable.LegendView_iconRadius, -1f)
                text = t.getString(R.styleable.LegendView_android_text).orDefault()
                // Falls back to the sp_15 value only when the textSize attribute is absent.
                sizeDefault = t.getDimension(R.styleable.LegendView_android_textSize, sizeDefault)
                textColor = t.getColor(R.styleable.LegendView_android_textColor, Color.BLACK)
            } finally {
                t.recycle()
            }
        }
        // The !! throws if the inflated layout has no view with this id.
        val icon = view.findViewById<View>(R.id.colorView)!!
        if (-1f != iconWidth) {
            val params = icon.layoutParams
            // getDimension returns pixels, and toInt truncates a fractional value such as 10.6 to
            // 10.
            params.width = iconWidth.toInt()
            icon.layoutParams = params
        }
        if (-1f != iconHeight) {
            val params = icon.layoutParams
            params.height = iconHeight.toInt()
            icon.layoutParams = params
        }
        // Color and radius are applied to the icon view's background.
        if (-1f != iconRadius) {
            // A GradientDrawable is used here because it can carry rounded corners, which
            // setBackgroundColor in the other branch does not give.
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(backgroundColor)
            gradientDrawable.cornerRadius = iconRadius
            icon.background = gradientDrawable
        } else {
            icon.setBackgroundColor(backgroundColor)
        }
        val textView = view.findViewById<AppCompatTextView>(R.id.textView)!!
        textView.text = text
        // sizeDefault is already in pixels, so the PX unit avoids scaling it again; with the
        // default sp unit, a 30px value would be treated as 30sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeDefault)
        textView.setTextColor(textColor)
    }
}
