/*
 * Chart data source that turns filter criteria into ShuifeiApi report requests and also loads
 * device and element options. getData builds a request map from the chosen device and element,
 * swapping in the scene configuration's shoubuSn when the element is flagged isShoubu. It then
 * picks the by-date, by-month or thirty-day report according to the period the criteria set.
 * getDeviceOpt reshapes the mount list into a Resp.List.B, and getElementOpt asks for a device's
 * elements by serial number.
 */
package com.qc.iot.scene.analysis.biz.n035

import app.helper2.orDefault
import app.helper2.putIfNotEmpty
import app.scene.analysis.data.ShuifeiApi
import app.network.ApiFactory
import app.util2.DateUtils
import com.google.gson.Gson
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

/**
 * 数据源
 *
 */
class Module1 : GraphicViewApiSubImpl() {

    private val mApi = ApiFactory.getInstance().create(ShuifeiApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val data = HashMap<String, Any>()
        val element = filterCriteriaDto.mElement
        val device = filterCriteriaDto.mDevice
        val devSn = (device?.key as? String).orDefault()

        // Only an isShoubu element on an Option.Device.B reads adConfig.shoubuSn, and a malformed
        // sceneConfig throws out of getData here; when this gives an empty value, the device key
        // is used instead.
        val deviceSn: String = if ((element as? Element)?.isShoubu == true && device is Option.Device.B) {
            val adConfig = Gson().fromJson(
                device.sceneConfig.orDefault(),
                Config::class.java
            )?.adConfig
            adConfig?.shoubuSn.orDefault()
        } else ""

        // 存在多个设备编号时取第一个
        data.putIfNotEmpty("deviceSn", (if (deviceSn.isNotEmpty()) deviceSn else devSn).let {
            // For example, "A1;B2" sends A1, while "A1" is sent unchanged.
            if (it.contains(";")) it.split(";")[0] else it
        })
        // An element key that is not a String is cast to null here.
        data.putIfNotEmpty("element", element?.key as? String)

        val day = filterCriteriaDto.mDate
        val month = filterCriteriaDto.mMonth
        // The order of precedence is day, then month, then the 30-day flag; when none is set,
        // today's date in yyyy-MM-dd form requests the daily report.
        return (when {
            day != null -> {
                data.putIfNotEmpty("date", day.key as? String)
                mApi.getReportByDate(data)
            }
            month != null -> {
                data.putIfNotEmpty("month", month.key as? String)
                mApi.getReportByMonth(data)
            }
            // No period key is added, so only deviceSn and element go to the 30-day report.
            filterCriteriaDto.isRecently30 -> {
                mApi.getReportByThirtyDays(data)
            }
            else -> {
                data.put("date", DateUtils.formatNow("yyyy-MM-dd"))
                mApi.getReportByDate(data)
            }
        })
    }

    /**
     * A non-empty templateKey adds search_EQ_dataTemplatePerson to the mount-list request; an
     * empty one sends no filter key.
     */
    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mApi.getMountList(HashMap<String, Any>().apply {
            if (templateKey.isNotEmpty()) {
                put("search_EQ_dataTemplatePerson", templateKey)
            }
        }).map {
            // Copies only data.list into results, so a null data leaves results null.
            Resp.List.B<Any>().apply {
                val device = it.data
                this.results = device?.list
            }
        }
    }

    /**
     * The devSn is put into the map even when it is empty.
     */
    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        return mApi.getElementList(HashMap<String, Any>().apply {
            put("deviceSn", devSn)
        })
    }
}
