/*
 * Provides a card with a content text, an online/offline status icon and a command button, raised
 * with x2 elevation and rounded with an x4 corner radius. Each setter changes one part of the
 * inflated device_widget10 layout and returns the same view, so calls can be chained.
 */
package com.qc.iot.device.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import ui.ext.getColor
import ui.ext.setGone
import ui.ext.setVisible
import app.helper2.setRippleBackground
import com.qc.iot.device.R
import com.qc.iot.device.databinding.DeviceWidget10Binding

class StatusView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    private val binding = DeviceWidget10Binding.bind(LayoutInflater.from(context)
        .inflate(R.layout.device_widget10, this, true))

    init {
        cardElevation = context.resources.getDimension(R.dimen.x2)
        radius = context.resources.getDimension(R.dimen.x4)
    }

    fun setContent(content: String): StatusView {
        binding.tvContent.text = content
        return this
    }

    fun setStatusIcon(isOnline: Boolean, visible: Boolean): StatusView {
        val iv = binding.ivStatus
        if (visible) {
            iv.setVisible()
            // isOnline picks bs_ic015, otherwise bs_ic012. The drawable is loaded only when the
            // icon is shown.
            val resId = if (isOnline) R.drawable.bs_ic015 else R.drawable.bs_ic012
            iv.setImageDrawable(ContextCompat.getDrawable(context, resId))
        } else iv.setGone()
        return this
    }

    fun setActionClickable(clickable: Boolean, action: View.OnClickListener?): StatusView {
        val btn = binding.bnCmd
        // Both branches give the button the same rounded _F4F6F7 shape, built fresh on each call.
        // Only the clickable branch sets the listener and wraps the shape with
        // setRippleBackground. The other branch clears the listener and sets the plain shape.
        if (clickable) {
            btn.setOnClickListener(action)
            val bg = GradientDrawable().apply {
                cornerRadius = context.resources.getDimension(R.dimen.x2)
                setColor(getColor(context, R.color._F4F6F7))
            }
            btn.setRippleBackground(bg)
        } else {
            btn.setOnClickListener(null)
            val bg = GradientDrawable().apply {
                cornerRadius = context.resources.getDimension(R.dimen.x2)
                setColor(getColor(context, R.color._F4F6F7))
            }
            btn.background = bg
        }
        return this
    }

}
