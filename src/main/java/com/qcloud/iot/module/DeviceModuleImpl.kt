/*
 * Turns plain arguments into string-keyed parameter maps and passes each map to one call on an API
 * proxy made by ApiFactory, returning that call's result. Only getDevMapData reshapes the
 * response, rebuilding it as a BaseResponse of MarkerData items. getDevListData and getDevMapData
 * build the same keyword, status, region, type and subtype filter. getWorkStatusCount sends the
 * same values minus status under different keys. add and update copy a Device.Submit field by
 * field into two different key sets. The class keeps no state beyond three API proxies set up at
 * construction.
 */
package com.qcloud.iot.module

import com.google.gson.Gson
import com.qc.iot.AppApplication
import com.qc.iot.entity.Device
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import io.reactivex.Observable
import timber.log.Timber
import app.model.MarkerData
import app.helper.toMapMarker
import app.status.DeviceStatusFilter
import app.helper2.ImagePickerUtils.putIfNotEmpty as putParam
import app.module.base.BaseModule
import app.network.ApiFactory
import app.camera.api.RtmpService
import app.api2.MainApi
import com.qcloud.iot.net.IDeviceApi

import org.json.JSONObject

/**
 * Declares no interface itself, yet every method of IDeviceModule has a same-named method here
 * with the same parameters. The default values given here do not appear in the interface.
 */
class DeviceModuleImpl : BaseModule() {
    /**
     * Serves every call in this class except countDevice and getGbVideo.
     */
    private val mApi: MainApi = ApiFactory.instance().create(MainApi::class.java)
    /**
     * Used only by getGbVideo.
     */
    private val mLiveApi: RtmpService = ApiFactory.instance().create(RtmpService::class.java)
    /**
     * Used only by countDevice, which sends it an empty map.
     */
    private val mCountApi: IDeviceApi = ApiFactory.instance().create(IDeviceApi::class.java)

    /** The status counts as the older CountOfDeviceBean (the older data pages read it). */
    fun countDevice() = mCountApi.countOfDevice(HashMap())

    /**
     * pageNum goes out as pageNo beside a fixed pageSize of 20, so callers cannot change the page
     * length. Each filter defaults to null, letting callers name only the ones in use.
     */
    fun getDevListData(pageNum:Int,
                       searchKeyword:String?=null,
                       statusKey:Int?=null,
                       regionKey:String?=null,
                       typeKey:String?=null,
                       subTypeKey:String?=null
                        ) = mApi.getDevicesPage(
        hashMapOf<String, Any>().apply {
            put("pageNo", pageNum)
            put("pageSize", 20)
            // The keyword goes under a LIKE key, while region, type and subtype go under EQ keys.
            // Each is handed to putParam rather than put directly.
            putParam(
                    this,
                    "search_LIKE_deviceSnOrPersonName",
                searchKeyword
            )
            // A null statusKey becomes 0. The status key is added only when the code lies between
            // ONLINE.code and WARNING.code inclusive. Any code outside that range, 0 included if
            // it falls outside, leaves the key out, so the request carries no status filter.
            val  statusCode = statusKey?:0
            if (statusCode in DeviceStatusFilter.ONLINE.code..DeviceStatusFilter.WARNING.code) {
                put("status", statusCode)
            }
            putParam(this, "search_EQ_communityId", regionKey)
            putParam(
                    this,
                    "search_EQ_deviceTypeId",
                typeKey
            )
            putParam(
                    this,
                    "search_EQ_deviceTypeSubId",
                    subTypeKey
            )
            // Logs the finished map, search keyword included, under the "params" tag. This runs
            // before getDevicesPage receives the map.
            Timber.tag("params").d(this.toString())
        }
    )

    /**
     * Takes the same filters as getDevListData but sends no pageNo or pageSize.
     */
    fun getDevMapData(
      searchKeyword: String? = null,
      statusKey: Int? = null,
      regionKey: String? = null,
      typeKey: String? = null,
      subTypeKey: String? = null
    ) =
      mApi.getMapDevices(
        hashMapOf<String, Any>()
          .apply {
            putParam(
              this,
              "search_LIKE_deviceSnOrPersonName",
              searchKeyword
            )
            // Same status test as the list call. A null statusKey counts as 0 and is kept only if
            // 0 lies within the ONLINE to WARNING code range.
            val statusCode = statusKey ?: 0
            if (statusCode in DeviceStatusFilter.ONLINE.code..DeviceStatusFilter.WARNING.code) {
              put("status", statusCode)
            }
            putParam(
              this,
              "search_EQ_communityId",
              regionKey
            )
            putParam(
              this,
              "search_EQ_deviceTypeId",
              typeKey
            )
            putParam(
              this,
              "search_EQ_deviceTypeSubId",
              subTypeKey
            )
            Timber.tag("params").d(this.toString())
          }
      ).map {
        // 将地图设备数据转换为地图标记项
        Timber.tag("首页请求").d("处理地图设备")
        // The context is null whenever AppApplication.instance is null, and that null is what
        // toMapMarker receives.
        val context = AppApplication.instance?.applicationContext
        // One Gson instance serves every item in this response instead of one per marker.
        val gson = Gson()
        // A new response object is needed because the element type changes to MarkerData. message,
        // status and url are copied across so callers read them as they came from the server.
        BaseResponse<List<MarkerData>>().apply {
          message = it.message
          status = it.status
          // This throws if data is non-null and not a Device.MapDataList; a null data or
          // deviceList leaves data null, not an empty list.
          data = it.data?.deviceList?.map { item ->
            item.toMapMarker(
              context,
              gson
            )
          }
          url = it.url
        }.also {
          Timber.tag("首页请求").d("处理完毕")
        }
      }

    /**
     * Uses unprefixed keys such as deviceSn and communityId instead of the search_ keys of the
     * list and map calls. It sends no status at all.
     */
    fun getWorkStatusCount(
      searchKeyword: String? = null, regionKey: String? = null,
      typeKey: String? = null, subTypeKey: String? = null
    ) = mApi.getDeviceStatusCount(
      hashMapOf<String, Any>().apply {
        // The keyword goes under deviceSn here, whereas the list and map calls send it under a key
        // covering serial or person name.
        putParam(this, "deviceSn", searchKeyword)
        putParam(this, "communityId", regionKey)
        putParam(this, "deviceTypeId", typeKey)
        putParam(this, "deviceTypeSubId", subTypeKey)
        Timber.tag("params").d(this.toString())
      }
    )

    /**
     * 设备详情
     */
    fun detail(id: String): Observable<BaseResponse<Device.Archives>> {
        // Only the id is sent, and the response is typed as Device.Archives.
        val params = hashMapOf<String, Any>()
        params["id"] = id

        return mApi.toEditPerson(params)
    }

    /**
     * 添加设备
     */
    fun add(device: Device.Submit): Observable<BaseResponse<JSONObject>> {
        // add sends deviceId, deviceClassifyId, deviceTypeId, workStatus, chargPerson and
        // communityId. update does not send these and sends id instead.
        val params = hashMapOf<String, Any>()
        params["deviceId"] = device.deviceId
        params["deviceSn"] = device.deviceSn
        params["name"] = device.name
        params["deviceClassifyId"] = device.deviceClassifyId
        params["deviceTypeId"] = device.deviceTypeId
        params["workStatus"] = device.workStatus
        params["chargPerson"] = device.chargPerson
        params["communityId"] = device.communityId
        params["latitude"] = device.latitude
        params["longitude"] = device.longitude
        params["address"] = device.address
        params["installImage"] = device.installImage
        params["sceneCode"] = device.sceneCode
        params["sceneConfig"] = device.sceneConfig
        params["telephoneNoticeStatus"] = device.telephoneNoticeStatus
        params["smsNoticeStatus"] = device.smsNoticeStatus
        params["noticeStartTime"] = device.noticeStartTime
        params["noticeEndTime"] = device.noticeEndTime
        params["delayNotify"] = device.delayNotify
        params["delayNotifyTime"] = device.delayNotifyTime
        params["urgencyPerson"] = device.urgencyPerson
        // deviceTypeSubId is added only when non-null, so a device without a subtype sends no such
        // key.
        device.deviceTypeSubId
            ?.also {
                params["deviceTypeSubId"] = it
            }

        return mApi.addPerson(params)
    }


    /**
     * 修改设备信息
     */
    fun update(device: Device.Submit): Observable<BaseResponse<JSONObject>> {
        val params = hashMapOf<String, Any>()
        params["id"] = device.id
        params["deviceSn"] = device.deviceSn
        params["name"] = device.name
        params["installImage"] = device.installImage
        params["sceneCode"] = device.sceneCode
        params["sceneConfig"] = device.sceneConfig
        params["telephoneNoticeStatus"] = device.telephoneNoticeStatus
        params["smsNoticeStatus"] = device.smsNoticeStatus
        params["noticeStartTime"] = device.noticeStartTime
        params["noticeEndTime"] = device.noticeEndTime
        params["delayNotify"] = device.delayNotify
        params["delayNotifyTime"] = device.delayNotifyTime
        params["urgencyPerson"] = device.urgencyPerson
        params["latitude"] = device.latitude
        params["longitude"] = device.longitude
        params["address"] = device.address
        device.deviceTypeSubId
            ?.also {
                params["deviceTypeSubId"] = it
            }

        // Logs the whole map, every field set above included, through Timber's default tag.
        Timber.d("param " + params)

        return mApi.updatePerson(params)
    }

    /**
     * Sends the id as the only key to releasePerson.
     */
    fun unbindDevice(id:String)= mApi.releasePerson(hashMapOf<String, Any>().apply {
        put("id",id)
    })

    /**
     * 查询设备类型
     */
    fun getDeviceType() = mApi.getDeviceClassify(hashMapOf<String, Any>())

    /**
     * The names cross over. getDeviceType calls getDeviceClassify, while this method calls
     * getDeviceType. Both send an empty map.
     */
    fun getDeviceMode() = mApi.getDeviceType(hashMapOf<String, Any>())

    fun getRegionOpt() = mApi.getRegionOpt()

    /**
     * userId is the only key sent.
     */
    fun getDeviceArea(userId:String)= mApi.getCommunities(hashMapOf<String, Any>().apply {
        put("userId",userId)
    })

    fun getWorkScene(deviceTypeId:String)= mApi.getWorkScene(hashMapOf<String, Any>().apply {
        put("deviceTypeId",deviceTypeId)
    })

    fun getDeviceInfo(id:String)= mApi.getDeviceDetail(hashMapOf<String, Any>().apply {
        put("id",id)
    })

    fun getDevSubTypeOptList(id:String)= mApi.getDevSubTypeOptList(id)

    /**
     * isAdd goes into the map as a Boolean value, not as a string.
     */
    fun getDeviceClassifyBySn(deviceSn:String,isAdd:Boolean)= mApi.getDeviceBySn(hashMapOf<String, Any>().apply {
        put("deviceSn",deviceSn)
        put("isAdd",isAdd)
    })

    fun getChargeMan()= mApi.getManagerList(hashMapOf<String, Any>())

    /**
     * Only type 1 reads from toWarnHandleWin. Every other value, 0 and 2 included, reads from
     * toFixingHandleWin.
     */
    fun getDeviceInAlarm(type:Int,deviceSn:String)= hashMapOf<String, Any>()
            .apply { put("deviceSn",deviceSn) }.let {
                if(type==1)mApi.toWarnHandleWin(it)
                else  mApi.toFixingHandleWin(it)
            }

    /**
     * The three strings are put directly, not through putParam, so they are sent whatever their
     * content.
     */
    fun saveAlarm(type: Int,deviceSn:String,handleMark:String,handleImage:String)= hashMapOf<String, Any>()
            .apply {
            put("deviceSn",deviceSn)
                    put("handleMark",handleMark)
                    put("handleImage",handleImage)
    }.let {
        // The split differs from getDeviceInAlarm. Type 2 goes to onekeyHandleFixingWarn and type
        // 3 to onekeyHandleWarnByApp, whereas getDeviceInAlarm sends both to the fixing lookup.
        when(type){
            1->mApi.onekeyHandlePersonWarn(it)
            2->{ mApi.onekeyHandleFixingWarn(it)}
            else->{ mApi.onekeyHandleWarnByApp(it)}
        }
    }

    /**
     * Two arguments act as sentinels: type 0 and search_EQ_handleResult -1 each drop their key.
     * For example, listLogs(0, id, -1, from, to, 1, 20) sends only the person id, the two dates,
     * pageNo 1 and pageSize 20.
     */
    fun listLogs(
      type: Int,
      search_EQ_originPersonId: String,
      search_EQ_handleResult: Int,
      search_GTE_warnDate: String,
      search_LTE_warnDate: String,
      pageNo: Int,
      pageSize: Int
    ): Observable<BaseResponse<ReturnDataBean<Device.Logs>>> {
      val params = hashMapOf<String, Any>()
      if (type != 0) {
        params["type"] = type
      }
      if (search_EQ_handleResult != -1) {
        params["search_EQ_handleResult"] = search_EQ_handleResult
      }
      params["search_EQ_originPersonId"] = search_EQ_originPersonId
      params["search_GTE_warnDate"] = search_GTE_warnDate
      params["search_LTE_warnDate"] = search_LTE_warnDate
      params["pageNo"] = pageNo
      params["pageSize"] = pageSize

      return mApi.getWarnList(params)
    }

    /**
     * Calls authLogin with the three values and returns its login response. Nothing from this map
     * is logged.
     */
    fun changeCompany(
      account: String,
      password: String, loginTarget: String
    ) = mApi.authLogin(
      hashMapOf<String, Any>().apply {
        put("account", account)
        put("password", password)
        put("loginTarget", loginTarget)
      }
    )

  fun getDeviceWeather(deviceSn:String)= mApi.getWeather(hashMapOf<String, Any>().apply {
    put("deviceSn",deviceSn)
  })

  /**
   * All three values are sent under the same names as the parameters.
   */
  fun changeChargeMan(id:String,newUserId:String,newCommunityId:String)= mApi.changeManager(hashMapOf<String, Any>().apply {
    put("id",id)
    put("newUserId",newUserId)
    put("newCommunityId",newCommunityId)
  })

  /**
   * workStatus is sent as an Int beside personId.
   */
  fun refreshWorkStatus(personId:String,workStatus:Int)= mApi.changeWorkStatus(hashMapOf<String, Any>().apply {
    put("personId",personId)
    put("workStatus",workStatus)
  })

  /**
     * 获取国标视频信息
     */
    fun getGbVideo(sn:String)= mLiveApi.getRtmp(sn)
    /**
     * The serial goes under the deviceSn key.
     */
    fun getThirdSn(sn:String)= mApi.getThirdSnBySn(hashMapOf<String, Any>().apply {
        put("deviceSn",sn)
    })

    /**
     * videoUrl is sent under the url key.
     */
    fun videoStreamOpen(videoUrl:String) =mApi.openLive(hashMapOf<String, Any>().apply {
        put("url",videoUrl)
    })

    /**
     * id is sent under the liveId key.
     */
    fun videoStreamClose(id:String) =mApi.stopLive(hashMapOf<String, Any>().apply {
        put("liveId",id)
    })
}
