/*
 * Top bar of the home screen that extends under a transparent status bar and shows a company title
 * with a selector icon and a menu button. Clicks on the title text and on the company icon both go
 * through dispatchCompanyClick, which the companySelectorClickable flag can mute. The menu button
 * always reaches its listener. Listeners are plain fields set by the host, and the company
 * listener is dropped on detach.
 */
package com.qc.iot.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ui.ext.UiUtils
import ui.ext.clearLightStatusBar
import ui.ext.setTransparentStatusBar
import ui.ext.setVisibleOrGone
import app.user.UserSession
import app.util2.ScreenUtils
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Widget002Binding

class HomeToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = Widget002Binding.bind(LayoutInflater.from(context).inflate(R.layout.widget002, this, true))

    private var companyClickListener: OnClickListener? = null
    private var menuClickListener: OnClickListener? = null
    private var companySelectorClickable = true

    init {
        background = UiUtils.createGradientBackground(context)
        // The divider is sized to the status bar height, so the content starts below the status
        // bar once onAttachedToWindow makes it transparent.
        binding.divider.let {
            val lp = it.layoutParams
            lp.height = ScreenUtils.getStatusBarHeight(context)
            it.layoutParams = lp
        }
        binding.textView.setOnClickListener(::onCompanyClick)
        binding.firstImageView.setOnClickListener(::onCompanyIconClick)
        binding.secondImageView.setOnClickListener(::onMenuClick)
        // Pairs isAvailable with the negated isAgent. The condition reduces to the second value
        // alone, so the menu button shows only when the user is not an agent. Example:
        // available=true and agent=true give (false||true)&&true = true, so the button is hidden.
        UserSession.getInstance().run {
            isAvailable to !isAgent
        }.run {
            binding.secondImageView.setVisibleOrGone(
                if ((!first || !second) && !second) false else true
            )
        }
    }

    private fun onCompanyClick(v: View) {
        dispatchCompanyClick(v)
    }

    private fun onCompanyIconClick(v: View) {
        dispatchCompanyClick(v)
    }

    private fun onMenuClick(v: View) {
        menuClickListener?.onClick(v)
    }

    private fun dispatchCompanyClick(v: View) {
        if (companySelectorClickable) {
            companyClickListener?.onClick(v)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? Activity)?.also {
            it.setTransparentStatusBar()
            it.clearLightStatusBar()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the company listener is cleared here, and the menu listener survives detach.
        companyClickListener = null
    }

    fun setCompanySelectorClickable(clickable: Boolean) {
        this.companySelectorClickable = clickable
    }

    fun setOnCompanyClickListener(listener: OnClickListener?) {
        companyClickListener = listener
        // The selector icon is shown only while a company listener is set.
        binding.firstImageView.visibility = if (null != listener) VISIBLE else GONE
    }

    fun setOnMenuClickListener(listener: OnClickListener?) {
        menuClickListener = listener
    }

    fun setTitle(text: String?) {
        // INVISIBLE rather than GONE keeps the title area's space when the text is null or empty.
        binding.container.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        binding.textView.text = text
    }
}
