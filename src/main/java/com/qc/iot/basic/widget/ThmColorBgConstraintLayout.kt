/*
 * A ConstraintLayout that paints the _F8F8F8 color as its background in init, after the superclass
 * has read XML, so it overrides any android:background given in the layout.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.qc.iot.basic.R

import ui.ext.getColor as colorOf

class ThmColorBgConstraintLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(
    context, attributeSet, defStyleAttr) {

    init {
        setBackgroundColor(context.colorOf(R.color._F8F8F8))
    }
}
