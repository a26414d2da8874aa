/*
 * Builds query maps from a FilterCriteriaDto and turns them into XphStatApi report, device-list
 * and element-list requests. getData first puts the device serial and element key into one params
 * map, then picks a report endpoint according to which filters are set. getDeviceOpt reshapes the
 * device-list response into a Resp.List.B, so the caller gets a plain results list. Each call
 * builds a fresh map, so calls share no state beyond the API instance.
 */
package com.qc.iot.scene.analysis.biz.n031

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse

import app.network.ApiFactory
import app.helper2.ImagePickerUtils
import app.scene.analysis.device.XphStatApi
import app.util2.DateUtils
import io.reactivex.Observable

import java.util.HashMap

class Module1: GraphicViewApiSubImpl() {

    private val mApi = ApiFactory.getInstance().create(XphStatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {

        val params = HashMap<String, Any>()
        val tmpDevice = filterCriteriaDto.mDevice
        if (tmpDevice != null) {
            // When the key holds a semicolon, only the text before the first semicolon is sent as
            // deviceSn, so "abc;def" sends "abc"; a key without one is sent whole, and a key that
            // is not a String adds nothing.
            val tmpKey = tmpDevice.key as? String
            if (tmpKey != null) {
                ImagePickerUtils.putIfNotEmpty(
                    params, "deviceSn",
                    if (tmpKey.contains(";")) {
                        tmpKey.split(";")[0]
                    } else {
                        tmpKey
                    }
                )
            }
        }
        ImagePickerUtils.putIfNotEmpty(params, "element", filterCriteriaDto.mElement?.key as? String)

        // Precedence is date, then month, then the thirty-day flag: a set date always wins. With
        // nothing set, the request falls back to today's date in yyyy-MM-dd form, so
        // getReportByDate serves both an explicit date and the default.
        val dateIsAll = filterCriteriaDto.mDate == null

        return when {
            dateIsAll -> {
                val monthIsAll = filterCriteriaDto.mMonth == null
                when {
                    monthIsAll -> {
                        // 最近30天，否则默认当天
                        if (filterCriteriaDto.isRecently30) {
                            mApi.getReportByThirtyDays(params)
                        } else {
                            params["date"] = DateUtils.formatNow("yyyy-MM-dd")
                            mApi.getReportByDate(params)
                        }
                    }
                    else -> {
                        val month = filterCriteriaDto.mMonth!!.key as? String
                        ImagePickerUtils.putIfNotEmpty(params, "month", month)
                        mApi.getReportByMonth(params)
                    }
                }
            }
            else -> {
                val date = filterCriteriaDto.mDate!!.key as? String
                ImagePickerUtils.putIfNotEmpty(params, "date", date)
                mApi.getReportByDate(params)
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mApi.getShowMountList(
            HashMap<String, Any>().apply {
                // An empty templateKey leaves the map without any search_EQ_dataTemplatePerson
                // entry, so the request carries no filter at all rather than an empty equality
                // filter.
                if (templateKey.isNotEmpty()) {
                    put("search_EQ_dataTemplatePerson", templateKey)
                }
            }
        ).map {
            val rsp = Resp.List.B<Any>()
            // Null data gives null results.
            val list = it.data
            rsp.results = list?.list
            rsp
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        // Unlike getData, devSn is sent unchanged here, with no splitting on semicolons.
        return mApi.getElementList(hashMapOf<String, Any>("deviceSn" to devSn))
    }
}
