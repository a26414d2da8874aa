/*
 * Builds the request parameters for one element's report from the user's filter choices and picks
 * the matching statistics endpoint. It also supplies the device options list and the element list
 * for a chosen device. All three calls share one API proxy, created when the class is
 * instantiated.
 */
package com.qc.iot.scene.analysis.biz.n040

import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import app.util2.DateUtils
import scene.angle.chart.StatApi
import app.helper2.ImagePickerUtils
import io.reactivex.Observable

internal class Module1 : GraphicViewApiSubImpl() {

    private val mApi: StatApi =
        ApiFactory.get().create(StatApi::class.java)

    /**
     * Device serial and element are added first and are shared by every branch; the branch then
     * picks one endpoint, so later criteria are ignored once an earlier one is set.
     */
    override fun getData(
        filterCriteriaDto: FilterCriteriaDto
    ): Observable<BaseResponse<Any>> {
        return HashMap<String, Any>().let {
            // The safe cast turns a key that is not a String into null before it reaches the
            // helper.
            ImagePickerUtils.putIfNotEmpty(
                it, "deviceSn", filterCriteriaDto.mDevice?.key as? String
            )
            ImagePickerUtils.putIfNotEmpty(
                it, "element", filterCriteriaDto.mElement?.key as? String
            )
            // Checked first, so a filter with both a date and a month set queries by date only and
            // never sends "month".
            if (filterCriteriaDto.mDate != null) {
                filterCriteriaDto.mDate?.key.let { mDate ->
                    ImagePickerUtils.putIfNotEmpty(
                        it, "date", mDate as? String
                    )
                }
                mApi.getElementReportByDate(it)
            } else if (filterCriteriaDto.mMonth != null) {
                filterCriteriaDto.mMonth?.key.let { mMonth ->
                    ImagePickerUtils.putIfNotEmpty(
                        it, "month", mMonth as? String
                    )
                }
                mApi.getElementReportByMonth(it)
            } else if (filterCriteriaDto.isRecently30) {
                mApi.getElementReportByThirtyDays(it)
            } else {
                it["date"] = DateUtils.formatNow("yyyy-MM-dd")
                mApi.getElementReportByDate(it)
            }
        }
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        return mApi.getShowMountList(HashMap<String, Any>().also {
            ImagePickerUtils.putIfNotEmpty(it, "search_EQ_dataTemplatePerson", templateKey)
        }).map {
            Resp.List.B<Any>().also { result ->
                result.results = it.data?.list
            }
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        return mApi.getElementList(HashMap<String, Any>().apply {
            // Added unconditionally, unlike the other parameters, so an empty serial is still
            // sent.
            put("deviceSn", devSn)
        })
    }

}
