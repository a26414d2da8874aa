/*
 * Gives the base FormView2A a white background wrapped in a ripple via setRippleBackground,
 * applied once in init after the superclass constructor has run.
 */
package com.qc.iot.scene.configuration.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.helper2.setRippleBackground
import ui.ext.UiUtils

class FormView2A @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : com.qc.iot.basic.widget.FormView2A(context, attrs, defStyleAttr) {

    init {
        val color = UiUtils.createSolidBackground(context, Color.WHITE)
        setRippleBackground(color)
    }
}
