/*
 * A toolbar meant to sit under a transparent status bar. It inflates its own layout, sets a
 * placeholder view to the status bar height so the buttons and title start below it, and uses a
 * gradient background. The leftBtn, rightBtn and rightTextView that BasicToolbar expects come from
 * the inflated views. The left button finishes the hosting Activity with its exit transition. The
 * status bar is styled on attach, and both setTitle overloads write to the same title text view.
 */
package com.qc.iot.basic.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import app.util2.ScreenUtils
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
        val statusBarHeight = ScreenUtils.getStatusBarHeight(context)
        binding.statusBarPlaceholder.apply {
            // layoutParams is assigned back after changing its height so the new size is applied.
            // This needs the inflated placeholder to already have layout params.
            layoutParams = layoutParams.apply { height = statusBarHeight }
        }
        // A function reference to onBackClick, so a back tap goes through finishActivity.
        binding.leftButton.setOnClickListener(::onBackClick)
        background = context.createGradientBackground()
    }

    override val leftBtn: AppCompatImageButton
        get() = binding.leftButton

    override val rightBtn: AppCompatImageButton
        get() = binding.rightButton

    val rightBtn2: AppCompatImageButton
        get() = binding.rightButton2

    override val rightTextView: AppCompatTextView
        get() = binding.rightText

    fun getTitleView(): AppCompatTextView = binding.titleText

    /**
     * Does nothing when the context is not an Activity.
     */
    fun finishActivity() {
        (context as? Activity)?.let { androidx.core.app.ActivityCompat.finishAfterTransition(it) }
    }

    private fun onBackClick(view: View) {
        finishActivity()
    }

    /**
     * Runs on every attach. It makes the host Activity's status bar transparent and clears its
     * light status bar mode; if the context is not an Activity, it does nothing.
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
        // The tint applies only if the back button has a drawable. The right buttons keep their
        // own colours.
        binding.leftButton.drawable?.setTint(color)
        binding.titleText.setTextColor(color)
    }


    /**
     * 更新标题栏
     * @param title 新标题
     */
    override fun setTitle(title: String) {
        binding.titleText.text = title
    }

    /** The callers' `title = ...` (Toolbar's setter) shows in the same title view; null while Toolbar's constructor runs. */
    override fun setTitle(title: CharSequence?) {
        @Suppress("SENSELESS_COMPARISON")
        if (binding != null) binding.titleText.text = title else super.setTitle(title)
    }
}
