/*
 * Plain FrameLayout subclass that adds no behavior and can be built from XML or code.
 */
package com.qc.iot.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
