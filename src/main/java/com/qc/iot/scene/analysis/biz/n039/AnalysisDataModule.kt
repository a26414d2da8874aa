/*
 * Supplies the analysis screen with report data, device options and element options through one
 * StatApi instance created with the module. getData turns the filter into a request map and picks
 * a report endpoint. getDeviceOpt lists mounted devices. getElementOpt makes no network call and
 * emits a fixed element list.
 */
package com.qc.iot.scene.analysis.biz.n039

import app.analysis.fragment.data.StatApi
import app.helper2.StringUtils
import app.network.ApiFactory
import app.util2.DateUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.parser.ElementOptParser
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class AnalysisDataModule : GraphicViewApiSubImpl() {
    private val mModule = ApiFactory.instance.create(StatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["deviceSn"] = StringUtils.orDefault(filterCriteriaDto.mDevice?.key as? String)
        map["element"] = StringUtils.orDefault(filterCriteriaDto.mElement?.key as? String)
        // Branches are checked in order, so a set day wins over a set month, and both win over
        // isRecently30. For example, with mDate and mMonth both set, the by-date report is called
        // with only "date" added. With none of them set, today's date is used.
        return when {
            null != filterCriteriaDto.mDate ->// 日
                return mModule.getElementReportByDate(map.apply {
                    // A day whose key is not a String still goes to the by-date endpoint, carrying
                    // only deviceSn and element.
                    filterCriteriaDto.mDate?.key?.let { d ->
                        if (d is String) {
                            put("date", d)
                        }
                    }
                })
            null != filterCriteriaDto.mMonth ->//月
                return mModule.getElementReportByMonth(map.apply {
                    filterCriteriaDto.mMonth?.key?.let { m ->
                        if (m is String) {
                            put("month", m)
                        }
                    }
                })
            filterCriteriaDto.isRecently30 -> mModule.getElementReportByThirtyDays(map)
            else -> {
                map["date"] = DateUtils.formatNow("yyyy-MM-dd")//兜底
                return mModule.getElementReportByDate(map)
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mModule.showMountList(HashMap<String, Any>().apply {
            // An empty templateKey sends no filter, and only the returned list is copied into
            // results.
            if (templateKey.isNotEmpty())
                put("search_EQ_dataTemplatePerson", templateKey)
        }).map { r ->
            Resp.List.B<Any>().apply {
                results = r.data?.list
            }
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        // Emits one response with status 200 and six parsed elements (the X, Y and Z angle and
        // acceleration), then completes.
        return Observable.create { e ->
            BaseResponse<Any>().apply {
                status = 200
                data =
                    ElementOptParser.parseData("{\"list\":[{\"elementDesc\":\"X轴角度-°\",\"element\":\"AngleX\"},{\"elementDesc\":\"Y轴角度-°\",\"element\":\"AngleY\"},{\"elementDesc\":\"Z轴角度-°\",\"element\":\"AngleZ\"},{\"elementDesc\":\"X轴加速度-g\",\"element\":\"AddspeedX\"},{\"elementDesc\":\"Y轴加速度-g\",\"element\":\"AddspeedY\"},{\"elementDesc\":\"Z轴加速度-g\",\"element\":\"AddspeedZ\"}]}")
            }.apply {
                e.onNext(this)
                e.onComplete()
            }
        }
    }
}
