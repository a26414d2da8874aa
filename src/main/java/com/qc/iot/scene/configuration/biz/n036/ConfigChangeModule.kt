package com.qc.iot.scene.configuration.biz.n036

import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import lib.common.core.util.StringUtils
import lib.iot.kit.ext.putIfNotEmpty
import lib.iot.app.config.common.api.shuifei.ShuifeiApi
import app.network.ApiFactory
import f.a.i

internal class ConfigChangeModule : ConfigChangeApiSub() {

	private val mApi: ShuifeiApi by lazy { ApiFactory.getInstance().create(ShuifeiApi::class.java) }

	override fun changeConfig(sn: String, config: String): i<BaseResponse<Any>> {
		val param = HashMap<String, Any>()
		param["deviceSn"] = sn
		param["newConfig"] = config

		// Stays null if the config cannot be parsed or has no devSnList. The request is still
		// sent, just without targetDeviceSns.
		var targetSns: String? = null
		try {
			val conf = Gson().fromJson(config, BusinessConfig::class.java)
			if (conf != null) {
				val devSnList = conf.devSnList
				// Serial numbers are joined with commas, for example [A1, B2] becomes "A1,B2".
				if (devSnList != null) targetSns = StringUtils.join(devSnList, ",")
			}
		} catch (e: Exception) {
			// A parse failure is logged and swallowed so that the config change still goes out.
			e.printStackTrace()
		}
		putIfNotEmpty(param, "targetDeviceSns", targetSns)

		return mApi.changeConfig(param)
	}
}
