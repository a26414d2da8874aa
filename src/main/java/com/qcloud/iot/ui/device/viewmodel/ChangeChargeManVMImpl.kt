/*
 * Supports moving a device to a different charge man. It loads the charge-man list and the area
 * list for a user, then sends the change. The caller must set oldChargeManId before calling
 * changeChargeMan, because it is sent as the current charge man and defaults to empty. All results
 * use setValue. Load failures, change failures and a successful change all go to loadResLiveData,
 * so observers tell them apart by isHandle: true marks a successful change.
 */
package com.qcloud.iot.ui.device.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Option
import com.qcloud.iot.module.IDeviceModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.base.module.ModuleCallback
import org.json.JSONObject

class ChangeChargeManVMImpl : ThemeViewModel() {

    private val deviceModule: IDeviceModule = obtain(IDeviceModule::class.java)

    /**
     * Holds the raw Option.ID entries, unlike AddVMImpl, which maps them to Option.O2.
     */
    val chargeManList = MutableLiveData<List<Option.ID>>()
    val regionList = MutableLiveData<List<Option.Region1>>()

    /**
     * 原充电人id
     */
    var oldChargeManId = ""

    /**
     * 获取充电人
     */
    fun loadChargeMen() {
        deviceModule.getChargeMan().enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.ID>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<Option.ID>>) {
                // Missing data becomes an empty list, so the observer always receives an update.
                chargeManList.setValue(t.data?.list ?: ArrayList())
            }
            override fun onError(code: Int, msg: String) {
                loadResLiveData.setValue(LoadResBean.builder().isHandle(false).message(msg).build())
            }
        })
    }

    /**
     * 获取设备区域
     */
    fun loadRegions(userId: String) {
        deviceModule.getDeviceArea(userId).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.Region1>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<Option.Region1>>) {
                // Same null handling as the charge-man list.
                regionList.setValue(t.data?.list ?: ArrayList())
            }

            override fun onError(code: Int, msg: String) {
                loadResLiveData.setValue(LoadResBean.builder().isHandle(false).message(msg).build())
            }
        })
    }

    /**
     * 变更充电人
     */
    fun changeChargeMan(chargeManId: String, deviceAreaId: String) {
        deviceModule.changeChargeMan(oldChargeManId, chargeManId, deviceAreaId).enqueue(object : ModuleCallback<BaseResponse<JSONObject>>() {
            override fun onSuccess(t: BaseResponse<JSONObject>) {
                // A success is posted with isHandle true and a fixed message id; every failure
                // here uses isHandle false.
                loadResLiveData.setValue(LoadResBean.builder().isHandle(true).message(2131886699).build())
            }

            override fun onError(code: Int, msg: String) {
                loadResLiveData.setValue(LoadResBean.builder().isHandle(false).message(msg).build())
            }
        })
    }



}
