/*
 * Loads overview data for every device listed in the filter's extras and attaches each result to
 * its device. It can also load one extra device named in a device config. The per-device requests
 * are zipped into a single response, which is then zipped with the extra request. A non-200 status
 * from either side is passed on unchanged; otherwise both results are packed into an
 * ElementBundle.
 */
package com.qc.iot.scene.analysis.biz.n029

import app.analysis.stat.ShenyajiStatApi
import app.module.base.BaseModule
import app.network.ApiFactory
import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module2 : BaseModule() {

	private val mApi = ApiFactory.instance().create(ShenyajiStatApi::class.java)

	fun getData(filterCriteriaDto : FilterCriteriaDto) : Observable<BaseResponse<Any>> {
		val g = Gson()
		// A missing extras bundle or a missing "list" entry gives an empty list, which takes the
		// placeholder branch below.
		val dataList = (filterCriteriaDto.mExtra?.getParcelableArrayList<DeviceItem>("list")) ?: emptyList<DeviceItem>()
		val devSnList = dataList.map { item -> item.sn }
		val configs = dataList.mapNotNull { item -> item.config }
		// Null configs are dropped first, so index 0 holds the first device that has a config,
		// which need not be dataList[0].
		val config = configs.getOrNull(0)
		// the first device's config names the device whose data is loaded additionally
		val devSn = if (config?.isNotEmpty() == true) g.fromJson(config, ConfigDto::class.java).shenyajiChangsuoConfig?.sn else null
		// Empty device lists emit one placeholder response, so the final zip still fires;
		// otherwise one request per serial number is zipped.
		val futureDevData = if (devSnList.isEmpty()) Observable.create<BaseResponse<Any>> { it.onNext(BaseResponse()); it.onComplete() } else Observable.zip(devSnList.map { mApi.fetchOverView(hashMapOf("deviceSn" to it)) }) { list ->
			val respList = list.mapNotNull { it as? BaseResponse<Any> }
			// The first non-200 response wins, and only its status and message are kept.
			val errResp = respList.firstOrNull { item -> item.status != 200 }
			if (errResp != null) BaseResponse<Any>(errResp.status, errResp.message) else {
				val response = BaseResponse<Any>()
				// details are matched to the devices by position
				val tmpList = respList.map { item -> item.data?.let { g.fromJson(g.toJson(it), WaterHeight::class.java) } }
				dataList.forEachIndexed { index, data ->
					if (index in tmpList.indices) {
						// A device whose response data is null keeps its existing d value.
						tmpList[index]?.let { data.d = it }
					}
				}
				response.data = dataList
				response
			}
		}
		// The !! is reached only when devSn is non-empty.
		val futureExtra = if (devSn.isNullOrEmpty()) Observable.create<BaseResponse<Any>> { it.onNext(BaseResponse()); it.onComplete() } else mApi.fetchOverView(hashMapOf("deviceSn" to devSn!!))
		return Observable.zip(futureDevData, futureExtra) { t1, t2 ->
			var t = t1
			if (200 == t.status) {
				if (200 != t2.status) {
					t = t2
				} else {
					val d1 = t.data
					val d2 = t2.data
					val newData = ElementBundle().apply {
						this.value3 = config
						try {
							if (d1 is List<*>) {
								this.value2 = d1.mapNotNull { it as? DeviceItem }.toMutableList()
							}
							// If conversion throws, the stack trace is printed and the bundle
							// keeps whatever was set before the failure.
							this.value1 = g.fromJson(g.toJson(d2), WaterHeight::class.java)
						} catch (ex : Exception) {
							ex.printStackTrace()
						}
					}
					t = BaseResponse<Any>().apply {
						this.data = newData
					}
				}
			}
			t
		}
	}


}
