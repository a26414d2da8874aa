/*
 * Supplies a chart view with element report data, device options and a fixed list of measuring
 * elements, each as an Observable. getData picks one of three CjwyStatApi report endpoints from
 * the filter, getDeviceOpt reshapes the mount list into a Resp.List.B, and getElementOpt builds
 * its result locally with no request.
 */
package com.qc.iot.scene.analysis.biz.n028

import app.network.ApiFactory
import app.helper2.orDefault
import app.stat.data.CjwyStatApi
import app.util2.DateUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.parser.ElementOptParser
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module1 : GraphicViewApiSubImpl() {

    private val mModule = ApiFactory.getInstance().create(CjwyStatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {

        val map: HashMap<String, Any?> = HashMap()

        val device1 = filterCriteriaDto.mDevice?.key as? String
        map["deviceSn"] = device1.orDefault()

        val element = filterCriteriaDto.mElement?.key as? String
        map["element"] = element.orDefault()

        // Filters are checked in the order date, month, recent thirty days, and the first one set
        // wins; with none set, today's report is fetched. A date or month key that is not a String
        // makes the call return at once without that entry, against the same endpoint.
        if (filterCriteriaDto.mDate != null) {
            // 日期
            map["date"] = filterCriteriaDto.mDate?.key as? String ?: return mModule.getElementReportByDate(
                map
            )
            return mModule.getElementReportByDate(map)
        } else if (filterCriteriaDto.mMonth != null) {
            // 月份
            map["month"] = filterCriteriaDto.mMonth?.key as? String ?: return mModule.getElementReportByMonth(
                map
            )
            return mModule.getElementReportByMonth(map)
        } else if (filterCriteriaDto.isRecently30) {
            // 近三十日
            return mModule.getElementReportByThirtyDays(map)
        } else {
            // 当日
            map["date"] = DateUtils.formatNow("yyyy-MM-dd")
            return mModule.getElementReportByDate(map)
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        val map: HashMap<String, Any?> = HashMap()
        // An empty templateKey adds no filter, so the whole mount list is requested.
        if (templateKey.isNotEmpty()) {
            map["search_EQ_dataTemplatePerson"] = templateKey
        }
        return mModule.getMountList(map)
            .map {
                val data = it.data
                // Only results is set, from data.list; a null data leaves results null.
                Resp.List.B<Any>().apply {
                    results = data?.list
                }
            }
    }

    /**
     * 获取测点信息
     */
    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        // Emits one response with status 200 holding the parsed fixed list of three elements, then
        // completes.
        return Observable.create {
            val resp = BaseResponse<Any>()
            resp.status = 200
            resp.data = ElementOptParser.parseData(
                "{\"list\":[{\"elementDesc\":\"沉降偏移\",\"element\":\"D_DEVICE_CHENJIANGWEIYI_\"},{\"elementDesc\":\"黄基高度\",\"element\":\"D_DEVICE_CHENJIANGWEIYI_HJ_\"},{\"elementDesc\":\"珠基高度\",\"element\":\"D_DEVICE_CHENJIANGWEIYI_ZJ_\"}]}"
            )
            it.onNext(resp)
            it.onComplete()
        }
    }
}
