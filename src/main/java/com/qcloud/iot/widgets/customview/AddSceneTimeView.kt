/*
 * Shows and edits the start and end time of a SceneRuleTimeBean. initView finds the two labels and
 * hooks each to a time picker. bindData attaches a bean and shows its times. Each pick writes the
 * chosen time into the held bean and its label, and the bean is the caller's own object, so picks
 * change it directly.
 */
package com.qcloud.iot.widgets.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.iot.R
import com.qcloud.iot.beans.SceneRuleTimeBean
import com.qcloud.qclib.base.BaseLinearLayout
import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog

/**
 * 生效时间段视图: a rule's time slot (start ~ end); tapping either end picks its hour and minute into the bound bean.
 */
class AddSceneTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    private var startView: AppCompatTextView? = null
    private var endView: AppCompatTextView? = null
    private var bean: SceneRuleTimeBean? = null

    override fun getViewId(): Int = R.layout.layout_add_scene_time

    override fun initView() {
        startView = mView?.findViewById(R.id.tv_start_time)
        endView = mView?.findViewById(R.id.tv_end_time)
        // Before bindData runs, bean is null and a pick only updates the label.
        startView?.setOnClickListener { pickTime { bean?.startTime = it; startView?.text = it } }
        endView?.setOnClickListener { pickTime { bean?.endTime = it; endView?.text = it } }
    }

    fun bindData(bean: SceneRuleTimeBean) {
        this.bean = bean
        startView?.text = bean.startTime ?: ""
        endView?.text = bean.endTime ?: ""
    }

    private fun pickTime(onPicked: (String) -> Unit) {
        val picker = DateTimePickerDialog(mContext, -1, 0)
        // The date parts are ignored, and hour and minute are joined without padding, so 09:05 is
        // stored as "9:5".
        picker.setOnDateTimePickListener { _, _, _, hour, minute -> onPicked("$hour:$minute") }
        picker.showAtLocation(this, Gravity.BOTTOM, 0, 0)
    }
}
