/*
 * Requests the first page of images from ShengguangStatApi for today's date. The page size is
 * fixed at 6. The device serial comes only from the extra key of a D3 device option, not from the
 * option's own key.
 */
package com.qc.iot.scene.analysis.biz.n024

import app.module.base.BaseModule
import app.network.ApiFactory
import app.util2.DateUtils
import app.helper2.ImagePickerUtils
import scene.analysis.ui.ShengguangStatApi
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.util.HashMap

class Module2 : BaseModule() {

    private val mApi = ApiFactory.getInstance().create(ShengguangStatApi::class.java)

    fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val module = mApi
        val _params = HashMap<String, Any>()
        // The values are fixed, so only the first six images are ever requested and there is no
        // paging.
        _params["pageNo"] = 1
        _params["pageSize"] = 6

        // If mDevice is not a D3, or its mExtra key is not a String, sDeviceSn is null and is
        // still handed to ImagePickerUtils.putIfNotEmpty.
        val sDeviceSn = (filterCriteriaDto.mDevice as? D3)
            ?.mExtra?.key as? String
        ImagePickerUtils.putIfNotEmpty(_params, "deviceSn", sDeviceSn)

        // The search date is always today on the device clock, whatever date the filter holds.
        val date = DateUtils.formatNow("yyyy-MM-dd")
        _params["searchDate"] = date

        return module.getImagesRaw(_params)
    }
}
