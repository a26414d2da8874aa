/*
 * Builds request parameter maps for the device whitelist and hands each map to a VeldalorApi
 * endpoint, returning that endpoint's Observable unchanged so the caller decides on threading and
 * subscription. The mApi instance is created on first use and shared by every method. changeStatus
 * and modify both go to addOrUpdateWhiteListSystem: changeStatus adds a status value, and modify
 * adds a ryType value. No request state is kept between calls.
 */
package com.qc.iot.scene.configuration.biz.n007

import app.config.veldalor.VeldalorApi
import app.helper2.StringUtils
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module2 : BaseModule() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still get one shared
     * instance.
     */
    private val mApi by lazy {
        ApiFactory.getInstance().create(VeldalorApi::class.java)
    }

    /**
     * deviceSn comes from the argument rather than from vo. Fields from vo pass through
     * StringUtils.orDefault so that nullable values can be stored in a map that only takes
     * non-null values.
     */
    fun changeStatus(deviceSn: String, vo: Vo, status: Int): Observable<BaseResponse<Any>> {
        val tmp = HashMap<String, Any>().apply {
            this["deviceSn"] = deviceSn
            this["name"] = StringUtils.orDefault(vo.mP2)
            this["idCard"] = StringUtils.orDefault(vo.mP3)
            this["picURI"] = StringUtils.orDefault(vo.mP4)
            this["belong"] = StringUtils.orDefault(vo.mP5)
            this["phone"] = StringUtils.orDefault(vo.mP7)
            this["status"] = status
        }
        return mApi.addOrUpdateWhiteListSystem(tmp)
    }

    /**
     * The entry is identified by deviceSn plus the id argument, which is sent under the idCard
     * key.
     */
    fun delete(deviceSn: String, id: String): Observable<BaseResponse<Any>> {
        val tmp = HashMap<String, Any>().apply {
            this["deviceSn"] = deviceSn
            this["idCard"] = id
        }
        return mApi.deleteWhiteListSystem(tmp)
    }

    fun getList(
        pageSize: Int,
        pageNo: Int,
        deviceSn: String,
        nameOrIdCard: String? = null,
        hasImage: Int? = null,
        searchStatus: Int? = null,
        searchRyType: Int? = null
    ): Observable<Resp.List.A<Vo>> {
        // Optional filters are added only when non-null, so an omitted filter is left out of the
        // map rather than sent as null. For example, getList(10, 1, sn, hasImage = 1) sends four
        // keys: pageSize, pageNo, deviceSn and hasImage.
        val tmp = HashMap<String, Any>().apply {
            this["pageSize"] = pageSize
            this["pageNo"] = pageNo
            this["deviceSn"] = deviceSn

            nameOrIdCard?.let {
                this["nameOrIdCard"] = it
            }

            hasImage?.let {
                this["hasImage"] = it
            }

            searchStatus?.let {
                this["searchStatus"] = it
            }

            searchRyType?.let {
                this["searchRyType"] = it
            }
        }
        return mApi.pullWhiteListSystem(tmp)
    }

    fun modify(
        sn: String,
        name: String?,
        idCard: String?,
        belong: String?,
        phone: String?,
        ryType: String?,
        picURI: String?
    ): Observable<BaseResponse<Any>> {
        val tmp = HashMap<String, Any>().apply {
            this["deviceSn"] = sn
            this["name"] = StringUtils.orDefault(name)
            this["idCard"] = StringUtils.orDefault(idCard)
            this["picURI"] = StringUtils.orDefault(picURI)
            this["belong"] = StringUtils.orDefault(belong)
            this["phone"] = StringUtils.orDefault(phone)
            // Only an orDefault result of exactly "2" sends 2. Every other string sends 1, so "3"
            // is sent as 1.
            this["ryType"] = if ("2" == StringUtils.orDefault(ryType)) {
                2
            } else {
                1
            }
        }
        return mApi.addOrUpdateWhiteListSystem(tmp)
    }

    /**
     * All three parameters are non-null and are sent as given, with no defaulting.
     */
    fun notify(deviceSn: String, name: String, phone: String): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>().apply {
            this["deviceSn"] = deviceSn
            this["name"] = name
            this["phone"] = phone
        }
        return mApi.sendBuluSms(params)
    }
}
