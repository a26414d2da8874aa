/*
 * Builds request maps for scenes, their rules, rule run records and the config016 person and
 * device calls, and passes each to ISceneApi, returning the Observable as it is. The
 * status-filtered lists use -1 to mean no status filter and always ask for newest first by
 * createDate. save and saveRule pick the edit or the add endpoint from isEdit, and id is sent only
 * when editing. config016Api4 and config016Api7 share personMap and the same api endpoint, and
 * config016Api8 calls an api method with a different number.
 */
package com.qcloud.iot.module.impl

import com.qc.iot.entity.Scene
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.ui.appscene.config016.SceneDto

import com.qcloud.iot.net.ISceneApi
import app.module.base.BaseModule
import app.network.ApiFactory

import io.reactivex.Observable

import java.util.HashMap

import org.json.JSONObject

class SceneModuleImpl : BaseModule() {

    private val mApi: ISceneApi = ApiFactory.instance().create(ISceneApi::class.java)

    fun detail(id: String): Observable<BaseResponse<Scene.Detail>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return mApi.detail(map)
    }

    fun list(search_EQ_status: Int,
             pageNo: Int, pageSize: Int): Observable<Resp.List.B<Scene.Data>> {

        val map = HashMap<String, Any>()
        // For example list(-1, 1, 20) sends only sort_createDate, pageNo=1 and pageSize=20;
        // list(0, 1, 20) adds search_EQ_status=0.
        if (search_EQ_status != -1) {
            map["search_EQ_status"] = search_EQ_status
        }
        map["sort_createDate"] = "desc"
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        return mApi.list(map)

    }

    /**
     * The region list is asked for with an empty map.
     */
    fun getSceneArea(): Observable<BaseResponse<Scene.RegionList>> {
        val map = HashMap<String, Any>()
        return mApi.getSceneArea(map)
    }

    fun save(
            isEdit: Boolean,
            id: String,
            name: String,
            deviceTypeId: String,
            communityId: String,
            iconUrl: String,
            status: Int
    ): Observable<BaseResponse<JSONObject>> {
        val map = HashMap<String, Any>()
        map["name"] = name
        map["iconUrl"] = iconUrl
        map["status"] = status
        // When editing, deviceTypeId and communityId are not sent; when adding, id is not sent, so
        // the unused arguments may hold anything.
        return if (isEdit) {
            map["id"] = id
            mApi.edit(map)
        } else {
            map["deviceTypeId"] = deviceTypeId
            map["communityId"] = communityId
            mApi.add(map)
        }
    }

    fun delete(id: String): Observable<BaseResponse<JSONObject>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return mApi.delete(map)
    }


    /**
     * Both the scene and the device type are sent as given, with no paging.
     */
    fun listDevice(digitalSceneId: String, deviceTypeId: String): Observable<BaseResponse<Scene.Device.List>> {
        val map = HashMap<String, Any>()
        map["digitalSceneId"] = digitalSceneId
        map["deviceTypeId"] = deviceTypeId
        return mApi.listDevice(map)
    }

    fun listDeviceType(digitalSceneId: String): Observable<BaseResponse<Scene.Device.Type>> {
        val map = HashMap<String, Any>()
        map["digitalSceneId"] = digitalSceneId
        return mApi.listDeviceType(map)
    }

    fun listRule(digitalSceneId: String, search_EQ_status: Int,
                 pageNo: Int, pageSize: Int): Observable<Resp.List.B<com.qcloud.iot.beans.SceneRuleBean>> {

        val map = HashMap<String, Any>()
        map["digitalSceneId"] = digitalSceneId
        // Same -1 rule as list; digitalSceneId is always sent.
        if (search_EQ_status != -1) {
            map["search_EQ_status"] = search_EQ_status
        }
        map["sort_createDate"] = "desc"
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        return mApi.listRule(map)

    }

    fun listRuleRecord(search_EQ_digitalSceneRuleId: String,
                       pageNo: Int, pageSize: Int): Observable<Resp.List.B<Scene.Rule.Record>> {

        // No status filter here; the records of one rule are paged newest first.
        val map = HashMap<String, Any>()
        map["search_EQ_digitalSceneRuleId"] = search_EQ_digitalSceneRuleId
        map["sort_createDate"] = "desc"
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        return mApi.listRuleRecord(map)

    }

    fun ruleDetail(id: String): Observable<BaseResponse<Scene.Rule.Detail>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return mApi.ruleDetail(map)
    }

    fun saveRule(
            isEdit: Boolean,
            id: String,
            digitalSceneId: String,
            name: String,
            ifContent: String,
            doContent: String,
            status: Int
    ): Observable<BaseResponse<JSONObject>> {
        val map = HashMap<String, Any>()
        map["digitalSceneId"] = digitalSceneId
        map["name"] = name
        map["ifContent"] = ifContent
        map["doContent"] = doContent
        map["status"] = status
        // digitalSceneId, name, both contents and status go either way; id is added only on edit.
        return if (isEdit) {
            map["id"] = id
            mApi.editRule(map)
        } else {
            mApi.addRule(map)
        }
    }

    fun deleteRule(id: String): Observable<BaseResponse<JSONObject>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        return mApi.deleteRule(map)
    }

    /**
     * changeStatus and changeRuleStatus build the same id and status map and differ only in the
     * endpoint.
     */
    fun changeStatus(id: String, status: Int): Observable<BaseResponse<JSONObject>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["status"] = status
        return mApi.changeStatus(map)
    }

    fun changeRuleStatus(id: String, status: Int): Observable<BaseResponse<JSONObject>> {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["status"] = status
        return mApi.changeRuleStatus(map)
    }

    fun config016Api2(place: String, sn: String): Observable<BaseResponse<ResultsResponse<SceneDto.DeviceItem>>> {
        val map = HashMap<String, Any>()
        map["deviceSn"] = sn
        // place is sent under the key changsuo and sn under deviceSn.
        map["changsuo"] = place
        return mApi.config016Api2(map)
    }

    /**
     * Null filters are left out of the request.
     */
    fun config016Api3(deviceSn: String, search: String?, pageSize: Int, pageNo: Int, hasImage: Int?, status: Int?): Observable<ResultsResponse<SceneDto.PersonInfo>> {
        // For example with search null, hasImage 1 and status null, the request holds deviceSn,
        // pageSize, pageNo and hasImage only.
        val map = HashMap<String, Any>()
        map["deviceSn"] = deviceSn
        map["pageSize"] = pageSize
        map["pageNo"] = pageNo
        search?.let { map["nameOrIdCard"] = it }
        hasImage?.let { map["hasImage"] = it }
        status?.let { map["searchStatus"] = it }
        return mApi.config016Api3(map)
    }

    /**
     * Adds or updates a person with the fields personMap copies from data.
     */
    fun config016Api4(deviceSn: String, data: SceneDto.PersonInfo): Observable<BaseResponse<Any>> = mApi.config016Api4(personMap(deviceSn, data))

    fun config016Api5(deviceSn: String, idCard: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        // Sends only deviceSn and idCard.
        map["deviceSn"] = deviceSn
        map["idCard"] = idCard
        return mApi.config016Api5(map)
    }

    fun config016Api6(deviceSn: String, dateTime: String): Observable<BaseResponse<SceneDto.ImageUrl>> {
        val map = HashMap<String, Any>()
        map["deviceSn"] = deviceSn
        // dateTime is sent under the key limitTime.
        map["limitTime"] = dateTime
        return mApi.config016Api6(map)
    }

    /**
     * The status goes through the add-or-update endpoint with the person's fields.
     */
    fun config016Api7(deviceSn: String, data: SceneDto.PersonInfo, status: Int): Observable<BaseResponse<Any>> =
            mApi.config016Api4(personMap(deviceSn, data).also { it["status"] = status })

    fun config016Api8(deviceSn: String, name: String, phone: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["deviceSn"] = deviceSn
        map["name"] = name
        map["phone"] = phone
        // This method is config016Api8 here but calls the api's config016Api7; config016Api7 of
        // this class does not reach that api method, as it uses config016Api4.
        return mApi.config016Api7(map)
    }

    /**
     * Every key is always present: a null field in data becomes an empty string, so the request
     * never omits name, idCard, picURI, belong or phone.
     */
    private fun personMap(deviceSn: String, data: SceneDto.PersonInfo): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["deviceSn"] = deviceSn
        map["name"] = data.personName.orEmpty()
        map["idCard"] = data.idCard.orEmpty()
        // data.picUri is sent under picURI, just as data.personName is sent under name.
        map["picURI"] = data.picUri.orEmpty()
        map["belong"] = data.belong.orEmpty()
        map["phone"] = data.phone.orEmpty()
        return map
    }
}
