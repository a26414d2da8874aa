package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.basic.databinding.BsWidget006Binding
import com.qc.support.widget.AsteriskTextView
import ui.ext.createSolidBackground

/**
 * Open so other form rows can extend it.
 */
open class FormView1A @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsFormView1(context, attrs, defStyleAttr) {
    private val binding = BsWidget006Binding.inflate(LayoutInflater.from(context), this)

    init {
        // Attributes are applied before the themed background is set on the whole row.
        applyAttributes(attrs)
        // 设置主题背景
        background = context.createSolidBackground()
    }

    override fun getLine(): View {
        return binding.bsWgt6V3
    }

    override fun getTitle(): AsteriskTextView {
        return binding.bsWgt6V2
    }

    override fun getUnitTextView(): AppCompatTextView {
        return binding.bsWgt6V5
    }

    override fun getEditText(): ThemeEditText {
        return binding.bsWgt6V4
    }

}
