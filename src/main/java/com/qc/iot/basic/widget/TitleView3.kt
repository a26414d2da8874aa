/*
 * A padded header row with a title and an optional "latest data time" line, inflated from
 * bs_widget012. setTitle writes the title. setTime adds the prefix to the time and shows the line
 * only when there is text to show.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsWidget012Binding
import ui.ext.setVisibleOrGone

/**
 * 标题3
 */
class TitleView3
@JvmOverloads
constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: BsWidget012Binding = BsWidget012Binding.bind(
        LayoutInflater.from(context).inflate(R.layout.bs_widget012, this, true)
    )

    init {
        val padding = context.resources.getDimensionPixelSize(R.dimen.x16)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * 设置时间
     */
    fun setTime(time: String?) {
        // A null or empty time is written as it is, so the prefix never appears on its own. For
        // example, "10:00" becomes the prefix followed by "10:00".
        binding.wgt39v2.text =
            if (time.isNullOrEmpty())
                time
            else
                "最新数据时间：${time}"
        // The line is hidden whenever the resulting text is null or empty.
        binding.wgt39v2.setVisibleOrGone(!binding.wgt39v2.text.isNullOrEmpty())
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String?) {
        binding.wgt39v1.text = title
    }
}
