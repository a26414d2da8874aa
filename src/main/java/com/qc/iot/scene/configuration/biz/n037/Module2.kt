/*
 * Loads the manager list and a device's element options from TianyufamenApi, which is created
 * lazily. getManager passes no arguments, while getElement sends deviceSn and picks one of three
 * element endpoints from the serial number.
 */
package com.qc.iot.scene.configuration.biz.n037

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.module.base.BaseModule
import app.util.strings.containsEmpty
import app.util.strings.endsWithEmpty
import e.f.a.n.b.e.tianyufamen.TianyufamenApi
import app.network.ApiFactory
import io.reactivex.Observable

internal class Module2 : BaseModule() {

	private val mApi: TianyufamenApi by lazy { ApiFactory.getInstance().create(TianyufamenApi::class.java) }

	fun getManager(): Observable<BaseResponse<ReturnDataBean<Manager>>> = mApi.getManagerList()

	fun getElement(sn: String): Observable<BaseResponse<Element>> {
		val params = HashMap<String, Any>().apply { this["deviceSn"] = sn }
		// Uses the same first two tests, in the same order, as ConfigDto.getActivity. A serial
		// passing neither test uses getElementList5.
		return when {
			sn.endsWithEmpty() -> mApi.getElementList(params)
			sn.containsEmpty() -> mApi.getElementList3(params)
			else -> mApi.getElementList5(params)
		}
	}
}
