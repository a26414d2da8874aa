/*
 * Declares the digital scene calls. These cover scene add, edit, on/off and delete; the rules
 * under a scene, with the same operations; the device, command and attribute lookups under rule/;
 * rule logs; and the config016 calls on jiankangma2 stat paths. Replies use three envelopes:
 * BaseResponse, Resp.List.B for the list calls, and ResultsResponse. config016Api2 nests
 * ResultsResponse inside BaseResponse, while config016Api3 returns it on its own.
 */
package com.qcloud.iot.net

import com.qcloud.iot.beans.ResultsResponse
import com.qc.iot.entity.Scene.RegionList
import com.qc.iot.entity.Scene.Data
import com.qc.iot.entity.Scene.Detail
import com.qc.iot.entity.Scene.Device.List
import com.qcloud.iot.beans.SceneDeviceCmdAttrBean
import com.qc.iot.entity.Scene.Cmd.Data as SceneDeviceCmdBean
import com.qc.iot.entity.Scene.Device.Type
import com.qcloud.iot.beans.SceneRuleBean
import com.qc.iot.entity.Scene.Rule.Detail as SceneRuleDetailBean
import com.qc.iot.entity.Scene.Rule.Record
import com.qc.support.entity.Resp
import com.qcloud.iot.ui.appscene.config016.SceneDto
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import java.util.HashMap
import org.json.JSONObject
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The list calls return the results envelope (Resp.List.B) rather than BaseResponse, so their JSON is parsed with a
 * different envelope from the other calls.
 */
interface ISceneApi {
    @POST("app/digital/scene/list")
    fun list(@QueryMap map: HashMap<String, Any>): Observable<Resp.List.B<Data>>

    /**
     * Returns the area choices for a scene as one RegionList, not a paged wrapper.
     */
    @POST("app/digital/scene/getCommunitys")
    fun getSceneArea(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<RegionList>>

    /**
     * add, edit, changeStatus and delete all reply with a JSONObject body rather than a typed
     * bean. The rule versions below do the same.
     */
    @POST("app/digital/scene/add")
    fun add(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("app/digital/scene/update")
    fun edit(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("app/digital/scene/statusOnOff")
    fun changeStatus(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("app/digital/scene/delete")
    fun delete(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    /**
     * Loads one scene's Detail from the toEdit path. ruleDetail below does the same for a rule and
     * returns Rule.Detail, which is imported as SceneRuleDetailBean.
     */
    @POST("app/digital/scene/toEdit")
    fun detail(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Detail>>

    /**
     * Like list, this returns Resp.List.B, not BaseResponse.
     */
    @POST("app/digital/scene/rule/list")
    fun listRule(@QueryMap map: HashMap<String, Any>): Observable<Resp.List.B<SceneRuleBean>>

    @POST("app/digital/scene/rule/add")
    fun addRule(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("app/digital/scene/rule/update")
    fun editRule(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("app/digital/scene/rule/statusOnOff")
    fun changeRuleStatus(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("app/digital/scene/rule/delete")
    fun deleteRule(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<JSONObject>>

    @POST("app/digital/scene/rule/toEdit")
    fun ruleDetail(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<SceneRuleDetailBean>>

    /**
     * These four rule/ lookups return device types, devices, the device command model
     * (Scene.Cmd.Data, imported as SceneDeviceCmdBean) and command attributes. The caller sets the
     * keys each map needs.
     */
    @POST("app/digital/scene/rule/getDeviceTypes")
    fun listDeviceType(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Type>>

    @POST("app/digital/scene/rule/getDevices")
    fun listDevice(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<List>>

    @POST("app/digital/scene/rule/getDeviceCmdModel")
    fun listCmd(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<SceneDeviceCmdBean>>

    @POST("app/digital/scene/rule/getCmdAttrs")
    fun listCmdAttr(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<SceneDeviceCmdAttrBean>>

    /**
     * Rule logs also use the Resp.List.B envelope.
     */
    @POST("app/digital/scene/rule/listRuleLog")
    fun listRuleRecord(@QueryMap map: HashMap<String, Any>): Observable<Resp.List.B<Record>>


    // config016  sdk begin
    @POST("app/jiankangma2/stat/changeConfig")
    fun config016Api1(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * Nests ResultsResponse inside BaseResponse, so the device items sit one wrapper deeper than
     * the reply of config016Api3 below, which is ResultsResponse alone.
     */
    @POST("app/jiankangma2/stat/getDeviceByChansuo")
    fun config016Api2(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ResultsResponse<SceneDto.DeviceItem>>>

    @POST("app/jiankangma2/stat/whiteListSynPullSystem")
    fun config016Api3(@QueryMap map: HashMap<String, Any>): Observable<ResultsResponse<SceneDto.PersonInfo>>

    /**
     * The whitelist add-or-update and delete calls return an untyped Any body, as do the config
     * change and SMS calls, so no typed data is parsed from them.
     */
    @POST("app/jiankangma2/stat/whiteListSynAddOrUpdateSystem")
    fun config016Api4(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    @POST("app/jiankangma2/stat/whiteListSynDelSystem")
    fun config016Api5(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * The only config016 call with a typed single result: a SceneDto.ImageUrl from the share-code
     * path.
     */
    @POST("app/jiankangma2/stat/getShareCodeUrl")
    fun config016Api6(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<SceneDto.ImageUrl>>

    @POST("app/jiankangma2/stat/sendBuluSms")
    fun config016Api7(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<Any>>
    // config016  sdk end
}
