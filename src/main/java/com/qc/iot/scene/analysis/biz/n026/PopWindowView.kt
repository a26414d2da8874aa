/*
 * Popup content view, used as a PercentPreview, that shows one item's name, total, remaining, used
 * and rate. The layout is inflated once into this frame, and setData fills its text views from
 * data.extra.
 */
package com.qc.iot.scene.analysis.biz.n026

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.qc.iot.scene.analysis.source.PercentPreview
import app.helper2.orDefault
import app.number.format.PlainNumberFormatter
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.entity.PercentViewVo

@SuppressLint("InflateParams")
class PopWindowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PercentPreview {

    /**
     * Inflated with no parent, so the XML root's layout attributes are dropped and addView gives
     * it this FrameLayout's default params.
     */
    init {

        LayoutInflater.from(context).inflate(
            R.layout.scene_analysis_popup_window_n002,
            null
        ).let {
            addView(it)
        }
    }

    override fun setData(data: PercentViewVo) {
        // If extra isn't a D2, it returns early and the earlier text stays as it is.
        val k =
            (data.extra as? D2) ?: return
        // Every lookup is null-safe, so a layout without one of these ids just skips that field.
        findViewById<AppCompatTextView?>(R.id.pow2v1)?.let {
            it.text = k.name.orDefault()
        }
        findViewById<AppCompatTextView?>(R.id.pow2v3)?.let {
            it.text = String.format("总量：%d 个", k.total)
        }
        findViewById<AppCompatTextView?>(R.id.pow2v4)?.let {
            it.text = String.format("剩余：%d 个", k.last)
        }
        findViewById<AppCompatTextView?>(R.id.pow2v5)?.let {
            it.text = String.format("已使用：%d 个", k.use)
        }
        findViewById<AppCompatTextView?>(R.id.pow2v6)?.let {
            // The rate goes through its string form to PlainNumberFormatter; %% prints a literal
            // percent sign.
            it.text = String.format("使用率：%s %%", PlainNumberFormatter.toPlain(k.rate.toString()))
        }
    }

}
