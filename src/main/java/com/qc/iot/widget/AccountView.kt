/*
 * Shows an account card with an avatar, a name and a phone line inside a white rounded box with
 * ripple feedback. Each setter returns the view itself, so a caller can chain setAvatarUrl,
 * setName and setPhone in any order after construction.
 */
package com.qc.iot.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Widget015Binding
import ui.ext.setInvisible
import ui.ext.setVisible
import app.helper2.orDefault
import app.helper2.setRippleBackground
import app.image.ImageLoader

class AccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument generated inflate attaches the layout's views directly to this layout, so
     * they become children of this view.
     */
    val mBinding: Widget015Binding = Widget015Binding.inflate(LayoutInflater.from(context), this)

    init {
        val bg = GradientDrawable()
        bg.setColor(Color.WHITE)
        bg.cornerRadius = context.resources.getDimension(R.dimen.corner_12)
        setRippleBackground(bg)

        val paddingH = context.resources.getDimensionPixelOffset(R.dimen.padding_12)
        val paddingV = context.resources.getDimensionPixelOffset(R.dimen.padding_18)
        setPadding(paddingH, paddingV, paddingH, paddingV)
    }

    /**
     * Hands the loading to ImageLoader and passes ic_default_avator as its default image argument.
     */
    fun setAvatarUrl(avatarUrl: String?): AccountView {
        ImageLoader.loadAuto(
            context, mBinding.secondImageView, avatarUrl, R.mipmap.ic_default_avator
        )
        return this
    }

    fun setName(name: String?): AccountView {
        // A null or empty name shows the placeholder prompt text instead of leaving the field
        // blank.
        mBinding.firstTextView.text = if (name.isNullOrEmpty()) "请设置名称" else name
        return this
    }

    fun setPhone(phone: String?): AccountView {
        val view = mBinding.secondTextView
        // The line is made invisible rather than gone, so it still keeps its space in the layout
        // when there is no phone.
        if (phone.isNullOrEmpty()) {
            view.setInvisible()
        } else {
            view.setVisible()
            view.text = "手机号：${phone.orDefault()}"
        }
        return this
    }
}
