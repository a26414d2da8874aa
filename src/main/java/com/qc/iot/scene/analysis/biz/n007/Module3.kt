/*
 * Requests device warning data from StatApi, with a time range and the device serial taken from
 * the filter.
 */
package com.qc.iot.scene.analysis.biz.n007

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse

import app.scene.n007.StatApi
import app.helper2.ImagePickerUtils
import app.module.base.BaseModule
import app.network.ApiFactory
import io.reactivex.Observable

/**
 * Module3
 */
class Module3 : BaseModule(){
	private val mApi: StatApi = ApiFactory.getInstance().create(StatApi::class.java)

	fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
		return mApi.fetchDeviceWarnBing(hashMapOf<String, Any>().apply {
			// A radioGroupOptKey that does not parse as an integer, such as "abc", is printed and
			// left out of the map, while "7" becomes timeRange 7; the request is sent either way.
			try {
				this["timeRange"] = filterCriteriaDto.radioGroupOptKey.toInt()
			}catch (e: Exception){
				e.printStackTrace()
			}
			ImagePickerUtils.putIfNotEmpty(this, "deviceSn", filterCriteriaDto.mDevice?.key as? String)
		})
	}
}
