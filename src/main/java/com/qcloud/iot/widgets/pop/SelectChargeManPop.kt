/*
 * Bottom-sheet popup for choosing a person in charge and then a device area, and confirming the
 * pair. The two picker buttons only close the popup and tell the listener which picker to open.
 * The host hands the chosen items back through refreshChargeMan and refreshDeviceArea, which keep
 * the ids and labels. Confirm passes both ids to onConfirmClick only after check finds neither
 * blank. Picking a different person clears the area, so the area has to be picked after the
 * person.
 */
package com.qcloud.iot.widgets.pop

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.iot.R
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.qclib.base.BasePopupWindow
import app.toast.ToastManager
import app.util2.StringUtils

/**
 *   des:选择负责人和设备区域
 */
class SelectChargeManPop(context: Context) : BasePopupWindow(context) {

    private var mBtnChargeMan: AppCompatTextView? = null
    private var mBtnArea: AppCompatTextView? = null

    /**
     * An empty or blank id means "not selected yet". check rejects it, and clearData resets both
     * ids to empty.
     */
    var chargeManId: String = ""
    var deviceAreaId: String = ""

    var onChargeManClickListener: OnChargeManClickListener? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        initView()
    }


    override fun getViewId(): Int {
        return R.layout.pop_select_charge_man
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_bottom_to_up
    }


    private fun initView() {

        mBtnChargeMan = mView?.findViewById(R.id.btn_charge_man)
        mBtnArea = mView?.findViewById(R.id.btn_area)

        // The popup closes before the callback runs, so the host opens its own picker while this
        // popup is hidden.
        mBtnChargeMan?.setOnClickListener {
            dismiss()
            onChargeManClickListener?.onSelectChargeManClick()
        }

        mBtnArea?.setOnClickListener {
            dismiss()
            onChargeManClickListener?.onSelectAreaClick()

        }


        mView?.findViewById<AppCompatTextView>(R.id.btn_cancel)?.setOnClickListener {
            dismiss()
        }

        mView?.findViewById<AppCompatTextView>(R.id.btn_confirm)?.setOnClickListener {
            if (check()) {
                dismiss()
                onChargeManClickListener?.onConfirmClick(chargeManId, deviceAreaId)
            }
        }

    }

    /**
     * The person is checked before the area, so only the first missing field gets a toast.
     */
    private fun check(): Boolean {
        if (StringUtils.isBlank(chargeManId)) {
            ToastManager.show(mContext, R.string.hint_select_charge_man)
            return false
        }

        if (StringUtils.isBlank(deviceAreaId)) {
            ToastManager.show(mContext, R.string.hint_select_device_area)
            return false
        }

        return true
    }

    /**
     * An area belongs to the chosen person, so a new person drops the area. For example, if
     * chargeManId is "A", a bean with value "B" clears the area, while another "A" keeps it. A
     * bean with a null value on an empty selection also clears the area, because null differs from
     * "".
     */
    fun refreshChargeMan(bean: KeyValueBean2) {
        if (bean.value != chargeManId) {
            deviceAreaId = ""
            mBtnArea?.text = ""
        }
        mBtnChargeMan?.text = bean.label
        // A null value is stored as "", so check still treats it as not selected.
        chargeManId = bean.value ?: ""
    }

    fun refreshDeviceArea(bean: KeyValueBean2) {
        mBtnArea?.text = bean.label
        deviceAreaId = bean.value ?: ""
    }

    /**
     * Empties both labels and ids, so the next confirm fails check until both are picked again.
     */
    fun clearData() {
        mBtnChargeMan?.text = ""
        chargeManId = ""

        mBtnArea?.text = ""
        deviceAreaId = ""
    }


    interface OnChargeManClickListener {
        fun onSelectChargeManClick()
        fun onSelectAreaClick()
        fun onConfirmClick(chargeManId: String, deviceAreaId: String)
    }
}
