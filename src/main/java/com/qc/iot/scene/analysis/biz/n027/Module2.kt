/*
 * Loads the first page of images for the default device of the selected option, limited to today's
 * date. The selected option's key is read from D3.mExtra, so it depends on DevOptParser having set
 * that default. The Resp.List.A reply is repackaged as a BaseResponse that carries a D5.
 */
package com.qc.iot.scene.analysis.biz.n027

import app.helper2.ImagePickerUtils
import app.analysis.chart.AnalysisApi
import app.module.base.BaseModule
import app.network.ApiFactory
import app.util2.DateUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.util.HashMap

class Module2 : BaseModule() {
    private val mApi = ApiFactory.getInstance().create(AnalysisApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val mApi = mApi
        val query = HashMap<String, Any>()
        // A fixed first page of six images is requested.
        query["pageNo"] = 1
        query["pageSize"] = 6
        // The serial comes from the option's default device, not from the option itself. The cast
        // yields null when the device is not a D3 or has no String key.
        ImagePickerUtils.putIfNotEmpty(query, "deviceSn", (filterCriteriaDto.mDevice as? D3)?.mExtra?.key as? String)
        // Only images from today, formatted as yyyy-MM-dd, are requested.
        query["searchDate"] = DateUtils.formatNow("yyyy-MM-dd")
        // Status, message, list and total are copied into a D5 so that callers receive a
        // BaseResponse.
        return mApi.getImagesSecondary(query).map { resp: Resp.List.A<D4> ->
            val rs = BaseResponse<Any>()
            rs.status = resp.status
            rs.message = resp.message
            val data = D5()
            data.list = resp.list
            data.total = resp.total
            rs.data = data
            rs
        }
    }
}
