/*
 * Implements AbsFormView2 by inflating a layout binding into itself and returning that layout's
 * icon, divider, title and option views from the overridden getters. The init block then sets a
 * white ripple background and passes the XML attributes to applyAttributes.
 */
package com.qc.iot.scene.configuration.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.helper2.setRippleBackground
import com.qc.iot.basic.widget.AbsFormView2
import com.qc.iot.scene.configuration.databinding.SceneConfigWidgetN016Binding
import com.qc.support.widget.AsteriskTextView
import ui.ext.UiUtils

class FormView2B @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsFormView2(context, attrs, defStyleAttr) {

    /**
     * The third argument true attaches the inflated layout to this view. Initializers and init
     * blocks run in declaration order, so binding is set before applyAttributes is called.
     */
    val binding = SceneConfigWidgetN016Binding.inflate(LayoutInflater.from(context), this, true)

    override val drawableEnd: AppCompatImageView
        get() {
            return binding.iconView
        }

    override val line: View
        get() {
            return binding.divider
        }

    override val title: AsteriskTextView
        get() {
            return binding.asteriskText
        }

    /**
     * The option view here is a ConfigOptionView.
     */
    override val textView: ConfigOptionView
        get() {
            return binding.optionView
        }

    init {
        run {
            val color = UiUtils.createSolidBackground(context, Color.WHITE)
            setRippleBackground(color)
        }
        // Called after the background is set, with the same attrs given to the constructor.
        applyAttributes(attrs)
    }
}
