/*
 * A search bar drawn under the status bar: a placeholder view takes the status bar height, and the
 * input sits on a white rounded background over a gradient. Tapping the search text passes the
 * field's current text to the listener from setOnSearchListener, and without a listener the tap
 * does nothing. The status bar styling calls run on attach, but only when the context is itself an
 * Activity.
 */
package com.qc.iot.basic.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.ScreenUtils
import ui.ext.UiUtils
import ui.ext.clearLightStatusBar
import ui.ext.setTransparentStatusBar
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsWidget004Binding

class ThmSearchToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent attaches the inflated views directly to this layout.
     */
    private val binding: BsWidget004Binding =
        BsWidget004Binding.inflate(LayoutInflater.from(context), this)

    // 搜索回调
    private var onSearch: ((String) -> Unit)? = null

    init {
        // 设置状态栏占位符高度
        val statusBarHeight = ScreenUtils.getStatusBarHeight(context)
        // The same params object is assigned back so that the new height takes effect.
        binding.statusBarPlaceholder.layoutParams =
            binding.statusBarPlaceholder.layoutParams.apply {
                height = statusBarHeight
            }
        // 设置搜索布局的白色圆角背景
        val searchBackground = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = context.resources.getDimension(R.dimen.x24)
        }
        binding.searchLayout.background = searchBackground

        // 设置点击事件
        binding.searchText.setOnClickListener {
            // The text is read at tap time, not cached.
            onSearch?.invoke(binding.searchEdit.text.toString())
        }
        // 设置背景
        background = UiUtils.createGradientBackground(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A context that merely wraps an Activity fails this check, so the status bar is then left
        // as it is.
        if (context is Activity) {
            val activity = context as Activity
            activity.setTransparentStatusBar()
            activity.clearLightStatusBar()
        }
    }

    // 设置提示文字
    fun setHint(hint: String) {
        binding.searchEdit.hint = hint
    }

    // 设置搜索回调
    fun setOnSearchListener(listener: ((String) -> Unit)?) {
        this.onSearch = listener
    }

    // 获取搜索内容
    fun getSearchContent(): String {
        return binding.searchEdit.text.toString()
    }

    // 设置搜索内容
    fun setSearchContent(content: String) {
        // Setting the text never calls the search listener. Only a tap does.
        binding.searchEdit.setText(content)
    }
}
