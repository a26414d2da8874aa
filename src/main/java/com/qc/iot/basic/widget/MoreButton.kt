/*
 * A horizontal, vertically centred LinearLayoutCompat whose only content is the BsWidget020Binding
 * layout inflated into it; it adds no behaviour of its own.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.qc.iot.basic.databinding.BsWidget020Binding

class MoreButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    init{
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The returned binding is not kept, because the views are attached to this layout
        // directly.
        BsWidget020Binding.inflate(LayoutInflater.from(context), this)
    }
}
