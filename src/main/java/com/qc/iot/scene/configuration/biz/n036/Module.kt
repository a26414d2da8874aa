/*
 * Supplies region and device options from XphShuifeiApi, which is created lazily on first call.
 * getRegionOpt passes no arguments to the API, and getDeviceOpt sends the serial number and region
 * as deviceSn and changsuo.
 */
package com.qc.iot.scene.configuration.biz.n036

import android.os.Bundle
import app.module.base.BaseModule
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import e.f.a.n.b.e.xphshuifei.XphShuifeiApi
import app.network.ApiFactory
import io.reactivex.Observable

internal class Module : BaseModule() {

	private val mApi: XphShuifeiApi by lazy { ApiFactory.getInstance().create(XphShuifeiApi::class.java) }

	/**
	 * The Bundle argument is not read here; the request map holds only the two keys.
	 */
	fun getDeviceOpt(sn: String, region: String, params: Bundle?): Observable<BaseResponse<Resp.List.A<Option.Device.A>>> =
			mApi.getDeviceByChansuo(HashMap<String, Any>().apply {
				this["deviceSn"] = sn
				this["changsuo"] = region
			})

	fun getRegionOpt(params: Bundle?): Observable<BaseResponse<RegionOpts>> = mApi.getChangsuo()
}
