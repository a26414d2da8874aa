/*
 * Requests device data for a home screen through a device module and publishes every outcome as a
 * success or failure result into a separate observable holder per request kind. Area, type,
 * community, sub-type and status filter fields are read when each request is sent, so the device
 * page, map and status-count requests all see the same current filters. loadQuantity and
 * loadQuantityCount chain the calls: the status counts come first, a status filter is chosen from
 * them when none is set, and then the device page and map requests run side by side. A shared
 * loading flag is cleared when requests start and set again, through ui, once results arrive. Some
 * failure handlers return without publishing anything when code.autoLogin() is true.
 */
package com.qc.iot.ui.vm

import android.os.Bundle

import a.n.p

import com.qc.iot.basic.entity.CloudVideoPlayParam
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Device
import com.qc.iot.entity.GbVideo
import com.qc.iot.entity.Option
import com.qc.iot.entity.ThirdSn
import com.qc.iot.entity.User
import com.qc.iot.entity.Weather
import com.qc.support.jetpack.LiveData
import com.qcloud.iot.module.IDeviceModule
import com.qcloud.iot.ui.device.widget.FilesActivity
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.beans.RxBusEvent

import g.a.a.c_2

import lib.core.app.account.AccountSettings
import lib.core.app.settings.MapSettings
import lib.core.app.status.DeviceStatus
import lib.core.app.widget.map.model.MapItem
import lib.core.base.bean.option.SimpleOption
import lib.core.base.bean.result.ApiResult
import lib.core.base.bean.result.ErrorInfo
import lib.core.base.bean.result.SelectEvent
import lib.core.base.ext.autoLogin
import lib.core.base.ext.ui
import lib.core.base.ext.valueOrEmpty
import lib.core.base.livedata.StateLiveData
import lib.core.base.picker.ElementOption
import lib.support.core.net.callback.ApiCallback
import lib.support.core.util.SpUtils
import lib.support.core.util.StringUtils

import org.json.JSONObject

/**
 * Holds filter state and the device paging cursor across calls, so the same instance must serve
 * both the filter UI and the list and map screens.
 */
class HomeVMImpl : ThemeViewModel() {

    /**
     * Returns the same holder as archivesState, typed as LiveData so callers see it through that
     * type; workSceneList and operation do the same for their backing states.
     */
    val archives: LiveData<ApiResult<Device.Archives>>
        get() = archivesState
    val workSceneList: LiveData<ApiResult<List<Option.WorkScene>>>
        get() = workSceneListState
    val operation: LiveData<SelectEvent>
        get() = operationState

    /**
     * Created by createModule on first access; every request method below goes through this one
     * instance.
     */
    val deviceModule: IDeviceModule by lazy {
        createModule(IDeviceModule::class.java)
    }
    val mapData by lazy { StateLiveData<ApiResult<List<MapItem>>>() }
    val pageData by lazy { StateLiveData<ApiResult<PageBean<Device.Data1>>>() }
    /**
     * Last page that loaded successfully. Only loadDevices' success handler changes it, so a
     * failed load-more leaves it as it was and the next load-more asks for the same page again.
     */
    private var pageIndex = 1
    val weatherData by lazy { StateLiveData<ApiResult<Weather>>() }
    val communityOptions by lazy { StateLiveData<ApiResult<List<ElementOption>>>() }
    val deviceModeOptions by lazy { StateLiveData<ApiResult<List<ElementOption>>>() }
    val quantityState by lazy { StateLiveData<Device.Quantity>() }
    val companyState by lazy { StateLiveData<SelectEvent>() }
    val deviceDetailState by lazy { StateLiveData<ApiResult<Device.Data1>>() }
    val unbindState by lazy { StateLiveData<SelectEvent>() }
    val chargeManOptions by lazy { StateLiveData<ApiResult<List<ElementOption>>>() }
    val areaOptions by lazy { StateLiveData<ApiResult<List<ElementOption>>>() }
    val chargeManResult by lazy { StateLiveData<ApiResult<Device.Data1>>() }
    val countState by lazy { StateLiveData<Int>() }
    val archivesState by lazy { StateLiveData<ApiResult<Device.Archives>>() }
    val workSceneListState by lazy { StateLiveData<ApiResult<List<Option.WorkScene>>>() }
    val operationState by lazy { StateLiveData<SelectEvent>() }
    /**
     * Starts true. resetLoading sets it to false at once, and postShowLoading sets it back to true
     * through ui.
     */
    val loadingState by lazy { StateLiveData(true) }
    val videoPlayState by lazy { p<ApiResult<CloudVideoPlayParam>>() }
    val subTypeState by lazy { p<ApiResult<List<Option.DevSubTypeOpt>>>() }
    val refreshState by lazy { StateLiveData<SelectEvent>() }

    /**
     * These filter keys are read when a request is built, so changing one affects only requests
     * made after the change, never those already in flight.
     */
    var areaKey: String? = null
    var typeKey: String? = null
    var communityKey: String? = null
    var subTypeKey: String? = null
    /**
     * Sent with the device page and map requests but not with the status-count request. While it
     * is null, the next loadQuantity or loadQuantityCount picks a value from the counts.
     */
    private var statusFilter: Int? = null

    /**
     * Plain alias for statusFilter. Setting it to null makes the next count-driven load choose a
     * status again and publish it to countState.
     */
    var count: Int?
        get() = statusFilter
        set(value) {
            statusFilter = value
        }

    /**
     * The success result carries the requested id under "ID" in its extra bundle, so an observer
     * can match a reply to the device it asked for. The payload itself may be null.
     */
    fun loadArchive(id: String) {
        val observable = deviceModule.detail(id)
        observable.subscribe(object : ApiCallback<BaseResponse<Device.Archives>> {
            override fun onSuccess(t: BaseResponse<Device.Archives>) {
                val payload = t.data
                archivesState.emit(ApiResult(true, payload, extra = Bundle().apply {
                    putString("ID", id)
                }))
            }

            override fun onFailure(code: Int, message: String) {
                // When autoLogin returns true, nothing is published and observers of archivesState
                // get no result for this call.
                if (code.autoLogin()) return
                archivesState.emit(ApiResult(false, error = ErrorInfo(code, message)))
            }
        })
    }

    /**
     * Null input publishes a failure event with no error info and sends no request.
     */
    fun submitArchive(data: Device.Archives?) {
        if (data == null) {
            operationState.emit(SelectEvent(false))
            return
        }
        val body = Device.Submit()
        // fillSubmit fills the body first. deviceSn is set after it, so it always ends up as the
        // archive's serial number, or an empty string if that is null.
        FilesActivity.fillSubmit(data, body)
        body.deviceSn = data.deviceSn.valueOrEmpty()
        val observable = deviceModule.update(body)
        observable.subscribe(object : ApiCallback<BaseResponse<JSONObject>> {
            override fun onSuccess(t: BaseResponse<JSONObject>) {
                operationState.emit(SelectEvent(true))
            }

            override fun onFailure(code: Int, message: String) {
                if (code.autoLogin()) return
                operationState.emit(SelectEvent(false, ErrorInfo(code, message)))
            }

        })
    }

    /**
     * A device already in the given list is published at once with no request. Otherwise the
     * server detail is fetched and converted to the list item type.
     */
    fun selectDevice(id: String, devList: List<Device.Data1>) {
        val item = devList.firstOrNull { it.id == id }
        if (item != null) {
            deviceDetailState.emit(ApiResult(true, item))
            return
        }
        deviceModule.getDeviceInfo(id).subscribe(object : ApiCallback<BaseResponse<Device.Data2>> {
            override fun onSuccess(t: BaseResponse<Device.Data2>) {
                val data = t.data
                // A reply with no data still counts as success and publishes a null payload.
                val data1 = if (data == null) {
                    null
                } else {
                    val tmp = Device.Data1()
                    tmp.apply {
                        // Fields written as "?: field" keep the Data1 default when the source
                        // value is null. Plain assignments become null in that case, and the
                        // coordinates fall back to 0.0.
                        hasWarn = data.deviceInfo?.hasWarn ?: hasWarn
                        installImage = data.deviceInfo?.installImageUrl
                        deviceConnectionStatus = data.deviceInfo?.deviceConnectionStatus
                        deviceConnectionStatusKey =
                            data.deviceInfo?.deviceConnectionStatusKey ?: deviceConnectionStatusKey
                        name = data.deviceInfo?.name
                        electric = data.device?.electric ?: electric
                        csq = data.device?.csq ?: csq
                        communityName = data.deviceInfo?.communityName
                        chargPerson = data.deviceInfo?.chargPerson
                        deviceSn = data.device?.deviceSn
                        lastCollectTime = data.device?.lastCollectTime
                        workStatus = data.deviceInfo?.workStatus ?: workStatus
                        this.id = data.deviceInfo?.id
                        chargPersonPhone = data.deviceInfo?.chargPersonPhone
                        sceneCode = data.deviceInfo?.sceneCode
                        sceneConfig = data.deviceInfo?.sceneConfig
                        longitude = data.deviceInfo?.longitude ?: 0.0
                        latitude = data.deviceInfo?.latitude ?: 0.0
                    }
                }
                deviceDetailState.emit(ApiResult(true, data1))
            }

            // Unlike loadArchive, this handler has no autoLogin check, so every failure is
            // published.
            override fun onFailure(code: Int, message: String) {
                deviceDetailState.emit(ApiResult(false, error = ErrorInfo(code, message)))
            }

        })
    }

    /**
     * Each option becomes a SimpleOption. A key that isn't a String becomes an empty string; for
     * example, an integer key 3 is sent on as "". A null list publishes success with null data.
     */
    fun loadDeviceMode() {
        deviceModule.getDeviceMode()
            .subscribe(object : ApiCallback<BaseResponse<ReturnDataBean<Option.O3>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<Option.O3>>) {
                    val data: List<ElementOption>? = t.data?.list?.let { list ->
                        val result = mutableListOf<ElementOption>()
                        list.forEach { item ->
                            result.add(
                                SimpleOption((item.key as? String).valueOrEmpty(), item.label.valueOrEmpty())
                            )
                        }
                        result
                    }
                    deviceModeOptions.emit(ApiResult(true, data))
                }

                override fun onFailure(code: Int, message: String) {
                    deviceModeOptions.emit(ApiResult(false, error = ErrorInfo(code, message)))
                }
            })
    }

    /**
     * Loads the status counts, then the device page (and the map data when refreshing)
     */
    fun loadQuantity(refresh: Boolean) {
        resetLoading()
        // The callback also runs on failure, with null counts. In that case statusOf(null) gives
        // the ONLINE key, so the device page still loads. The loading flag is set right after the
        // counts arrive, before the follow-up requests clear it again.
        fetchWorkStatusCount { data, _ ->
            postShowLoading()
            // Only picked (and published) when no status filter is set yet
            var statFilter: Int? = null
            if (statusFilter == null) {
                statFilter = statusOf(data)
                statusFilter = statFilter
            }
            // Counts and the chosen status are published only when the device page succeeds, just
            // before pageData. If the page fails they are never published. The map request starts
            // without waiting for the page, and either one may finish first.
            loadDevices(refresh) {
                quantityState.emit(data)
                statFilter?.let { flt -> countState.emit(flt) }
            }
            // Only a refresh reloads the map. Loading more devices keeps the current map data.
            if (refresh) loadMapData()
        }
    }

    /**
     * Loads a page of devices with the current filters
     */
    fun loadDevices(refresh: Boolean, onSuccess: (() -> Unit)? = null) {
        resetLoading()
        // A refresh always asks for page 1; otherwise the request is for the page after the last
        // loaded one. For example, after pages 1 and 2 have loaded, pageIndex is 2 and the next
        // load-more asks for 3.
        val index = if (refresh) 1 else pageIndex + 1
        deviceModule.getDevListData(index, typeKey, statusFilter, areaKey, communityKey, subTypeKey)
            .subscribe(object : ApiCallback<BaseResponse<ReturnDataBean<Device.Data1>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<Device.Data1>>) {
                    // The caller's callback runs before pageIndex is updated and before the page
                    // is published.
                    onSuccess?.invoke()
                    pageIndex = index
                    // Success with no data publishes a null page. Otherwise noMoreData is given 20
                    // to decide whether more pages exist, and a null list becomes an empty one.
                    val page = t.data?.let { data ->
                        PageBean.builder<Device.Data1>()
                            .isFirstPage(refresh)
                            .noMore(data.noMoreData(20))
                            .list(data.list ?: emptyList())
                            .build()
                    }
                    pageData.emit(ApiResult(true, page))
                    postShowLoading()
                }

                override fun onFailure(code: Int, message: String) {
                    // On failure an empty page is still published, marked first-page or not
                    // according to refresh, so observers can tell whether a refresh or a load-more
                    // failed.
                    pageData.emit(
                        ApiResult(
                            false,
                            PageBean.builder<Device.Data1>().isFirstPage(refresh).build(),
                            error = ErrorInfo(code, message)
                        )
                    )
                    postShowLoading()
                }
            })
    }

    /**
     * Loads the status counts, then the map data and the first page of devices
     */
    fun loadQuantityCount() {
        // Differs from loadQuantity(true) in that the counts and the chosen status are published
        // after the map succeeds, not after the device page, and the device page always reloads
        // from page 1.
        resetLoading()
        fetchWorkStatusCount { data, _ ->
            postShowLoading()
            var statFilter: Int? = null
            if (statusFilter == null) {
                statFilter = statusOf(data)
                statusFilter = statFilter
            }
            loadMapData {
                quantityState.emit(data)
                statFilter?.let { flt -> countState.emit(flt) }
            }
            loadDevices(true)
        }
    }

    /**
     * Submit request to request map data
     */
    fun loadMapData(onSuccess: (() -> Unit)? = null) {
        // The loading flag is shared. When the map and page requests run together, each clears it
        // at the start and each sets it again on completion, so it turns true as soon as either
        // one finishes.
        resetLoading()
        deviceModule.getDevMapData(typeKey, statusFilter, areaKey, communityKey, subTypeKey)
            .subscribe(object : ApiCallback<BaseResponse<List<MapItem>>> {
                override fun onSuccess(t: BaseResponse<List<MapItem>>) {
                    mapData.emit(ApiResult(true, t.data))
                    onSuccess?.invoke()
                    postShowLoading()
                }

                override fun onFailure(code: Int, message: String) {
                    mapData.emit(ApiResult(false, error = ErrorInfo(code, message)))
                    postShowLoading()
                }

            })
    }

    /**
     * Submit request to get region options
     */
    fun loadRegionOptions() {
        deviceModule.regionOpt
            .subscribe(object : ApiCallback<BaseResponse<Option.Region2List>> {
                override fun onSuccess(t: BaseResponse<Option.Region2List>) {
                    // let is called on a value that may be null, so the block checks for null
                    // itself. A missing community list publishes success with null data.
                    val list = t.data?.communitys.let { all ->
                        if (all == null) {
                            null
                        } else {
                            val list = mutableListOf<ElementOption>()
                            all.forEach { ele ->
                                list.add(SimpleOption(ele.id.valueOrEmpty(), ele.name.valueOrEmpty()))
                            }
                            list
                        }
                    }
                    communityOptions.emit(ApiResult(true, list))
                }

                override fun onFailure(code: Int, message: String) {
                    communityOptions.emit(ApiResult(false, error = ErrorInfo(code, message)))
                }
            })
    }

    /**
     * Submit request to get the area options of a device
     */
    fun loadAreaOptions(id: String) {
        deviceModule.getDeviceArea(id)
            .subscribe(object : ApiCallback<BaseResponse<ReturnDataBean<Option.Region1>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<Option.Region1>>) {
                    // A missing list is published as an empty list, not null, unlike the other
                    // option loaders here.
                    areaOptions.emit(ApiResult(true, t.data?.list ?: emptyList()))
                }

                override fun onFailure(code: Int, message: String) {
                    areaOptions.emit(ApiResult(false, error = ErrorInfo(code, message)))
                }
            })
    }

    /**
     * Submit request to get the work scenes of a device
     */
    fun loadWorkScenes(id: String) {
        val observable = deviceModule.getWorkScene(id)
        observable.subscribe(object : ApiCallback<BaseResponse<ReturnDataBean<Option.WorkScene>>> {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<Option.WorkScene>>) {
                val data = t.data
                workSceneListState.emit(ApiResult(true, data?.list))
            }

            override fun onFailure(code: Int, message: String) {
                if (code.autoLogin()) return
                workSceneListState.emit(ApiResult(false, error = ErrorInfo(code, message)))
            }

        })
    }

    /**
     * Picks the status to show first from the status counts
     */
    fun statusOf(data: Device.Quantity?): Int {
        data?.let { ele ->
            val warn = ele.warning
            val run = ele.fixing
            val online = ele.online
            val offline = ele.offline
            return when {
                warn > 0 -> DeviceStatus.WARNING
                online > 0 -> DeviceStatus.ONLINE
                run > 0 -> DeviceStatus.FIXING
                offline > 0 -> DeviceStatus.OFFLINE
                else -> DeviceStatus.ONLINE
            }.key
        }
        return DeviceStatus.ONLINE.key
    }

    /**
     * Changes the given param in place and publishes that same object. One platform branch fills
     * thirdSn, the other fills gbPlatform from the rtmp field, and any other param is published
     * unchanged without a request. A null mSn is sent as an empty string.
     */
    fun playVideo(param: CloudVideoPlayParam) {
        if (param.isQcPlatform) {
            val ms = param.mSn ?: ""
            deviceModule.getThirdSn(ms).subscribe(object : ApiCallback<BaseResponse<ThirdSn>> {
                override fun onSuccess(t: BaseResponse<ThirdSn>) {
                    param.thirdSn = t.data?.thirdSn
                    videoPlayState.k(ApiResult(true, param))
                }

                override fun onFailure(code: Int, message: String) {
                    videoPlayState.k(ApiResult(false, error = ErrorInfo(code, message)))
                }

            })
        } else if (param.isGbPlatform) {
            val ms = param.mSn ?: ""
            deviceModule.getGbVideo(ms).subscribe(object : ApiCallback<BaseResponse<GbVideo>> {
                override fun onSuccess(t: BaseResponse<GbVideo>) {
                    param.gbPlatform = t.data?.rtmp
                    videoPlayState.k(ApiResult(true, param))
                }

                override fun onFailure(code: Int, message: String) {
                    videoPlayState.k(ApiResult(false, error = ErrorInfo(code, message)))
                }

            })
        } else {
            videoPlayState.k(ApiResult(true, param))
        }
    }


    /**
     * Submit request to get the weather at a device
     */
    fun loadWeather(sn: String) {
        deviceModule.getDeviceWeather(sn)
            .subscribe(object : ApiCallback<BaseResponse<Weather>> {
                override fun onSuccess(t: BaseResponse<Weather>) {
                    weatherData.emit(ApiResult(true, t.data))
                }

                override fun onFailure(code: Int, message: String) {
                    weatherData.emit(ApiResult(false, error = ErrorInfo(code, message)))
                }
            })
    }


    /**
     * Reset loading state
     */
    fun resetLoading() {
        // Applied at once with emitNow, while postShowLoading goes through ui. This is why each
        // request clears the flag before it starts.
        loadingState.emitNow(false)
    }

    /**
     * Clears subTypeKey first, so a sub-type chosen under the previous type isn't sent with later
     * list, map or count requests. A null or empty type publishes success with null data and sends
     * no request.
     */
    fun loadSubTypes(devTypeKey: String?) {
        subTypeKey = null
        val liveData = subTypeState
        if (devTypeKey.isNullOrEmpty()) {
            liveData.k(ApiResult(true, null))
        } else {
            deviceModule.getDevSubTypeOptList(devTypeKey).subscribe(object :
                ApiCallback<BaseResponse<Option.DevSubTypeOpt.Resp>> {
                override fun onSuccess(t: BaseResponse<Option.DevSubTypeOpt.Resp>) {
                    liveData.k(ApiResult(true, t.data?.list))
                }

                override fun onFailure(code: Int, message: String) {
                    liveData.k(ApiResult(false, error = ErrorInfo(code, message)))
                }
            })
        }
    }

    /**
     * Reports only success or failure through refreshState; no device data is updated here.
     */
    fun refreshWorkStatus(id: String, workStatusKey: Int) {
        deviceModule.refreshWorkStatus(id, workStatusKey)
            .subscribe(object : ApiCallback<BaseResponse<JSONObject>> {
                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    refreshState.emit(SelectEvent(true))
                }

                override fun onFailure(code: Int, message: String) {
                    refreshState.emit(SelectEvent(false, ErrorInfo(code, message)))
                }
            })
    }

    /**
     * On failure the callback gets null data and an error. On success the error is null, but the
     * data may still be null. There is no autoLogin check, so the caller always gets a callback.
     */
    fun fetchWorkStatusCount(block: (Device.Quantity?, ErrorInfo?) -> Unit) {
        deviceModule.getWorkStatusCount(typeKey, areaKey, communityKey, subTypeKey)
            .subscribe(object : ApiCallback<BaseResponse<Device.Quantity>> {
                override fun onSuccess(t: BaseResponse<Device.Quantity>) {
                    block.invoke(t.data, null)
                }

                override fun onFailure(code: Int, message: String) {
                    block.invoke(null, ErrorInfo(code, message))
                }

            })
    }

    private fun postShowLoading() {
        this.ui { loadingState.emit(true) }
    }

    /**
     * On success the given device object is updated in place with the new keys and display values,
     * and that same object is published. On failure it is left untouched. A key that isn't a
     * String is sent as an empty string.
     */
    fun changeChargeMan(devDto: Device.Data1, adminOpt: ElementOption, regionOpt: ElementOption) {
        val adminKey = (adminOpt.key as? String).valueOrEmpty()
        val regionKey = (regionOpt.key as? String).valueOrEmpty()
        deviceModule.changeChargeMan(
            devDto.id.valueOrEmpty(),
            adminKey,
            regionKey
        ).subscribe(object : ApiCallback<BaseResponse<JSONObject>> {
            override fun onSuccess(t: BaseResponse<JSONObject>) {
                devDto.chargPersonId = adminKey
                devDto.chargPerson = adminOpt.value
                devDto.communityId = regionKey
                devDto.communityName = regionOpt.value
                chargeManResult.emit(ApiResult(true, devDto))
            }

            override fun onFailure(code: Int, message: String) {
                chargeManResult.emit(ApiResult(false, error = ErrorInfo(code, message)))
            }
        })
    }

    fun changeCompany(opt: Option.Company) {
        // Read from preferences under "login_target", with an empty string when nothing is stored.
        val target = SpUtils.getString("login_target", "") ?: ""
        deviceModule.changeCompany(opt.account.valueOrEmpty(), opt.password.valueOrEmpty(), target)
            .subscribe(object : ApiCallback<BaseResponse<User.Login>> {
                override fun onSuccess(t: BaseResponse<User.Login>) {
                    // The agent flag is always stored. The map device limit is only updated when
                    // the login reply includes it.
                    val isAgent = StringUtils.isAgentCompany(t.data?.companyName, t.data?.agentName)
                    AccountSettings.getInstance().setAgentCompany(isAgent)
                    t.data?.let { login ->
                        login.mDevMaxNumOnMap?.let { max ->
                            MapSettings.getInstance().setDevMaxNumOnMap(max)
                        }
                    }
                    // companyState is published before the event posted below, so its observers
                    // run first.
                    companyState.emit(SelectEvent(true))
                    c_2.c().k(
                        RxBusEvent.newBuilder(2131362283).build()
                    )
                }

                override fun onFailure(code: Int, message: String) {
                    // The failure error carries only the message; the code is not kept.
                    companyState.emit(SelectEvent(false, ErrorInfo(msg = message)))
                }
            })
    }

    /**
     * Copies each option into a new Option.ID with its key, value and sn. A missing list publishes
     * success with null data.
     */
    fun loadChargeMen() {
        deviceModule.getChargeMan()
            .subscribe(object : ApiCallback<BaseResponse<ReturnDataBean<Option.ID>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<Option.ID>>) {
                    val list: MutableList<Option.ID>? =
                        t.data?.list.let { source ->
                            if (source == null) null else {
                                val target = mutableListOf<Option.ID>()
                                source.forEach { ele -> target.add(Option.ID(ele.key, ele.value, ele.sn)) }
                                target
                            }
                        }
                    chargeManOptions.emit(ApiResult(true, list))
                }

                override fun onFailure(code: Int, message: String) {
                    chargeManOptions.emit(ApiResult(false, error = ErrorInfo(code, message)))
                }
            })
    }

    /**
     * Reports only success or failure through unbindState. The device list is not reloaded here.
     */
    fun unbindDevice(id: String) {
        deviceModule.unbindDevice(id)
            .subscribe(object : ApiCallback<BaseResponse<JSONObject>> {
                override fun onSuccess(t: BaseResponse<JSONObject>) {
                    unbindState.emit(SelectEvent(true))
                }

                override fun onFailure(code: Int, message: String) {
                    unbindState.emit(SelectEvent(false, ErrorInfo(code, message)))
                }

            })
    }

}
