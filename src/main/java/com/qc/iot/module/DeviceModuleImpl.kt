/*
 * Builds request parameter maps for device management and hands them to the MainApi and
 * RtmpService interfaces created by ApiFactory, returning each resulting Observable for the caller
 * to subscribe to. Most methods make a single call. The homepage loaders chain requests: they
 * first fetch device status counts, then pick a status filter from the caller's value or from
 * those counts, then fetch device pages and map devices with that filter. The count request uses
 * unprefixed keys, while the list requests use search_ prefixed keys plus the work status keys
 * written by putDevWorkStatusParam.
 */
package com.qc.iot.module

import android.annotation.SuppressLint
import app.helper2.putIfNotEmpty
import app.api2.MainApi
import app.helper.getContext as getAppContext
import app.helper.toMapMarker
import app.status.DeviceStatusFilter
import app.camera.api.RtmpService
import app.module.base.BaseModule
import app.network.ApiFactory
import com.google.gson.Gson
import com.qc.iot.entity.Device
import com.qc.iot.entity.HomepageData
import com.qc.iot.entity.Media
import com.qc.iot.entity.Option
import com.qc.iot.entity.ThirdSn
import com.qc.iot.entity.User
import com.qc.iot.entity.Weather
import com.qc.iot.vm.HomeFragVm
import com.qc.live.ext.rtmpMapString
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import org.json.JSONObject
import timber.log.Timber

/**
 * The class holds no state besides the two API handles. Every method builds a fresh HashMap per
 * call, so concurrent calls never share a parameter map.
 */
class DeviceModuleImpl : BaseModule() {
    /**
     * Created eagerly when the module is constructed, and every MainApi call below goes through
     * this one instance.
     */
    private val api = ApiFactory.getInstance().create(MainApi::class.java)
    /**
     * Lazy, so the live-stream interface is only created on the first getRtmp call; Kotlin's
     * default lazy mode synchronizes that first creation.
     */
    private val mLiveApi: RtmpService by lazy {
        ApiFactory.getInstance().create(RtmpService::class.java)
    }


    fun getRegionOpt(): Observable<BaseResponse<Option.Region2List>> {
        return api.getRegionOpt()
    }

    /**
     * The caller's userId is the only parameter sent to getCommunities.
     */
    fun getDeviceArea(userId: String): Observable<BaseResponse<ReturnDataBean<Option.Region1>>> {
        val map = hashMapOf<String, Any>("userId" to userId)
        return api.getCommunities(map)
    }


    fun getDeviceType(): Observable<BaseResponse<ReturnDataBean<Option.O3>>> {
        // An empty map means the classify list is requested with no filter.
        val map = hashMapOf<String, Any>()
        return api.getDeviceClassify(map)
    }

    fun getDeviceMode(): Observable<BaseResponse<ReturnDataBean<Option.O3>>> {
        // Despite the method name, this is the call that reaches api.getDeviceType, again with no
        // filter.
        val map = hashMapOf<String, Any>()
        return api.getDeviceType(map)
    }

    // 获取设备子类型
    fun getDevSubTypeOptList(id: String): Observable<BaseResponse<Option.DevSubTypeOpt.Resp>> {
        return api.getDevSubTypeOptList(id)
    }

    fun getDeviceClassifyBySn(deviceSn: String, isAdd: Boolean): Observable<BaseResponse<Device.Classify>> {
        // isAdd goes into the body as a Boolean value, not as a string.
        val map = hashMapOf<String, Any>(
            "deviceSn" to deviceSn,
            "isAdd" to isAdd
        )
        return api.getDeviceBySn(map)
    }

    fun getChargeMan(): Observable<BaseResponse<ReturnDataBean<Option.ID>>> {
        val map = hashMapOf<String, Any>()
        return api.getManagerList(map)
    }

    //换绑负责人
    fun changeChargeMan(id: String, newUserId: String, newCommunityId: String): Observable<BaseResponse<JSONObject>> {
        // All three ids are required strings, so the map never holds a missing key.
        val map = hashMapOf<String, Any>(
            "id" to id,
            "newUserId" to newUserId,
            "newCommunityId" to newCommunityId
        )
        return api.changeManager(map)
    }

    //换绑公司二次登录
    fun changeCompany(account: String, password: String, loginTarget: String): Observable<BaseResponse<User.Login>> {
        val map = hashMapOf<String, Any>(
            "account" to account,
            "password" to password,
            "loginTarget" to loginTarget
        )
        return api.authLogin(map)
    }


    fun add(device: Device.Submit): Observable<BaseResponse<JSONObject>> {
        // The map is typed HashMap<String, Any>, so every value put here must be non-null. The new
        // record uses deviceId, while update identifies the record by id.
        return api.addPerson(
            hashMapOf<String, Any>(
                "deviceId" to device.deviceId,
                "deviceSn" to device.deviceSn,
                "name" to device.name,
                "deviceClassifyId" to device.deviceClassifyId,
                "deviceTypeId" to device.deviceTypeId,
                "workStatus" to device.workStatus,
                "chargPerson" to device.chargPerson,
                "communityId" to device.communityId,
                "latitude" to device.latitude,
                "longitude" to device.longitude,
                "address" to device.address,
                "installImage" to device.installImage,
                "sceneCode" to device.sceneCode,
                "sceneConfig" to device.sceneConfig,
                "telephoneNoticeStatus" to device.telephoneNoticeStatus,
                "smsNoticeStatus" to device.smsNoticeStatus,
                "noticeStartTime" to device.noticeStartTime,
                "noticeEndTime" to device.noticeEndTime,
                "delayNotify" to device.delayNotify,
                "delayNotifyTime" to device.delayNotifyTime,
                "urgencyPerson" to device.urgencyPerson
            ).apply {
                // deviceTypeSubId is nullable and cannot go into a map of non-null Any. It is only
                // added when set, so the key is simply absent otherwise.
                device.deviceTypeSubId?.let {
                    this["deviceTypeSubId"] = it
                }
            }
        )
    }

    fun update(device: Device.Submit): Observable<BaseResponse<JSONObject>> {
        // Unlike add, this sends id instead of deviceId and leaves out classify, type, workStatus,
        // chargPerson and communityId. Those fields are therefore not part of an update request.
        val map = hashMapOf<String, Any>(
            "id" to device.id,
            "deviceSn" to device.deviceSn,
            "name" to device.name,
            "installImage" to device.installImage,
            "sceneCode" to device.sceneCode,
            "sceneConfig" to device.sceneConfig,
            "telephoneNoticeStatus" to device.telephoneNoticeStatus,
            "smsNoticeStatus" to device.smsNoticeStatus,
            "noticeStartTime" to device.noticeStartTime,
            "noticeEndTime" to device.noticeEndTime,
            "delayNotify" to device.delayNotify,
            "delayNotifyTime" to device.delayNotifyTime,
            "urgencyPerson" to device.urgencyPerson,
            "latitude" to device.latitude,
            "longitude" to device.longitude,
            "address" to device.address
        ).apply {
            // Same rule as in add: the sub type key appears only when the value is non-null.
            device.deviceTypeSubId?.let {
                this["deviceTypeSubId"] = it
            }
        }
        // The full parameter map is written to the debug log before the request.
        Timber.d("param $map")
        return api.updatePerson(map)
    }

    fun getDeviceInfo(id: String): Observable<BaseResponse<Device.Data2>> {
        val map = hashMapOf<String, Any>("id" to id)
        // getDeviceInfo and detail both send only the id, but they call different endpoints with
        // different response types (Device.Data2 vs Device.Archives).
        return api.getDeviceDetail(map)
    }

    fun detail(id: String): Observable<BaseResponse<Device.Archives>> {
        val map = hashMapOf<String, Any>("id" to id)
        return api.toEditPerson(map)
    }

    fun unbindDevice(id: String): Observable<BaseResponse<JSONObject>> {
        val map = hashMapOf<String, Any>("id" to id)
        return api.releasePerson(map)
    }

    /**
     * Sends only paging, the person id and the date range to getWarnListResp. No handle-result or
     * normal-state filter is added here.
     */
    fun logs1(
        type: Int,
        search_EQ_originPersonId: String,
        isHandle: Int,
        search_GTE_warnDate: String,
        search_LTE_warnDate: String,
        pageNum: Int,
        pageSize: Int
    ): Observable<Resp.List.B<Device.Logs>> {
        // The paging parameter goes out as pageNo, though the argument is named pageNum.
        val map = hashMapOf<String, Any>(
            "pageNo" to pageNum,
            "pageSize" to pageSize
        )
        map["search_EQ_originPersonId"] = search_EQ_originPersonId
        map["search_GTE_warnDate"] = search_GTE_warnDate
        map["search_LTE_warnDate"] = search_LTE_warnDate
        return api.getWarnListResp(map)

    }

    fun logs3(
        type: Int,
        search_EQ_originPersonId: String,
        isHandle: Int,
        search_GTE_warnDate: String,
        search_LTE_warnDate: String,
        pageNum: Int,
        pageSize: Int
    ): Observable<Resp.List.B<Device.Logs>> {
        val map = hashMapOf<String, Any>(
            "pageNo" to pageNum,
            "pageSize" to pageSize
        )
        map["search_EQ_originPersonId"] = search_EQ_originPersonId
        // Compared with logs1, this adds isSelfNormal = 0 and handleResult = 0. logs2 is the same
        // except that it filters on isNormal instead of isSelfNormal.
        map["search_EQ_isSelfNormal"] = 0
        map["search_EQ_handleResult"] = 0
        map["search_GTE_warnDate"] = search_GTE_warnDate
        map["search_LTE_warnDate"] = search_LTE_warnDate
        return api.getWarnListResp(map)
    }

    fun logs2(
        type: Int,
        search_EQ_originPersonId: String,
        isHandle: Int,
        search_GTE_warnDate: String,
        search_LTE_warnDate: String,
        pageNum: Int,
        pageSize: Int
    ): Observable<Resp.List.B<Device.Logs>> {
        val map = hashMapOf<String, Any>(
            "pageNo" to pageNum,
            "pageSize" to pageSize
        )
        map["search_EQ_originPersonId"] = search_EQ_originPersonId
        // This filter uses isNormal, not isSelfNormal as in logs3, so the two methods query
        // different warning subsets from the same endpoint.
        map["search_EQ_isNormal"] = 0
        map["search_EQ_handleResult"] = 0
        map["search_GTE_warnDate"] = search_GTE_warnDate
        map["search_LTE_warnDate"] = search_LTE_warnDate
        return api.getWarnListResp(map)
    }

    /**
     * Unlike logs1 to logs3, this returns BaseResponse<ReturnDataBean> from getWarnList, and its
     * type and handle filters depend on sentinel values.
     */
    fun listLogs(
        type: Int,
        search_EQ_originPersonId: String,
        isHandle: Int,
        search_GTE_warnDate: String,
        search_LTE_warnDate: String,
        pageNum: Int,
        pageSize: Int
    ): Observable<BaseResponse<ReturnDataBean<Device.Logs>>> {
        val map = hashMapOf<String, Any>()
        // A type of 0 means no type filter at all. For example, type = 0 with isHandle = 1 sends
        // search_EQ_handleResult = 1 and no type key.
        if (type != 0) {
            map["type"] = type
        }
        // -1 is the "any handle result" sentinel. Any other value, including 0, is sent as an
        // exact match.
        if (isHandle != -1) {
            map["search_EQ_handleResult"] = isHandle
        }
        map["search_EQ_originPersonId"] = search_EQ_originPersonId
        map["search_GTE_warnDate"] = search_GTE_warnDate
        map["search_LTE_warnDate"] = search_LTE_warnDate
        map["pageNo"] = pageNum
        map["pageSize"] = pageSize
        return api.getWarnList(map)
    }

    fun getDeviceWeather(deviceSn: String): Observable<BaseResponse<Weather>> {
        return api.getWeather(hashMapOf<String, Any>("deviceSn" to deviceSn))
    }

    fun getListData1(
        pageNum: Int,
        keyword: String? = null,
        status: Int? = null,
        communityId: String? = null,
        deviceTypeId: String? = null,
        deviceTypeSubId: String? = null
    ): Observable<BaseResponse<HomepageData.ListData>> {
        // The count request uses the plain keys deviceSn, communityId, deviceTypeId and
        // deviceTypeSubId. The keyword is sent as deviceSn here, but as a LIKE search on serial or
        // person name in the page request.
        val map = HashMap<String, Any>().apply {
            putIfNotEmpty("deviceSn", keyword)
            putIfNotEmpty("communityId", communityId)
            putIfNotEmpty("deviceTypeId", deviceTypeId)
            putIfNotEmpty("deviceTypeSubId", deviceTypeSubId)
        }
        Timber.tag("params").d(map.toString())

        // The page request is only built after the counts arrive, because the chosen status may
        // depend on them.
        return api.getDeviceStatusCount(map).flatMap { response ->
            if (200 != response.status) {
                // On a non-200 count status, the chain ends with a response built from only that
                // status. No page request is made and no data is attached.
                return@flatMap Observable.just(BaseResponse<HomepageData.ListData>(response.status))
            }

            // An explicit status from the caller wins. Only when it is null is the status derived
            // from the counts via HomeFragVm.toStatusCode.
            val selectedStatus = status ?: HomeFragVm.toStatusCode(response.data)

            val map1 = HashMap<String, Any>().apply {
                put("pageNo", pageNum)
                // The page size is fixed at 20 whatever the caller wants, so pageNum counts in
                // pages of 20.
                put("pageSize", 20)
                putIfNotEmpty("search_LIKE_deviceSnOrPersonName", keyword)
                putDevWorkStatusParam(selectedStatus)

                putIfNotEmpty("search_EQ_communityId", communityId)
                putIfNotEmpty("search_EQ_deviceTypeId", deviceTypeId)
                putIfNotEmpty("search_EQ_deviceTypeSubId", deviceTypeSubId)
            }
            Timber.tag("params").d(map1.toString())
            // The combined response takes its status and message from the page request. quantity
            // comes from the earlier count response, and status is the filter actually applied.
            api.getDevicesPage(map1).map { response1 ->
                val data = HomepageData.ListData().apply {
                    this.status = selectedStatus
                    this.quantity = response.data
                    this.list = response1.data
                }
                BaseResponse<HomepageData.ListData>(response1.status, response1.message, data = data)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun getMapData(
        keyword: String? = null,
        status: Int? = null,
        communityId: String? = null,
        deviceTypeId: String? = null,
        deviceTypeSubId: String? = null
    ): Observable<BaseResponse<HomepageData.MapData>> {
        val map = HashMap<String, Any>().apply {
            putIfNotEmpty("deviceSn", keyword)
            putIfNotEmpty("communityId", communityId)
            putIfNotEmpty("deviceTypeId", deviceTypeId)
            putIfNotEmpty("deviceTypeSubId", deviceTypeSubId)
        }
        Timber.tag("params").d(map.toString())

        // Same two-stage flow as getListData1, but the second stage fires two requests and merges
        // them into one MapData.
        return api.getDeviceStatusCount(map).flatMap { response ->
            if (200 != response.status) {
                return@flatMap Observable.just(BaseResponse<HomepageData.MapData>(response.status))
            }

            val selectedStatus = status ?: HomeFragVm.toStatusCode(response.data)

            // This map has no paging keys, so getMapDevices is asked for every matching device,
            // not one page.
            val map1 = HashMap<String, Any>().apply {
                putIfNotEmpty("search_EQ_communityId", communityId)
                putIfNotEmpty("search_EQ_deviceTypeId", deviceTypeId)
                putIfNotEmpty("search_EQ_deviceTypeSubId", deviceTypeSubId)
                putIfNotEmpty("search_LIKE_deviceSnOrPersonName", keyword)
                putDevWorkStatusParam(selectedStatus)
            }
            Timber.tag("params").d(map1.toString())
            val mapDevices = api.getMapDevices(map1)
            // The list request is pinned to the first page of 20 devices with the same filters as
            // the map request.
            val map2 = HashMap<String, Any>().apply {
                put("pageNo", 1)
                put("pageSize", 20)
                putIfNotEmpty("search_LIKE_deviceSnOrPersonName", keyword)
                putDevWorkStatusParam(selectedStatus)
                putIfNotEmpty("search_EQ_communityId", communityId)
                putIfNotEmpty("search_EQ_deviceTypeId", deviceTypeId)
                putIfNotEmpty("search_EQ_deviceTypeSubId", deviceTypeSubId)
            }
            Timber.tag("params").d(map2.toString())
            // zip emits once both requests have emitted, pairing their first items. An error from
            // either request ends the combined stream with that error.
            Observable.zip(mapDevices, api.getDevicesPage(map2), BiFunction { response1, response2 ->
                val gson = Gson()
                val context = getAppContext()
                // Status and message come from the map devices response
                val data = HomepageData.MapData().apply {
                    this.status = selectedStatus
                    this.quantity = response.data
                    // If the map response has no data or no deviceList, list1 stays null rather
                    // than becoming an empty list.
                    this.list1 = response1.data?.deviceList?.map { device ->
                        device.toMapMarker(context, gson)
                    }
                    this.list2 = response2.data
                }
                BaseResponse<HomepageData.MapData>(response1.status, response1.message, data = data)
            })
        }
    }

    @SuppressLint("CheckResult")
    fun getListData2(
        pageNum: Int,
        keyword: String? = null,
        status: Int? = null,
        communityId: String? = null,
        deviceTypeId: String? = null,
        deviceTypeSubId: String? = null
    ): Observable<BaseResponse<HomepageData.MapData>> {
        val map = HashMap<String, Any>().apply {
            putIfNotEmpty("deviceSn", keyword)
            putIfNotEmpty("communityId", communityId)
            putIfNotEmpty("deviceTypeId", deviceTypeId)
            putIfNotEmpty("deviceTypeSubId", deviceTypeSubId)
        }
        Timber.tag("params").d(map.toString())

        // Same chain as getMapData; the only difference is which inner response supplies the
        // result status and message.
        return api.getDeviceStatusCount(map).flatMap { response ->
            if (200 != response.status) {
                return@flatMap Observable.just(BaseResponse<HomepageData.MapData>(response.status))
            }

            val selectedStatus = status ?: HomeFragVm.toStatusCode(response.data)

            val map1 = HashMap<String, Any>().apply {
                putIfNotEmpty("search_EQ_communityId", communityId)
                putIfNotEmpty("search_EQ_deviceTypeId", deviceTypeId)
                putIfNotEmpty("search_EQ_deviceTypeSubId", deviceTypeSubId)
                putIfNotEmpty("search_LIKE_deviceSnOrPersonName", keyword)
                putDevWorkStatusParam(selectedStatus)
            }
            Timber.tag("params").d(map1.toString())
            val mapDevices = api.getMapDevices(map1)
            val map2 = HashMap<String, Any>().apply {
                // pageNo is sent as 1 here, matching getMapData.
                put("pageNo", 1)
                put("pageSize", 20)
                putIfNotEmpty("search_LIKE_deviceSnOrPersonName", keyword)
                putDevWorkStatusParam(selectedStatus)

                putIfNotEmpty("search_EQ_communityId", communityId)
                putIfNotEmpty("search_EQ_deviceTypeId", deviceTypeId)
                putIfNotEmpty("search_EQ_deviceTypeSubId", deviceTypeSubId)
            }
            Timber.tag("params").d(map2.toString())
            Observable.zip(mapDevices, api.getDevicesPage(map2), BiFunction { response1, response2 ->
                val gson = Gson()
                val context = getAppContext()
                val data = HomepageData.MapData().apply {
                    this.status = selectedStatus
                    this.quantity = response.data
                    this.list1 = response1.data?.deviceList?.map { device ->
                        device.toMapMarker(context, gson)
                    }
                    this.list2 = response2.data
                }
                // The status and message come from the page response (response2), unlike
                // getMapData, which reports the map devices response.
                BaseResponse<HomepageData.MapData>(response2.status, response2.message, data = data)
            })
        }
    }

    /**
     * This is the same count request that starts each homepage loader, exposed on its own with the
     * same unprefixed keys.
     */
    fun getWorkStatusCount(
        keyword: String? = null,
        communityId: String? = null,
        deviceTypeId: String? = null,
        deviceTypeSubId: String? = null
    ): Observable<BaseResponse<Device.Quantity>> {
        val map = HashMap<String, Any>().apply {
            putIfNotEmpty("deviceSn", keyword)
            putIfNotEmpty("communityId", communityId)
            putIfNotEmpty("deviceTypeId", deviceTypeId)
            putIfNotEmpty("deviceTypeSubId", deviceTypeSubId)
        }
        Timber.tag("params").d(map.toString())

        return api.getDeviceStatusCount(map)
    }

    // Only statuses within ONLINE..WARNING add a work status filter
    private fun HashMap<String, Any>.putDevWorkStatusParam(selectedStatus: Int) {
        // Within the range, only the four named codes add a key. Any other code in range, or any
        // code outside it, leaves the map untouched, so no work status filter is sent.
        if (selectedStatus in DeviceStatusFilter.ONLINE.code..DeviceStatusFilter.WARNING.code) {
            when {
                selectedStatus == DeviceStatusFilter.WARNING.code -> {
                    // A warning status filters on the warning flag rather than on connection
                    // status.
                    put("search_EQ_hasWarn", 1)
                }

                selectedStatus == DeviceStatusFilter.FIXING.code -> {
                    // The fixing status uses the unprefixed key deviceWorkingStatus with value 2,
                    // unlike the search_EQ_ keys of the other cases.
                    put("deviceWorkingStatus", 2)
                }

                selectedStatus == DeviceStatusFilter.ONLINE.code -> {
                    // ONLINE and OFFLINE share search_EQ_connectionStatus and differ only in the
                    // value, 1 versus 0.
                    put("search_EQ_connectionStatus", 1)
                }

                selectedStatus == DeviceStatusFilter.OFFLINE.code -> {
                    put("search_EQ_connectionStatus", 0)
                }
            }
        }
    }

    fun getRtmp(sn: String): Observable<BaseResponse<String>> {
        // The raw live-stream response is adapted to a BaseResponse<String> through the
        // rtmpMapString extension.
        return mLiveApi.getRtmp(sn).rtmpMapString()
    }

    fun refreshWorkStatus(personId: String, workStatus: Int): Observable<BaseResponse<JSONObject>> {
        // The id goes out as personId, which matches the person-based naming of the add and update
        // endpoints.
        val map = hashMapOf<String, Any>(
            "personId" to personId,
            "workStatus" to workStatus
        )
        return api.changeWorkStatus(map)
    }

    fun videoStreamOpen(videoUrl: String): Observable<BaseResponse<Media.VideoStreamOpenResp>> {
        // The stream URL is sent as url. The response type is Media.VideoStreamOpenResp.
        val map = hashMapOf<String, Any>("url" to videoUrl)
        return api.openLive(map)
    }

    fun videoStreamClose(id: String): Observable<BaseResponse<Any>> {
        // The caller's id is sent under the key liveId.
        val map = hashMapOf<String, Any>("liveId" to id)
        return api.stopLive(map)
    }

    fun getDeviceInAlarm(type: Int, deviceSn: String): Observable<BaseResponse<Device.Alarm.Info>> {
        val map1 = hashMapOf<String, Any>("deviceSn" to deviceSn)
        // Only type 1 reaches the warning handling endpoint, and every other value reaches the
        // fixing one.
        return if (type == 1) api.toWarnHandleWin(map1) else api.toFixingHandleWin(map1);
    }

    fun saveAlarm(
        type: Int,
        deviceSn: String,
        handleMark: String,
        handleImage: String
    ): Observable<BaseResponse<JSONObject>> {
        val map = hashMapOf<String, Any>(
            "deviceSn" to deviceSn,
            "handleMark" to handleMark,
            "handleImage" to handleImage
        )
        // Type 1 handles a person warning and type 2 a fixing warning. Any other value falls
        // through to the general app handler with the same three parameters.
        return when (type) {
            1 -> {
                api.onekeyHandlePersonWarn(map)
            }

            2 -> {
                api.onekeyHandleFixingWarn(map)
            }

            else -> {
                api.onekeyHandleWarnByApp(map)
            }
        }
    }

    fun getThirdSn(sn: String): Observable<BaseResponse<ThirdSn>> {
        // The serial is sent under the key deviceSn, as in the other serial lookups.
        return api.getThirdSnBySn(hashMapOf<String, Any>("deviceSn" to sn))
    }

    fun getWorkScene(deviceTypeId: String): Observable<BaseResponse<ReturnDataBean<Option.WorkScene>>> {
        // Scenes are requested per device type, so the type id must be known before calling.
        return api.getWorkScene(hashMapOf<String, Any>("deviceTypeId" to deviceTypeId))
    }
}
