/*
 * Sends a device configuration change through XphShuifeiApi. The request always carries deviceSn
 * and the raw config JSON as newConfig. The same JSON is also parsed as a BusinessConfig, only to
 * read devSnList; its serials are comma-joined for targetDeviceSns, so ["A1","B2"] becomes
 * "A1,B2".
 */
package com.qc.iot.scene.configuration.biz.n036

import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import app.util2.StringUtils
import app.helper2.putIfNotEmpty
import e.f.a.n.b.e.xphshuifei.XphShuifeiApi
import app.network.ApiFactory
import io.reactivex.Observable

internal class ConfigChangeModule : ConfigChangeApiSub() {

	private val mApi: XphShuifeiApi by lazy { ApiFactory.getInstance().create(XphShuifeiApi::class.java) }

	override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
		val param = HashMap<String, Any>()
		param["deviceSn"] = sn
		param["newConfig"] = config

		var targetSns: String? = null
		try {
			val conf = Gson().fromJson(config, BusinessConfig::class.java)
			// Gson returns null for empty input, so a blank config skips the lookup.
			if (conf != null) {
				val devSnList = conf.devSnList
				if (devSnList != null) targetSns = StringUtils.join(devSnList, ",")
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		param.putIfNotEmpty("targetDeviceSns", targetSns)

		return mApi.changeConfig(param)
	}
}
