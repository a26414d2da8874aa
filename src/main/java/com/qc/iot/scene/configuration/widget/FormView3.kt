/*
 * Extends the base FormView3 with a white background and tells it, through radioGroupClass, to use
 * ConfigRadioGroup; radioGroup then reads that group back from the binding's frame layout.
 */
package com.qc.iot.scene.configuration.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.RadioGroup
import ui.ext.UiUtils

class FormView3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : com.qc.iot.basic.widget.FormView3(context, attrs, defStyleAttr) {

    /**
     * Returns null when the frame layout is empty or its first child is not a ConfigRadioGroup;
     * only index 0 is checked.
     */
    val radioGroup: ConfigRadioGroup?
        get() {
            return mBinding.run {
                if (frameLayout.childCount > 0) {
                    frameLayout.getChildAt(0) as? ConfigRadioGroup
                } else {
                    null
                }
            }
        }

    init {
        run {
            val color = UiUtils.createSolidBackground(context, Color.WHITE)
            background = color
        }
    }

    override val radioGroupClass: Class<out RadioGroup>
        get() {
            return ConfigRadioGroup::class.java
        }
}
