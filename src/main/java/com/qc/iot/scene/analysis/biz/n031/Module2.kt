/*
 * Fetches the overview for one device: getData sends only the device serial from the filter, and
 * it ignores the element, date and month filters.
 */
package com.qc.iot.scene.analysis.biz.n031

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

import app.network.ApiFactory
import app.helper2.ImagePickerUtils
import app.module.base.BaseModule
import app.scene.analysis.device.XphStatApi
import io.reactivex.Observable

import java.util.HashMap

class Module2: BaseModule() {
    private val mApi = ApiFactory.getInstance().create(XphStatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        val tmpDevice = filterCriteriaDto.mDevice
        // The extraction matches Module1.getData: the text before the first semicolon becomes
        // deviceSn. With no device, or with a key that is not a String, getOverview is called with
        // an empty map.
        if (tmpDevice != null) {
            val tmpKey = tmpDevice.key as? String
            if (tmpKey != null) {
                ImagePickerUtils.putIfNotEmpty(
                    params, "deviceSn",
                    if (tmpKey.contains(";")) {
                        tmpKey.split(";")[0]
                    } else {
                        tmpKey
                    }
                )
            }
        }
        return mApi.getOverview(params)
    }
}
