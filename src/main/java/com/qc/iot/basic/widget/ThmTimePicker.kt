/*
 * A time-only version of ThmDateTimePicker. It lets the parent build its view through
 * super.initView(), then hides the year, month and day columns and their labels. The dateMode and
 * timeMode values are passed unchanged to the parent.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.view.View
import com.qc.iot.basic.R
import ui.ext.setGone

/**
 * 时间选择
 */
class ThmTimePicker @JvmOverloads constructor(
    context: Context,
    dateMode: Int = 0,
    timeMode: Int = 3
) : ThmDateTimePicker(context, dateMode,timeMode) {

    override fun initView() {
        super.initView()
        //隐藏年月日
        arrayListOf<Int>(
            R.id.layout_year,
            R.id.layout_month,
            R.id.layout_day,
            R.id.tv_year,
            R.id.tv_month,
            R.id.tv_day
        ).forEach {
            // The ?. calls skip any id that is not found in mView, and do nothing if mView is
            // null.
            mView?.findViewById<View>(it)?.setGone()
        }
    }

}
