/*
 * Shows a year/month/day wheel dialog that works in one of two modes, chosen by whether
 * onDateRangeSelect is given. Without it, the buttons defer to the base picker's onSelectClick and
 * onClearClick. With it, picking a range takes two steps that share isNext and mStartDate. The
 * first confirm calls next(), which saves the start date and hands it to resetDateRangeStart. The
 * second confirm sends the start and end to the callback and closes. Every dismiss calls reset()
 * first, so the dialog shows again at step one.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import ui.ext.getColor
import com.qc.iot.basic.R
import com.qcloud.qclib.R.dimen
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import com.qcloud.qclib.widget.customview.wheelview.WheelView
import java.util.Calendar

/**
 * 自定义样式的日期选择器，可选择日期范围
 */
class ThmDatePicker @JvmOverloads constructor(
    context: Context,
    modeType: Int = 0,
    type: Int = 3,
    private val onDateRangeSelect: ((startDate: String?, endDate: String?) -> Unit)? = null
) : DatePicker(context, modeType, type) {
    companion object

    /**
     * Set by next() from the base class's selected strings, joined with "-". Only the second
     * confirm click reads it.
     */
    private var mStartDate: String? = null
    /**
     * Becomes true once step one is confirmed. It decides whether confirm finishes the range and
     * whether cancel reports an empty range.
     */
    private var isNext: Boolean = false

    /**
     * The labels live inside the ThmButton2/ThmButton1 views of bs_dialog001, so the text goes to
     * their inner text views. If the view or button is absent, nothing happens.
     */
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

    override fun getYearOptionSuffix(): String? {
        return "年"
    }

    override fun getMonthOptionSuffix(): String? {
        return "月"
    }

    override fun getDayOptionSuffix(): String? {
        return "日"
    }

    override fun getLayout(): Int {
        return R.layout.bs_dialog001
    }

    override fun getAnimId(): Int {
        return R.style.from_bottom_to_top
    }

    /**
     * A constructor val fixes the mode, so it cannot change after construction.
     */
    private fun isSelectDateRange(): Boolean = (onDateRangeSelect != null)

    private fun next() {
        // While isScrolling is set, a confirm click does nothing, and the dialog stays in step
        // one.
        if (isScrolling) return
        isNext = true
        val view: View? = mView
        val btCancel: ThmButton2? = view?.findViewById(R.id.bn_cancel)
        val tvCancel: TextView? = btCancel?.textView
        tvCancel?.text = "取消"

        val view2: View? = mView
        val btConfirm: ThmButton1? = view2?.findViewById(R.id.bn_confirm)
        val tvConfirm: TextView? = btConfirm?.textView
        tvConfirm?.text = "确定"

        // The selections are strings, so they are joined for storage and parsed back to Int for
        // resetDateRangeStart. A value that is not a number would make parseInt throw.
        mStartDate = selectedYear + "-" + selectedMonth + "-" + selectedDay
        resetDateRangeStart(
            Integer.parseInt(selectedYear),
            Integer.parseInt(selectedMonth),
            Integer.parseInt(selectedDay)
        )
    }

    private fun reset() {
        // Outside range mode, dismiss leaves labels and wheels untouched.
        if (!isSelectDateRange()) return
        val view: View? = mView
        val btCancel: ThmButton2? = view?.findViewById(R.id.bn_cancel)
        val tvCancel: TextView? = btCancel?.textView
        tvCancel?.text = "清空"

        val view2: View? = mView
        val btConfirm: ThmButton1? = view2?.findViewById(R.id.bn_confirm)
        val tvConfirm: TextView? = btConfirm?.textView
        tvConfirm?.text = "下一步"
        isNext = false

        // Rewinds the allowed start, undoing the limit that next() set, before the wheels are
        // moved to today.
        setRangeStart(2000, 1, 1)

        val instance = Calendar.getInstance()
        // Calendar.MONTH counts from zero, so January's 0 becomes 1, matching the 1-based month
        // passed to setRangeStart.
        setSelectedItem(
            instance.get(Calendar.YEAR),
            instance.get(Calendar.MONTH) + 1,
            instance.get(Calendar.DAY_OF_MONTH)
        )
    }

    init {
        // 设置文字颜色
        setTextColor(
            getColor(context, R.color._20D6C2),
            getColor(context, R.color._5D667D)
        )
        // 设置背景圆角
        mView?.findViewById<View>(R.id.parent)?.let {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(Color.WHITE)
            val dimen12 = context.resources.getDimension(dimen.x12)

            // Eight values give an x/y radius pair per corner, clockwise from top-left. Only the
            // top two corners are rounded, by dimen x12.
            gradientDrawable.cornerRadii = floatArrayOf(
                dimen12, dimen12,  //左上
                dimen12, dimen12,  //右上
                0f, 0f, //右下
                0f, 0f  //左下
            )
            it.background = gradientDrawable
        }

        // 默认UI设置
        for (id in intArrayOf(R.id.wheel_year, R.id.wheel_month, R.id.wheel_day)) {
            mView?.findViewById<WheelView>(id)?.apply {
                setDividerColor(Color.WHITE)
                setTextSize(16f)
                setLineSpaceMultiplier(2.5f)
                setLoop(false)
            }
        }

        // 取消和确定按钮
        val btCancel: ThmButton2? = mView?.findViewById(R.id.bn_cancel) //取消按钮
        val btConfirm: ThmButton1? = mView?.findViewById(R.id.bn_confirm) //确定按钮

        // 点击事件监听器
        btCancel?.apply {
            // In range mode, cancel closes the dialog. It reports (null, null) only when pressed
            // in step one; after that it just closes without calling back.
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
            // The first confirm only records the start, so range mode opens on the "下一步" label.
            textView?.text = if (isSelectDateRange()) "下一步" else "确定"
            setOnClickListener {
                if (isSelectDateRange()) {
                    if (isNext) {
                        val item = selectedYear + "-" + selectedMonth + "-" + selectedDay
                        onDateRangeSelect?.invoke(mStartDate, item)
                        dismiss()
                    } else {
                        next()
                    }
                } else onSelectClick()
            }
        }
    }
    /**
     * reset() runs before super.dismiss, so labels, isNext and the wheels are back at step one for
     * the next showing.
     */
    override fun dismiss() {
        // 重置
        reset()
        super.dismiss()
    }
}
