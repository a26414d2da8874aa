/*
 * Requests the StatApi overview for the device chosen in the filter criteria. Only deviceSn is
 * sent, taken from the part of the device key before any ';'. A missing or non-String key sends an
 * empty query map.
 */
package com.qc.iot.scene.analysis.biz.n030

import app.module.base.BaseModule
import app.network.ApiFactory
import app.scene.analysis.water.StatApi
import app.helper2.ImagePickerUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module2 : BaseModule() {

    private val mApi: StatApi = ApiFactory.getInstance().create(StatApi::class.java);

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val mApi = mApi
        val mParams: HashMap<String, Any> = HashMap()
        // A key such as "A;B" is sent as "A".
        filterCriteriaDto.mDevice?.key.also { key ->
            if (key != null && key is String) {
                var s = key
                if (key.contains(";")) s = key.split(";").toTypedArray()[0]
                ImagePickerUtils.putIfNotEmpty(map = mParams, key = "deviceSn", value = s)
            }
        }

        return mApi.overView(queryMap = mParams)
    }
}
