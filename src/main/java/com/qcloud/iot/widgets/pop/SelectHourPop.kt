/*
 * Lets the user pick a time range and reports it as a type code, a date string and an hour count.
 * The day and month buttons only set the type and notify the listener; a chosen value comes back
 * through refreshDate. The hour options sit in two RadioGroups that are made to act as one, each
 * clearing the other and the date text. Confirm closes the popup and sends the three current
 * fields.
 */
package com.qcloud.iot.widgets.pop

import android.content.Context
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.iot.R
import com.qcloud.qclib.base.BasePopupWindow

import java.util.Calendar

class SelectHourPop(context: Context, val withHour: Boolean = false) :
        BasePopupWindow(context) {

    private var mBtnDate: AppCompatTextView? = null
    private var mBtnMonth: AppCompatTextView? = null
    private var mRgHour1: RadioGroup? = null
    private var mRgHour2: RadioGroup? = null
    private var date = ""
    /**
     * The codes set in this file are 1 for the date button, 3 for the month button, 6 for an hour
     * option and 2 for the seven-day option.
     */
    private var type = 1
    private var hour = 0
    private var isSelectHour1 = false
    private var isSelectHour2 = false

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        initView()
    }

    private fun initView() {

        mBtnDate = mView?.findViewById(R.id.btn_date)
        mBtnMonth = mView?.findViewById(R.id.btn_month)
        mRgHour1 = mView?.findViewById(R.id.rg_hour_1)
        mRgHour2 = mView?.findViewById(R.id.rg_hour_2)
        // check() runs before the listeners are attached, so no callback fires, and the flag, type
        // and hour must be set by hand here.
        if (withHour) {
            type = 6
            hour = 1
            mRgHour1?.check(R.id.btn_1_hour)
            isSelectHour1 = true
        } else {
            val calendar = Calendar.getInstance()
            // Calendar.MONTH starts at zero, hence the + 1, and the parts are not zero padded.
            date = calendar.get(Calendar.YEAR).toString() + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH)
            type = 1
            mBtnDate?.text = date
        }

        // Only the type changes on click; date keeps its old value until refreshDate supplies a
        // new one.
        mBtnDate?.setOnClickListener {
            type = 1
            onDateClickListener?.onDateClick()
        }
        mBtnMonth?.setOnClickListener {
            type = 3
            onDateClickListener?.onMonthClick()
        }
        mRgHour1?.setOnCheckedChangeListener { group, checkedId ->
            if (isSelectHour2) {
                mRgHour2?.clearCheck()
                isSelectHour2 = false
            }
            when (checkedId) {
                R.id.btn_1_hour -> {
                    // Choosing an hour drops any date picked earlier, so confirm then reports an
                    // empty date.
                    clearData()
                    isSelectHour1 = true
                    type = 6
                    hour = 1
                }
                R.id.btn_3_hour -> {
                    clearData()
                    isSelectHour1 = true
                    type = 6
                    hour = 3
                }
                R.id.btn_6_hour -> {
                    clearData()
                    isSelectHour1 = true
                    type = 6
                    hour = 6
                }
                else -> {
                    hour = 0
                }
            }
        }
        mRgHour2?.setOnCheckedChangeListener { group, checkedId ->
            if (isSelectHour1) {
                mRgHour1?.clearCheck()
                isSelectHour1 = false
            }
            when (checkedId) {
                R.id.btn_12_hour -> {
                    clearData()
                    isSelectHour2 = true
                    type = 6
                    hour = 12
                }
                R.id.btn_24_hour -> {
                    clearData()
                    isSelectHour2 = true
                    type = 6
                    hour = 24
                }
                R.id.btn_7_day -> {
                    clearData()
                    isSelectHour2 = true
                    // Seven days is reported as type 2 with hour 0 and, after clearData, an empty
                    // date.
                    type = 2
                    hour = 0
                }
                else -> {
                    hour = 0
                }
            }
        }

        mView?.findViewById<AppCompatTextView>(R.id.btn_cancel)?.setOnClickListener {
            dismiss()
        }
        mView?.findViewById<AppCompatTextView>(R.id.btn_confirm)?.setOnClickListener {
            dismiss()
            onDateClickListener?.onConfirmClick(type, date, hour)
        }
    }

    override fun getViewId(): Int {
        return R.layout.pop_select_hour
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_bottom_to_up
    }

    var onDateClickListener: OnDateClickListener? = null

    interface OnDateClickListener {
        fun onDateClick()
        fun onMonthClick()
        fun onConfirmClick(type: Int, date: String, hour: Int)
    }

    private fun clearData() {
        date = ""
        mBtnDate?.text = ""
        mBtnMonth?.text = ""
    }

    /**
     * For example, refreshDate(d, 3) unchecks any hour option, sets hour to 0, and shows d on the
     * month button with the date button empty; any other type shows d on the date button instead.
     */
    fun refreshDate(date: String, type: Int) {
        if (isSelectHour1) {
            mRgHour1?.clearCheck()
            isSelectHour1 = false
        }
        if (isSelectHour2) {
            mRgHour2?.clearCheck()
            isSelectHour2 = false
        }
        this.type = type
        this.date = date
        this.hour = 0
        if (type == 3) {
            mBtnDate?.text = ""
            mBtnMonth?.text = date
        } else {
            mBtnDate?.text = date
            mBtnMonth?.text = ""
        }
    }

}
