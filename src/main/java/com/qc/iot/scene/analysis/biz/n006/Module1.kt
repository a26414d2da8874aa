/*
 * Builds n006 element-report, mount-list and element-list requests from a FilterCriteriaDto
 * against the waterlevel StatApi. getData trims the device key and converts element and statType
 * to integers where it can. It then picks one endpoint by which time filter is set.
 */
package com.qc.iot.scene.analysis.biz.n006

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.analysis.waterlevel.StatApi
import app.helper2.ImagePickerUtils
import app.helper2.StringUtils
import app.util2.DateUtils
import io.reactivex.Observable
import app.network.ApiFactory

class Module1 : GraphicViewApiSubImpl() {
    private val mApi = ApiFactory.getInstance().create(StatApi::class.java)
    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val keyVals = kotlin.collections.hashMapOf<String, Any?>()
        ImagePickerUtils.putIfNotEmpty(
            keyVals,
            "deviceSn",
            filterCriteriaDto.mDevice?.run {
                (this.key as? String)?.run {
                    if (this.contains(";")) {
                        this.split(";")[0]
                    } else {
                        this
                    }
                }
            }
        )
        try {
            // Going through BigDecimal lets decimal text convert: "3.0" and "3.7" both become 3.
            // Text that does not parse throws, is caught, and leaves element out of the map.
            keyVals["element"] = StringUtils.orDefault(filterCriteriaDto.mElement?.key as? String).toBigDecimal().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // If the option key does not convert to an Int, statType is left out of the map.
            keyVals["statType"] = filterCriteriaDto.radioGroupOptKey.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val date = filterCriteriaDto.mDate
        val month = filterCriteriaDto.mMonth
        val hour = filterCriteriaDto.mHour
        // Precedence is date, then month, then the 30-day flag, and otherwise today as yyyy-MM-dd.
        return when {
            date != null -> {
                ImagePickerUtils.putIfNotEmpty(keyVals, "date", date.key as? String)
                mApi.getElementReportByDate(keyVals)
            }
            month != null -> {
                ImagePickerUtils.putIfNotEmpty(keyVals, "month", month.key as? String)
                mApi.getElementReportByMonth(keyVals)
            }
            filterCriteriaDto.isRecently30 -> {
                mApi.getElementReportByThirtyDays(keyVals)
            }
            else -> {
                keyVals["date"] = DateUtils.formatNow("yyyy-MM-dd")
                mApi.getElementReportByDate(keyVals)
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mApi.getMountList(
            hashMapOf<String, Any?>().apply {
                // An empty template key adds no filter, so the mount list is requested unfiltered.
                if (templateKey.isNotEmpty()) {
                    put("search_EQ_dataTemplatePerson", templateKey)
                }
            }
        ).map {
            // There is no empty-list fallback here, so results is null when data or list is null.
            Resp.List.B<Any>().also { b ->
                b.results = it.data?.list
            }
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        return mApi.getElementList(hashMapOf<String, Any?>().apply {
            put("deviceSn", devSn)
        })
    }
}
