/*
 * A white, vertical LinearLayoutCompat whose only content is the inflated app_widget002 layout; it
 * adds no behaviour of its own.
 */
package com.qcloud.iot.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.qcloud.iot.R

class PieChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): LinearLayoutCompat(context, attrs, defStyle) {
    init {
        LayoutInflater.from(context).inflate(R.layout.app_widget002, this, true)
        // Setting the orientation after inflating is fine, because LinearLayout applies it during
        // layout, so the inflated children still stack vertically.
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
    }
}
