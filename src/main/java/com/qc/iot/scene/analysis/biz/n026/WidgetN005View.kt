/*
 * A ConstraintLayout that only inflates its fixed layout into itself at construction, with no data
 * binding or behaviour of its own.
 */
package com.qc.iot.scene.analysis.biz.n026

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.qc.iot.scene.analysis.R

class WidgetN005View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n005, this, true)
    }
}
