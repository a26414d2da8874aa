/*
 * Fetches map nodes for the selected device and turns their coordinates into locations inside a
 * DevLocDto, copying url, status and message from the API response.
 */
package com.qc.iot.scene.analysis.biz.n029

import app.analysis.util.GeoUtils
import app.analysis.stat.ShenyajiStatApi
import app.helper2.orDefault
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.scene.analysis.entity.DevLocDto
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module3 : BaseModule() {

	private val mApi = ApiFactory.instance().create(ShenyajiStatApi::class.java)

	fun getData(filterCriteriaDto : FilterCriteriaDto) : Observable<BaseResponse<Any>> {
		return mApi.fetchDeviceMapNodes(hashMapOf("deviceSn" to (filterCriteriaDto.mDevice?.key as? String).orDefault())).map { t ->
			BaseResponse<Any>().apply {
				this.url = t.url
				this.status = t.status
				this.message = t.message
				this.data = DevLocDto().apply {
					// Null results from GeoUtils.toLocation are dropped, and a null data or
					// dataList leaves locationList null.
					this.locationList = t.data?.dataList?.mapNotNull { item -> GeoUtils.toLocation(this, item.latitude, item.longitude) }?.toCollection(ArrayList())
				}
			}
		}
	}


}
