/*
 * Drives an analysis screen for one device type, made of a line chart, a pie chart of alarm
 * counts, a ranked percentage list, and a device-info card with map markers. The nested ViewModel
 * loads each data set from mModule, or from embedded JSON when fakeData is set, and publishes each
 * result to its own MutableLiveData. bindData observes those streams and sends each one to a
 * refresh method that redraws its part of the screen. Radio groups write the period codes mFilter1
 * and mFilter2 into the ViewModel before reloading, because each request reads the code when it is
 * sent. Line-chart series carry LABEL1 to LABEL4 tags, which the overlay, ordering and
 * de-duplication overrides use to tell them apart.
 */
package com.qcloud.iot.ui.data.widget

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.google.gson.reflect.TypeToken
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.adapters.PercentListAdapter
import com.qcloud.iot.beans.AxisDto
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.Dev006
import com.qcloud.iot.beans.DeviceElementBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.beans.XYListBean
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.qcloud.iot.ext.createDefaultFanChartOptions
import com.qcloud.iot.ext.getDefDeviceElement
import com.qcloud.iot.ext.getDefSeriesElement
import com.qcloud.iot.ext.toJavaScriptString
import com.qcloud.iot.ui.data.viewmodel.SimpleAnalysisVMImpl
import com.qc.support.widget.WebScrollView
import com.qcloud.iot.widgets.pop.SelectDeviceWithChildPop
import app.module.base.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean
import app.image.ImageLoader
import app.util2.GsonHolder
import app.util2.StringUtils
import com.qcloud.qclib.widget.customview.EmptyLayout
import java.math.BigDecimal
import java.util.Collections

/**
 * Screen fragment built on SimpleAnalysisFragment with the nested ViewModel. It implements the
 * chart hooks that base declares (series overlay, ordering, de-duplication, axis lists) using the
 * four labelled series from mChartDataResp.
 */
class Dev006AnalFrag : SimpleAnalysisFragment<Dev006AnalFrag.ViewModel>() {

    /**
     * When fakeData is true, each loader that would call mModule parses a built-in JSON document
     * instead and publishes to the same LiveData, so the fragment code path is the same for both
     * sources.
     */
    class ViewModel(private val fakeData: Boolean = false) : SimpleAnalysisVMImpl() {

        /**
         * Period filter passed to dev006Api4. The radio group in initView3 sets it to 3, 2 or 1.
         * It starts at 1 to match the group opening with view_14 checked, which maps to 1,
         * because that initial check does not fire the listener.
         */
        var mFilter1 = 1

        /**
         * Period code passed to dev006Api5 by getChartData1. The view_8 radio group sets it to 3,
         * 2 or 1, and it stays 1 until the user picks an option, because that group is given no
         * initial check.
         */
        var mFilter2 = 1

        /**
         * Wraps the message in a LoadResBean with isHandle set to true. The fragment's errorValue
         * observer only shows messages whose isHandle is true, so these always appear in
         * mEmptyLayout4.
         */
        private fun onError(error: String) {
            errorValue.value = LoadResBean.builder()
                    .isHandle(true)
                    .message(error)
                    .build()
        }

        /**
         * Flattens a three-level tree into one pre-order list: each root (isChild 1) is followed
         * by its mounts (2), and each mount by its persons (3). A parent's deviceSn is its
         * children's SNs joined with ";". Children are visited in reverse order, so a root with
         * mounts A (persons S1, S2) and B (person S3) gives the order root, B, S3, A, S2, S1. This
         * sets A to "S2;S1" and the root to "S3;S2;S1".
         */
        private fun analysis(devList: List<Dev006.Dto3>) {
            val resultList = arrayListOf<TemplateDeviceBean>()

            // With no roots, an error is sent and listDevice is not updated, so the selector keeps
            // its previous list.
            if (devList.isEmpty()) {
                onError("该账号还没有设备数据哦")
                return
            }

            for (dev3 in devList) {
                val treeItem1 = TemplateDeviceBean()
                resultList.add(treeItem1)
                treeItem1.isChild = 1
                treeItem1.name = dev3.rootName
                val sn1List = arrayListOf<String>()

                // A null or empty rootList gives the root no children, but the root is still added
                // and its deviceSn is still assigned from an empty join.
                val rootList = if (dev3.rootList.isNullOrEmpty()) {
                    emptyList()
                } else {
                    dev3.rootList!!
                }
                // reversed() walks from the last entry to the first, which sets both the display
                // order and the order of SNs in the joined strings.
                for (item1 in rootList.reversed()) {
                    val treeItem2 = TemplateDeviceBean()
                    resultList.add(treeItem2)
                    treeItem2.isChild = 2
                    treeItem2.name = item1.mountName
                    val sn2List = arrayListOf<String>()

                    val personList = if (item1.personList.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        item1.personList!!
                    }
                    for (item2 in personList.reversed()) {
                        val treeItem3 = TemplateDeviceBean()
                        resultList.add(treeItem3)
                        treeItem3.isChild = 3
                        treeItem3.name = item2.name
                        treeItem3.deviceSn = item2.deviceSn
                        treeItem3.deviceLabelName = item2.deviceLabelName
                        // The join gets the SN after valid(), while treeItem3.deviceSn keeps the
                        // value exactly as received.
                        sn2List.add(item2.deviceSn.valid())
                    }
                    treeItem2.deviceSn = StringUtils.join(sn2List, ";")
                    // The mount's already-joined string is added as one element, so the root's
                    // deviceSn is a join of joins that uses the same ";" separator.
                    sn1List.add(treeItem2.deviceSn!!)
                }
                treeItem1.deviceSn = StringUtils.join(sn1List, ";")
            }

            // The first entry, a root, is marked selected before the name filter runs.
            if (resultList.isNotEmpty()) {
                resultList[0].isSelect = true
            }
            // Entries with a null or empty name are dropped at any level. Their SNs stay in their
            // parents' joined deviceSn because the joins were built earlier.
            listDevice.value = resultList.filter { !it.name.isNullOrEmpty() }
        }

        /**
         * Parses an embedded ResultsResponse and sends it through analysis, just as a network
         * response would be handled.
         */
        private fun fakeDeviceList() {
            val responseType = object : TypeToken<ResultsResponse<Dev006.Dto3>>() {}.type
            val dataResp = GsonHolder.gsonRef.fromJson<ResultsResponse<Dev006.Dto3>>(
                    "{\"message\":\"\u64cd\u4f5c\u6210\u529f\",\"exceptionMessage\":null,\"status\":200,\"loadUrl\":null,\"data\":{},\"totalRow\":1,\"pageSize\":9999,\"pageNo\":1,\"results\":[{\"rootName\":\"\u5168\u533a\u9632\u75ab\u4eba\u5361\u5206\u6790\",\"rootList\":[{\"personList\":[{\"id\":\"3f9d99c752234c578dff08cd5ea37be4\",\"createDate\":\"2022-01-29 11:30:57\",\"updateDate\":\"2022-01-29 13:50:38\",\"createUser\":\"be23d8f1ecd04718bd78681887d556ed\",\"updateUser\":\"be23d8f1ecd04718bd78681887d556ed\",\"sceneCode\":\"renlian1\",\"sceneConfig\":\"{\\\"renkaguishu\\\":\\\"\u4eba\u53611\\\"}\",\"address\":\"\u793a\u4f8b\u79d1\u521b\u56ed\",\"chargPersonId\":\"be23d8f1ecd04718bd78681887d556ed\",\"chargPerson\":\"DEMO\",\"chargPersonPhone\":\"13000000000\",\"cityCode\":\"440400000000\",\"cityName\":\"\u73e0\u6d77\u5e02\",\"communityId\":\"3699065fea7940608bfdddee238e39ab\",\"communityName\":\"\u9ad8\u65b0\u533a\",\"delayNotifyTime\":null,\"delayNotify\":0,\"deviceId\":\"2e371a7268f04678bea53cf18082453b\",\"deviceSn\":\"QC00070007070100000002\",\"deviceClassifyName\":\"\u5f71\u50cf\",\"deviceTypeName\":\"\u4eba\u8138\u6293\u62cd\u5206\u6790\",\"deviceLabelName\":\"\u4eba\u53611\",\"customButtons\":null,\"deviceConnectionStatus\":\"\u5728\u7ebf\",\"deviceConnectionStatusKey\":0,\"districtCode\":\"440402000000\",\"districtName\":\"\u9999\u6d32\u533a\",\"installImage\":\"7654e58661fd4818accac3c9e9f02d1b\",\"installImageUrl\":null,\"latitude\":\"22.368013\",\"longitude\":\"113.594425\",\"name\":\"\u4eba\u8138\u9632\u75ab#2\",\"noticeEndTime\":\"\",\"noticeStartTime\":\"\",\"idCard\":null,\"workStatus\":1,\"hasWarn\":0,\"workStatusIcon\":null,\"workStatusStr\":\"\u542f\u52a8\u76d1\u6d4b\",\"provinceCode\":\"440000000000\",\"provinceName\":\"\u5e7f\u4e1c\u7701\",\"remark\":null,\"smsNoticeStatus\":1,\"telephoneNoticeStatus\":1,\"urgencyPerson\":\"[]\",\"zipCode\":null,\"personWarnContent\":null}],\"mountName\":\"\u4eba\u53611\"}]}]}",
                    responseType)

            val devList = dataResp.results ?: emptyList()
            analysis(devList)
        }

        /**
         * Sets listElement directly from an embedded element list and skips the wrapper that
         * loadElement unwraps.
         */
        private fun fakeElementList() {
            val responseType = object : TypeToken<List<ElementBean>>() {}.type
            listElement.value = GsonHolder.gsonRef.fromJson(
                    "[{\"elementDesc\":\"\u8f66\u6d41\u91cf\",\"element\":\"D_DEVICE_KAKOU_CLL_\"},{\"elementDesc\":\"\u8f66\u724c\u5730\",\"element\":\"D_DEVICE_KAKOU_CPD_\"},{\"elementDesc\":\"\u65b0\u80fd\u6e90\",\"element\":\"D_DEVICE_KAKOU_NEC_CLL_\"},{\"elementDesc\":\"\u5cf0\u503c\",\"element\":\"D_DEVICE_KAKOU_CLL_\"}]",
                    responseType)
        }

        /**
         * Returns the embedded response's item list, or an empty list when data or its dataList is
         * missing.
         */
        private fun fakeAlarmData(): List<Dev006.Dto2.Item> {
            val responseType = object : TypeToken<BaseResponse<Dev006.Dto2>>() {}.type
            return GsonHolder.gsonRef.fromJson<BaseResponse<Dev006.Dto2>>(
                    "{\"message\":\"\u64cd\u4f5c\u6210\u529f\",\"exceptionMessage\":null,\"status\":200,\"loadUrl\":null,\"data\":{\"bingData\":[{\"value\":100,\"name\":\"nam1\"},{\"value\":200,\"name\":\"name2\"},{\"value\":60,\"name\":\"name3\"},{\"value\":66,\"name\":\"name4\"}]}}",
                    responseType)
                    .data?.dataList ?: emptyList()
        }

        /**
         * Publishes embedded line-chart data. Unlike countData, it does not copy deviceSn onto the
         * result.
         */
        private fun fakeCountData() {
            val responseType = object : TypeToken<BaseResponse<Dev006.Dto1>>() {}.type
            val dto1 = GsonHolder.gsonRef.fromJson<BaseResponse<Dev006.Dto1>>(
                    "{\"message\":\"\u64cd\u4f5c\u6210\u529f\",\"exceptionMessage\":null,\"status\":200,\"loadUrl\":null,\"data\":{\"all\":{\"yAxis\":[500,400,300,200,100],\"xAxis\":[\"2022-01-29 00:30\",\"2022-01-29 01:00\",\"2022-01-29 01:30\",\"2022-01-29 02:00\",\"2022-01-29 02:30\"],\"count\":18219},\"enter\":{\"yAxis\":[250,200,150,100,50],\"xAxis\":[\"2022-01-29 00:30\",\"2022-01-29 01:00\",\"2022-01-29 01:30\",\"2022-01-29 02:00\",\"2022-01-29 02:30\"],\"count\":13327},\"leave\":{\"yAxis\":[100,80,60,40,20],\"xAxis\":[\"2022-01-29 00:30\",\"2022-01-29 01:00\",\"2022-01-29 01:30\",\"2022-01-29 02:00\",\"2022-01-29 02:30\",\"2022-01-29 03:00\"],\"count\":4892},\"totalrl\":{\"yAxis\":[100,80,85,92,75],\"xAxis\":[\"2022-01-29 00:30\",\"2022-01-29 01:00\",\"2022-01-29 01:30\",\"2022-01-29 02:00\",\"2022-01-29 02:30\",\"2022-01-29 03:00\"],\"count\":4892}}}",
                    responseType)
            mChartDataResp.value = dto1?.data
        }

        /**
         * Applies the same AxisDto to XYListBean conversion as getChartData1's success path.
         */
        private fun fakeBarChartData() {
            val responseType = object : TypeToken<BaseResponse<AxisDto>>() {}.type
            val dto1 = GsonHolder.gsonRef.fromJson<BaseResponse<AxisDto>>(
                    "{\"message\":\"\u64cd\u4f5c\u6210\u529f\",\"exceptionMessage\":null,\"status\":200,\"loadUrl\":null,\"data\":{\"yAxis\":[100,95,90,85,80,75,70,65,60,55,50,45,40,35,30,25,20,15,10,5],\"xAxis\":[\"\u6a21\u62df1\",\"\u6a21\u62df2\",\"\u6a21\u62df3\",\"\u6a21\u62df4\",\"\u6a21\u62df5\",\"\u6a21\u62df6\",\"\u6a21\u62df7\",\"\u6a21\u62df8\",\"\u6a21\u62df9\",\"\u6a21\u62df10\",\"\u6a21\u62df11\",\"\u6a21\u62df12\",\"\u6a21\u62df13\",\"\u6a21\u62df14\",\"\u6a21\u62df15\",\"\u6a21\u62df16\",\"\u6a21\u62df17\",\"\u6a21\u62df18\",\"\u6a21\u62df19\",\"\u6a21\u62df20\"]}}",
                    responseType)
            val temp = XYListBean()
            temp.xList = dto1.data?.xAxis
            // Y values are stored as strings, and refreshChartData1 parses them back with
            // BigDecimal.
            temp.yList = dto1.data?.yAxis?.map { it.toString() }
            mChartDataResp1.value = temp
        }

        /**
         * Builds a Dto6 from two embedded documents: a detail item for data1 and a node list for
         * data2, where missing nodes become an empty list.
         */
        private fun fakeDeviceInfo() {
            val devInfo1 = GsonHolder.gsonRef.fromJson(
                    "{\"image\":\"https://img.example/20220223/QC00070007070100000024/QC00070007070100000024_face_pic_20220223-062813-966.jpg\",\"address\":\"\u793a\u4f8b\u8def1\u53f7\u793a\u4f8b\u5c0f\u533a-\u4e1c\u5317\u95e8\",\"chargPerson\":\"TESTER\",\"captureTime\":\"2022-02-23 06:28:06\",\"latitude\":\"22.371264\",\"Mustache\":\"\u65e0\",\"warnDate\":\"2022-02-23 06:28:06\",\"Gender\":\"\u7537\",\"image2\":\"https://img.example/20220223/QC00070007070100000024/QC00070007070100000024_body_pic_20220223-062813-966.jpg\",\"mountStatus\":\"\u65e0\",\"deviceLabelName\":\"\u56f4\u5408\u9632\u63a7\",\"chargPersonPhone\":\"13000000001\",\"GlassesStyle\":\"\u65e0\",\"Expression\":\"\u6b63\u5e38\",\"name\":\"\u793a\u4f8b\u5c0f\u533a\u4e1c\u5317\u95e8\uff08\u793a\u4f8b\u5927\u9053\uff09\",\"Hat\":\"\u65e0\",\"communityName\":\"\u9ad8\u65b0\u533a\",\"Age\":\"64\",\"longitude\":\"113.586459\",\"HairStyle\":\"\u672a\u77e5\"}",
                    Dev006.Dto4.Item::class.java)
            val responseType = object : TypeToken<BaseResponse<Dev006.Dto5>>() {}.type
            val devInfo2 = GsonHolder.gsonRef.fromJson<BaseResponse<Dev006.Dto5>>(
                    "{\"message\":\"\u64cd\u4f5c\u6210\u529f\",\"exceptionMessage\":null,\"status\":200,\"loadUrl\":null,\"data\":{\"nodes\":[{\"latitude\":\"22.383955\",\"personId\":\"ae62ccdb04774c40933c8282186f1f80\",\"deviceId\":\"317353ccb11b4a90a7adcbf2508dfdc8\",\"deviceSn\":\"QC00070007070100000062\",\"deviceName\":\"\u793a\u4f8b\u533b\u9662-1\u697c\u95e8\u8bca\u5927\u5385\u4eba\u8138\",\"longitude\":\"113.53255\"},{\"latitude\":\"22.38396\",\"personId\":\"9dc9d95bed0d453c80145f55aa34b979\",\"deviceId\":\"63713c43011f46f4a633d7b10f930d60\",\"deviceSn\":\"QC00070007070100000063\",\"deviceName\":\"\u793a\u4f8b\u533b\u9662-1\u697c\u4f4f\u9662\u90e8\u4eba\u8138\",\"longitude\":\"113.533112\"},{\"latitude\":\"22.38396\",\"personId\":\"d9e7415270db4b6daaf2141bb4c4ffd1\",\"deviceId\":\"025db58578664d6ca80163de7db6e157\",\"deviceSn\":\"QC00070007070100000067\",\"deviceName\":\"\u793a\u4f8b\u533b\u9662-\u653e\u5c04\u79d1\u4fa7\u95e8\u4eba\u8138\",\"longitude\":\"113.533112\"}]}}",
                    responseType)
            val dto6 = Dev006.Dto6()
            dto6.data1 = devInfo1
            dto6.data2 = devInfo2.data?.nodes ?: emptyList()
            // postValue hands the value to the main thread for delivery, whereas the other
            // embedded loaders set value directly.
            mDevInfoResp.postValue(dto6)
        }

        /**
         * Loads the device tree for templateId. Results go through analysis, and failures go
         * through the ViewModel's onError into errorValue.
         */
        override fun listDevice() {
            if (fakeData) {
                fakeDeviceList()
                return
            }
            // 请求数据库数据
            mModule.dev006Api1(templateId).enqueue(object : ModuleCallback<ResultsResponse<Dev006.Dto3>>() {
                override fun onSuccess(dataResp: ResultsResponse<Dev006.Dto3>) {
                    val devList = dataResp.results ?: emptyList()
                    analysis(devList)
                }

                override fun onError(status: Int, message: String) {
                    // The qualifier calls the ViewModel's one-argument onError rather than the
                    // callback's own two-argument override.
                    this@ViewModel.onError(message)
                }
            })
        }

        override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>>? {
            return null
        }

        override fun countOtherDeviceData(deviceSn: String, deviceName: String) {
        }

        /**
         * Loads the element options for the current deviceSn. A missing data or list publishes an
         * empty list, and a failure publishes its message to elementError.
         */
        override fun loadElement() {
            if (fakeData) {
                fakeElementList()
                return
            }
            // 请求数据库数据
            mModule.dev006Api2(deviceSn).enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>() {
                override fun onSuccess(dataResp: BaseResponse<ReturnDataBean<ElementBean>>) {
                    val responseData = dataResp.data
                    val deviceList = responseData?.list ?: emptyList()
                    listElement.value = deviceList
                }

                override fun onError(status: Int, message: String) {
                    elementError.value = message
                }
            })
        }

        /**
         * Requests line-chart data using type, deviceSn, the current element's name passed through
         * valid(), date and a fixed 0. A success with null data is reported as a chart error
         * instead of being published.
         */
        override fun countData() {
            if (fakeData) {
                fakeCountData()
                return
            }
            mModule.dev006Api3(type, deviceSn, curEleOption?.element.valid(), date, 0)
                    .enqueue(object : ModuleCallback<BaseResponse<Dev006.Dto1>>() {
                        override fun onSuccess(dataResp: BaseResponse<Dev006.Dto1>) {
                            val responseData = dataResp.data
                            if (responseData != null) {
                                // The ViewModel's deviceSn at the moment the response arrives is
                                // written onto the data before observers receive it.
                                responseData.deviceSn = deviceSn
                                mChartDataResp.value = responseData
                            } else {
                                chartError.value = "加载数据失败"
                            }
                        }

                        override fun onError(status: Int, message: String) {
                            chartError.value = message
                        }
                    })
        }

        /**
         * Result handling for the device-info request is left to DeviceResultCallback, which is
         * given this ViewModel.
         */
        override fun getDeviceInfo() {
            if (fakeData) {
                fakeDeviceInfo()
                return
            }
            mModule.dev006Api6(deviceSn).enqueue(DeviceResultCallback(this))
        }

        /**
         * Loads alarm counts for the pie chart. mFilter1 is read when the request is sent, so the
         * radio listener sets it before triggering a load. Missing data publishes an empty list,
         * which refreshFanChart shows as empty.
         */
        override fun countOfPreAlarm() {
            if (fakeData) {
                mFanChartDataResp.value = fakeAlarmData()
                return
            }
            mModule.dev006Api4(deviceSn, mFilter1)
                    .enqueue(object : ModuleCallback<BaseResponse<Dev006.Dto2>>() {
                        override fun onSuccess(dataResp: BaseResponse<Dev006.Dto2>) {
                            val responseData = dataResp.data
                            val items = responseData?.dataList ?: emptyList()
                            mFanChartDataResp.value = items
                        }

                        override fun onError(status: Int, message: String) {
                            preAlarmError.value = message
                        }
                    })
        }

        /**
         * Loads the ranked list data for mFilter2 and converts the AxisDto into an XYListBean with
         * string y values. Failures go to mBarChartDataErrorResp1, which the fragment shows in
         * mEmptyLayout4.
         */
        fun getChartData1() {
            if (fakeData) {
                fakeBarChartData()
                return
            }
            mModule.dev006Api5(deviceSn, mFilter2)
                    .enqueue(object : ModuleCallback<BaseResponse<AxisDto>>() {
                        override fun onSuccess(dataResp: BaseResponse<AxisDto>) {
                            val temp = XYListBean()
                            temp.xList = dataResp.data?.xAxis
                            temp.yList = dataResp.data?.yAxis?.map { it.toString() }
                            mChartDataResp1.value = temp
                        }

                        override fun onError(status: Int, message: String) {
                            mBarChartDataErrorResp1.value = message
                        }
                    })
        }

        /**
         * Each result stream is created lazily on first access, either by bindData's observe call
         * or by a loader, so both sides share the same instance.
         */
        val mChartDataResp: MutableLiveData<Dev006.Dto1> by lazy {
            MutableLiveData<Dev006.Dto1>()
        }

        val mFanChartDataResp: MutableLiveData<List<Dev006.Dto2.Item>> by lazy {
            MutableLiveData<List<Dev006.Dto2.Item>>()
        }

        val mChartDataResp1: MutableLiveData<XYListBean> by lazy {
            MutableLiveData<XYListBean>()
        }

        val mBarChartDataErrorResp1: MutableLiveData<String> by lazy {
            MutableLiveData<String>()
        }

        val mDevInfoResp: MutableLiveData<Dev006.Dto6> by lazy {
            MutableLiveData<Dev006.Dto6>()
        }
    }

    companion object {
        /**
         * Tags for the four line-chart series. LABEL1 is the series built from data1, and LABEL2
         * to LABEL4 map to data2 through data4 in getOverlyingDevChartData.
         */
        private const val LABEL1 = "1"
        private const val LABEL2 = "2"
        private const val LABEL3 = "3"
        private const val LABEL4 = "4"
    }

    /**
     * These lazy lookups cache their first result, including null, so they must first be read
     * after the fragment's view exists.
     */
    private val mEmptyLayout2 by lazy { view?.findViewById<EmptyLayout>(R.id.view_4) }
    private val mEmptyLayout4 by lazy { view?.findViewById<EmptyLayout>(R.id.view_12) }
    /**
     * On first access, this inflates layout_dev_006_info into the custom info container and
     * returns the container. Later reads reuse the same inflated content.
     */
    private val mConstraintLayout by lazy {
        val constraintLayout = view?.findViewById<ConstraintLayout>(R.id.layout_custom_device_info)
        constraintLayout?.apply {
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_dev_006_info, this, true)
        }
    }
    private val mRecyclerView by lazy { view?.findViewById<RecyclerView>(R.id.view_19) }
    /**
     * Device selector popup produced by DevSelectorPopFactory for this fragment. Its list is
     * replaced whenever listDevice emits.
     */
    private val mDevSelector by lazy(DevSelectorPopFactory(this))
    /**
     * Copy of the latest device list. The selector button checks it for emptiness before opening
     * the popup.
     */
    internal val mDevOptionList by lazy { arrayListOf<TemplateDeviceBean>() }
    private val mListAdapter by lazy { PercentListAdapter(requireContext(), R.mipmap.ic_005) }
    /**
     * Overlays currently on the map, kept so that refreshDevInfo can remove exactly these before
     * adding new markers.
     */
    private val mMarkerOptionsList by lazy { arrayListOf<Overlay>() }

    /**
     * Adds a fixed, non-draggable marker at latLng. The overlay is recorded only when the map view
     * and its map both exist.
     */
    private fun addLocationPoint(latLng: LatLng) {
        val mapView = view?.findViewById<TextureMapView>(R.id.view_15)
        val options = MarkerOptions()
        options.position(latLng)
        options.draggable(false)
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location))
        mapView?.map?.addOverlay(options)?.let { mMarkerOptionsList.add(it) }
    }

    /**
     * Builds four series from the yAxis lists of data1 to data4, pairing each with a name string
     * and label at the same index. The x axis comes from data2, and the total is shown in the info
     * card before the chart is redrawn.
     */
    private fun refreshLineChart(data: Dev006.Dto1) {
        finishRefresh()
        displayChart()
        val yList = arrayListOf(data.data1?.yAxis, data.data2?.yAxis, data.data3?.yAxis, data.data4?.yAxis)
        val nameList = arrayListOf(
                getString(R.string.cw_0066),
                getString(R.string.cw_0067),
                getString(R.string.cw_0068),
                getString(R.string.cw_0069))
        val labelList = arrayListOf(
                LABEL1,
                LABEL2,
                LABEL3,
                LABEL4)
        // All three lists have exactly four entries, so indices 0 to 3 cover them in step.
        // addElement replaces any earlier series with the same SN and label.
        for (index in 0..3) {
            val element = getDeviceElement(yList[index], nameList[index], labelList[index])
            addElement(element)
        }

        // Reading mConstraintLayout here inflates the info card on first use and makes it visible
        // again after refreshChartDataByCurDev hid it.
        mConstraintLayout?.apply {
            visibility = View.VISIBLE
            val textView: AppCompatTextView? = findViewById(R.id.text_view_1)
            textView?.text = getString(R.string.cw_0070, data.total.valid())
        }
        val xList = data.data2?.xAxis ?: emptyList()
        refreshXAxis(xList)
        refreshChart()
    }

    /**
     * Pairs labels with values by index, up to the shorter list. For example, x ["a","b","c"] and
     * y ["5","20"] give a=5 and b=20, which are listed as b then a after the descending sort.
     * BigDecimal throws on a value that is not a number.
     */
    private fun refreshChartData1(data: XYListBean) {
        val xList = data.xList
        val yList = data.yList
        if (xList.isNullOrEmpty() || yList.isNullOrEmpty()) {
            displayChartEmpty(mEmptyLayout4, getString(R.string.tip_no_statistics_data))
            return
        }
        displayChart(mEmptyLayout4)
        val minSize = kotlin.math.min(xList.size, yList.size)
        val listItem = arrayListOf<PercentListAdapter.Item>()
        for (index in 0 until minSize) {
            val item = PercentListAdapter.Item(xList[index], BigDecimal(yList[index]).toFloat())
            listItem.add(item)
        }
        mListAdapter.replaceList(listItem.sortedByDescending { it.percent })
    }

    /**
     * Shows the empty state for an empty list, or when no count is above zero. Otherwise it sets
     * categories and a single series of name and count pairs, then draws the chart with a tooltip
     * formatter built from the same counts.
     */
    private fun refreshFanChart(data1: List<Dev006.Dto2.Item>) {
        if (data1.isEmpty()) {
            displayChartEmpty(mAlarmEmptyLayout, getString(R.string.tip_no_statistics_data))
            return
        }

        displayChart(mAlarmEmptyLayout)

        val fanChartAAData = data1.map { it.data1 }
        val categories = data1.map { it.name ?: "" }

        // The labelled run lets return@outSide leave forEach at the first positive count. A plain
        // return@forEach would only skip to the next item.
        var notEmpty = false
        run outSide@{
            data1.forEach {
                if (it.data1 > 0) {
                    notEmpty = true
                    return@outSide
                }
            }
        }
        if (!notEmpty) {
            displayChartEmpty(mAlarmEmptyLayout, getString(R.string.tip_no_statistics_data))
            return
        }

        // Each entry becomes a two-element array of name and count, with null names shown as empty
        // labels.
        val autoMergeData = data1
                .map { arrayOf<Any>(it.name ?: "", it.data1) }
                .toTypedArray<Any>()
        mAlarmFanChartModel
                .categories(categories.toTypedArray())
                .series(
                        arrayOf(
                                AASeriesElement()
                                        .name("时段分析")
                                        .data(autoMergeData)
                        )
                )
        // Draws the chart from options built by createDefaultFanChartOptions, with the JavaScript
        // formatter passed in as a string.
        view?.findViewById<AAChartView>(2131231088)
                ?.aa_drawChartWithChartOptions(mAlarmFanChartModel.createDefaultFanChartOptions(getJsFormatter(fanChartAAData)))
    }

    /**
     * Returns a JavaScript tooltip function with the counts inlined as an array literal and looked
     * up by this.point.index, so the list must be in the same order as the series data. For counts
     * [100, 200], hovering the second slice shows 200 and a share of 66.67.
     */
    private fun getJsFormatter(list: List<Int>): String {
        val jsFormatter = """
            function () {
                let list1 = ${list.toJavaScriptString()};
                let value1 = this.point.name + "<br/>";
                let value2 = this.point.percentage.toFixed(2);
                let value3 = "预警次数：" + list1[this.point.index] + "<br/>";
                let value4 = "占比：" + value2 + "% <br/>";
                let content = value1 + value3 + value4;
                return content;
            }
            """.trimIndent()
        return jsFormatter
    }

    override fun initViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    /**
     * The base setup runs first, then the four screen sections are wired in order.
     */
    override fun initViewAndData() {
        super.initViewAndData()
        initView1()
        initView2()
        initView3()
        initView4()
    }

    /**
     * Each LiveData stream is paired with the refresh method for its section. The fragment itself
     * is the lifecycle owner for every observer.
     */
    override fun bindData() {
        super.bindData()
        // Device-list errors are shown in the percentage-list empty layout, mEmptyLayout4.
        mViewModel?.errorValue?.observe(this, { loadResBean ->
            if (loadResBean.isHandle) {
                displayChartError(mEmptyLayout4, loadResBean.getMessage(requireContext()))
            }
        })
        // The cached list is replaced rather than appended to, and then handed to the selector
        // popup.
        mViewModel?.listDevice?.observe(this, { list ->
            mDevOptionList.clear()
            mDevOptionList.addAll(list)
            mDevSelector.replaceList(mDevOptionList)
        })
        mViewModel?.mChartDataResp?.observe(this, { dev3Dto2 ->
            refreshLineChart(dev3Dto2)
        })
        mViewModel?.mFanChartDataResp?.observe(this, { data1 ->
            refreshFanChart(data1)
        })
        mViewModel?.mChartDataResp1?.observe(this, { data1 ->
            refreshChartData1(data1)
        })
        mViewModel?.mBarChartDataErrorResp1?.observe(this, { string ->
            displayChartError(mEmptyLayout4, string)
        })
        mViewModel?.mDevInfoResp?.observe(this, { dto ->
            refreshDevInfo(dto)
        })
    }

    /**
     * Fills the info card and the map. The image URL is also kept in mCurDevThumbnail. view_3
     * shows p4 and p0 joined by " - ", so p4 "A" and p0 "B" give "A - B", and p0 "B" alone gives
     * "B". The view is hidden when the result is empty.
     */
    private fun refreshDevInfo(dto: Dev006.Dto6) {
        val context = requireContext()
        displayChart(mEmptyLayout2)
        dto.data1?.let { data ->
            val imgUrl = data.image.valid()
            mCurDevThumbnail = imgUrl
            view?.findViewById<AppCompatImageView?>(R.id.view_11)?.let {
                ImageLoader.loadRounded(context, it, imgUrl, R.mipmap.ic_006, 0)
            }
            view?.findViewById<AppCompatTextView?>(R.id.view_3)?.let {
                var text = ""
                if (!data.p4.isNullOrEmpty()) {
                    text += data.p4.valid()
                }
                if (!data.p0.isNullOrEmpty()) {
                    text += if (text.isEmpty()) {
                        data.p0.valid()
                    } else {
                        " - " + data.p0.valid()
                    }
                }
                if (text.isEmpty()) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                    it.text = text.valid()
                }
            }
            // p2 is always written, through valid(), and unlike the other two text views this one
            // is never hidden.
            view?.findViewById<AppCompatTextView?>(R.id.view_5)?.text = data.p2.valid()
            // This label is hidden when p3 is null or empty.
            view?.findViewById<AppCompatTextView?>(R.id.view_6)?.let {
                if (data.p3.isNullOrEmpty()) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                    it.text = data.p3.valid()
                }
            }
        }

        // The map is hidden and the old markers are removed before any early return, so an empty
        // node list leaves a hidden, cleared map.
        val nodes = dto.data2 ?: emptyList()
        val mapView = view?.findViewById<TextureMapView>(R.id.view_15)
        mapView?.visibility = View.GONE
        mapView?.map?.removeOverLays(mMarkerOptionsList)
        mMarkerOptionsList.clear()
        if (nodes.isEmpty()) {
            return
        }
        mapView?.visibility = View.VISIBLE
        // A null coordinate becomes "0.0", and a coordinate that is not a number makes BigDecimal
        // throw.
        val latLngNodeList = nodes.map {
            LatLng(BigDecimal(it.latitude ?: "0.0").toDouble(), BigDecimal(it.longitude ?: "0.0").toDouble())
        }
        for (node in latLngNodeList) {
            addLocationPoint(node)
        }
        if (latLngNodeList.isNotEmpty()) {
            // The camera centres on the first node, at zoom 12 when there are several nodes and 16
            // when there is one.
            moveCamera(latLngNodeList[0], if (latLngNodeList.size > 1) 12f else 16f)
        }
    }

    /**
     * Sets the title and hides view_2. The view_20 button shows a toast when no devices are
     * loaded, and otherwise opens the selector from the bottom of the activity.
     */
    private fun initView1() {
        view?.findViewById<AppCompatTextView?>(R.id.view_18)?.text = getString(R.string.cw_0061)
        view?.findViewById<View?>(R.id.view_2)?.visibility = View.GONE
        view?.findViewById<View?>(R.id.view_20)?.setOnClickListener {
            if (mDevOptionList.isEmpty()) {
                showToast(R.string.toast_no_device)
                return@setOnClickListener
            }
            // 以页面内容根布局的第一个子View为锚点，从底部弹出
            val contentView = activity?.findViewById<View>(android.R.id.content) as? ViewGroup
            contentView?.getChildAt(0)?.let {
                mDevSelector.showAtLocation(it, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    /**
     * Sets the info empty layout's minimum height to the chart height, stops the outer scroll view
     * from taking map drags, and gives view_6 a rounded border with a warning-coloured stroke.
     */
    private fun initView2() {
        view?.findViewById<EmptyLayout?>(R.id.view_4)?.apply {
            setMinHeight(resources.getDimensionPixelSize(R.dimen.chart_view_height))
        }
        val scrollView = view?.findViewById<WebScrollView>(R.id.scroll_view)
        view?.findViewById<TextureMapView?>(R.id.view_15)?.apply {
            // 触摸地图时禁止外层滚动控件拦截事件
            setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> scrollView?.requestDisallowInterceptTouchEvent(false)
                    else -> scrollView?.requestDisallowInterceptTouchEvent(true)
                }
                // Returning false leaves the touch event for the map itself to handle, so the map
                // can still pan and zoom.
                false
            }
        }
        view?.findViewById<AppCompatTextView>(R.id.view_6)?.apply {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.cornerRadius = 4f
            gradientDrawable.setStroke(2, ContextCompat.getColor(requireContext(), R.color.colorWarning))
            gradientDrawable.setColor(Color.parseColor("#FEEAEC"))
            background = gradientDrawable
        }
    }

    /**
     * Labels the three period buttons and shows the view_17 group. view_14 is checked before the
     * listener is attached, so that initial check starts no request. Later choices set mFilter1 to
     * 3 for view_7, 2 for view_13 and 1 otherwise, then call loadPreAlarm.
     */
    private fun initView3() {
        view?.findViewById<AppCompatTextView?>(R.id.view_23)?.text = getString(R.string.cw_0063)
        view?.findViewById<AppCompatRadioButton?>(R.id.view_7)?.text = getString(R.string.btn_curr_month)
        view?.findViewById<AppCompatRadioButton?>(R.id.view_13)?.text = getString(R.string.btn_curr_week)
        view?.findViewById<AppCompatRadioButton?>(R.id.view_14)?.text = getString(R.string.btn_yesterday)
        view?.findViewById<View?>(2131230893)?.visibility = View.GONE
        view?.findViewById<View?>(R.id.view_16)?.visibility = View.GONE
        view?.findViewById<RadioGroup?>(R.id.view_17)?.apply {
            visibility = View.VISIBLE
            check(R.id.view_14)
            setOnCheckedChangeListener { _, checkedId ->
                mViewModel?.mFilter1 = when (checkedId) {
                    R.id.view_7 -> 3
                    R.id.view_13 -> 2
                    else -> 1
                }
                loadPreAlarm()
            }
        }
    }

    /**
     * Shows the loading state first. The result later replaces it through mChartDataResp1 or
     * mBarChartDataErrorResp1.
     */
    private fun getPercentData() {
        displayChartLoading(mEmptyLayout4)
        mViewModel?.getChartData1()
    }

    /**
     * Retry and the view_8 period group both reload the percentage list. view_9 maps to 3, view_10
     * to 2, and any other choice to 1, and the code is stored before the reload reads it.
     */
    private fun initView4() {
        mEmptyLayout4?.setOnRetryClickListener {
            getPercentData()
        }
        view?.findViewById<RadioGroup?>(R.id.view_8)?.apply {
            setOnCheckedChangeListener { _, checkedId ->
                mViewModel?.mFilter2 = when (checkedId) {
                    R.id.view_9 -> 3
                    R.id.view_10 -> 2
                    else -> 1
                }
                getPercentData()
            }
        }
        mRecyclerView?.apply {
            adapter = mListAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Reloads only the percentage list.
     */
    private fun refreshCustomChartData() {
        getPercentData()
    }

    /**
     * The current-device charts are refreshed first, then the percentage list.
     */
    override fun refreshChartDataWhenFilterChange() {
        refreshChartDataByCurDev()
        refreshCustomChartData()
    }

    /**
     * Hides the info card so the old total is not shown while new line data loads;
     * refreshLineChart shows it again. The percentage list is then reloaded.
     */
    override fun refreshChartDataByCurDev() {
        mConstraintLayout?.visibility = View.GONE
        super.refreshChartDataByCurDev()
        getPercentData()
    }

    /**
     * The current device's series is always named with cw_0066 and tagged LABEL1.
     */
    override fun getCurDevElement(yList: List<*>): DeviceElementBean {
        return getDeviceElement(yList, getString(R.string.cw_0066), LABEL1)
    }

    /**
     * For each chart entry other than LABEL1, takes data2, data3 or data4's yAxis by label, cuts
     * it to left..right through getYList, and rebuilds the entry with its label. Entries with any
     * other label, or without data, are dropped by mapNotNull.
     */
    override fun getOverlyingDevChartData(left: Int, right: Int): List<DeviceElementBean> {
        val response = mViewModel?.mChartDataResp?.value
        return chartDevList.filter { LABEL1 != it.label }.mapNotNull { deviceElement ->
            var yList: Array<Int>? = null
            when (deviceElement.label) {
                LABEL2 -> {
                    yList = response?.data2?.yAxis?.toTypedArray()
                }
                LABEL3 -> {
                    yList = response?.data3?.yAxis?.toTypedArray()
                }
                LABEL4 -> {
                    yList = response?.data4?.yAxis?.toTypedArray()
                }
            }
            if (yList != null) {
                val seriesElement = getDefSeriesElement(getYList(yList, left, right).toTypedArray(), deviceElement.element?.name)
                getDefDeviceElement(deviceElement.deviceSn, deviceElement.deviceName, seriesElement).apply {
                    label = deviceElement.label
                }
            } else {
                null
            }
        }
    }

    /**
     * Falls back to an empty list when no line data has arrived yet.
     */
    override fun getLineChartCurDevXList(): List<String> {
        return mViewModel?.mChartDataResp?.value?.data1?.xAxis ?: Collections.emptyList()
    }

    override fun getLineChartCurDevYList(): List<Any> {
        return mViewModel?.mChartDataResp?.value?.data1?.yAxis ?: Collections.emptyList()
    }

    /**
     * Moves the first LABEL1 entry to the front while the rest keep their order, so [L2, L1, L3]
     * becomes [L1, L2, L3].
     */
    override fun reorder() {
        val index = chartDevList.indexOfFirst { StringUtils.isEquals(LABEL1, it.label) }
        if (index != -1) {
            val element = chartDevList[index]
            chartDevList.removeAt(index)
            chartDevList.add(0, element)
        }
    }

    /**
     * An entry with the same SN and label is removed, and the new one goes to the end rather than
     * into the old slot. Adding A/1 to [A/1, A/2] gives [A/2, A/1], and reorder then puts LABEL1
     * first again.
     */
    override fun addElement(element: DeviceElementBean) {
        val index = chartDevList.indexOfFirst {
            StringUtils.isEquals(it.deviceSn, element.deviceSn)
                    && StringUtils.isEquals(it.label, element.label)
        }
        if (index != -1) {
            chartDevList.removeAt(index)
        }
        chartDevList.add(element)
    }

    /**
     * A device change here only reloads the percentage list, and the device argument is not used.
     */
    public override fun onDeviceChange(device: TemplateDeviceBean?) {
        refreshCustomChartData()
    }

    override val layoutId: Int
        get() = R.layout.frag_dev_006_anal

    override fun refreshDevice(dto: CurrDeviceBean) {

    }
}
