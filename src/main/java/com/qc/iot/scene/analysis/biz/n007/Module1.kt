/*
 * Builds query maps from a FilterCriteriaDto and sends them through StatApi for three things: the
 * element report, the device option list and the element option list. getData picks one of three
 * report endpoints according to which period the filter holds. getDeviceOpt reshapes its list
 * reply into Resp.List.B.
 */
package com.qc.iot.scene.analysis.biz.n007

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import app.scene.n007.StatApi
import app.helper2.ImagePickerUtils
import app.network.ApiFactory
import app.util2.DateUtils
import io.reactivex.Observable

/**
 * Module1
 */
class Module1 : GraphicViewApiSubImpl(){
	private val mApi: StatApi = ApiFactory.getInstance().create(StatApi::class.java)

	override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
		val map = hashMapOf<String, Any>()
		ImagePickerUtils.putIfNotEmpty(map, "deviceSn", filterCriteriaDto.mDevice?.key as? String)
		ImagePickerUtils.putIfNotEmpty(map, "element", filterCriteriaDto.mElement?.key as? String)
		// The branch order sets precedence: with both mDate and mMonth set, only the date goes
		// into the map and the by-date endpoint is called; isRecently30 counts only when neither
		// is set.
		return when{
			filterCriteriaDto.mDate != null ->{
				ImagePickerUtils.putIfNotEmpty(map, "date", filterCriteriaDto.mDate?.key as? String)
				mApi.fetchElementReportByDate(map)
			}
			filterCriteriaDto.mMonth != null -> {
				ImagePickerUtils.putIfNotEmpty(map, "month", filterCriteriaDto.mMonth?.key as? String)
				mApi.fetchElementReportByMonth(map)
			}
			filterCriteriaDto.isRecently30 ->{
				mApi.fetchElementReportByThirtyDays(map)
			}
			else -> {
				// no period chosen: report of today
				map["date"] = DateUtils.formatNow("yyyy-MM-dd")
				mApi.fetchElementReportByDate(map)
			}
		}
	}

	override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
		return mApi.fetchPersonList(hashMapOf<String, Any>().apply {
			this["pageNo"] = 1
			// Only page 1, with a page size of 9999, is requested; no further pages are fetched.
			this["pageSize"] = 9999
			ImagePickerUtils.putIfNotEmpty(this, "search_EQ_dataTemplatePerson", templateKey)
		}).map {
			val b = Resp.List.B<Any>()
			// A null data or list becomes an empty results list instead of null.
			b.results = it.data?.list ?: emptyList()
			b
		}
	}

	override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
		return mApi.fetchElementList(hashMapOf<String, Any>().apply {
			this["deviceSn"] = devSn
		})
	}
}
