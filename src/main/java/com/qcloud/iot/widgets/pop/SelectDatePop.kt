/*
 * Bottom-sheet popup for picking a date filter in one of three modes, kept in type: 1 for a day, 3
 * for a month, 5 for the 30-day checkbox. The day and month buttons only set the mode and ask the
 * listener to open a picker. The host sends the picked value back through refreshDate, which shows
 * it on the button for the current mode. Confirm always closes the popup and reports the current
 * type and date.
 */
package com.qcloud.iot.widgets.pop

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.iot.R
import com.qcloud.qclib.base.BasePopupWindow

import java.util.Calendar

class SelectDatePop(context: Context) : BasePopupWindow(context) {

    private var mBtnDate: AppCompatTextView? = null
    private var mBtnMonth: AppCompatTextView? = null
    private var mBtn30Day: AppCompatCheckBox? = null

    var onDateClickListener: OnDateClickListener? = null

    /**
     * The mode starts as day (1), paired with today's date set in initView.
     */
    private var type: Int = 1
    private var date: String = ""

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        initView()
    }


    override fun getViewId(): Int {
        return R.layout.pop_select_date
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_bottom_to_up
    }


    private fun initView() {
        val calendar = Calendar.getInstance()
        // Month and day are not zero-padded, so the third month's fifth day ends in "-3-5".
        date = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(
            Calendar.DAY_OF_MONTH
        )}"

        mBtnDate = mView?.findViewById(R.id.btn_date)
        mBtnMonth = mView?.findViewById(R.id.btn_month)
        mBtn30Day = mView?.findViewById(R.id.btn_30day)



        mBtnDate?.text = date
        mBtnDate?.setOnClickListener {
            type = 1
            onDateClickListener?.onDateClick()
        }

        mBtnMonth?.setOnClickListener {
            type = 3
            onDateClickListener?.onMonthClick()
        }
        // Checking the box switches to mode 5 and empties the date and both labels. Unchecking
        // does nothing, so type stays 5 until the day or month button is tapped.
        mBtn30Day?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                type = 5
                date = ""
                mBtnDate?.text = date
                mBtnMonth?.text = date
            }
        }


        mView?.findViewById<AppCompatTextView>(R.id.btn_cancel)?.setOnClickListener {
            dismiss()
        }
        mView?.findViewById<AppCompatTextView>(R.id.btn_confirm)?.setOnClickListener {
            dismiss()
            onDateClickListener?.onConfirmClick(type, date)
        }

    }


    /**
     * Uses the type set by the last button tap. When type is 3, the value appears on the month
     * button and the day label is cleared. Any other type shows it on the day button. Both
     * branches uncheck the 30-day box, and that uncheck leaves type unchanged.
     */
    fun refreshDate(date: String) {
        this.date = date
        if (type == 3) {
            mBtnDate?.text = ""
            mBtnMonth?.text = date

            mBtn30Day?.isChecked = false
        } else {
            mBtnDate?.text = date
            mBtnMonth?.text = ""
            mBtn30Day?.isChecked = false
        }
    }

    interface OnDateClickListener {
        fun onDateClick()
        fun onMonthClick()
        fun onConfirmClick(type: Int, date: String)
    }
}
