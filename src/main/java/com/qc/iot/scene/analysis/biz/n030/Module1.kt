/*
 * Turns filter criteria into a query map and sends it to one of three StatApi element-report
 * endpoints: by date, by month or over the last thirty days. It also serves device options,
 * filtered by template, and element options for a device. Each call returns the Observable from
 * StatApi, so the request runs when a subscriber subscribes.
 */
package com.qc.iot.scene.analysis.biz.n030

import app.network.ApiFactory
import app.util2.DateUtils
import app.scene.analysis.water.StatApi
import app.helper2.ImagePickerUtils
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.subclass.GraphicViewApiSubImpl
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class Module1 : GraphicViewApiSubImpl() {

    /**
     * One StatApi client is created per Module1 instance and shared by all three methods.
     */
    private val mApi: StatApi = ApiFactory.getInstance().create(StatApi::class.java)

    override fun getData(filterCriteriaDto: FilterCriteriaDto): Observable<BaseResponse<Any>> {

        val mParams: HashMap<String, Any> = HashMap()
        // The device key is used only when it is a String; other key types add no deviceSn.
        filterCriteriaDto.mDevice?.key.also { key ->
            if (key != null && key is String) {
                var s = key
                // A ';'-joined key only sends its first part
                if (key.contains(";")) s = key.split(";").toTypedArray()[0]
                ImagePickerUtils.putIfNotEmpty(map = mParams, key = "deviceSn", value = s)
            }
        }
        ImagePickerUtils.putIfNotEmpty(map = mParams, key = "element", value = filterCriteriaDto.mElement?.key as? String)
        val mModuleCall: Observable<BaseResponse<Any>>;
        val mApi = mApi
        // A date takes precedence over a month. With neither set and isRecently30 false, today's
        // date in yyyy-MM-dd form is sent, so a daily report still has a day to query. With
        // isRecently30 true, neither date nor month is sent.
        if (filterCriteriaDto.mDate != null)
            ImagePickerUtils.putIfNotEmpty(map = mParams, key = "date", value = filterCriteriaDto.mDate?.key as? String)
        else if (filterCriteriaDto.mMonth != null)
            ImagePickerUtils.putIfNotEmpty(map = mParams, key = "month", value = filterCriteriaDto.mMonth?.key as? String)
        else if (!filterCriteriaDto.isRecently30)
            mParams["date"] = DateUtils.formatNow("yyyy-MM-dd")
        // The branches follow the same precedence as the parameters above. For example, with no
        // date, no month and isRecently30 false, the request goes to elementReportByDate with date
        // set to today.
        mModuleCall = when {
            filterCriteriaDto.mDate != null -> mApi.elementReportByDate(queryMap = mParams)
            filterCriteriaDto.mMonth != null -> mApi.elementReportByMonth(queryMap = mParams)
            filterCriteriaDto.isRecently30 -> mApi.elementReportByThirtyDays(queryMap = mParams)
            else -> mApi.elementReportByDate(queryMap = mParams)
        }
        return mModuleCall
    }

    override fun getDeviceOpt(templateKey: String): Observable<Resp.List.B<Any>> {
        // An empty templateKey sends an empty map with no template filter; the response's
        // data.list, or null, is copied into the results of a new Resp.List.B.
        return mApi.showMountList(HashMap<String, Any>().also { if (templateKey.isNotEmpty()) it["search_EQ_dataTemplatePerson"] = templateKey }).map {
            Resp.List.B<Any>().apply {
                results = it.data?.list
            }
        }
    }

    override fun getElementOpt(devSn: String): Observable<BaseResponse<Any>> {
        // deviceSn is set as given, even when devSn is empty.
        return mApi.elementList(HashMap<String, Any>().also { it["deviceSn"] = devSn })
    }

}
