/*
 * A popup view that inflates a fixed layout once and fills four text views from a PercentViewVo.
 * The name and two counts come from a Bundle in the extra field, and the rate comes from the
 * percent value.
 */
package com.qc.iot.scene.analysis.biz.n011

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.scene.analysis.source.PercentPreview
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.entity.PercentViewVo

class PopWindowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), PercentPreview {

    init {
        addView(getView(), )
    }

    override fun setData(data: PercentViewVo) {
        // A missing extra, or one that is not a Bundle, falls back to an empty Bundle. The name
        // then shows empty and both counts show 0.
        val bundle = data.extra as? Bundle ?: Bundle()
        findViewById<AppCompatTextView>(R.id.pow1v1)?.text = bundle.getString("key1")
        findViewById<AppCompatTextView>(R.id.pow1v2)?.text = String.format("健康码：%d", bundle.getInt("key2", 0))
        findViewById<AppCompatTextView>(R.id.pow1v3)?.text = String.format("行程码：%d", bundle.getInt("key3", 0))
        // The value prints with two decimals, and %% adds a literal percent sign. For example,
        // 85.5 shows as "85.50%" and null shows as "0.00%".
        findViewById<AppCompatTextView>(R.id.pow1v4)?.text = String.format("行程卡打卡率：%1.2f%%", data.percent ?: 0f)
    }

    @SuppressLint("InflateParams")
    private fun getView(): View {
        // With a null parent, the layout_ attributes of the root are ignored, so the default
        // params of FrameLayout apply in addView.
        return LayoutInflater.from(context).inflate(R.layout.scene_analysis_popup_window_n001, null)
    }
}
