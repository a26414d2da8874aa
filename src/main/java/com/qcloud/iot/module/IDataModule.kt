/*
 * Declares the calls behind the data pages: a template list, template devices, alarm distribution
 * and trend counts, and a small set of calls per device kind. Most kinds follow one pattern. An
 * Element call returns ReturnDataBean<ElementBean> and a Device call returns CurrDeviceBean. A
 * countOf call takes type, deviceSn, element and date and returns XYListBean, and there is often
 * an analysis or pre-alarm call as well. Every call takes plain values and returns a ModuleCall
 * over its response type. DataModuleImpl is named as the implementation through ModuleBinding.
 */
package com.qcloud.iot.module

import com.qc.iot.entity.Template
import com.qcloud.iot.beans.AxisDto
import com.qcloud.iot.beans.BingDataBean
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.DataOfFanBean
import com.qcloud.iot.beans.DataOfLineBean
import com.qcloud.iot.beans.Dev005
import com.qcloud.iot.beans.XYAxisBean
import com.qcloud.iot.beans.Dev006
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.beans.SjldfxCameraThnBean
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.NameValueBean
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.iot.beans.ShuiZhiCycleBean
import com.qcloud.iot.beans.KaKouDataBean
import com.qcloud.iot.beans.KakouBingDataBean
import com.qcloud.iot.dto.ChartDataReqParam
import com.qcloud.iot.module.impl.DataModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import app.module.base.ModuleCall
import app.module.base.ModuleMarker
import app.module.base.ModuleBinding

@ModuleBinding(DataModuleImpl::class)
interface IDataModule : ModuleMarker {

    /**
     * 数据模板
     */
    fun getTemplate(): ModuleCall<BaseResponse<ReturnDataBean<Template>>>

    /**
     * 水金摄像头照片（分页，可按摄像头和日期筛选）
     */
    fun getSjldCameraThnList(pageNum: Int, pageSize: Int, idCamera: String?, date: String?): ModuleCall<ResultsResponse<SjldfxCameraThnBean>>

    /**
     * 告警分布（设备维护、设备告警、业务告警）
     */
    fun countOfFan(): ModuleCall<BaseResponse<DataOfFanBean>>

    /**
     * 告警趋势，type 1 今日、2 本周、3 本月
     */
    fun countOfLine(type: Int): ModuleCall<BaseResponse<DataOfLineBean>>

    /**
     * 模板下的设备
     */
    fun loadDevice(templateId: String): ModuleCall<BaseResponse<ReturnDataBean<TemplateDeviceBean>>>

    /**
     * 水质渔业检测：数据表头、报表（type 1 按日、3 按月、5 近30天）、设备、预警分析
     */
    fun getWsgwszElement(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>

    /**
     * Takes the same four arguments as most countOf calls. ShuiJin, YuLiang and KaKou are the
     * exceptions, each adding one more after date.
     */
    fun countOfWsgwsz(type: Int, deviceSn: String, element: String, date: String): ModuleCall<BaseResponse<XYListBean>>

    /**
     * Returns one CurrDeviceBean for the serial, not a list.
     */
    fun getWsgwszDevice(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>

    /**
     * Takes a time code like the YuYe and ShuiZhi pre-alarm calls. The ShuiJin and GuanWang
     * pre-alarms and the MenCi, Gps and TuRang analyses take the serial alone.
     */
    fun getWsgwszPreAlarm(deviceSn: String, time: Int): ModuleCall<BaseResponse<BingDataBean>>

    /**
     * 水浸：数据表头、报表（statType 1 峰值、2 平均值）、设备、预警分析
     */
    fun getShuiJinElement(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>

    /**
     * The only countOf call with statType. The numbered 003 and 004 chart calls also take a
     * statType beside their ChartDataReqParam.
     */
    fun countOfShuiJin(type: Int, deviceSn: String, element: String, date: String, statType: Int): ModuleCall<BaseResponse<XYListBean>>

    fun getShuiJinDevice(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>

    /**
     * Returns a list of NameValueBean pairs, not the BingDataBean of the Wsgwsz and YuYe pre-alarm
     * calls.
     */
    fun getShuiJinPreAlarm(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<NameValueBean>>>

    /**
     * MenCi runs element, device, chart, analysis, and its analysis takes no time code.
     */
    fun getMenCiElement(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    fun getMenCiDevice(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>
    fun countOfMenCi(type: Int, deviceSn: String, element: String, date: String): ModuleCall<BaseResponse<XYListBean>>
    fun getMenCiAnalysis(deviceSn: String): ModuleCall<BaseResponse<BingDataBean>>

    /**
     * The Gps analysis returns name-value pairs like ShuiJin rather than BingDataBean.
     */
    fun getGpsElement(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    fun getGpsDevice(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>
    fun countOfGps(type: Int, deviceSn: String, element: String, date: String): ModuleCall<BaseResponse<XYListBean>>
    fun getGpsAnalysis(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<NameValueBean>>>

    fun getGuanWangElement(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    fun getGuanWangDevice(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>
    fun countOfGuanWang(type: Int, deviceSn: String, element: String, date: String): ModuleCall<BaseResponse<XYListBean>>
    fun getGuanWangPreAlarm(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<NameValueBean>>>

    /**
     * QiXiang2 here and QiXiang below have only element, device and chart calls, with no analysis
     * call.
     */
    fun getQiXiang2Element(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    fun getQiXiang2Device(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>
    fun countOfQiXiang2(type: Int, deviceSn: String, element: String, date: String): ModuleCall<BaseResponse<XYListBean>>

    fun getYuYeElement(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    fun getYuYeDevice(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>
    fun countOfYuYe(type: Int, deviceSn: String, element: String, date: String): ModuleCall<BaseResponse<XYListBean>>
    fun getYuYePreAlarm(deviceSn: String, time: Int): ModuleCall<BaseResponse<BingDataBean>>

    /**
     * 水质：数据表头、报表（type 3 按月、5 近30天、其余按日）、设备、预警分析（time 2 本周、3 本月、4 本年）、周期变化（同上）
     */
    fun getShuiZhiElement(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    /**
     * Unlike the other water calls, ShuiZhi has a fifth call, getShuiZhiCycle. That call takes the
     * same serial and time code as its pre-alarm and returns ShuiZhiCycleBean.
     */
    fun countOfShuiZhi(type: Int, deviceSn: String, element: String, date: String): ModuleCall<BaseResponse<XYListBean>>
    fun getShuiZhiDevice(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>
    fun getShuiZhiPreAlarm(deviceSn: String, time: Int): ModuleCall<BaseResponse<BingDataBean>>
    fun getShuiZhiCycle(deviceSn: String, time: Int): ModuleCall<BaseResponse<ShuiZhiCycleBean>>

    fun getQiXiangElement(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    fun getQiXiangDevice(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>
    fun countOfQiXiang(type: Int, deviceSn: String, element: String, date: String): ModuleCall<BaseResponse<XYListBean>>

    /**
     * The return types follow the element, chart and device pattern in that order, though the
     * names carry only numbers.
     */
    fun scene021Api1(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    fun scene021Api2(type: Int, deviceSn: String, element: String, date: String): ModuleCall<BaseResponse<XYListBean>>
    fun scene021Api3(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>

    fun getJingGaiElement(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    fun getJingGaiDevice(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>
    fun countOfJingGai(type: Int, deviceSn: String, element: String, date: String): ModuleCall<BaseResponse<XYListBean>>
    /**
     * Takes a time code yet returns name-value pairs. The other time-taking pre-alarm and analysis
     * calls return BingDataBean or KakouBingDataBean instead.
     */
    fun getJingGaiAnalysis(deviceSn: String, time: Int): ModuleCall<BaseResponse<ReturnDataBean<NameValueBean>>>

    /**
     * The numbered groups pass their chart arguments as one ChartDataReqParam rather than as
     * separate values.
     */
    fun getElementList001(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    fun getDevData001(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>
    fun getChartData001(param: ChartDataReqParam): ModuleCall<BaseResponse<XYListBean>>
    fun getWarning001(deviceSn: String): ModuleCall<BaseResponse<BingDataBean>>
    fun getElementList002(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    fun getDevData002(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>
    fun getChartData002(param: ChartDataReqParam): ModuleCall<BaseResponse<XYListBean>>
    /**
     * Only getWarning002 among the numbered warnings takes a time code.
     */
    fun getWarning002(deviceSn: String, time: Int): ModuleCall<BaseResponse<BingDataBean>>
    fun getElementList003(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    fun getDevData003(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>
    /**
     * 003 and 004 add statType outside the ChartDataReqParam.
     */
    fun getChartData003(param: ChartDataReqParam, statType: Int): ModuleCall<BaseResponse<XYListBean>>
    /**
     * The 003 and 004 warnings return name-value pairs, while 001 and 002 return BingDataBean.
     */
    fun getWarning003(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<NameValueBean>>>
    fun getElementList004(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    fun getDevData004(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>
    fun getChartData004(param: ChartDataReqParam, statType: Int): ModuleCall<BaseResponse<XYListBean>>
    fun getWarning004(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<NameValueBean>>>

    fun getTuRangElement(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    fun getTuRangDevice(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>
    fun countOfTuRang(type: Int, deviceSn: String, element: String, date: String): ModuleCall<BaseResponse<XYListBean>>
    fun getTuRangAnalysis(deviceSn: String): ModuleCall<BaseResponse<BingDataBean>>

    fun getYuLiangElement(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    fun getYuLiangDevice(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>
    /**
     * hour is the extra argument here, and dev006Api3 takes an hour in the same position.
     */
    fun countOfYuLiang(type: Int, deviceSn: String, element: String, date: String, hour: Int): ModuleCall<BaseResponse<XYListBean>>
    fun getYuLiangAnalysis(deviceSn: String, time: Int): ModuleCall<BaseResponse<BingDataBean>>

    /**
     * Has the same parameter and return type as loadDevice.
     */
    fun loadKaKouDevice(templateId: String): ModuleCall<BaseResponse<ReturnDataBean<TemplateDeviceBean>>>
    fun getKaKouElement(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    fun getKaKouDevice(deviceSn: String): ModuleCall<BaseResponse<CurrDeviceBean>>
    /**
     * Returns KaKouDataBean rather than XYListBean and adds warnType after date.
     */
    fun countOfKaKou(type: Int, deviceSn: String, element: String, date: String, warnType: Int): ModuleCall<BaseResponse<KaKouDataBean>>
    /**
     * Both KaKou analyses take the same serial and time code and return KakouBingDataBean.
     */
    fun getKaKouAnalysis(deviceSn: String, time: Int): ModuleCall<BaseResponse<KakouBingDataBean>>
    fun getKaKouAreaAnalysis(deviceSn: String, time: Int): ModuleCall<BaseResponse<KakouBingDataBean>>

    /**
     * 人脸防疫（流量站）：设备树、数据表头、报表（type 3 按月、5 近30天、其他按日）、饼图、佩戴比例、人流趋势、实时抓拍、地图点
     */
    fun dev005Api1(templateId: String): ModuleCall<ResultsResponse<Dev005.Dto3>>
    /**
     * dev005Api1 and dev006Api1 take a template id and return ResultsResponse directly, not
     * wrapped in BaseResponse. The other calls in both groups take a serial.
     */
    fun dev005Api2(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    /**
     * A chart call with statType, returning Dev005.Dto1 rather than XYListBean.
     */
    fun dev005Api3(type: Int, deviceSn: String, element: String, date: String, statType: Int): ModuleCall<BaseResponse<Dev005.Dto1>>
    /**
     * Api5, Api6 and Api7 each take a time code but return three different shapes.
     */
    fun dev005Api5(deviceSn: String, time: Int): ModuleCall<BaseResponse<Dev005.Dto2>>
    fun dev005Api6(deviceSn: String, time: Int): ModuleCall<BaseResponse<AxisDto>>
    fun dev005Api7(deviceSn: String, time: Int): ModuleCall<BaseResponse<XYAxisBean>>
    /**
     * Api8 and Api9 take the serial alone.
     */
    fun dev005Api8(deviceSn: String): ModuleCall<BaseResponse<Dev005.Dto4>>
    fun dev005Api9(deviceSn: String): ModuleCall<BaseResponse<Dev005.Dto5>>

    /**
     * 走私偷渡（防区）：点位树、数据表头、报表（type 3 月、5 近30天、其余按日）、预警时段、预警排行、即时告警、地图点位
     */
    fun dev006Api1(templateId: String): ModuleCall<ResultsResponse<Dev006.Dto3>>
    fun dev006Api2(deviceSn: String): ModuleCall<BaseResponse<ReturnDataBean<ElementBean>>>
    /**
     * Like dev005Api3, but with hour in place of statType.
     */
    fun dev006Api3(type: Int, deviceSn: String, element: String, date: String, hour: Int): ModuleCall<BaseResponse<Dev006.Dto1>>
    /**
     * Api4 and Api5 take a time code, while Api6 and Api7 take the serial alone.
     */
    fun dev006Api4(deviceSn: String, time: Int): ModuleCall<BaseResponse<Dev006.Dto2>>
    fun dev006Api5(deviceSn: String, time: Int): ModuleCall<BaseResponse<AxisDto>>
    fun dev006Api6(deviceSn: String): ModuleCall<BaseResponse<Dev006.Dto4>>
    fun dev006Api7(deviceSn: String): ModuleCall<BaseResponse<Dev006.Dto5>>
}
