/*
 * Exposes the option and region lookup endpoints of IOptionApi as Observables and passes each call
 * straight through without building parameters; only getRegionOpt takes an argument, the parent
 * code. The API proxy is created lazily on first use and then reused by every method, so
 * constructing the module makes no ApiFactory call.
 */
package com.qcloud.iot.module.impl

import com.qcloud.iot.beans.StrListDto
import com.qcloud.iot.net.IOptionApi
import com.qcloud.iot.ui.appscene.widget.Config014Aty
import com.qc.iot.basic.entity.Option.Region
import app.module.base.BaseModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.network.ApiFactory

import io.reactivex.Observable

class OptionsModule : BaseModule() {
	/**
	 * by lazy uses synchronized initialization by default, so concurrent first calls still create
	 * only one proxy.
	 */
	private val mApi by lazy { ApiFactory.instance.create(IOptionApi::class.java) }

	/**
	 * 获取配置008的选项
	 */
	fun getConfig008Option(): Observable<BaseResponse<StrListDto>> = mApi.getConfig008Option()

	/**
	 * 获取配置012的选项
	 */
	fun getConfig012Option(): Observable<BaseResponse<StrListDto>> = mApi.getConfig012Option()

	/**
	 * 获取配置013的选项
	 */
	fun getConfig013Option(): Observable<BaseResponse<StrListDto>> = mApi.getConfig013Option()

	/**
	 * 获取配置014的选项
	 */
	fun getConfig014Option(): Observable<BaseResponse<Config014Aty.Option>> = mApi.getConfig014Option()

	/**
	 * 获取配置015的选项
	 */
	fun getConfig015Option(): Observable<BaseResponse<StrListDto>> = mApi.getConfig015Option()

	/**
	 * 获取配置016的选项
	 */
	fun getConfig016Option(): Observable<BaseResponse<StrListDto>> = mApi.getConfig016Option()

	/**
	 * 获取省市区数据，参数为父code
	 */
	fun getRegionOpt(code: String): Observable<BaseResponse<ReturnDataBean<Region>>> = mApi.getRegionOpt(code)
}
