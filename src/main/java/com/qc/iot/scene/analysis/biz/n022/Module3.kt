/*
 * Requests high-level warnings for one device. A time parameter is added when the radio-group key
 * parses as an integer.
 */
package com.qc.iot.scene.analysis.biz.n022

import app.network.ApiFactory
import app.analysis.view.PowerDataApi
import app.helper2.StringUtils
import app.module.base.BaseModule
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.util.HashMap

class Module3 : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(PowerDataApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        return with(mApi) {
            val map = HashMap<String, Any>()
            map["deviceSn"] = StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String)
            filterCriteriaDto.radioGroupOptKey.let {
                var time: Int? = null
                // A non-numeric key such as "abc" throws, is logged and leaves time null, so no
                // time entry is sent. A key of "7" sends time 7.
                try {
                    time = it.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                time?.let { v ->
                    map["time"] = v
                }
            }
            getHighLevelWarn(map)
        }
    }
}
