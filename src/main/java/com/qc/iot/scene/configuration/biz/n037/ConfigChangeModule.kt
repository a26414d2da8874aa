package com.qc.iot.scene.configuration.biz.n037

import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import lib.common.core.util.StringUtils
import lib.iot.kit.ext.putIfNotEmpty
import lib.iot.app.config.common.api.famen.FamenApi
import app.network.ApiFactory
import f.a.i

internal class ConfigChangeModule : ConfigChangeApiSub() {

	private val mApi: FamenApi by lazy { ApiFactory.getInstance().create(FamenApi::class.java) }

	/**
	 * If the config fails to parse or lacks devSnList, the request still goes out without
	 * targetDeviceSns.
	 */
	override fun changeConfig(sn: String, config: String): i<BaseResponse<Any>> {
		val param = HashMap<String, Any>()
		param["deviceSn"] = sn
		param["newConfig"] = config

		var targetSns: String? = null
		try {
			val conf = Gson().fromJson(config, BusinessConfig::class.java)
			if (conf != null) {
				val devSnList = conf.devSnList
				// Serial numbers are joined with commas, for example [A1, B2] becomes "A1,B2".
				if (devSnList != null) targetSns = StringUtils.join(devSnList, ",")
			}
		} catch (e: Exception) {
			// A parse failure is logged and swallowed so that the change is still sent.
			e.printStackTrace()
		}
		putIfNotEmpty(param, "targetDeviceSns", targetSns)

		return mApi.changeConfig(param)
	}
}
