/*
 * A view model for a device home screen: it sends requests through the device module and publishes
 * results into its MutableLiveData fields, which the screen observes on the main thread. The
 * caller sets the filter fields status, deviceTypeId, deviceModeId and deviceSn before calling
 * loadData or loadMapData, which read them when the request is sent. For the map, loadMapData
 * publishes the device list. The caller passes that list to disposeMap, which builds markers off
 * the main thread and publishes them to listMapOption. Failures land in different places: the
 * inherited errorValue, loadMapError, deviceInfoError, handleRes or changeCompanyRes, or only a
 * log line for weather.
 */
package com.qcloud.iot.ui.device.viewmodel

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.qcloud.iot.R
import com.qcloud.iot.beans.CountOfDeviceBean
import com.qcloud.iot.beans.DeviceBean
import com.qcloud.iot.beans.DeviceInfoBean
import com.qcloud.iot.beans.DeviceListBean
import com.qcloud.iot.beans.KeyValueBean
import com.qcloud.iot.beans.LabelValueBean
import com.qc.iot.entity.User.Login
import com.qc.iot.entity.Device.MapData
import com.qcloud.iot.beans.RegionOptList1
import com.qcloud.iot.beans.WeatherBean
import com.qcloud.iot.constants.AppConstants
import com.qcloud.iot.module.impl.DeviceModuleImpl
import app.module.base.ModuleCall
import app.module.base.ModuleProvider
import app.user.UserSession
import app.map.marker.cluster.ClusterItem
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.beans.RxBusEvent
import app.util2.PreferenceHelper
import app.util2.StringUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import timber.log.Timber

/**
 * All request results are delivered through ModuleCallback and written with LiveData.value, so the
 * callbacks are expected to run on the main thread.
 */
class HomeVMImpl : BaseViewModel() {

    /** The older device module (over the older IDeviceApi), whose calls and beans this model is written for. */
    private val mModule = ModuleProvider.provide(DeviceModuleImpl::class.java)

    /** Runs one of the module's requests into [callback], as the module proxies of getModule do. */
    private fun <T : BaseResponse<*>> Observable<T>.enqueue(callback: ModuleCallback<T>) = ModuleCall<T>().also { it.setObservable(this) }.enqueue(callback)

    /**
     * One page of the filtered device list per successful loadData; isFirstPage is true only when
     * the request restarted at page 1.
     */
    val listValue = MutableLiveData<PageBean<DeviceBean>>()
    /**
     * The whole filtered device list for the map, replaced on each successful loadMapData.
     */
    val listMapValue = MutableLiveData<List<MapData>>()
    /**
     * Markers built by disposeMap; an empty list is published when building fails.
     */
    val listMapOption = MutableLiveData<List<MarkerOptions>>()
    /**
     * Map load failures, including a successful response whose deviceList is null.
     */
    val loadMapError = MutableLiveData<LoadResBean>()

    val deviceInfoRes = MutableLiveData<DeviceInfoBean>()
    val deviceInfoError = MutableLiveData<String>()

    val countDeviceValue = MutableLiveData<CountOfDeviceBean>()
    val listDeviceType = MutableLiveData<List<LabelValueBean>>()
    val listDeviceMode = MutableLiveData<List<LabelValueBean>>()
    val listDeviceStatus = MutableLiveData<List<KeyValueBean>>()

    /**
     * Shared by refreshWorkStatus and unbind: isHandle is true on success and false on error, so
     * only the message tells the two actions apart.
     */
    val handleRes = MutableLiveData<LoadResBean>()

    val weatherValue = MutableLiveData<WeatherBean>()

    val changeCompanyRes = MutableLiveData<LoadResBean>()

    /**
     * Last page loadData has loaded. It starts at 1, so a first call with false requests page 2.
     */
    private var pageNo = 1

    /**
     * Filters sent unchanged to both list requests; -1 and the empty strings are passed through
     * exactly as they are.
     */
    var status = -1
    var deviceTypeId = ""
    var deviceModeId = ""
    var deviceSn = ""

    /**
     * Copy of the last successful map list, cleared and refilled rather than merged.
     */
    private val listAllDevice = mutableListOf<MapData>()

    /**
     * An empty deviceList counts as success. Only a null list or a request error reaches
     * loadMapError.
     */
    fun loadMapData(){
        mModule.listMapDevice(status, deviceTypeId, deviceModeId, deviceSn).enqueue(object : ModuleCallback<BaseResponse<DeviceListBean>>(){
            override fun onSuccess(t: BaseResponse<DeviceListBean>) {
                if (t.data?.deviceList != null){
                    val list = t.data?.deviceList ?: ArrayList<MapData>()
                    listAllDevice.clear()
                    listAllDevice.addAll(list)
                    listMapValue.value = list
                }else{
                    loadMapError.value = LoadResBean.builder().isHandle(true).message("请求失败").build()
                }
            }

            override fun onError(status: Int, message: String) {
                loadMapError.value = LoadResBean.builder().isHandle(true).message(message).build()
            }

        })
    }

    /**
     * 加载数据
     */
    fun loadData(isPush : Boolean){

        // Passing true restarts at page 1. Passing false requests the next page, and pageNo moves
        // to it only once that page loads. Example: after pages 1 and 2, a false call requests page 3.
        val page = if (isPush) 1 else pageNo + 1

        // The page size 20 appears here and in noMoreData(20) below; both must change together.
        mModule.list(status, deviceTypeId, deviceModeId, deviceSn, page, 20).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<DeviceBean>>>(){
            override fun onSuccess(t: BaseResponse<ReturnDataBean<DeviceBean>>) {
                if (t.data?.list != null){
                    // pageNo moves only on success, so retrying after a failed next-page load asks
                    // for the same page again.
                    pageNo = page
                    listValue.value = PageBean.builder<DeviceBean>()
                        .isFirstPage(isPush)
                        .noMore(t.data?.noMoreData(20) ?: true)
                        .list(t.data?.list ?: ArrayList<DeviceBean>())
                        .build()
                }else{
                    // A null list is reported through the inherited errorValue, and pageNo is left
                    // unchanged.
                    errorValue.value = LoadResBean.builder().isHandle(true).message("加载失败").build()
                }
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder().isHandle(true).message(message).build()
            }

        })
    }



    /**
     * 处理bitmap
     */
    fun disposeMap(context: Context, list: List<MapData>) {

        // fromArray(list) emits the whole list as a single item, so map runs once and onNext fires
        // at most once per call.
        Observable.fromArray(list).map(object : Function<List<MapData>, ArrayList<MarkerOptions>>{
            override fun apply(devices: List<MapData>): ArrayList<MarkerOptions> {
                val listMarkOptions = ArrayList<MarkerOptions>()
                for (i in devices.indices) {
                    val device = devices[i]

                    // The device goes into the marker's extras as Gson JSON, with the warn flag
                    // fixed to false.
                    val bundle = Bundle()
                    bundle.putString("key_of_device", Gson().toJson(device))
                    bundle.putBoolean("key_of_is_warn", false)

                    val option = MarkerOptions()
                    option.position(LatLng(device.latitude, device.longitude))
                    option.extraInfo(bundle)
                    val options = RequestOptions()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.mipmap.icon_device)
                    // submit(96, 96).get() blocks until the bitmap loads. This only works because
                    // subscribeOn(Schedulers.io()) keeps the map step off the main thread.
                    val iconBitmap = Glide.with(context)
                        .asBitmap()
                        .load(device.workStatusIcon)
                        .apply(options)
                        .submit(96, 96)
                        .get()
                    // If no bitmap was returned, the bundled device icon is used instead.
                    if (iconBitmap != null){
                        option.icon(BitmapDescriptorFactory.fromBitmap(iconBitmap))
                    }else{
                        option.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_device))
                    }
                    option.draggable(false)

                    listMarkOptions.add(option)
                }
                return listMarkOptions

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ArrayList<MarkerOptions>>{
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: ArrayList<MarkerOptions>) {
                listMapOption.value = t
            }

            // If building any one marker throws, the whole batch is dropped and observers get an
            // empty list instead of partial markers.
            override fun onError(e: Throwable) {
                listMapOption.value = ArrayList()
            }

        })
    }


    /**
     * 是否是相同坐标的设备
     */
    fun isSameLatLngDevice(items : Collection<ClusterItem>) : Boolean{

        // An empty collection gives false. A single item gives true, because it is compared with
        // itself.
        var isSameLatLng = false
        if (items.isNotEmpty()){

            val firstItem = items.first()
            for (item in items){
                // Every item is compared with the first one, and the loop stops at the first
                // mismatch. Example: (30.1, 120.2), (30.1, 120.2), (30.2, 120.2) gives false at
                // the third item. Items with no markerOptions compare null with null, so they
                // count as matching each other.
                isSameLatLng = item.markerOptions?.position?.latitude == firstItem.markerOptions?.position?.latitude && item.markerOptions?.position?.longitude == firstItem.markerOptions?.position?.longitude
                if (!isSameLatLng){
                    break
                }
            }
        }
        return isSameLatLng
    }


    /**
     * 设备数量
     */
    fun countDevice(){
        // Both an error and a null body publish an empty CountOfDeviceBean, so observers cannot
        // tell a failure from a count.
        mModule.countDevice().enqueue(object : ModuleCallback<BaseResponse<CountOfDeviceBean>>(){
            override fun onSuccess(t: BaseResponse<CountOfDeviceBean>) {
                countDeviceValue.value = t.data ?: CountOfDeviceBean()
            }

            override fun onError(status: Int, message: String) {
                countDeviceValue.value = CountOfDeviceBean()
            }
        })
    }

    /**
     * 获取单个设备信息
     */
    fun loadDeviceInfo(id : String){
        // A null body becomes the fixed failure message, and a request error passes the server
        // message through; both go to deviceInfoError.
        mModule.getDeviceInfo(id).enqueue(object : ModuleCallback<BaseResponse<DeviceInfoBean>>(){
            override fun onSuccess(t: BaseResponse<DeviceInfoBean>) {
                if (t.data != null){
                    deviceInfoRes.value = t.data!!
                }else{
                    deviceInfoError.value = "加载失败了"
                }
            }

            override fun onError(status: Int, message: String) {
                deviceInfoError.value = message
            }

        })
    }

    /**
     * 获取设备分类
     */
    fun loadDeviceType(){
        // The options come from the region response's communitys, not from a device-type call. The
        // list starts with a "全部" entry whose value is empty. Example: one community named A with
        // id 7 gives "全部"/"" and then "A"/"7".
        mModule.getRegionOpt().enqueue(object : ModuleCallback<BaseResponse<RegionOptList1>>(){
            override fun onSuccess(t: BaseResponse<RegionOptList1>) {
                val list = ArrayList<LabelValueBean>()

                val bean = LabelValueBean()
                bean.setLabel("全部")
                bean.value = ""
                list.add(bean)

                // If communitys is null, the list holds only the leading entry.
                val listOpts = t.data?.communitys?.iterator()?.asSequence()?.map {
                    val b = LabelValueBean()
                    b.setLabel(it.name)
                    b.value = it.id
                    b
                }?.toList() ?: listOf()
                list.addAll(listOpts)

                listDeviceType.value = list
            }

            override fun onError(status: Int, message: String) {
                // This reports through errorValue with isHandle false, unlike loadData, which uses
                // true.
                errorValue.value = LoadResBean.builder().isHandle(false).message(message).build()
            }
        })
    }

    /**
     * 获取设备型号
     */
    fun loadDeviceMode(){
        // Same shape as loadDeviceType: a leading "全部" entry with an empty value, followed by the
        // returned list as is, or by nothing if the list is null.
        mModule.getDeviceMode().enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<LabelValueBean>>>(){
            override fun onSuccess(t: BaseResponse<ReturnDataBean<LabelValueBean>>) {
                val list = ArrayList<LabelValueBean>()

                val bean = LabelValueBean()
                bean.setLabel("全部")
                bean.value = ""
                list.add(bean)

                val listOpts = t.data?.list ?: ArrayList<LabelValueBean>()
                list.addAll(listOpts)

                listDeviceMode.value = list
            }

            override fun onError(status: Int, message: String) {
                errorValue.value = LoadResBean.builder().isHandle(false).message(message).build()
            }
        })
    }

    /**
     * Builds the list locally and synchronously, with no request. It has five entries in a fixed
     * order: ALL, ONLINE, OFFLINE, MAINTAIN, ALARM. Each label comes from
     * DeviceWorkStatus.getName.
     */
    fun loadDeviceStatus(){
        val list = ArrayList<KeyValueBean>()
        val bean = KeyValueBean()
        bean.setKey(AppConstants.DeviceWorkStatus.ALL)
        bean.value = AppConstants.DeviceWorkStatus.getName(AppConstants.DeviceWorkStatus.ALL)
        list.add(bean)

        val bean1 = KeyValueBean()
        bean1.setKey(AppConstants.DeviceWorkStatus.ONLINE)
        bean1.value = AppConstants.DeviceWorkStatus.getName(AppConstants.DeviceWorkStatus.ONLINE)
        list.add(bean1)

        val bean2 = KeyValueBean()
        bean2.setKey(AppConstants.DeviceWorkStatus.OFFLINE)
        bean2.value = AppConstants.DeviceWorkStatus.getName(AppConstants.DeviceWorkStatus.OFFLINE)
        list.add(bean2)

        val bean3 = KeyValueBean()
        bean3.setKey(AppConstants.DeviceWorkStatus.MAINTAIN)
        bean3.value = AppConstants.DeviceWorkStatus.getName(AppConstants.DeviceWorkStatus.MAINTAIN)
        list.add(bean3)

        val bean4 = KeyValueBean()
        bean4.setKey(AppConstants.DeviceWorkStatus.ALARM)
        bean4.value = AppConstants.DeviceWorkStatus.getName(AppConstants.DeviceWorkStatus.ALARM)
        list.add(bean4)

        listDeviceStatus.value = list
    }


    fun refreshWorkStatus(id : String, workStatus : Int){
        // The response body is ignored; only success or failure reaches handleRes.
        mModule.refreshWorkStatus(id, workStatus).enqueue(object : ModuleCallback<BaseResponse<JSONObject>>(){
            override fun onSuccess(t: BaseResponse<JSONObject>) {
                handleRes.value = LoadResBean.builder().isHandle(true).message("修改成功").build()
            }

            override fun onError(status: Int, message: String) {
                handleRes.value = LoadResBean.builder().isHandle(false).message(message).build()
            }

        })
    }


    fun unbind(id : String) {

        mModule.unbindDevice(id).enqueue(object : ModuleCallback<BaseResponse<JSONObject>>(){
            override fun onSuccess(t: BaseResponse<JSONObject>) {
                handleRes.value = LoadResBean.builder().isHandle(true).message("解绑成功").build()
            }

            override fun onError(status: Int, message: String) {
                handleRes.value = LoadResBean.builder().isHandle(false).message(message).build()
            }

        })
    }


    /**
     * 获取天气
     */
    fun loadWeather(deviceSn : String){
        // A null body or an error leaves weatherValue unchanged; errors are only logged.
        mModule.getDeviceWeather(deviceSn).enqueue(object : ModuleCallback<BaseResponse<WeatherBean>>(){
            override fun onSuccess(t: BaseResponse<WeatherBean>) {
                if (t.data != null){
                    weatherValue.value = t.data!!
                }
            }

            override fun onError(status: Int, message: String) {
                Timber.e("获取天气失败: $message")
            }

        })
    }


    /**
     * 切换公司
     */
    fun changeCompany(account : String, password : String){

        // Falls back to an empty string when the stored preference is missing or null.
        val loginTarget = PreferenceHelper.getString("login_target", "") ?: ""

        mModule.changeCompany(account, password, loginTarget).enqueue(object : ModuleCallback<BaseResponse<Login>>(){
            override fun onSuccess(t: BaseResponse<Login>) {
                // Setting the value notifies active observers right away, so they run before the
                // agent flag and the event below are set.
                changeCompanyRes.value = LoadResBean.builder().isHandle(true).message("切换公司成功").build()
                // The session is marked as agent when the returned company name equals the agent
                // name, as decided by StringUtils.isEquals.
                UserSession.getInstance().setAgent(StringUtils.isEquals(t.data?.companyName, t.data?.agentName))
                // Other screens learn of the switch through this EventBus event carrying the
                // id_change_company id.
                EventBus.getDefault().post(RxBusEvent.newBuilder(R.id.id_change_company).build())
            }

            override fun onError(status: Int, message: String) {
                changeCompanyRes.value = LoadResBean.builder().isHandle(false).message(message).build()
            }

        })
    }

}
