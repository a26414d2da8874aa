package com.qc.iot.basic.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import app.helper2.StatusBarUtils
import com.qc.iot.basic.databinding.BsWidget002Binding
import com.qc.support.widget.BasicToolbar
import ui.ext.clearLightStatusBar
import ui.ext.createGradientBackground
import ui.ext.setTransparentStatusBar

class ThmToolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BasicToolbar(context, attrs, defStyleAttr) {

    private val binding = BsWidget002Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The placeholder is sized to the status bar because onAttachedToWindow makes the status
        // bar transparent, so the toolbar draws under it.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        binding.statusBarPlaceholder.apply {
            layoutParams = layoutParams.apply { height = statusBarHeight }
        }
        binding.ibLeft.setOnClickListener(::onBackClick)
        background = context.createGradientBackground()
    }

    override val leftBtn: AppCompatImageButton
        get() = binding.ibLeft

    override val rightBtn: AppCompatImageButton
        get() = binding.ibRight

    val rightBtn2: AppCompatImageButton
        get() = binding.ibRight2

    override fun getRightTextView(): AppCompatTextView = binding.tvRight

    fun getTitleView(): AppCompatTextView = binding.tvTitle

    /**
     * Does nothing when the context is not an Activity, e.g. when the view was inflated with a
     * wrapped context.
     */
    fun finishActivity() {
        (context as? Activity)?.let { b.h.a.a.j(it) }
    }

    private fun onBackClick(view: View) {
        finishActivity()
    }

    /**
     * Runs on every attach, so the host window's status bar is reset to transparent with the
     * light-status-bar flag cleared each time this toolbar is shown.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? Activity)?.run {
            setTransparentStatusBar()
            clearLightStatusBar()
        }
    }

    /**
     * 设置返回按钮和标题的颜色
     * @param color Int 颜色值
     */
    fun setColor(color: Int) {
        // The tint applies to the back icon only when it has a drawable; the right buttons keep
        // their own colours.
        binding.ibLeft.drawable?.setTint(color)
        binding.tvTitle.setTextColor(color)
    }


    /**
     * 更新标题栏
     * @param title 新标题
     */
    override fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
