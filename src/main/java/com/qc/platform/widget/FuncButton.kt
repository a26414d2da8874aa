/*
 * Horizontal, centered, white bar of three buttons. The first and last buttons share the primary
 * listener and the middle button takes the secondary one. updateVisibility picks the layout: full
 * mode shows first and middle, otherwise only last. Both setters return this so calls can be
 * chained.
 */
package com.qc.platform.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import ui.ext.setGone
import ui.ext.setVisible
import com.qc.iot.basic.R
import com.qc.platform.databinding.PfWidget005Binding

class FuncButton : LinearLayoutCompat {

    val binding = PfWidget005Binding.inflateInto(LayoutInflater.from(context), this)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val x12 = context.resources.getDimensionPixelOffset(R.dimen.x12)
        val x16 = context.resources.getDimensionPixelOffset(R.dimen.x16)
        setPadding(x16, x12, x16, x12)
        setBackgroundColor(Color.WHITE)
    }

    /**
     * One listener instance serves two buttons; it receives the clicked view, so it can compare
     * that view with firstButton or lastButton to tell them apart.
     */
    fun setPrimaryClickListener(listener: View.OnClickListener?): FuncButton {
        binding.firstButton.setOnClickListener(listener)
        binding.lastButton.setOnClickListener(listener)
        return this
    }

    fun setSecondaryClickListener(listener: View.OnClickListener?): FuncButton {
        binding.middleButton.setOnClickListener(listener)
        return this
    }

    /**
     * For example, (true, false) leaves only lastButton visible. When show is false the whole bar
     * is hidden and the children keep whatever visibility they were last given.
     */
    fun updateVisibility(show: Boolean, full: Boolean) {
        binding.let {
            if (show) {
                this.setVisible()
                if (full) {
                    it.firstButton.setVisible()
                    it.middleButton.setVisible()
                    it.lastButton.setGone()
                } else {
                    it.firstButton.setGone()
                    it.middleButton.setGone()
                    it.lastButton.setVisible()
                }
            } else {
                this.setGone()
            }
        }
    }

}
