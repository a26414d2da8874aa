package com.qc.iot.scene.configuration.biz.n037

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.module.base.BaseModule
import lib.iot.app.device.type.containsEmpty
import lib.iot.app.device.type.endsWithEmpty
import lib.iot.app.config.common.api.famen.FamenApi
import app.network.ApiFactory
import f.a.i

internal class Module2 : BaseModule() {

	private val mApi: FamenApi by lazy { ApiFactory.getInstance().create(FamenApi::class.java) }

	fun getManager(): i<BaseResponse<ReturnDataBean<Manager>>> = mApi.getManagerList()

	/**
	 * Only deviceSn is sent, and the endpoint depends on the sn.
	 */
	fun getElement(sn: String): i<BaseResponse<Element>> {
		val params = HashMap<String, Any>().apply { this["deviceSn"] = sn }
		// The first matching check wins, so the order matters when both would match. Any other sn
		// uses getElementList5.
		return when {
			endsWithEmpty(sn) -> mApi.getElementList(params)
			containsEmpty(sn) -> mApi.getElementList3(params)
			else -> mApi.getElementList5(params)
		}
	}
}
