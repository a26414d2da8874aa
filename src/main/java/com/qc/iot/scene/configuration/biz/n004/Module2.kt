/*
 * Wraps the MenjinApi calls for a device's list of people. Each method copies its arguments into a
 * fresh HashMap keyed by the server's field names and returns the Observable from the matching
 * mApi call. The API object is created once, on first use, and shared by all calls. No other state
 * is kept, so the calls may be made in any order.
 */
package com.qc.iot.scene.configuration.biz.n004

import app.config.section.MenjinApi
import app.helper2.StringUtils
import app.network.ApiFactory
import app.module.base.BaseModule
import io.reactivex.Observable
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import java.util.HashMap

class Module2 : BaseModule() {

    /**
     * Created lazily, so ApiFactory is only asked for the MenjinApi implementation when the first
     * request is made.
     */
    private val mApi: MenjinApi by lazy {
        ApiFactory.get().create(MenjinApi::class.java)
    }

    fun getList(pageSize: Int, pageNo: Int, deviceSn: String,
             nameOrIdCard: String? = null, hasImage: Int? = null, searchStatus: Int? = null,
             ryType: Int? = null): Observable<Resp.List.A<Vo>> {
        val param = HashMap<String, Any>()
        param["pageSize"] = pageSize
        param["pageNo"] = pageNo
        param["deviceSn"] = deviceSn
        // Optional filters are put in only when non-null, so a missing key leaves that filter off
        // the request.
        nameOrIdCard?.run { param["nameOrIdCard"] = this }
        hasImage?.run { param["hasImage"] = this }
        searchStatus?.run { param["searchStatus"] = this }
        // The ryType argument is sent under the key "searchRyType", not "ryType".
        ryType?.run { param["searchRyType"] = this }
        return mApi.pullWhiteList(param)
    }

    fun notify(deviceSn: String, name: String, phone: String): Observable<BaseResponse<Any>> {
        val param = HashMap<String, Any>()
        param["deviceSn"] = deviceSn
        param["name"] = name
        param["phone"] = phone
        return mApi.sendSms(param)
    }

    fun delete(deviceSn: String, id: String): Observable<BaseResponse<Any>> {
        val param = HashMap<String, Any>()
        param["deviceSn"] = deviceSn
        // The id argument is sent as the "idCard" field.
        param["idCard"] = id
        return mApi.deleteWhiteList(param)
    }

    fun modify(sn: String, name: String?, idCard: String?, belong: String?,
               phone: String?, ryType: String?, picURI: String?): Observable<BaseResponse<Any>> {
        val param = HashMap<String, Any>()
        param["deviceSn"] = sn
        param["name"] = StringUtils.orDefault(name)
        param["idCard"] =  StringUtils.orDefault(idCard)
        param["picURI"] = StringUtils.orDefault(picURI)
        param["belong"] =  StringUtils.orDefault(belong)
        param["phone"] =  StringUtils.orDefault(phone)
        // Only the string "2" maps to 2. Anything else, for example "3", "1" or null, sends 1.
        param["ryType"] = if (StringUtils.orDefault(ryType) == "2") 2 else 1
        return mApi.addOrUpdateWhiteList(param)
    }
    /**
     * Resends the row's name, idCard, picURI, belong and phone from the Vo, with the new status,
     * through the same add-or-update endpoint. No ryType key is put in this map.
     */
    fun changeStatus(deviceSn: String, vo: Vo, status: Int): Observable<BaseResponse<Any>> {
        val param = HashMap<String, Any>()
        param["deviceSn"] = deviceSn
        param["name"] = StringUtils.orDefault(vo.mP2)
        param["idCard"] = StringUtils.orDefault(vo.mP3)
        param["picURI"] = StringUtils.orDefault(vo.mP4)
        param["belong"] = StringUtils.orDefault(vo.mP5)
        param["phone"] = StringUtils.orDefault(vo.mP7)
        param["status"] = status
        return mApi.addOrUpdateWhiteList(param)
    }
    fun getFaceSupShareLink(deviceSn: String, dateTime: String): Observable<BaseResponse<ShareLink>> {
        val param = HashMap<String, Any>()
        param["deviceSn"] = deviceSn
        param["limitTime"] = dateTime
        return mApi.fetchShareCodeUrl(param)
    }
}
