/*
 * A ConstraintLayout card that inflates its layout in init and shows the running state, progress
 * and duration in hours held in Param.base. bindParam fills the views from a Param, and
 * applyInputs writes them back into a Base, returning an error message or null. applyInputs reads
 * the running state from the status label that bindParam wrote, so bindParam must run first. The
 * start listener is told whether the button label currently reads "开始".
 */
package com.qc.iot.scene.configuration.biz.n007

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.helper2.StringUtils
import com.qc.iot.basic.widget.ThemeEditText
import com.qc.iot.scene.configuration.R
import java.math.BigDecimal

class View1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.scene_config_widget_n005, this, true).apply {
                val drawable = GradientDrawable().apply {
                    cornerRadius = 4f
                    setColor(Color.parseColor("#4ECFC0"))
                }
                findViewById<View?>(R.id.wgt5v1)?.background = drawable
                // One Drawable instance holds a single set of bounds and a single callback, so the
                // second view gets its own copy built from the same constant state.
                findViewById<View?>(R.id.wgt5v7)?.background = drawable.constantState?.newDrawable()

            }
    }


    /**
     * Passes true only when the label text equals "开始" exactly; any other text passes false.
     */
    private fun onStartClick(
        textView: AppCompatTextView,
        listener: ((Boolean) -> Unit),
        view: View
    ) {
        val text = textView.text.toString()
        listener("开始" == text)
    }

    /**
     * A null listener clears the click handler. If wgt5v7 is missing, nothing changes and this is
     * returned.
     */
    fun setOnStartClickListener(listener: ((Boolean) -> Unit)?): View1 {
        val view = this
        val textView = view.findViewById<AppCompatTextView>(R.id.wgt5v7) ?: return view
        if (listener != null) {
            textView.setOnClickListener {
                onStartClick(textView, listener, it)
            }
        } else {
            textView.setOnClickListener(null)
        }
        return view
    }

    fun bindParam(param: Param): View1 {
        val view = this

        // Only the value 1 counts as running; every other value, including 0, shows the idle label
        // and colour.
        val mRunningStatus = 1 == param.base.mRunningStatus
        findViewById<AppCompatTextView?>(R.id.wgt5v4)?.let {
            it.text = if (mRunningStatus) "运行中" else "空闲中"
            it.setTextColor(Color.parseColor(if (mRunningStatus) "#FF4756" else "#4ECFC0"))
        }

        //运行进度
        findViewById<AppCompatTextView?>(R.id.wgt5v5)?.let {
            if (mRunningStatus) {
                it.visibility = VISIBLE
                it.text = "（进度：${StringUtils.valueOrDefault(param.base.mPercent, "0")}%）"
            } else {
                // GONE rather than INVISIBLE, so the hidden progress text takes no space in the
                // layout.
                it.visibility = GONE
            }
        }

        //时长（小时）
        findViewById<ThemeEditText?>(R.id.wgt5v6)?.let {
            var tmp: String? = null
            try {
                // Examples: 2.50 shows as "2.5" and 3.0 shows as "3". A null mHour becomes the
                // string "null", the parse throws, tmp stays null and the field is set empty.
                tmp = BigDecimal("${param.base.mHour}").stripTrailingZeros().toPlainString()
            } catch (e: Exception) {
            }
            it.setText(tmp)
        }

        return view
    }

    fun applyInputs(param: Base): String? {
        // If bindParam has not set the label, the status is written as 0.
        param.mRunningStatus =
            if (findViewById<AppCompatTextView?>(R.id.wgt5v4)?.text.toString() == "运行中") 1 else 0

        // 时长（小时）
        val interval = findViewById<ThemeEditText?>(R.id.wgt5v6)?.text.toString()
        // Returns early without touching mHour, but mRunningStatus has already been written.
        if (interval.isEmpty()) {
            return "请输入间隔时间"
        }
        var hour: Double? = null
        try {
            // "1.5" gives 1.5. Non-numeric text such as "abc" leaves hour null, and the method
            // still returns null as success.
            hour = BigDecimal(interval).toDouble()
        } catch (_: Exception) {
        }
        param.mHour = hour

        return null
    }

    /**
     * The whole card area (wgt5v1) takes the listener; returns this for chaining.
     */
    fun setCardClickListener(listener: OnClickListener?): View1 {
        findViewById<View>(R.id.wgt5v1)?.setOnClickListener(listener)
        return this
    }
}
