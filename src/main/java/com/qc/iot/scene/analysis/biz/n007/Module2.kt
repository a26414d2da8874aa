/*
 * Requests the overview from StatApi, building the query map from the filter's device key alone;
 * as? String turns a key of any other type into null before it reaches putIfNotEmpty.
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
 * Module2
 */
class Module2 : BaseModule(){
	private val mApi: StatApi = ApiFactory.getInstance().create(StatApi::class.java)

	fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
		return mApi.fetchOverView(hashMapOf<String, Any>().apply {
			ImagePickerUtils.putIfNotEmpty(this, "deviceSn", filterCriteriaDto.mDevice?.key as? String)
		})
	}
}
