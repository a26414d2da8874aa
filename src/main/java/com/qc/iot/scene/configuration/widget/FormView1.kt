/*
 * Extends FormView1A with a white solid background and holds optional int, float and string
 * defaults, each null until its setter is called.
 */
package com.qc.iot.scene.configuration.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.qc.iot.basic.widget.FormView1A
import ui.ext.UiUtils

class FormView1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FormView1A(context, attrs, defStyleAttr) {

    /**
     * Written only by setDefIntValue and exposed read-only through defIntValue; the float and
     * string fields work the same way.
     */
    private var defInt: Int? = null

    private var defFloat: Float? = null

    private var defString: String? = null

    val defIntValue: Int?
        get() = defInt

    val defFloatValue: Float?
        get() = defFloat

    val defStringValue: String?
        get() = defString

    init {
        run {
            // Set in init, after the superclass constructor, so it replaces any background that
            // constructor applied from XML.
            val color = UiUtils.createSolidBackground(context, Color.WHITE)
            background = color
        }
    }

    fun setDefIntValue(value: Int) {
        defInt = value
    }

    fun setDefFloatValue(value: Float) {
        defFloat = value
    }

    fun setDefStringValue(value: String) {
        defString = value
    }
}
