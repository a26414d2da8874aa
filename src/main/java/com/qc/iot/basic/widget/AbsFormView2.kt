/*
 * Base for a form selection row that shows a title, a value text and a trailing icon, with the
 * concrete views supplied by subclasses. Clicks on the row and on the icon both go through the
 * companion's helpers to one stored user listener. When a value-clear listener is registered,
 * setValue swaps the icon between two drawables. It also sets what a tap on the icon does: with an
 * empty value the tap is forwarded to the user listener, and with a value the tap clears it.
 * clearValue then notifies the clear listener.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qc.iot.basic.R
import com.qc.support.widget.AsteriskTextView
import app.ui.contract.KeyValuePair
import app.helper2.setRippleBackground
import ui.ext.createSolidBackground
import ui.ext.getColorCompat

/**
 * 表单选择组件：标题、文本和尾部图标。
 */

abstract class AbsFormView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    abstract val textView: AppCompatTextView

    abstract val title: AsteriskTextView

    abstract val drawableEnd: AppCompatImageView

    abstract val line: View

    /**
     * The setter goes through setValue so that the trailing icon is refreshed together with the
     * text.
     */
    var text: String?
        get() = textView.text?.toString()
        set(value) {
            setValue(value)
        }

    /**
     * Kept here rather than installed directly so that the row and the trailing icon can both
     * forward to the same listener.
     */
    private var userClickListener: OnClickListener? = null

    init {
        setRippleBackground(context.createSolidBackground())
    }

    /**
     * setValue("") first installs its empty-value icon handler, and the next line then replaces it
     * with one that forwards to the user listener. After clearing, a tap on the icon acts like a
     * tap on the row. The clear listener is invoked last.
     */
    fun clearValue() {
        setValue("")
        drawableEnd.setOnClickListener { v -> dispatchEndIconClick(this, v) }
        valueClearListener?.invoke()
    }

    open fun applyEnabledStyle(enabled: Boolean) {
        alpha = if (enabled) 1f else 0.6f
        textView.isEnabled = enabled
        val colorId = if (enabled) R.color._030830 else R.color._9FA8B8
        textView.setTextColor(textView.context.getColorCompat(colorId))
    }

    val value: String
        get() = textView.text.toString()

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        applyEnabledStyle(enabled)
    }

    /**
     * The row gets a wrapper instead of l itself, and the icon forwards to the same listener;
     * passing null drops the stored listener, but both wrappers stay installed and do nothing.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        userClickListener = l
        super.setOnClickListener { v -> dispatchRootClick(this, v) }
        drawableEnd.setOnClickListener { v -> dispatchEndIconClickWithListener(this, v) }
    }

    private var hasValueClearListener = false
    private var valueClearListener: (() -> Unit)? = null
    /**
     * The flag decides whether setValue manages the trailing icon at all; without a listener, the
     * icon keeps whatever drawable and handler it already had.
     */
    fun setOnValueClearListener(v: (() -> Unit)?) {
        hasValueClearListener = v != null
        valueClearListener = v
    }

    /**
     * Only the pair's value is shown; a null item clears the text and counts as an empty value.
     */
    open fun setOpt(item: KeyValuePair?) {
        setValue(item?.value)
    }

    fun setValue(value: String?) {
        textView.text = value

        // 是否没有值
        val hasNoValue = value.isNullOrEmpty()

        // 配置清除按钮
        if (hasValueClearListener) {
            drawableEnd.setImageDrawable(
                ContextCompat.getDrawable(
                    drawableEnd.context,
                    if (hasNoValue) R.drawable.bs_ic005 else R.drawable.bs_ic003
                )
            )
            // For example, with a clear listener set, setValue("A") shows the non-empty drawable
            // and a tap calls clearValue. setValue(null) shows the empty drawable, and a tap
            // forwards to the user's click listener.
            if (hasNoValue) {
                drawableEnd.setOnClickListener { v -> dispatchFilledEndClick(this, v) }
            } else {
                drawableEnd.setOnClickListener { v -> clearOnEndClick(this, v) }
            }
        }
    }

    fun applyAttributes(attributeSet: AttributeSet?) {
        if (attributeSet == null) return
        context.obtainStyledAttributes(attributeSet, R.styleable.FormView2).run {
            try {
                title.run {
                    withPrefix = getBoolean(R.styleable.FormView2_necessary, false)
                    withColon = getBoolean(R.styleable.FormView2_colon, false)
                    setTextWithPrefix(getString(R.styleable.FormView2_title) ?: "")
                    minEms = getInt(R.styleable.FormView2_titleMinEms, 0)
                }

                textView.hint = getString(R.styleable.FormView2_android_hint) ?: "请选择"

            } finally {
                recycle()
            }
        }
    }

    /**
     * Every helper here except clearOnEndClick forwards the view to the owner's stored listener,
     * and does nothing if none is set.
     */
    private companion object {

        private fun dispatchRootClick(owner: AbsFormView2, view: android.view.View) {
            owner.userClickListener?.onClick(view)
        }

        private fun dispatchEndIconClick(owner: AbsFormView2, view: android.view.View) {
            owner.userClickListener?.onClick(view)
        }

        private fun dispatchEndIconClickWithListener(
            owner: AbsFormView2,
            view: android.view.View
        ) {
            owner.userClickListener?.onClick(view)
        }

        private fun dispatchFilledEndClick(owner: AbsFormView2, view: android.view.View) {
            owner.userClickListener?.onClick(view)
        }

        private fun clearOnEndClick(owner: AbsFormView2, view: android.view.View) {
            owner.clearValue()
        }
    }

}
