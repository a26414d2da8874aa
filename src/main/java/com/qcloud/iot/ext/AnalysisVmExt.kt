/*
 * Extension functions that let the analysis view models build chart tooltips and run their data
 * requests. getAATooltip reads the filter type and date strings through getFilterType,
 * getFilterDayStr and getFilterMonthStr, then picks a header format or a JavaScript formatter from
 * the shape of the first x-axis category. Each fetch function first checks a device serial and
 * calls the supplied method to get a ModuleCall. It then enqueues a callback built by a paired
 * helper that posts to one data field and one error field on SimpleAnalysisVMImpl. Null or empty
 * response data goes through the same error handler as a failed call, and that handler falls back
 * to the default message.
 */
package com.qcloud.iot.ext

import com.qc.support.ext.valid
import com.qcloud.iot.beans.BingDataBean
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.NameValueBean
import com.qcloud.iot.beans.XYListBean
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.qcloud.iot.dto.ChartDataReqParam
import com.qcloud.iot.singleton.toJsArray
import com.qcloud.iot.ui.data.viewmodel.Dev000AnalVm
import com.qcloud.iot.ui.data.viewmodel.SimpleAnalysisVMImpl
import app.module.base.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.util2.DateUtils
import java.util.Calendar

/**
 * 为了便于看数据，将图表的提示文本改为 日期+时间:00
 * 每条数据都提示时间和数据
 */
fun BaseViewModel.getAATooltip(chartModel: AAChartModel): AATooltip? {
    // Stays null unless one of the local helpers below assigns it, so unhandled filter types and
    // unrecognised label formats give no custom tooltip.
    var result: AATooltip? = null

    // Returns the first category, or "" when categories are null or empty, so the length checks
    // below never see null; an empty chart matches no length case.
    fun getFirstForX(): String {
        val categories = chartModel.categories
        return if (categories != null && categories.isEmpty().not()) categories[0] ?: ""
        else ""
    }

    fun whetherTheSameYear(minusDay: Int): Boolean {
        val instance = Calendar.getInstance()
        val currYear = instance.get(Calendar.YEAR) //获取年
        // Calendar is lenient by default, so a negative day rolls back into earlier months and
        // years; on the 3rd of January, minusDay 6 lands in the previous December and this returns
        // false.
        instance.set(Calendar.DAY_OF_MONTH, instance.get(Calendar.DAY_OF_MONTH) - minusDay)
        return currYear == instance.get(Calendar.YEAR)
    }

    // Only the first category's length is checked, so every label is assumed to share that format.
    fun forDay(filterDayStr: String?) {
        if (filterDayStr.isNullOrEmpty().not()) {
            val xInfo = getFirstForX() //{point.x}时间点, 从categories中取值
            var tipStr = "$filterDayStr {point.x}<br/>"
            // Label "5" (length 1) becomes "<day> 05:00" and "15" (length 2) becomes "<day>
            // 15:00". Lengths 13 and 16 use the label without the day prefix, adding ":00" only
            // for 13. Any other length keeps the default "<day> <label>".
            when (xInfo.length) {
                1 -> {
                    tipStr = "$filterDayStr 0{point.x}:00<br/>"
                }
                2 -> {
                    tipStr = "$filterDayStr {point.x}:00<br/>"
                }
                12 -> {
                    try {
                        // For a 12-character first label, the hour is its last character
                        // zero-padded, and it is written as fixed text rather than as {point.x}.
                        val substring = xInfo.substring(xInfo.length - 1, xInfo.length)
                        tipStr = "$filterDayStr 0$substring:00<br/>"
                    } catch (e: Exception) {
                    }
                }
                13 -> {
                    tipStr = "{point.x}:00<br/>"
                }
                16 -> {
                    tipStr = "{point.x}<br/>"
                }
            }
            // The chart library fills {point.x} with the hovered point's category when it renders
            // the header.
            val aaTooltip = AATooltip().headerFormat(tipStr)
            result = aaTooltip
        }
    }

    fun inTheSameYear(year: String?) {
        if (year.isNullOrEmpty().not()) {
            val xInfo = getFirstForX()

            // A 5-character label is taken as month-day (like "01-01"), so the year is prefixed to
            // give "<year>-01-01"; other label shapes leave result unchanged.
            val tipStr: String? =
                    if (xInfo.length == 5) {
                        "$year-{point.x}<br/>"
                    } else {
                        null
                    }

            if (tipStr != null) {
                val aaTooltip = AATooltip().headerFormat(tipStr)
                result = aaTooltip
            }
        }
    }

    // Used when the recent range crosses New Year, where one year prefix cannot fit every label. A
    // static header cannot map each point to its own year, so a JavaScript formatter is built
    // instead.
    fun inDifferentYears() {
        try {
            // A null categories list throws here, and an empty one throws at categories[0]; both
            // are caught below, leaving result null.
            val categories = chartModel.categories!!

            if (categories[0].length == 5) { //日期,如 01-01
                // If "01-01" is not in the list the index stays 0, so every label gets the current
                // year.
                var indexOfCategoriesStart: Int = 0 //categories开始点的索引
                for (m in categories.indices) {
                    if ("01-01" == categories[m]) {
                        indexOfCategoriesStart = m
                        break
                    }
                }

                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                val previousYear = currentYear - 1
                val timeStrList = ArrayList<String>(0)
                // Example: ["12-30","12-31","01-01","01-02"] gives start index 2, so the first two
                // labels get the previous year and the last two the current year.
                for (j in categories.indices) {
                    val month_day = categories[j]
                    timeStrList.add(
                                    if (j < indexOfCategoriesStart) {
                                        "$previousYear-$month_day"
                                    } else {
                                        "$currentYear-$month_day"
                                    }
                            )

                }
                // Both arrays are written into the script in the same order, so the index of x in
                // arr1 picks its full date from arr2.
                val categoriesArrStr = categories.toJsArray()
                val timeArrStr = timeStrList.toTypedArray().toJsArray()

                // The formatter prints the full date, then one line per point in this.points with
                // a dot in the series colour, the series name and the y value in bold.
                result =
                        AATooltip()
                                .enabled(true)
                                .formatter(
                                        ("\n" +
                                                "                function () {\n" +
                                                "                    var str = '';\n" +
                                                "                    var x = this.x;\n" +
                                                "                    var arr1 = $categoriesArrStr;\n" +
                                                "                    var arr2 = $timeArrStr;\n" +
                                                "                    var index = arr1.indexOf(x);\n" +
                                                "                    str += arr2[index] + '<br/>';\n" +
                                                "                    for (var i = 0; i < this.points.length; i++) {\n" +
                                                "                        var thisPoint = this.points[i];\n" +
                                                "                        var prefixStr = '<span style=\\\"' + 'color:' + thisPoint.color + '; font-size:13px\\\"' + '>●</span>';\n" +
                                                "                        str += prefixStr;\n" +
                                                "                        str += thisPoint.series.name + ': <b>' + thisPoint.y + '</b><br/>';\n" +
                                                "                     }\n" +
                                                "                    return str;\n" +
                                                "                }\n" +
                                                "                ").trimIndent()
                                )

                return
            }
        } catch (e: Exception) {
            // Any failure only prints the trace; result stays null and the chart uses its default
            // tooltip.
            e.printStackTrace()
        }
    }

    fun forMonth(filterMonthStr: String?) {
        if (filterMonthStr.isNullOrEmpty().not()) {
            var year = ""
            try {
                // The year is the text before the first "-", so "2023-05" gives "2023"; with no
                // dash the whole string is used.
                val split = filterMonthStr!!.split("-")
                year = split[0]
            } catch (e: Exception) {
            }

            inTheSameYear(year)
        }
    }

    fun forRecent7() {
        // Six days back because the seven-day range includes today; if that start day is still in
        // this year, every label shares the current year.
        if (whetherTheSameYear(6)) {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString()
            inTheSameYear(currentYear)
        } else {
            inDifferentYears()
        }
    }

    fun forRecent30() {
        // Twenty-nine days back for the thirty-day range that includes today.
        if (whetherTheSameYear(29)) {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString()
            inTheSameYear(currentYear)
        } else {
            inDifferentYears()
        }
    }


    // The two view models use different type codes: Dev000AnalVm uses 2 for seven days and 3 for
    // thirty days, while SimpleAnalysisVMImpl uses 3 for month and 5 for thirty days.
    if (this is Dev000AnalVm) {
        when (this.getFilterType()) {
            1 -> { //天
                forDay(getFilterDayStr())
            }
            2 -> { //近7天
                forRecent7()
            }
            3 -> { //近30天
                forRecent30()
            }
            else -> {
            }
        }
    } else if (this is SimpleAnalysisVMImpl) {
        when (this.getFilterType()) {
            1 -> { //天
                forDay(getFilterDayStr())
            }
            3 -> { //月
                forMonth(getFilterMonthStr())
            }
            5 -> { //近30天
                forRecent30()
            }
            else -> {
            }
        }
    }
    return result
}

/**
 * 智能分析页 筛选条件的值
 */
fun BaseViewModel.getFilterType(): Int? =
        if (this is Dev000AnalVm) {
            // Any other BaseViewModel subtype yields null, which getAATooltip ignores.
            this.type
        } else if (this is SimpleAnalysisVMImpl) {
            this.type
        } else null

/**
 * 智能分析页 年月日的月
 */
fun SimpleAnalysisVMImpl.getFilterMonthStr(): String? =
        if (type == 3) { //月
            // Gives the month string only while the month filter (type 3) is active, so
            // getAATooltip's forMonth sees null otherwise.
            date
        } else null

/**
 * 智能分析页 年月日的日
 */
fun BaseViewModel.getFilterDayStr(): String? {
    // For Dev000AnalVm the day filter always gives today's date as yyyy-MM-dd;
    // SimpleAnalysisVMImpl instead returns its stored date. Other types, or any type other than 1,
    // give null.
    var result: String? = null
    if (this is Dev000AnalVm) {
        if (this.type == 1) {
            result = DateUtils.formatNow("yyyy-MM-dd")
        }
    } else if (this is SimpleAnalysisVMImpl) {
        if (this.type == 1) {
            result = this.date
        }
    }

    return result
}

/**
 * 获取默认的请求参数
 */
fun <T : SimpleAnalysisVMImpl> T.getDefChartDataReqParam(deviceKey: String? = null): ChartDataReqParam {
    // An explicit deviceKey replaces the view model's own serial; element, type and date always
    // come from the view model.
    return ChartDataReqParam(
            deviceKey ?: deviceSn.valid(),
            element,
            type,
            date
    )
}

/**
 * Same flow as getWarning1, but it reads the list field of ReturnDataBean instead of bingData;
 * both post to countOfPreAlarm and preAlarmError.
 */
fun <T : SimpleAnalysisVMImpl> T.getWarning2(
        errorMsg: String = "获取预警总览失败",
        method: (String) -> ModuleCall<BaseResponse<ReturnDataBean<NameValueBean>>>
) {
    // A null message means no server text, so the default errorMsg is posted instead.
    val onError = { err: String? -> preAlarmError.postValue(err ?: errorMsg) }
    val curDeviceSn = deviceSn

    // A blank serial reports the default error and sends no request.
    if (curDeviceSn.valid().isEmpty()) {
        onError(null)
        return
    }

    method(curDeviceSn.valid())
            .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<NameValueBean>>>() {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<NameValueBean>>) {
                    // Missing data and an empty list are both reported as failures rather than
                    // posting an empty list.
                    val tmp = t.data?.list ?: emptyList<NameValueBean>()
                    if (tmp.isEmpty()) {
                        onError(null)
                    } else {
                        countOfPreAlarm.postValue(tmp)
                    }
                }

                override fun onError(status: Int, message: String) {
                    onError(message)
                }
            })
}

/**
 * 获取预警总览 饼图
 * errorMsg 错误提示的默认字段
 * method 获取实例方法
 */
fun <T : SimpleAnalysisVMImpl> T.getWarning1(
        errorMsg: String = "获取预警总览失败",
        method: (String) -> ModuleCall<BaseResponse<BingDataBean>>
) {
    val onError = getWarning1OnError1(this, errorMsg)
    val curDeviceSn = deviceSn

    if (curDeviceSn.valid().isEmpty()) {
        onError(null)
        return
    }

    // The callback and error handler come from the factories below, which capture this view model
    // so their results reach its fields.
    method(curDeviceSn.valid()).enqueue(getWarning1Callback1(this, onError))
}

/**
 * Builds the handler that posts to preAlarmError, using errorMsg when the message is null.
 */
fun getWarning1OnError1(vm: SimpleAnalysisVMImpl, errorMsg: String): (String?) -> Unit =
        { err: String? -> vm.preAlarmError.postValue(err ?: errorMsg) }

fun getWarning1Callback1(vm: SimpleAnalysisVMImpl, onError: (String?) -> Unit) =
        object : ModuleCallback<BaseResponse<BingDataBean>>() {
            override fun onSuccess(t: BaseResponse<BingDataBean>) {
                // A null body or an empty bingData list goes to onError(null), so observers see
                // the default message.
                val tmp = t.data?.bingData ?: emptyList<NameValueBean>()
                if (tmp.isEmpty()) {
                    onError(null)
                } else {
                    vm.countOfPreAlarm.postValue(tmp)
                }
            }

            override fun onError(status: Int, message: String) {
                onError(message)
            }
        }

fun <T : SimpleAnalysisVMImpl> T.getDevData(
        errorMsg: String = "获取当前设备数据失败",
        method: (String) -> ModuleCall<BaseResponse<CurrDeviceBean>>
) {
    // Results go to deviceInfo and failures to deviceError.
    val onError = getDevDataOnError1(this, errorMsg)
    val curDeviceSn = deviceSn

    if (curDeviceSn.valid().isEmpty()) {
        onError(null)
        return
    }

    method(curDeviceSn.valid()).enqueue(getDevDataCallback1(this, onError))
}

fun getDevDataOnError1(vm: SimpleAnalysisVMImpl, errorMsg: String): (String?) -> Unit =
        { err: String? -> vm.deviceError.postValue(err ?: errorMsg) }

fun getDevDataCallback1(vm: SimpleAnalysisVMImpl, onError: (String?) -> Unit) =
        object : ModuleCallback<BaseResponse<CurrDeviceBean>>() {
            override fun onSuccess(t: BaseResponse<CurrDeviceBean>) {
                val data = t.data
                if (data != null) {
                    // Any non-null body is posted as is; only a null body counts as an error.
                    vm.deviceInfo.postValue(data)
                } else {
                    onError(null)
                }
            }

            override fun onError(status: Int, message: String) {
                onError(message)
            }
        }

/**
 * 加载其他设备的图表数据
 * errorMsg 错误提示的默认字段
 * method 获取实例方法
 */
fun <T : SimpleAnalysisVMImpl> T.getDevChartData(
        deviceSn: String,
        deviceName: String,
        errorMsg: String = "加载数据失败",
        method: () -> ModuleCall<BaseResponse<XYListBean>>
) {
    // Errors for this overload go to otherDeviceError, so they stay apart from the current
    // device's chartError.
    val onError = getDevChartDataOnError1(this, errorMsg)

    // This checks the deviceSn parameter, not the view model's serial; the request itself takes no
    // serial, so method must already target the device.
    if (deviceSn.isEmpty()) {
        onError(null)
        return
    }

    // The serial and name are passed to the callback because the response is tagged with them, not
    // with values from the request.
    method().enqueue(getDevChartDataCallback1(this, deviceSn, deviceName, onError))
}

fun getDevChartDataOnError1(vm: SimpleAnalysisVMImpl, errorMsg: String): (String?) -> Unit =
        { err: String? -> vm.otherDeviceError.postValue(err ?: errorMsg) }

fun getDevChartDataCallback1(vm: SimpleAnalysisVMImpl, deviceSn: String, deviceName: String, onError: (String?) -> Unit) =
        object : ModuleCallback<BaseResponse<XYListBean>>() {
            override fun onSuccess(t: BaseResponse<XYListBean>) {
                val data = t.data
                if (data != null) {
                    // The tags let otherDeviceData observers tell which device the series belongs
                    // to.
                    data.deviceSn = deviceSn
                    data.deviceName = deviceName
                    vm.otherDeviceData.postValue(data)
                } else {
                    onError(null)
                }
            }

            override fun onError(status: Int, message: String) {
                onError(message)
            }
        }

/**
 * 加载数据
 * errorMsg 错误提示的默认字段
 * method 获取实例方法
 */
fun <T : SimpleAnalysisVMImpl> T.getDevChartData(
        errorMsg: String = "加载数据失败",
        method: () -> ModuleCall<BaseResponse<XYListBean>>
) {
    // Unlike the other overload, this one uses the view model's own serial and posts to chartData
    // and chartError.
    val onError = getDevChartDataOnError2(this, errorMsg)
    val curDeviceSn = deviceSn

    if (curDeviceSn.valid().isEmpty()) {
        onError(null)
        return
    }

    // The checked serial value is passed on so the posted data is tagged with the same serial that
    // passed the check.
    method().enqueue(getDevChartDataCallback2(this, curDeviceSn.valid(), onError))
}

fun getDevChartDataOnError2(vm: SimpleAnalysisVMImpl, errorMsg: String): (String?) -> Unit =
        { err: String? -> vm.chartError.postValue(err ?: errorMsg) }

fun getDevChartDataCallback2(vm: SimpleAnalysisVMImpl, deviceSn: String, onError: (String?) -> Unit) =
        object : ModuleCallback<BaseResponse<XYListBean>>() {
            override fun onSuccess(t: BaseResponse<XYListBean>) {
                val data = t.data
                if (data != null) {
                    data.deviceSn = deviceSn
                    vm.chartData.postValue(data)
                } else {
                    onError(null)
                }
            }

            override fun onError(status: Int, message: String) {
                onError(message)
            }
        }

/**
 * 获取要素
 * errorMsg 错误提示的默认字段
 * method 获取实例方法
 */
fun <T : SimpleAnalysisVMImpl> T.getElementList(
        errorMsg: String = "获取要素失败",
        method: (String) -> ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
) {
    // Elements are fetched with the current serial; results go to listElement and failures to
    // elementError.
    val onError = getElementListOnError1(this, errorMsg)
    val curDeviceSn = deviceSn

    if (curDeviceSn.valid().isEmpty()) {
        onError(null)
        return
    }

    method(curDeviceSn.valid()).enqueue(getElementListCallback1(this, onError))
}

fun getElementListOnError1(vm: SimpleAnalysisVMImpl, errorMsg: String): (String?) -> Unit =
        { err: String? -> vm.elementError.postValue(err ?: errorMsg) }

fun getElementListCallback1(vm: SimpleAnalysisVMImpl, onError: (String?) -> Unit) =
        object : ModuleCallback<BaseResponse<ReturnDataBean<ElementBean>>>() {
            override fun onSuccess(t: BaseResponse<ReturnDataBean<ElementBean>>) {
                // An empty element list is treated as a failure, so listElement only ever receives
                // a non-empty list from this call.
                val tmp = t.data?.list ?: emptyList<ElementBean>()
                if (tmp.isEmpty()) {
                    onError(null)
                } else {
                    vm.listElement.postValue(tmp)
                }
            }

            override fun onError(status: Int, message: String) {
                onError(message)
            }
        }

/**
 * 获取当前的设备号
 */
fun <T : SimpleAnalysisVMImpl> T.getCurDevSn() = deviceSn.valid()
