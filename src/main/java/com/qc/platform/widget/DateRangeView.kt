/*
 * Composes an input-styled row with a title and two date text views, where taps on either date
 * view or a third view all fire one shared callback. Callers adjust the title and date views
 * through receiver lambdas that each return this view so calls chain, and read the shown dates
 * back as strings.
 */
package com.qc.platform.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.platform.databinding.PfWidget009Binding
import com.qc.support.widget.AsteriskTextView
import ui.ext.createInputBackground

class DateRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding: PfWidget009Binding =
        PfWidget009Binding.inflateInto(LayoutInflater.from(context), this)

    private var clickCallback: (() -> Unit)? = null

    init {
        mBinding.linearLayout.background = context.createInputBackground()

        // All three views route to the same callback, so a listener cannot tell which one was
        // tapped, and with no callback set a tap does nothing.
        mBinding.fromTextView.setOnClickListener(::onFromClick)
        mBinding.toTextView.setOnClickListener(::onToClick)
        mBinding.untilTextView.setOnClickListener(::onIconClick)
    }

    private fun onFromClick(view: View) {
        clickCallback?.invoke()
    }

    private fun onToClick(view: View) {
        clickCallback?.invoke()
    }

    private fun onIconClick(view: View) {
        clickCallback?.invoke()
    }

    fun configureTitle(block: AsteriskTextView.() -> Unit): DateRangeView {
        mBinding.asteriskTextView.block()
        return this
    }

    fun configureFrom(block: AppCompatTextView.() -> Unit): DateRangeView {
        mBinding.fromTextView.block()
        return this
    }

    fun configureTo(block: AppCompatTextView.() -> Unit): DateRangeView {
        mBinding.toTextView.block()
        return this
    }

    /**
     * Passing null clears the callback.
     */
    fun setClickCallback(callback: (() -> Unit)?): DateRangeView {
        clickCallback = callback
        return this
    }

    /**
     * Returns the from view's current text, which is empty if none was set.
     */
    fun getLeftText(): String {
        return mBinding.fromTextView.text.toString()
    }

    fun getRightText(): String {
        return mBinding.toTextView.text.toString()
    }
}
