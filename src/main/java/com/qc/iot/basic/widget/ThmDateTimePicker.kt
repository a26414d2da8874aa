/*
 * Builds a year/month/day/hour/minute dialog in the same two modes as the date-only picker. Range
 * mode runs when onDateRangeSelect is given; otherwise clicks go to onSelectClick and
 * onClearClick. In range mode, the first confirm runs next(), which stores mStartDate and calls
 * resetDateRangeStart with five parsed numbers. The second confirm passes the start and the
 * current selection to the callback and dismisses. The views are styled and wired in initView,
 * which the init block calls during construction. dismiss calls reset() so the next showing starts
 * at step one.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog
import ui.ext.getColor
import com.qc.iot.basic.R
import com.qcloud.qclib.R.dimen
import com.qcloud.qclib.widget.customview.wheelview.WheelView
import java.util.Calendar

/**
 * 自定义样式的日期时间选择器，可选择日期时间范围
 */
open class ThmDateTimePicker @JvmOverloads constructor(
    context: Context,
    modeType: Int = 0,
    type: Int = 3,
    private val onDateRangeSelect: ((String?, String?) -> Unit)? = null
) : DateTimePickerDialog(context, modeType, type) {
    companion object

    /**
     * Holds the step-one value as "year-month-day hour:minute", joined from the selected strings.
     */
    private var mStartDate: String? = null

    private fun isSelectDateRange(): Boolean = (onDateRangeSelect != null)
    /**
     * Read by both button listeners to tell step one from step two.
     */
    private var isNext: Boolean = false
    private fun next() {
        // A click while isScrolling is set is dropped, and isNext stays false.
        if (isScrolling) return
        isNext = true
        // The relabelling and recording run only when mContext is non-null. Otherwise isNext is
        // already true, but no start is stored.
        mContext?.apply {
            val btCancel: ThmButton2? = mView?.findViewById(R.id.bn_cancel)
            val tvCancel: TextView? = btCancel?.textView
            tvCancel?.text = "清空"

            val btConfirm: ThmButton1? = mView?.findViewById(R.id.bn_confirm)
            val tvConfirm: TextView? = btConfirm?.textView
            tvConfirm?.text = "确定"

            val hour = selectedHour
            val minute = selectedMinute
            mStartDate = selectedYear + "-" + selectedMonth + "-" + selectedDay + " " + hour + ":" + minute
            // All five selections must be numeric strings, or parseInt throws.
            resetDateRangeStart(
                Integer.parseInt(selectedYear),
                Integer.parseInt(selectedMonth),
                Integer.parseInt(selectedDay),
                Integer.parseInt(hour),
                Integer.parseInt(minute)
            )
        }
    }

    private fun reset() {
        if (!isSelectDateRange()) return
        // Like next(), this does nothing when mContext is null, so isNext is not cleared.
        mContext?.apply {
            val btCancel: ThmButton2? = mView?.findViewById(R.id.bn_cancel)
            val tvCancel: TextView? = btCancel?.textView
            tvCancel?.text = "清空"

            val btConfirm: ThmButton1? = mView?.findViewById(R.id.bn_confirm)
            val tvConfirm: TextView? = btConfirm?.textView
            tvConfirm?.text = "下一步"
            isNext = false

            val instance = Calendar.getInstance()
            // Moves the range start to the present. HOUR_OF_DAY gives 0..23, and the month is
            // shifted from zero-based to 1-based.
            resetDateRangeStart(
                instance.get(Calendar.YEAR),
                instance.get(Calendar.MONTH) + 1,
                instance.get(Calendar.DAY_OF_MONTH),
                instance.get(Calendar.HOUR_OF_DAY),
                instance.get(Calendar.MINUTE)
            )
        }
    }
    override fun dismiss() {
        // 重置
        reset()
        super.dismiss()
    }

    override fun getLayout(): Int = R.layout.bs_dialog002

    /**
     * initView is open and runs from the init block. An override therefore executes before the
     * subclass's own properties are initialized.
     */
    open fun initView() {
        mContext?.apply {
            val radius = resources.getDimension(dimen.x20)
            mView?.findViewById<View?>(R.id.parent)?.let {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(Color.WHITE)
                // Only the top-left and top-right corners are rounded, by dimen x20. The bottom
                // pair stays at zero.
                gradientDrawable.cornerRadii = floatArrayOf(
                    radius, radius, //左上
                    radius, radius, //右上
                    0f, 0f, //右下
                    0f, 0f  //左下
                )
                it.background = gradientDrawable
            }

            // 默认UI设置
            for (id in intArrayOf(R.id.wheel_year, R.id.wheel_month, R.id.wheel_day, R.id.wheel_hour, R.id.wheel_minute)) {
                // A wheel id missing from bs_dialog002 is skipped through the null-safe lookup.
                mView?.findViewById<WheelView?>(id)?.let { view->

                    view.setTextSize(16f)
                    view.setTextColor(
                        getColor(this, R.color._5D667D),
                        getColor(this, R.color._20D6C2)
                    )
                    view.setLoop(false)
                    view.setDividerConfig(null)
                    view.setCycleDisable(true)
                }
            }

            // 自定义的取消按钮文字
            val btCancel: ThmButton2? = mView?.findViewById(R.id.bn_cancel) //取消按钮
            val btConfirm: ThmButton1? = mView?.findViewById(R.id.bn_confirm) //确定按钮
            // 点击事件监听器
            btCancel?.apply {
                // The cancel label is set here because reset() only runs on dismiss.
                textView?.text = "清空"
                setOnClickListener {
                    // 隐藏
                    if (isSelectDateRange()) {
                        if (!isNext) {
                            onDateRangeSelect?.invoke(null, null)
                        }
                        dismiss()
                        return@setOnClickListener
                    }
                    onClearClick()
                }
            }
            // 确定按钮
            btConfirm?.apply {
                textView?.text = if (isSelectDateRange()) "下一步" else "确定"
                // The confirm flow matches the date picker: step one calls next(), step two
                // reports and closes.
                setOnClickListener {
                    if (isSelectDateRange()) {
                        if (isNext) {
                            // The end string uses the same format as mStartDate, so the callback
                            // gets two strings built the same way.
                            val item = selectedYear + "-" + selectedMonth + "-" + selectedDay + " " + selectedHour + ":" + selectedMinute
                            onDateRangeSelect?.invoke(mStartDate, item)
                            dismiss()
                        } else {
                            next()
                        }
                    } else onSelectClick()
                }
            }
        }
    }

    override fun setCancelText(text: CharSequence) {
        val view: View? = mView
        val btCancel: ThmButton2? = view?.findViewById(R.id.bn_cancel)
        btCancel?.textView?.text = text
    }

    override fun setFinishText(text: CharSequence) {
        val view: View? = mView
        val btConfirm: ThmButton1? = view?.findViewById(R.id.bn_confirm)
        btConfirm?.textView?.text = text
    }

    override fun getYearOptionSuffix(): String? = "年"
    override fun getMonthOptionSuffix(): String? = "月"
    override fun getDayOptionSuffix(): String? = "日"
    override fun getHourOptionSuffix(): String? = "时"
    override fun getMinuteOptionSuffix(): String? = "分"

    /**
     * The init block reaches initView only through this private wrapper.
     */
    private fun initViewReal() {
        initView()
    }

    init {
        initViewReal()
    }
}
