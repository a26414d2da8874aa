package com.qc.iot.scene.configuration.biz.n037

import android.os.Bundle
import app.module.base.BaseModule
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import lib.iot.app.config.common.api.famen.FamenApi
import app.network.ApiFactory
import f.a.i

internal class Module : BaseModule() {

	/**
	 * Built on first use, so the API proxy is only created once a request is made.
	 */
	private val mApi: FamenApi by lazy { ApiFactory.getInstance().create(FamenApi::class.java) }

	/**
	 * The params bundle is ignored. Only deviceSn and changsuo are sent.
	 */
	fun getDeviceOpt(sn: String, region: String, params: Bundle?): i<BaseResponse<Resp.List.A<Option.Device.A>>> =
			mApi.getDeviceByChansuo(HashMap<String, Any>().apply {
				this["deviceSn"] = sn
				this["changsuo"] = region
			})

	fun getRegionOpt(params: Bundle?): i<BaseResponse<RegionOpts>> = mApi.getChangsuo()
}
