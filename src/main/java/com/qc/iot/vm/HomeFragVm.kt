/*
 * Holds the home screen's device filters and paging state, turns them into device-module requests,
 * and hands the results to observers through observable values. The filter setters
 * (applyFilterKeys, updateSearchText, setStatusFilter, clearFilters) only change fields. Every
 * later list or map request reads those fields, so a setter must run before the load it should
 * affect. Map loads always fetch page 1 and reset pageNum to 1, while loadHomeList asks for
 * pageNum + 1 and advances pageNum only on success. Each list or map load first sets
 * loadFinishedLiveData to false and, unless the token-expiry handler takes an error, ends by
 * posting true through markLoadFinished.
 */
package com.qc.iot.vm

import com.qcloud.iot.R
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.qc.iot.basic.entity.CloudVideoPlayParam
import com.qc.iot.basic.entity.Company
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Device
import com.qc.iot.entity.HomepageData
import com.qc.iot.entity.Option
import com.qc.iot.entity.User
import com.qc.iot.module.IDeviceModule
import com.qc.iot.ui.act.DevModifyAct
import com.qc.support.jetpack.LiveData
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.beans.RxBusEvent

import app.helper.MaxDevicesConfig
import app.model.MarkerData
import app.status.DeviceStatusFilter
import app.user.UserSession
import app.ui.contract.KeyValuePair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.StringUtils
import app.helper2.TokenUtils
import app.helper2.timer2
import app.viewmodel.ObservableValue
import app.module.base.ModuleCallback
import app.util2.PreferenceHelper
import app.util2.StringUtils as StringMatcher

import java.util.Collections

import org.json.JSONObject

/**
 * Network callbacks write back into this view model's fields, such as pageNum and currentStatus,
 * as well as posting values. The order in which responses arrive therefore decides the state that
 * later requests use.
 */
class HomeFragVm : ThemeViewModel() {
    /**
     * Community filter key, set by applyFilterKeys and cleared by clearFilters; together with the
     * four fields below it is passed to getListData1, getListData2 and getMapData.
     */
    private var currentCommunity: String? = null
    private var currentArea: String? = null
    private var currentSearch: String? = null
    /**
     * Unlike the other filters, this one is overwritten from the server's reply whenever a load
     * updates status, and clearFilters leaves it unchanged.
     */
    private var currentStatus: Int? = null
    private var currentAdministrativeArea: String? = null

    /**
     * Created on first access through obtain; every request in this class goes through this one
     * module instance.
     */
    val deviceModule: IDeviceModule by lazy { obtain(IDeviceModule::class.java) }

    /**
     * Map markers taken from list1 of a map response; both map loads post to it, as a failure on
     * error.
     */
    val homeListLiveData: ObservableValue<TypedResult<List<MarkerData>?>> by lazy { ObservableValue() }
    /**
     * Device list pages: first pages come from map loads with isFirstPage true, and later pages
     * come from loadHomeList with isFirstPage false.
     */
    val pageListLiveData: ObservableValue<TypedResult<PageBean<Device.Data1>>> by lazy { ObservableValue() }
    val quantityLiveData: ObservableValue<Device.Quantity> by lazy { ObservableValue() }
    val loginResultLiveData: ObservableValue<Result> by lazy { ObservableValue() }
    val deviceDetailLiveData: ObservableValue<TypedResult<Device.Data1>> by lazy { ObservableValue() }
    val unbindResultLiveData: ObservableValue<Result> by lazy { ObservableValue() }
    val operationResultLiveData: ObservableValue<Result> by lazy { ObservableValue() }
    val deviceDataLiveData: ObservableValue<TypedResult<Device.Data1?>> by lazy { ObservableValue() }
    val statusLiveData: ObservableValue<Int> by lazy { ObservableValue() }
    /**
     * Kept private so only this class posts to it, while outside code observes it through
     * archivesLiveData; the work-scene and update-result pairs below follow the same pattern.
     */
    private val archivesLiveDataInternal: ObservableValue<TypedResult<Device.Archives?>> by lazy { ObservableValue() }
    val archivesLiveData: LiveData<TypedResult<Device.Archives?>?> get() = archivesLiveDataInternal
    private val workSceneLiveDataInternal: ObservableValue<TypedResult<List<Option.WorkScene?>?>> by lazy { ObservableValue() }
    val workSceneLiveData: LiveData<TypedResult<List<Option.WorkScene?>?>?> get() = workSceneLiveDataInternal
    private val updateResultLiveDataInternal: ObservableValue<Result> by lazy { ObservableValue() }
    val updateResultLiveData: LiveData<Result?> get() = updateResultLiveDataInternal
    /**
     * Starts true; dismissLoading sets it false at the start of each list or map load, and
     * markLoadFinished sets it back.
     */
    val loadFinishedLiveData: ObservableValue<Boolean> by lazy { ObservableValue(true) }
    /**
     * Number of the last list page loaded. Map loads set it to 1, and loadHomeList stores pageNum
     * + 1 only after success. Example: after a map load it is 1, the next loadHomeList asks for
     * page 2, and the one after that asks for page 3.
     */
    private var pageNum: Int = 1
    /**
     * Unlike the other results this is a plain MutableLiveData; loadVideoPlayUrl posts the
     * caller's own param object to it.
     */
    val videoPlayLiveData: MutableLiveData<TypedResult<CloudVideoPlayParam?>> by lazy { MutableLiveData() }


    /**
     * @param mapMode 地图或列表
     */
    fun loadPage(mapMode: Boolean, isMainLoad: Boolean, needPurelyPageTurning: Boolean = true) {
        // In list mode, isMainLoad is passed on to loadHomeList, so it decides there whether
        // status and quantity are refreshed.
        if (mapMode) loadMapPage(needPurelyPageTurning)
        else loadHomeList(isMainLoad)
    }

    /**
     * @param isMainLoad 主动操作(筛选、刷新、切换状态) 或 被动操作(进入下一页,不拉取数量)
     * @see .currentStatus
     * @see .currentSearch
     * @see .currentArea
     * @see .currentCommunity
     * @see .currentAdministrativeArea
     */
    fun loadHomeList(isMainLoad: Boolean) {
        // Marks loading as started; the flag returns to true only from markLoadFinished in the
        // callbacks below.
        dismissLoading()
        // Captured before the request, so the callback stores exactly the page it asked for even
        // if pageNum changes meanwhile, for example when a map load resets it to 1.
        val finalPageNum = pageNum + 1
        deviceModule.getListData1(
            finalPageNum,
            currentSearch,
            currentStatus,
            currentAdministrativeArea,
            currentCommunity,
            currentArea
        )
            .enqueue(object : ModuleCallback<BaseResponse<HomepageData.ListData>> {
                override fun onError(errCode: Int, errorMsg: String) {
                    // When the token-expiry handler takes the error, nothing is posted and
                    // markLoadFinished is not reached, so loadFinishedLiveData stays false.
                    if (TokenUtils.handleTokenExpired(errCode)) return
                    // On failure the observer gets an empty page marked as not first, and pageNum
                    // is left alone, so the next call asks for the same page again.
                    pageListLiveData.postValue(
                        TypedResult(
                            false,
                            PageBean.builder<Device.Data1>().isFirstPage(false).build(),
                            error = ErrorInfo(errCode, errorMsg)
                        )
                    )
                    markLoadFinished()
                }

                override fun onSuccess(entity: BaseResponse<HomepageData.ListData>) {
                    val data = entity.data
                    // The only place the list page advances.
                    pageNum = finalPageNum
                    if (isMainLoad) {
                        // A main load takes the server's status, or the ALL filter's code when
                        // data or its status is null. It stores that value in currentStatus, so
                        // later requests filter by it.
                        val status = data?.status ?: DeviceStatusFilter.ALL.code
                        currentStatus = status
                        statusLiveData.postValue(status)
                        quantityLiveData.postValue(data?.quantity)
                    }
                    // If data or its list is null the success carries a null page; otherwise a
                    // missing inner list becomes empty and noMore comes from noMoreData(20) on the
                    // returned data.
                    pageListLiveData.postValue(
                        TypedResult.success(
                            data?.list?.let { returnData ->
                                PageBean.builder<Device.Data1>().isFirstPage(false)
                                    .noMore(returnData.noMoreData(20))
                                    .list(returnData.list ?: Collections.emptyList())
                                    .build()
                            })
                    )
                    markLoadFinished()
                }
            })
    }


    /**
     * @param needPurelyPageTurning 是否同时更新状态与数量
     */
    fun loadMapPage(needPurelyPageTurning: Boolean) {
        dismissLoading()
        // Always requests page 1 with the current filters; the reply carries both the marker list
        // (list1) and the first list page (list2).
        deviceModule.getListData2(
            1,
            currentSearch,
            currentStatus,
            currentAdministrativeArea,
            currentCommunity,
            currentArea
        )
            .enqueue(object : ModuleCallback<BaseResponse<HomepageData.MapData>> {
                override fun onError(errCode: Int, errorMsg: String) {
                    if (TokenUtils.handleTokenExpired(errCode)) return
                    // Failure goes to the marker observer, while the list observer is sent a
                    // successful empty first page built from a new ReturnDataBean, and pageNum
                    // resets to 1 as on success.
                    homeListLiveData.postValue(TypedResult.failure(ErrorInfo(errCode, errorMsg)))
                    pageNum = 1
                    val returnData = ReturnDataBean<Device.Data1>()
                    pageListLiveData.postValue(
                        TypedResult.success(
                            PageBean.builder<Device.Data1>().isFirstPage(true)
                                .noMore(returnData.noMoreData(20))
                                .list(returnData.list ?: Collections.emptyList())
                                .build()
                        )
                    )
                    markLoadFinished()
                }

                override fun onSuccess(entity: BaseResponse<HomepageData.MapData>) {
                    val data = entity.data
                    // Here needPurelyPageTurning decides whether status and quantity are taken
                    // from the reply, the same way isMainLoad does in loadHomeList.
                    if (needPurelyPageTurning) {
                        val status = data?.status ?: DeviceStatusFilter.ALL.code
                        currentStatus = status
                        statusLiveData.postValue(status)
                        quantityLiveData.postValue(data?.quantity)
                    }
                    homeListLiveData.postValue(TypedResult.success(data?.list1))
                    // Reset so the next loadHomeList requests page 2 after this first page.
                    pageNum = 1
                    pageListLiveData.postValue(
                        TypedResult.success(
                            data?.list2?.let { returnData ->
                                PageBean.builder<Device.Data1>().isFirstPage(true)
                                    .noMore(returnData.noMoreData(20))
                                    .list(returnData.list ?: Collections.emptyList())
                                    .build()
                            }
                        )
                    )
                    markLoadFinished()
                }
            })
    }

    /**
     * Handles results like loadMapPage, but getMapData is called without a page number, and
     * mapMode decides whether status and quantity are updated; the default true updates them.
     */
    fun loadMapData(mapMode: Boolean = true) {
        dismissLoading()
        deviceModule.getMapData(
            currentSearch,
            currentStatus,
            currentAdministrativeArea,
            currentCommunity,
            currentArea
        )
            .enqueue(object : ModuleCallback<BaseResponse<HomepageData.MapData>> {
                override fun onError(errCode: Int, errorMsg: String) {
                    if (TokenUtils.handleTokenExpired(errCode)) return
                    homeListLiveData.postValue(TypedResult.failure(ErrorInfo(errCode, errorMsg)))
                    pageNum = 1
                    val returnData = ReturnDataBean<Device.Data1>()
                    pageListLiveData.postValue(
                        TypedResult.success(
                            PageBean.builder<Device.Data1>().isFirstPage(true)
                                .noMore(returnData.noMoreData(20))
                                .list(returnData.list ?: Collections.emptyList())
                                .build()
                        )
                    )
                    markLoadFinished()
                }

                override fun onSuccess(entity: BaseResponse<HomepageData.MapData>) {
                    val data = entity.data
                    if (mapMode) {
                        val status = data?.status ?: DeviceStatusFilter.ALL.code
                        currentStatus = status
                        statusLiveData.postValue(status)
                        quantityLiveData.postValue(data?.quantity)
                    }
                    homeListLiveData.postValue(TypedResult.success(data?.list1))
                    pageNum = 1
                    pageListLiveData.postValue(
                        TypedResult.success(
                            data?.list2?.let { returnData ->
                                PageBean.builder<Device.Data1>().isFirstPage(true)
                                    .noMore(returnData.noMoreData(20))
                                    .list(returnData.list ?: Collections.emptyList())
                                    .build()
                            }
                        )
                    )
                    markLoadFinished()
                }
            })
    }

    /**
     * Fetches work scenes for the given id and posts the returned list, or null if data or its
     * list is null; it does not touch the loading flag.
     */
    fun loadWorkScene(id: String) {
        deviceModule.getWorkScene(id).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.WorkScene>>> {
                override fun onError(errCode: Int, errorMsg: String) {
                    if (TokenUtils.handleTokenExpired(errCode)) return
                    workSceneLiveDataInternal.postValue(TypedResult(false, error = ErrorInfo(errCode, errorMsg)))
                }

                override fun onSuccess(entity: BaseResponse<ReturnDataBean<Option.WorkScene>>) {
                    val data = entity.data
                    workSceneLiveDataInternal.postValue(TypedResult(true, data?.list))
                }
            })
    }

    fun loadVideoPlayUrl(param: CloudVideoPlayParam) {
        // The call is built with a null serial number replaced by StringUtils.orDefault, and only
        // then is the loading indicator shown.
        val call = deviceModule.getRtmp(StringUtils.orDefault(param.mSn))
        showLoading()
        call.enqueue(object : ModuleCallback<BaseResponse<String>> {
            override fun onError(errCode: Int, errorMsg: String) {
                // hideLoading runs before the token check, so the indicator closes even when the
                // token-expiry handler takes the error and nothing is posted.
                hideLoading()
                if (TokenUtils.handleTokenExpired(errCode)) return
                videoPlayLiveData.postValue(TypedResult.failure(ErrorInfo(errCode, errorMsg)))
            }

            override fun onSuccess(entity: BaseResponse<String>) {
                hideLoading()
                // The param passed in is changed in place with the returned string, and that same
                // object is posted.
                param.setGbPlatform(entity.data)
                videoPlayLiveData.postValue(TypedResult.success(param))
            }
        })
    }

    /**
     * Sets the flag to false synchronously with setValue, which is why each list and map load
     * calls it first; markLoadFinished later posts true.
     */
    fun dismissLoading() {
        loadFinishedLiveData.setValue(false)
    }

    /**
     * Posts Result(true) on any success without reading the body; every error, token-expiry codes
     * included, is posted as a failure with its code and message.
     */
    fun refreshWorkStatus2(id: String, workStatus: Int) {
        deviceModule.refreshWorkStatus(id, workStatus).enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
            override fun onError(errCode: Int, errorMsg: String) {
                operationResultLiveData.postValue(Result(false, ErrorInfo(errCode, errorMsg)))
            }

            override fun onSuccess(entity: BaseResponse<JSONObject>) {
                operationResultLiveData.postValue(Result(true))
            }
        })
    }

    /**
     * Clears the four text filters only; currentStatus and pageNum stay as they are, so the next
     * load still uses the last status.
     */
    fun clearFilters() {
        currentSearch = null
        currentAdministrativeArea = null
        currentCommunity = null
        currentArea = null
    }

    /**
     * This is the only place loadFinishedLiveData goes back to true. It runs through timer2 and
     * not right away, while dismissLoading sets false synchronously.
     */
    private fun markLoadFinished() {
        timer2 {
            loadFinishedLiveData.postValue(true)
        }
    }

    /**
     * @param administrativeArea 行政区域
     * @param community 小区
     * @param area 内场景
     */
    fun applyFilterKeys(
        administrativeArea: KeyValuePair?,
        community: KeyValuePair?,
        area: KeyValuePair?
    ) {
        // Only String keys are kept; a null pair or a key of another type sets that filter to
        // null. Example: a community pair whose key is the Int 12 clears currentCommunity.
        currentAdministrativeArea = if (administrativeArea?.key is String) administrativeArea.key as String else null
        currentCommunity = if (community?.key is String) community.key as String else null
        currentArea = if (area?.key is String) area.key as String  else null
    }

    /**
     * 更新筛选条件中的搜索文本
     *
     * @param str 传入null或空字符串时清理
     * @return [currentSearch] 是否被更新
     */
    fun updateSearchText(str: String?): Boolean {
        // Returns false only when both the new text and the stored one are null or empty; any
        // other input is stored, even if it equals the current text. Example: with current "ab",
        // str "" stores "" and returns true; with current null, str "" returns false and keeps
        // null.
        if (str.isNullOrEmpty() && currentSearch.isNullOrEmpty()) return false
        currentSearch = str
        return true
    }

    /**
     * Sets the status used by the next request; a later load that updates status can replace it
     * with the server's value.
     */
    fun setStatusFilter(status: Int) {
        currentStatus = status
    }

    /**
     * Posts to unbindResultLiveData; like refreshWorkStatus2, it passes every error on as a
     * failure instead of to the token handler.
     */
    fun unbindDevice2(id: String) {
        deviceModule.unbindDevice(id).enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
            override fun onError(errCode: Int, errorMsg: String) {
                unbindResultLiveData.postValue(Result(false, ErrorInfo(errCode, errorMsg)))
            }

            override fun onSuccess(entity: BaseResponse<JSONObject>) {
                unbindResultLiveData.postValue(Result(true))
            }
        })
    }

    fun updateDevice(archives: Device.Archives?) {
        // A null archive posts a failure without error info and sends no request.
        if (archives == null) {
            updateResultLiveDataInternal.postValue(Result(false))
        } else {
            // The submit object is filled from the archive by DevModifyAct.copyFromArchives, then
            // deviceSn is set from the archive with null replaced by the default.
            val submit = Device.Submit()
            DevModifyAct.copyFromArchives(archives, submit)
            submit.deviceSn = StringUtils.orDefault(archives.deviceSn)
            deviceModule.update(submit).enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                    override fun onError(errCode: Int, errorMsg: String) {
                        if (TokenUtils.handleTokenExpired(errCode)) return
                        updateResultLiveDataInternal.postValue(Result(false, ErrorInfo(errCode, errorMsg)))
                    }

                    override fun onSuccess(entity: BaseResponse<JSONObject>) {
                        updateResultLiveDataInternal.postValue(Result(true))
                    }
                })
        }
    }

    fun changeChargeMan2(
        devDto: Device.Data1,
        chargeMan: KeyValuePair?,
        community: KeyValuePair?
    ) {
        // Null pairs, or keys that are not Strings, become StringUtils.orDefault(null) rather than
        // null, so the request always gets non-null ids.
        val chargeManId = StringUtils.orDefault(if (chargeMan?.key is String) chargeMan.key as String else null)
        val communityId = StringUtils.orDefault(if (community?.key is String) community.key as String else null)
        deviceModule.changeChargeMan(StringUtils.orDefault(devDto.id), chargeManId, communityId)
            .enqueue(object : ModuleCallback<BaseResponse<JSONObject>> {
                // On error devDto is left unchanged and only the failure is posted.
                override fun onError(errCode: Int, errorMsg: String) {
                    deviceDetailLiveData.postValue(
                        TypedResult(
                            false,
                            error = ErrorInfo(
                                errCode,
                                errorMsg
                            )
                        )
                    )
                }

                override fun onSuccess(entity: BaseResponse<JSONObject>) {
                    // The caller's devDto is updated in place with the ids sent and the pairs'
                    // display values only after the server accepts the change, then that same
                    // object is posted.
                    devDto.chargPersonId = chargeManId
                    devDto.chargPerson = chargeMan?.value
                    devDto.communityId = communityId
                    devDto.communityName = community?.value
                    deviceDetailLiveData.postValue(TypedResult(true, devDto))
                }
            })
    }

    fun changeCompany2(opt: KeyValuePair) {
        var userName = ""
        var password = ""
        // The stored login target is read from preferences, falling back to an empty string when
        // it is missing or null.
        val target = PreferenceHelper.getString("login_target", "") ?: ""
        // Credentials come only from a Company option; any other KeyValuePair sends an empty user
        // name and password.
        if (opt is Company) {
            userName = StringUtils.orDefault(opt.account)
            password = StringUtils.orDefault(opt.password)
        }
        deviceModule.changeCompany(userName, password, target).enqueue(object : ModuleCallback<BaseResponse<User.Login>> {
            override fun onError(errCode: Int, errorMsg: String) {
                // The error keeps only the message, with errCode dropped, and token expiry is not
                // checked here.
                loginResultLiveData.postValue(Result(false, ErrorInfo(prompt = errorMsg)))
            }

            override fun onSuccess(entity: BaseResponse<User.Login>) {
                // User permission is set from StringMatcher.contains applied to the returned
                // company name and agent name.
                UserSession.getInstance().setUserPermission(
                    StringMatcher.contains(
                        entity.data?.companyName,
                        entity.data?.agentName
                    )
                )
                // The map's device limit changes only when the response carries a value.
                entity.data?.mDevMaxNumOnMap?.let { MaxDevicesConfig.instance.setMaxDevicesOnMap(it) }
                // The login result is posted before the company-change event goes out on the
                // default EventBus.
                loginResultLiveData.postValue(Result(true))
                org.greenrobot.eventbus.EventBus.getDefault().post(RxBusEvent.newBuilder(R.id.id_change_company).build())
            }
        })
    }

    fun loadArchives(id: String) {
        deviceModule.detail(id).enqueue(object : ModuleCallback<BaseResponse<Device.Archives>> {
                override fun onError(errCode: Int, errorMsg: String) {
                    if (TokenUtils.handleTokenExpired(errCode)) return
                    archivesLiveDataInternal.postValue(TypedResult(false, error = ErrorInfo(errCode, errorMsg)))
                }

                override fun onSuccess(entity: BaseResponse<Device.Archives>) {
                    val data = entity.data
                    val extras = Bundle()
                    // The requested id travels with the result in extras under "ID"; on error no
                    // id is attached.
                    extras.putString("ID", id)
                    archivesLiveDataInternal.postValue(TypedResult(true, data, extras = extras))
                }
            })
    }

    /**
     * 列表中已有该设备时直接使用，否则请求设备信息
     */
    fun loadDeviceDetail(id: String, devList: List<Device.Data1>) {
        // A device already in devList with the same id is posted at once, with no request and no
        // loading indicator. The return leaves loadDeviceDetail itself because apply's lambda is
        // inlined.
        val existed = devList.firstOrNull { it.id == id }
        existed?.apply {
            deviceDataLiveData.postValue(TypedResult.success(this))
            return
        }
        // Otherwise the Data2 reply is mapped below into a new Data1, and a null data posts
        // success with null.
        val call = deviceModule.getDeviceInfo(id)
        showLoading()
        call.enqueue(object : ModuleCallback<BaseResponse<Device.Data2>> {
                override fun onError(errCode: Int, errorMsg: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(errCode)) return
                    deviceDataLiveData.postValue(TypedResult.failure(ErrorInfo(errCode, errorMsg)))
                }

                override fun onSuccess(entity: BaseResponse<Device.Data2>) {
                    hideLoading()
                    val data = entity.data
                    deviceDataLiveData.postValue(TypedResult.success(
                        data?.run {
                            Device.Data1().apply {
                                // Inside apply, unqualified names such as hasWarn resolve to the
                                // new Data1, so fallbacks like ?: hasWarn keep that fresh object's
                                // own value when deviceInfo or its field is null.
                                hasWarn = deviceInfo?.hasWarn ?: hasWarn
                                installImage = deviceInfo?.installImageUrl
                                deviceConnectionStatus = deviceInfo?.deviceConnectionStatus
                                deviceConnectionStatusKey =
                                    deviceInfo?.deviceConnectionStatusKey
                                        ?: deviceConnectionStatusKey
                                name = deviceInfo?.name
                                // electric, csq, deviceSn, lastCollectTime, deviceId and isVedio
                                // come from device; the other fields come from deviceInfo.
                                electric = device?.electric ?: electric
                                csq = device?.csq ?: csq
                                communityName = deviceInfo?.communityName
                                chargPerson = deviceInfo?.chargPerson
                                deviceSn = device?.deviceSn
                                lastCollectTime = device?.lastCollectTime
                                workStatus = deviceInfo?.workStatus ?: workStatus
                                this.id = deviceInfo?.id
                                chargPersonPhone = deviceInfo?.chargPersonPhone
                                sceneCode = deviceInfo?.sceneCode
                                sceneConfig = deviceInfo?.sceneConfig
                                // Missing coordinates become 0.0 rather than null.
                                longitude = deviceInfo?.longitude ?: 0.0
                                latitude = deviceInfo?.latitude ?: 0.0
                                deviceTypeName = deviceInfo?.deviceTypeName
                                deviceTypeSubName = deviceInfo?.deviceTypeSubName
                                mainIconUrl = deviceInfo?.mainIconUrl
                                deviceId = device?.id
                                isVedio = device?.isVedio
                            }
                        }))
                }
            })
    }

    companion object {
        /**
         * 根据各种状态数量确定默认显示的设备状态类型
         */
        fun toStatusCode(quantity: Device.Quantity?): Int {
            // A null quantity or a null count is treated as 0.
            val hasWarning = (quantity?.warning ?: 0) > 0
            val hasFixing = (quantity?.fixing ?: 0) > 0
            val hasOnline = (quantity?.online ?: 0) > 0
            val hasOffline = (quantity?.offline ?: 0) > 0
            // Priority runs warning, then online, then fixing, then offline, with online also the
            // default. Example: warning 0, online 0, fixing 3 and offline 5 give FIXING's code,
            // and all zeros give ONLINE's code.
            return when {
                hasWarning -> DeviceStatusFilter.WARNING
                hasOnline -> DeviceStatusFilter.ONLINE
                hasFixing -> DeviceStatusFilter.FIXING
                hasOffline -> DeviceStatusFilter.OFFLINE
                else -> DeviceStatusFilter.ONLINE
            }.code
        }
    }
}
