/*
 * Backs a device analysis screen. It fetches the device list and a fixed set of analysis elements.
 * It then fetches the main chart, the device's latest reading with a note, and three further
 * charts, and posts each result or error message into its own LiveData as a ValueResp. Requests go
 * through iModule and finish asynchronously, so every result is delivered with postValue. State
 * from the parent class (type, date, deviceSn, templateId, curEleOption), plus mDaysKey and
 * mLevel, decides what each request asks for, so set them before calling countData or the
 * getOtherChart methods.
 */
package com.qcloud.iot.ui.data.scene020

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.qc.support.ext.valid
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.beans.MultiLevelOpt
import com.qcloud.iot.beans.NoteDto
import com.qcloud.iot.beans.RealTimeData
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.beans.ValueResp
import com.qcloud.iot.beans.XYAxisBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.iot.ext.analysis
import com.qcloud.iot.ui.data.viewmodel.SimpleAnalysisVMImpl
import app.module.base.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import app.util2.DateUtils
import app.util2.GsonHolder
import java.math.BigDecimal
import java.util.Calendar
import timber.log.Timber

class ViewModel : SimpleAnalysisVMImpl() {

    /**
     * Keys for the recent-days options. getDateRange maps them to 6, 13 or 29 days before today
     * and countData maps them to 7, 14 or 30, so today counts as one of the days.
     */
    companion object {
        /**1-近 7 天;2-近 14 天;3-近 30 天*/
        private const val RECENTLY1 = 1
        private const val RECENTLY2 = 2
        private const val RECENTLY3 = 3
    }

    /**当前选中的近N天选项 key*/
    private var mDaysKey: Int? = null

    /**
     * Created on first use through getModule; every request in this class goes through it.
     */
    internal val iModule: IModule by lazy { getModule(IModule::class.java) }

    /**近7/14/30天选项*/
    val mRecentlyOptList: ArrayList<KeyValueBean2> by lazy {
        // Option order matters: getDateRange and countData compare mDaysKey with the keys at
        // indices 0, 1 and 2, so reordering the list changes which window a key selects.
        arrayListOf(
            KeyValueBean2().apply {
                key = RECENTLY1
                label = "近7天"
            },
            KeyValueBean2().apply {
                key = RECENTLY2
                label = "近14天"
            },
            KeyValueBean2().apply {
                key = RECENTLY3
                label = "近30天"
            }
        )
    }

    /**图表数据*/
    val mChartDataResp by lazy { MutableLiveData<ValueResp<Data.I1>>() }

    /**实时数据数据*/
    val mRealTimeDevResp by lazy { MutableLiveData<ValueResp<Data.I3>>() }

    /**
     * mResp3 gets the getOtherChart1Data body unchanged; mResp4 and mResp5 get the series lists
     * built by getOtherChart2Data and getOtherChart3Data.
     */
    val mResp3 by lazy { MutableLiveData<ValueResp<Data.I8>>() }
    val mResp4 by lazy { MutableLiveData<ValueResp<List<XYAxisBean>>>() }
    val mResp5 by lazy { MutableLiveData<ValueResp<List<XYAxisBean>>>() }

    /**场所分析(SHEQU)使用的级别 */
    var mLevel: Int = 1

    /**按照近7/14/30天或月度获取时间*/
    private fun getDateRange(): ArrayList<String> {
        // The list always ends with exactly two entries, even when parsing fails, because every
        // branch adds two. Callers index [0] and [1] without checking.
        val temp = arrayListOf<String>().apply {
            var eDate = ""
            // Fallback for any type other than 3 or 5: a single-day range on date, or on today
            // when date is empty.
            val function: () -> ArrayList<String> = {
                var sDate = date
                if (sDate.isEmpty()) {
                    sDate = DateUtils.formatNow("yyyy-MM-dd")
                }
                arrayListOf(sDate, sDate)
            }
            Timber.d("type $type")
            when (type) {
                // Month mode expects date shaped like 2023-05; for that value the two entries are
                // 2023-05-01 and 2023-05-31.
                3 -> {//月度
                    val year: Int
                    var month = 0
                    var sDate = ""
                    try {//格式 2023-05
                        val yearMonthArray = date.split("-")
                        year = BigDecimal(yearMonthArray[0]).toInt()
                        month = BigDecimal(yearMonthArray[1]).toInt()
                        // Zero-pads the month, so month 5 gives 2023-05-01; this becomes the first
                        // entry returned.
                        eDate = "" + year + "-" + (if (month < 10) "0$month" else "$month") + "-01"
                        // Calendar months count from 0, so set(year, month, 1) with month 5 lands
                        // on June 1, and December rolls to January 1 of the next year. Stepping
                        // back one day then gives the last day of the chosen month, including 28
                        // or 29 for February.
                        val calendar = Calendar.getInstance().apply { //默认当前时间
                            // Calendar 的月份从 0 开始，这里取下个月的 1 号
                            if (month < 12) {
                                set(year, month, 1)
                            } else {
                                set(year + 1, 0, 1)
                            }
                        }
                        calendar.add(Calendar.DATE, -1)
                        sDate = DateUtils.formatDate(calendar.time, "yyyy-MM-dd")
                    } catch (e: Exception) {
                        // If date has no dash or has non-numeric parts, one or both entries stay
                        // empty strings instead of aborting the request.
                        e.printStackTrace()
                    }
                    add(eDate)
                    add(sDate)
                }
                5 -> {//近? 天
                    var sDate: String? = null
                    val eDate2 = DateUtils.formatNow("yyyy-MM-dd")//结束日期是今天
                    try {
                        val calendar = Calendar.getInstance()
                        // The default of -6 also covers a null or unknown mDaysKey, giving a 7-day
                        // window. For example, key 2 gives today minus 13, which is 14 days
                        // counting today.
                        var days = -6
                        if (mDaysKey == mRecentlyOptList[0].key) {
                            days = -6
                        } else if (mDaysKey == mRecentlyOptList[1].key) {
                            days = -13
                        } else if (mDaysKey == mRecentlyOptList[2].key) {
                            days = -29
                        }
                        calendar.add(Calendar.DATE, days)
                        sDate = DateUtils.formatDate(calendar.time, "yyyy-MM-dd")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The start date goes first and today second, matching the month branch, which
                    // puts the first day before the last.
                    add(sDate.valid())
                    add(eDate2)
                }
                else -> {
                    addAll(function())
                }
            }
        }
        Timber.d("sDate ${temp[0]}, eDate ${temp[1]}")
        return temp
    }

    /**
     * Only stores the key and requests nothing. Callers must run countData or the chart methods
     * again for the new window to take effect.
     */
    fun resetDaysKey(key: Int?) {
        mDaysKey = key
    }

    /**获取设备选项*/
    override fun listDevice() {
        Timber.d("get device opt")
        // Errors are posted to errorValue with isHandle(true), both for a failed call and for a
        // reply that yields no devices.
        val errorAction: (String) -> Unit = {
            errorValue.value = LoadResBean.builder()
                .isHandle(true)
                .message(it)
                .build()
        }
        iModule.api1(templateId).enqueue(object : ModuleCallback<ResultsResponse<MultiLevelOpt>>() {
            override fun onSuccess(t: ResultsResponse<MultiLevelOpt>) {
                // The results are converted with the analysis extension; a null results field or
                // an empty outcome is handled the same as an error.
                val olds = t.results?.run { analysis() }
                if (olds.isNullOrEmpty()) {
                    errorAction.invoke("暂无设备数据")
                } else {
                    listDevice.postValue(olds)
                }
            }

            override fun onError(status: Int, message: String) {
                errorAction.invoke(message)
            }

        })
    }

    /** 分析要素选项 */
    override fun loadElement() {
        Timber.d("get element opt")
        //------时段分析=shiduan;场所分析=shequ
        //------行程卡分析symbol=D_DEVICE_VELDALOR_XCKCS_
        //------人员类型 =rytype
        val list: List<ElementBean> = try {
            // The element options are fixed in this JSON literal, not fetched. countData later
            // reads these element codes from curEleOption, where SHEQU adds the level parameter.
            GsonHolder.gsonRef.fromJson(
                "[" +
                        "{\"elementDesc\":\"时段分析\",\"element\":\"SHIDUAN\"}," +
                        "{\"elementDesc\":\"场所分析\",\"element\":\"SHEQU\"}," +
                        "{\"elementDesc\":\"行程卡分析\",\"element\":\"D_DEVICE_JIANKANGMA_XCKCS_\"}," +
                        "{\"elementDesc\":\"人员类型\",\"element\":\"RYTYPE\"}" +
                        "]",
                object : TypeToken<List<ElementBean>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A parse failure publishes an empty option list instead of throwing.
            emptyList()
        }
        listElement.postValue(list)
    }

    @Deprecated("useless")
    override fun getChartDataRequest(sn: String): ModuleCall<BaseResponse<XYListBean>>? {
        return null
    }

    /** 无需要重新获取的数据*/
    @Deprecated("useless")
    override fun countOtherDeviceData(deviceSn: String, deviceName: String) {}

    @Deprecated("useless")
    override fun countOfPreAlarm() {}

    /**获取图表详细分析结果*/
    override fun countData() {
        Timber.d("get chart data")
        // The selected element code decides the level argument: only SHEQU sends mLevel, and every
        // other code sends null.
        val tempName = curEleOption?.element.valid()
        //场所分析时按级别查询
        val callLevel = when (tempName) {
            "SHEQU" -> mLevel
            else -> null
        }
        val temp = mRecentlyOptList
        // Arguments are type, deviceSn, element, date, a fixed 0, the level and the day count.
        // Unlike the other charts, this call sends date itself, not the range from getDateRange.
        val call = iModule.api3(
            type, deviceSn, tempName, date, 0, callLevel,
            when (mDaysKey) {
                // Maps the selected key to 7, 14 or 30 days; with no key selected the count is
                // null.
                temp[0].key -> 7
                temp[1].key -> 14
                temp[2].key -> 30
                else -> null
            }
        )

        call.enqueue(object : ModuleCallback<BaseResponse<Data.I1>>() {
            override fun onSuccess(t: BaseResponse<Data.I1>) {
                /**显示行程卡图表折线数据*/
                t.data?.let { data ->
                    data.mP8?.let {
                        // Every series shares the same labels as its x axis. Names and values come
                        // from the same list, so index i picks one series' name and points.
                        val labels = it.labels ?: emptyList()
                        val valueList = it.values ?: emptyList()
                        val names = valueList.map { item -> item.name.valid() }
                        val values = valueList.map { item -> item.values ?: emptyList() }
                        val array = ArrayList<XYAxisBean>(0)
                        try {
                            for (i in values.indices) {
                                array.add(XYAxisBean().apply {
                                    xAxis = labels
                                    yAxis = values[i]
                                    tag = names[i]
                                })
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Stores the built series back on the response object, so observers of
                        // mChartDataResp read one list whichever source filled it.
                        data.mData = array
                    }
                    data.xckCity?.let {
                        val labels = it.xAxis ?: emptyList()
                        val valueList = it.yAxis ?: emptyList()
                        val names = valueList.map { item -> item.name.valid() }
                        val values = valueList.map { item -> item.values ?: emptyList() }
                        val array = ArrayList<XYAxisBean>(0)
                        try {
                            for (i in values.indices) {
                                array.add(XYAxisBean().apply {
                                    xAxis = labels
                                    yAxis = values[i]
                                    tag = names[i]
                                })
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Assigned after the mP8 block, so when both are present this list
                        // replaces that one.
                        data.mData = array
                    }

                    // A reply without data is posted as a failure with a fixed message, the same
                    // shape as a network error.
                    mChartDataResp.postValue(ValueResp(data, true))
                } ?: mChartDataResp.postValue(ValueResp(null, false, "请求失败"))
            }

            override fun onError(status: Int, message: String) {
                mChartDataResp.postValue(ValueResp(null, false, message))
            }
        })
    }

    /** 获取设备实时数据 */
    override fun getDeviceInfo() {
        Timber.d("get device info")
        val call = iModule.api4(deviceSn)
        call.enqueue(object : ModuleCallback<BaseResponse<RealTimeData<Data.I3>>>() {
            override fun onSuccess(t: BaseResponse<RealTimeData<Data.I3>>) {
                // Only the first entry of mP2 is used.
                val info = t.data?.mP2?.firstOrNull()
                if (info != null) {
                    // The note request starts only after the reading arrives, and the reading is
                    // published only once the note call returns. A failed note call drops the
                    // reading and reports an error.
                    iModule.api5(deviceSn).enqueue(object :
                        ModuleCallback<BaseResponse<NoteDto>>() {
                        override fun onSuccess(t: BaseResponse<NoteDto>) {
                            // A missing note body sets mP13 to null but still counts as success.
                            info.mP13 = t.data?.mP1
                            mRealTimeDevResp.postValue(ValueResp(info, true))
                        }

                        override fun onError(status: Int, message: String) {
                            mRealTimeDevResp.postValue(ValueResp(null, false, message))
                        }

                    })
                } else {
                    // No reading is reported as success with null data, so observers must handle
                    // an empty success.
                    mRealTimeDevResp.postValue(ValueResp(null, true))
                }
            }

            override fun onError(status: Int, message: String) {
                mRealTimeDevResp.postValue(ValueResp(null, false, message))
            }
        })
    }

    /**其他图表数据*/
    fun getOtherChart1Data() {
        Timber.d("getOtherChart1Data")
        // The range depends on type, date and mDaysKey at the moment of the call.
        val dateTime = getDateRange()
        iModule.api8(deviceSn, dateTime[0], dateTime[1]).enqueue(object :
            ModuleCallback<BaseResponse<Data.I8>>() {
            override fun onSuccess(t: BaseResponse<Data.I8>) {
                // The body is forwarded unchanged; a null body still counts as success.
                mResp3.postValue(ValueResp(t.data, true))
            }

            override fun onError(status: Int, message: String) {
                mResp3.postValue(ValueResp(null, false, message))
            }
        })
    }

    /**其他图表数据*/
    fun getOtherChart2Data() {
        Timber.d("getOtherChart2Data")
        val dateTime = getDateRange()
        iModule.api9(deviceSn, dateTime[0], dateTime[1]).enqueue(object :
            ModuleCallback<BaseResponse<Data.I5>>() {
            override fun onSuccess(t: BaseResponse<Data.I5>) {
                val labels = t.data?.data?.labels ?: emptyList()
                val list = t.data?.data?.values ?: emptyList()
                val names = list.map { it.name.valid() }
                val values = list.map { it.values ?: emptyList() }
                // Builds one XYAxisBean per series, all on the shared labels. A missing data block
                // yields an empty list posted as success. If building throws midway, the series
                // added so far are still posted.
                val array = ArrayList<XYAxisBean>(0)
                try {
                    for (i in values.indices) {
                        array.add(XYAxisBean().apply {
                            xAxis = labels
                            yAxis = values[i]
                            tag = names[i]
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mResp4.postValue(ValueResp(array, true))
            }

            override fun onError(status: Int, message: String) {
                mResp4.postValue(ValueResp(null, false, message))
            }
        })
    }

    /**其他图表数据*/
    fun getOtherChart3Data() {
        Timber.d("getOtherChart3Data")
        // Same range and series building as getOtherChart2Data, but the request is api10 and the
        // result goes into mResp5.
        val dateTime = getDateRange()
        iModule.api10(deviceSn, dateTime[0], dateTime[1]).enqueue(object :
            ModuleCallback<BaseResponse<Data.I5>>() {
            override fun onSuccess(t: BaseResponse<Data.I5>) {
                val labels = t.data?.data?.labels ?: emptyList()
                val list = t.data?.data?.values ?: emptyList()
                val names = list.map { it.name.valid() }
                val values = list.map { it.values ?: emptyList() }
                val array = ArrayList<XYAxisBean>(0)
                try {
                    for (i in values.indices) {
                        array.add(XYAxisBean().apply {
                            xAxis = labels
                            yAxis = values[i]
                            tag = names[i]
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mResp5.postValue(ValueResp(array, true))
            }

            override fun onError(status: Int, message: String) {
                mResp5.postValue(ValueResp(null, false, message))
            }
        })
    }
}
