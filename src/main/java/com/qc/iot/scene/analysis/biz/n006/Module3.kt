/*
 * Requests the device warning summary from StatApi for the chosen device. A String device key is
 * cut at the first ';' before being sent as deviceSn, so "A1;B2" sends "A1". A missing or
 * non-String key passes null to putIfNotEmpty.
 */
package com.qc.iot.scene.analysis.biz.n006

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import app.analysis.waterlevel.StatApi
import app.helper2.ImagePickerUtils
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

class Module3 : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(StatApi::class.java)
    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return mApi.getDeviceWarnSummary(hashMapOf<String, Any?>().apply {
            ImagePickerUtils.putIfNotEmpty(
                this,
                "deviceSn",
                filterCriteriaDto.mDevice?.run {
                    (this.key as? String)?.run {
                        if (this.contains(";")) {
                            this.split(";")[0]
                        } else {
                            this
                        }
                    }
                }
            )
        })
    }
}
