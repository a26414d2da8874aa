/*
 * Wraps the device endpoints of IDeviceApi. Each method copies its arguments into a new HashMap
 * keyed by the server's parameter names. It then returns the Observable from the matching mApi
 * call without subscribing, so the caller decides when the request runs, on which thread, and how
 * errors are handled. The only shared state is mApi, built once per instance through ApiFactory.
 * Some numeric arguments are sentinels that leave their key out instead of filtering: status -1 in
 * both list calls, and type 0 or handleResult -1 in listLogs. Two methods use a type code to
 * choose the endpoint instead of sending it.
 */
package com.qcloud.iot.module.impl

import com.qcloud.iot.beans.AlarmDeviceInfo
import com.qcloud.iot.beans.CountOfDeviceBean
import com.qc.iot.entity.Option.Region1
import com.qcloud.iot.beans.DeviceBean
import com.qcloud.iot.beans.DeviceClassifyBean
import com.qcloud.iot.beans.DeviceFilesBean
import com.qcloud.iot.beans.DeviceInfoBean
import com.qcloud.iot.beans.DeviceListBean
import com.qcloud.iot.beans.DeviceLogsBean
import com.qc.iot.entity.Option.ID
import com.qcloud.iot.beans.LabelValueBean
import com.qc.iot.entity.User.Login
import com.qcloud.iot.beans.RegionOptList1
import com.qcloud.iot.beans.StreamOpenRespBean
import com.qcloud.iot.beans.SubmitDeviceBean
import com.qcloud.iot.beans.WeatherBean
import com.qc.iot.entity.Option.WorkScene
import com.qcloud.iot.net.IDeviceApi
import app.module.base.BaseModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.network.ApiFactory

import io.reactivex.Observable

import org.json.JSONObject

class DeviceModuleImpl : BaseModule(){
	/**
	 * Created when the module is constructed and reused by every method; the methods hold no other
	 * state, so they can be called in any order.
	 */
	private val mApi = ApiFactory.instance.create(IDeviceApi::class.java)

	/**
	 * 获取设备列表，不分页
	 * @param status 状态 -1：全部
	 */
	fun listMapDevice(
		status: Int, search_EQ_deviceClassifyId: String, search_EQ_deviceTypeId: String,
		deviceSn: String): Observable<BaseResponse<DeviceListBean>> {
		val map = hashMapOf<String, Any>()
		// A status of -1 means all devices, so the key is left out rather than sent. For example,
		// status 2 gives {status=2, deviceSn, search_EQ_communityId, search_EQ_deviceTypeId},
		// while -1 gives only the last three keys.
		if (status != -1) {
			map.put("status", status)
		}
		map.put("deviceSn", deviceSn)
		// The value passed as search_EQ_deviceClassifyId goes out under the key
		// search_EQ_communityId, which the doc of list describes as the community ID; list uses
		// the same key.
		map.put("search_EQ_communityId", search_EQ_deviceClassifyId)
		map.put("search_EQ_deviceTypeId", search_EQ_deviceTypeId)
		return mApi.listMapDevice(map)
	}

	/**
	 * 获取设备列表
	 * @param search_EQ_deviceClassifyId  小区ID
	 * @param search_EQ_deviceTypeId  设备类型ID
	 * @param deviceSn  设备序列号
	 * @param pageNo  页码
	 * @param pageSize  分页大小
	 */
	fun list(
		status: Int, search_EQ_deviceClassifyId:String, search_EQ_deviceTypeId:String,
		deviceSn:String, pageNo:Int, pageSize:Int)
			: Observable<BaseResponse<ReturnDataBean<DeviceBean>>> {
		val map = hashMapOf<String, Any>()
		// The same -1 rule as listMapDevice applies; the other filters are always sent, even when
		// they are empty strings.
		if (status != -1) {
			map.put("status", status)
		}
		map.put("search_EQ_communityId", search_EQ_deviceClassifyId)
		map.put("search_EQ_deviceTypeId", search_EQ_deviceTypeId)
		map.put("deviceSn", deviceSn)
		// Paging values are forwarded as given, with no range check, so how a page number of 0 or
		// a negative size is handled depends on the server.
		map.put("pageNo", pageNo)
		map.put("pageSize", pageSize)
		return mApi.list(map)
	}

	/**
	 * 获取设备详细信息
	 * @param id 设备id
	 */
	fun getDeviceInfo(id:String): Observable<BaseResponse<DeviceInfoBean>> {
		val map = hashMapOf<String, Any>()
		map.put("id", id)
		return mApi.getDeviceInfo(map)
	}

	/**
	 * 获取在线、离线、报警设备数量
	 */
	fun countDevice(): Observable<BaseResponse<CountOfDeviceBean>> {
		// No filters are sent; the map is empty but still passed because the API method takes a
		// parameter map. getDeviceType, getDeviceMode and getChargeMan do the same.
		val map = hashMapOf<String, Any>()
		return mApi.countOfDevice(map)
	}

	/**
	 * 获取设备类型
	 */
	fun getDeviceType() : Observable<BaseResponse<ReturnDataBean<LabelValueBean>>> {
		val map = hashMapOf<String, Any>()
		return mApi.getDeviceType(map)
	}

	/**
	 * 获取设备形态
	 */
	fun getDeviceMode() : Observable<BaseResponse<ReturnDataBean<LabelValueBean>>> {
		val map = hashMapOf<String, Any>()
		return mApi.getDeviceMode(map)
	}

	/**
	 * 远程改变设备工作状态
	 * @param workStatus 工作状态
	 */
	fun refreshWorkStatus(personId:String, workStatus:Int) : Observable<BaseResponse<JSONObject>> {
		// Only the person ID and the new status are sent; no device identifier appears in this
		// request.
		val map = hashMapOf<String, Any>()
		map.put("personId", personId)
		map.put("workStatus", workStatus)
		return mApi.refreshWorkStatus(map)
	}


	/**
	 * 修改设备信息
	 */
	fun update(device: SubmitDeviceBean): Observable<BaseResponse<JSONObject>> {
		// The map allows null values, so bean fields are copied without null checks. Update sends
		// id to identify the record and leaves out deviceSn, deviceClassifyId, deviceTypeId,
		// workStatus, chargPerson and communityId, which add sends.
		val map = hashMapOf<String, Any?>()
		map.put("id", device.id)
		map.put("deviceId", device.deviceId)
		map.put("name", device.name)
		map.put("installImage", device.installImage)
		map.put("sceneCode", device.sceneCode)
		map.put("sceneConfig", device.sceneConfig)
		map.put("telephoneNoticeStatus", device.telephoneNoticeStatus)
		map.put("smsNoticeStatus", device.smsNoticeStatus)
		map.put("noticeStartTime", device.noticeStartTime)
		map.put("noticeEndTime", device.noticeEndTime)
		map.put("delayNotify", device.delayNotify)
		map.put("delayNotifyTime", device.delayNotifyTime)
		map.put("urgencyPerson", device.urgencyPerson)
		map.put("latitude", device.latitude)
		map.put("longitude", device.longitude)
		map.put("address", device.address)
		return mApi.update(map)
	}

	/**
	 * 添加设备信息
	 */
	fun add(device: SubmitDeviceBean) : Observable<BaseResponse<JSONObject>> {
		// Unlike update, no id is sent, because the record does not exist yet; the serial number,
		// classify, type, work status, person in charge and community are sent only here.
		val map = hashMapOf<String, Any?>()
		map.put("deviceId", device.deviceId)
		map.put("deviceSn", device.deviceSn)
		map.put("name", device.name)
		map.put("deviceClassifyId", device.deviceClassifyId)
		map.put("deviceTypeId", device.deviceTypeId)
		map.put("workStatus", device.workStatus)
		map.put("chargPerson", device.chargPerson)
		map.put("communityId", device.communityId)
		map.put("latitude", device.latitude)
		map.put("longitude", device.longitude)
		map.put("address", device.address)
		map.put("installImage", device.installImage)
		map.put("sceneCode", device.sceneCode)
		map.put("sceneConfig", device.sceneConfig)
		map.put("telephoneNoticeStatus", device.telephoneNoticeStatus)
		map.put("smsNoticeStatus", device.smsNoticeStatus)
		map.put("noticeStartTime", device.noticeStartTime)
		map.put("noticeEndTime", device.noticeEndTime)
		map.put("delayNotify", device.delayNotify)
		map.put("delayNotifyTime", device.delayNotifyTime)
		map.put("urgencyPerson", device.urgencyPerson)
		return mApi.add(map)
	}

	/**
	 * 获取设备故障跟踪列表
	 */
	fun listLogs(type:Int, search_EQ_originPersonId:String, search_EQ_handleResult:Int,
		search_GTE_warnDate:String, search_LTE_warnDate:String,
		pageNo:Int, pageSize:Int): Observable<BaseResponse<ReturnDataBean<DeviceLogsBean>>> {
		val map = hashMapOf<String, Any>()
		// Type 0 and handleResult -1 mean no filter and drop their keys. For example, listLogs(0,
		// "p1", -1, "", "", 1, 20) sends only search_EQ_originPersonId, both warnDate bounds and
		// the two paging keys. The date bounds are always sent, even when empty.
		if (type != 0) {
			map.put("type", type)
		}
		if (search_EQ_handleResult != -1) {
			map.put("search_EQ_handleResult", search_EQ_handleResult)
		}
		map.put("search_EQ_originPersonId", search_EQ_originPersonId)
		map.put("search_GTE_warnDate", search_GTE_warnDate)
		map.put("search_LTE_warnDate", search_LTE_warnDate)
		map.put("pageNo", pageNo)
		map.put("pageSize", pageSize)
		return mApi.listLogs(map)
	}

	/**
	 * 获取设备详情
	 */
	fun detail(id:String): Observable<BaseResponse<DeviceFilesBean>> {
		val map = hashMapOf<String, Any>()
		map.put("id", id)
		return mApi.detail(map)
	}

	/**
	 * 获取业务告警或维修告警的设备信息
	 * @param type 告警类型 1:业务告警  其他:维修告警
	 * @param deviceSn 设备编号
	 */
	fun getDeviceInAlarm(type:Int, deviceSn: String) : Observable<BaseResponse<AlarmDeviceInfo>> {
		val map = hashMapOf<String, Any>()
		map.put("deviceSn", deviceSn)
		// The type is not sent to the server. It only chooses the endpoint: 1 goes to the
		// business-alarm call, and every other value, including 0 or 2, goes to the maintenance
		// call.
		return if (type == 1) mApi.getDeviceInBusiness(map) else mApi.getDeviceInMaintain(map)
	}

	/**
	 * 告警处理上传
	 * @param type 告警类型 1:业务告警  2维修告警 其他:监控中处理告警
	 * @param deviceSn 设备编号
	 * @param handleMark 处理说明
	 * @param handleImage 处理现场图片
	 */
	fun saveAlarm(type: Int, deviceSn: String, handleMark: String, handleImage: String):
			Observable<BaseResponse<JSONObject>> {
		val map = hashMapOf<String, Any>()
		map.put("deviceSn", deviceSn)
		map.put("handleMark", handleMark)
		map.put("handleImage", handleImage)
		// All three branches receive the same three-key map. Only 1 and 2 pick a specific alarm
		// endpoint; any other value starts monitoring instead.
		return when (type) {
			1 -> { mApi.saveBusinessAlarm(map) } // 业务告警处理
			2 -> { mApi.saveMaintainAlarm(map) } // 维修告警处理
			else -> { mApi.startMonitor(map) } // 监控中处理告警
		}
	}

	/**
	 * 根据设备编号获取扫描的设备信息
	 * @param deviceSn 设备编号
	 * @param isAdd 是否添加页面查询
	 */
	fun getDeviceClassifyBySn(deviceSn: String, isAdd:Boolean) : Observable<BaseResponse<DeviceClassifyBean>> {
		val map = hashMapOf<String, Any>()
		map.put("deviceSn", deviceSn)
		// The flag is sent as a Boolean value, not a string, so the server can tell a lookup from
		// the add page apart from other lookups.
		map.put("isAdd", isAdd)
		return mApi.getDeviceClassifyBySn(map)
	}

	/**
	 * 获取所有设备负责人
	 */
	fun getChargeMan() : Observable<BaseResponse<ReturnDataBean<ID>>> {
		val map = hashMapOf<String, Any>()
		return mApi.getChargeMan(map)
	}

	/**
	 * 获取设备区域列表
	 */
	fun getDeviceArea(userId:String) : Observable<BaseResponse<ReturnDataBean<Region1>>> {
		val map = hashMapOf<String, Any>()
		// The user ID is the only filter, so the areas returned depend on whose ID is passed.
		map.put("userId", userId)
		return mApi.getDeviceArea(map)
	}

	/**
	 * 变更设备负责人
	 * @param id 设备id
	 * @param newUserId 新负责人id
	 * @param newCommunityId 新管理区id
	 */
	fun changeChargeMan(id:String, newUserId:String, newCommunityId:String)
			: Observable<BaseResponse<JSONObject>> {
		// All three values are required together; the device ID selects the record, and the other
		// two replace its owner and its management area in one request.
		val map = hashMapOf<String, Any>()
		map.put("id", id)
		map.put("newUserId", newUserId)
		map.put("newCommunityId", newCommunityId)
		return mApi.changeChargeMan(map)
	}

	/**
	 * 获取设备的场景列表
	 * @param deviceTypeId 设备类型ID
	 */
	fun getWorkScene(deviceTypeId:String) : Observable<BaseResponse<ReturnDataBean<WorkScene>>> {
		val map = hashMapOf<String, Any>()
		// The scene list depends on the device type ID, so it must be fetched again whenever the
		// chosen type changes.
		map.put("deviceTypeId", deviceTypeId)
		return mApi.getWorkScene(map)
	}

	/**
	 * 解绑设备
	 * @param id 设备id
	 */
	fun unbindDevice(id:String) : Observable<BaseResponse<JSONObject>> {
		val map = hashMapOf<String, Any>()
		map.put("id", id)
		return mApi.unbindDevice(map)
	}

	/**
	 * 获取设备的天气信息
	 * @param deviceSn 设备编号
	 */
	fun getDeviceWeather(deviceSn:String) : Observable<BaseResponse<WeatherBean>> {
		val map = hashMapOf<String, Any>()
		map.put("deviceSn", deviceSn)
		return mApi.getDeviceWeather(map)
	}


	/**
	 * 账号切换
	 * @param account 账号
	 * @param password 密码
	 * @param loginTarget 登录目标
	 */
	fun changeCompany(account:String, password: String, loginTarget: String) : Observable<BaseResponse<Login>> {
		// The account and password are put into the map as plain values, and the response is a
		// Login, so the caller receives a new login result for the switched account.
		val map = hashMapOf<String, Any>()
		map.put("account", account)
		map.put("password", password)
		map.put("loginTarget", loginTarget)
		return mApi.changeCompany(map)
	}

	/**
	 * 开启直播
	 */
	fun videoStreamOpen(videoUrl: String): Observable<BaseResponse<StreamOpenRespBean>> =
		mApi.videoStreamOpen(HashMap<String, Any>().apply { put("url", videoUrl) })

	/**
	 * 视频直播关流
	 */
	fun videoStreamClose(id: String): Observable<BaseResponse<Any>> =
		mApi.videoStreamClose(HashMap<String, Any>().apply { put("liveId", id) })

	/**
	 * 获取省市区
	 */
	fun getRegionOpt(): Observable<BaseResponse<RegionOptList1>> = mApi.getRegionOpt()

}
