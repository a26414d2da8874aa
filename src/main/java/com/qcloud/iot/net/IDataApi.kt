/*
 * Declares the Retrofit service the app uses to read IoT device statistics. Each method is a POST
 * to a relative path under app/, takes its parameters from one query map, and returns an RxJava
 * Observable of the decoded reply. Endpoints are grouped by device family, the path segment after
 * app/. Most families reuse the same suffixes: overView for the device summary, elementList for
 * the element list the comments call data table headers, deviceWarnBing for alarm pie data, and
 * elementReportByDate, ByMonth and ByThirtyDays for chart series. No state is kept between calls,
 * so methods can be called in any order, and a request is sent only when the returned Observable
 * is subscribed.
 */
package com.qcloud.iot.net

import com.qcloud.iot.beans.AxisDto
import com.qcloud.iot.beans.BingDataBean
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.DataOfFanBean
import com.qcloud.iot.beans.DataOfLineBean
import com.qc.iot.entity.Template
import com.qcloud.iot.beans.Dev005
import com.qcloud.iot.beans.Dev006
import com.qcloud.iot.beans.ElementBean
import com.qcloud.iot.beans.KaKouDataBean
import com.qcloud.iot.beans.KakouBingDataBean
import com.qcloud.iot.beans.NameValueBean
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.beans.ShuiZhiCycleBean
import com.qcloud.iot.beans.SjldfxCameraBean
import com.qcloud.iot.beans.SjldfxCameraThnBean
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.beans.XYAxisBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IDataApi {


/* start---------------------------------数据相关 --------------------------------------*/
    @POST("app/person/showMountList")
    fun loadKaKouDevice(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<TemplateDeviceBean>>>
    /*start--------------------------设备接口------------*/
    @POST("app/person/list")
    fun loadDevice(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<TemplateDeviceBean>>>

    //应急广播项目,设备 (001消防栓)
    @POST("app/xiaofangshuan1/stat/deviceWarnBing")
    fun getWarning001(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<BingDataBean>>

    //应急广播项目,设备 (002窨井)
    @POST("app/jaltavan/stat/deviceWarnBing")
    fun getWarning002(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<BingDataBean>>

    //应急广播项目,设备 (003井盖)
    @POST("app/jinggai5/stat/deviceWarnBing")
    fun getWarning003(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<NameValueBean>>>

    //应急广播项目,设备 (004水浸)
    @POST("app/shuijin/stat/deviceWarnBing")
    fun getWarning004(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<NameValueBean>>>

    //应急广播项目,设备 (001消防栓)
    @POST("app/xiaofangshuan1/stat/overView")
    fun getDevData001(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    //应急广播项目,设备 (002窨井)
    @POST("app/jaltavan/stat/overView")
    fun getDevData002(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    //应急广播项目,设备 (003井盖)
    @POST("app/jinggai5/stat/overView")
    fun getDevData003(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    //应急广播项目,设备 (004水浸)
    @POST("app/shuijin/stat/overView")
    fun getDevData004(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    //应急广播项目,设备 (001消防栓)
    @POST("app/xiaofangshuan1/stat/elementList")
    fun getElement001(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    //应急广播项目,设备 (002窨井)
    @POST("app/jaltavan/stat/elementList")
    fun getElementList002(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    //应急广播项目,设备 (003井盖)
    @POST("app/jinggai5/stat/elementList")
    fun getElementList003(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    //应急广播项目,设备 (004水浸)
    @POST("app/shuijin/stat/elementList")
    fun getElementList004(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    //应急广播项目,报表分类
    @POST("app/xiaofangshuan1/stat/elementReportByDate")
    fun getChartDateForDay001(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //应急广播项目,报表分类
    @POST("app/jaltavan/stat/elementReportByDate")
    fun getChartDateForDay002(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //应急广播项目,报表分类
    @POST("app/jinggai5/stat/elementReportByDate")
    fun getChartDateForDay003(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //应急广播项目,报表分类
    @POST("app/shuijin/stat/elementReportByDate")
    fun getChartDateForDay004(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //应急广播项目,报表分类
    @POST("app/xiaofangshuan1/stat/elementReportByMonth")
    fun getChartDateForMonth001(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //应急广播项目,报表分类
    @POST("app/jaltavan/stat/elementReportByMonth")
    fun getChartDateForMonth002(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //应急广播项目,报表分类
    @POST("app/jinggai5/stat/elementReportByMonth")
    fun getChartDateForMonth003(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //应急广播项目,报表分类
    @POST("app/shuijin/stat/elementReportByMonth")
    fun getChartDateForMonth004(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>


    //应急广播项目,报表分类
    @POST("app/xiaofangshuan1/stat/elementReportByThirtyDays")
    fun getChartDateForRecent001(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //应急广播项目,报表分类
    @POST("app/jaltavan/stat/elementReportByThirtyDays")
    fun getChartDateForRecent002(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>


    //应急广播项目,报表分类
    @POST("app/jinggai5/stat/elementReportByThirtyDays")
    fun getChartDateForRecent003(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>


    //应急广播项目,报表分类
    @POST("app/shuijin/stat/elementReportByThirtyDays")
    fun getChartDateForRecent004(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>


    //获取模版数据
    @POST("app/account/getTemplate")
    fun getTemplate(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Template>>>

    //GPS告警分析
    @POST("app/gps/stat/deviceWarnBing")
    fun getGpsAnalysis(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<NameValueBean>>>

    //获取gps设备
    @POST("app/gps/stat/overView")
    fun getGpsDevice(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    //获取gps数据表头
    @POST("app/gps/stat/elementList")
    fun getGpsElement(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    //井盖告警分析
    @POST("app/jinggai/stat/deviceWarnBing")
    fun getJingGaiAnalysis(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<NameValueBean>>>

    //获取井盖设备
    @POST("app/jinggai/stat/overView")
    fun getJingGaiDevice(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    //获取井盖数据表头
    @POST("app/jinggai/stat/elementList")
    fun getJingGaiElement(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    //雨量告警分析
    @POST("app/jiangyu/stat/deviceWarnBing")
    fun getYuLiangAnalysis(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<BingDataBean>>

    //获取雨量设备
    @POST("app/jiangyu/stat/overView")
    fun getYuLiangDevice(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    //获取雨量数据表头
    @POST("app/jiangyu/stat/elementList")
    fun getYuLiangElement(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    //土壤墒情告警分析
    @POST("app/turang/stat/deviceWarnBing")
    fun getTuRangAnalysis(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<BingDataBean>>

    //获取土壤墒情设备
    @POST("app/turang/stat/overView")
    fun getTuRangDevice(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    //获取土壤墒情数据表头
    @POST("app/turang/stat/elementList")
    fun getTuRangElement(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    //卡口告警分析
    @POST("app/kakou/stat/deviceWarnBing")
    fun getKaKouAnalysis(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<KakouBingDataBean>>

    //卡口区域统计数据
    @POST("app/kakou/stat/highLevelWarnBing")
    fun getKaKouAreaAnalysis(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<KakouBingDataBean>>

    /**
     * 人脸防疫 设备接口
     */
    @POST("app/brilaro/stat/showMountList")
    fun dev005Api1(@QueryMap maps: HashMap<String, Any>): Observable<ResultsResponse<Dev005.Dto3>>

    /**
     * 人脸防疫 表头接口
     */
    @POST("app/brilaro/stat/elementList")
    fun dev005Api2(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    /**
     * 人脸防疫 月统计图
     */
    @POST("app/brilaro/stat/elementReportByMonth")
    fun dev005Api3x1(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<Dev005.Dto1>>

    /**
     * 人脸防疫 日统计图
     */
    @POST("app/brilaro/stat/elementReportByDate")
    fun dev005Api3x2(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<Dev005.Dto1>>

    /**
     * 人脸防疫 30天统计图
     */
    @POST("app/brilaro/stat/elementReportByThirtyDays")
    fun dev005Api3x3(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<Dev005.Dto1>>

    /**
     * 人脸防疫 概览
     */
    @POST("app/brilaro/stat/overView")
    fun dev005Api4(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    /**
     * 人脸防疫 饼图
     */
    @POST("app/brilaro/stat/deviceWarnBing")
    fun dev005Api5(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<Dev005.Dto2>>

    /**
     * 人脸防疫 进度条
     */
    @POST("app/brilaro/stat/highLevelWarnBing")
    fun dev005Api6(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<AxisDto>>

    /**
     * 人脸防疫 折线
     */
    @POST("app/brilaro/stat/rllLine")
    fun dev005Api7(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYAxisBean>>

    /**
     * 人脸防疫 实时比例
     */
    @POST("app/brilaro/stat/getRealWarnPc")
    fun dev005Api8(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<Dev005.Dto4>>

    /**
     * 人脸防疫 地图
     */
    @POST("app/brilaro/stat/getDeviceMapNodes")
    fun dev005Api9(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<Dev005.Dto5>>


    /* start---------------------------------走私偷渡 --------------------------------------*/
    /**
     * 获取设备
     */
    @POST("app/zousitoudu/stat/showMountList")
    fun dev006Api1(@QueryMap maps: HashMap<String, Any>): Observable<ResultsResponse<Dev006.Dto3>>

    /**
     * 获取 传感器
     */
    @POST("app/zousitoudu/stat/elementList")
    fun dev006Api2(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    /**
     * 月度统计数据报表
     */
    @POST("app/zousitoudu/stat/elementReportByMonth")
    fun dev006Api3x1(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<Dev006.Dto1>>

    /**
     * 今日统计
     */
    @POST("app/zousitoudu/stat/elementReportByDate")
    fun dev006Api3x2(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<Dev006.Dto1>>

    /**
     * 30天统计
     */
    @POST("app/zousitoudu/stat/elementReportByThirtyDays")
    fun dev006Api3x3(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<Dev006.Dto1>>

    /**
     * 概览:设备告警分析 + 饼图
     */
    @POST("app/zousitoudu/stat/deviceWarnBing")
    fun dev006Api4(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<Dev006.Dto2>>

    /**
     * 传感器指标状态分析 + summary 进度条状态分析
     */
    @POST("app/zousitoudu/stat/highLevelWarnBing")
    fun dev006Api5(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<AxisDto>>

    /**
     * 实时比例
     */
    @POST("app/zousitoudu/stat/getRealWarnPc")
    fun dev006Api6(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<Dev006.Dto4>>

    /**
     * 地图
     */
    @POST("app/zousitoudu/stat/getDeviceMapNodes")
    fun dev006Api7(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<Dev006.Dto5>>


/* start---------------------------------演示分析 --------------------------------------*/
    /**
     * 概览
     */
    @POST("app/qixiangNew/stat/overView")
    fun scene021Api3(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    /**
     *  数据报表-月
     */
    @POST("app/qixiangNew/stat/elementReportByMonth")
    fun scene021Api2x1(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    /**
     *  数据报表-日
     */
    @POST("app/qixiangNew/stat/elementReportByDate")
    fun scene021Api2x2(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    /**
     *  数据报表-30天
     */
    @POST("app/qixiangNew/stat/elementReportByThirtyDays")
    fun scene021Api2x3(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    /**
     *  表头数据
     */
    @POST("app/qixiangNew/stat/elementList")
    fun scene021Api1(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>


/* start---------------------------------水质预页，水位，门磁，气象，雨量，流量流速，雨量雨滴，井盖，水浸，地表位移--------------------------------------*/


    //获取设备
    @POST("app/shuizhiyuye/stat/overView")
    fun getYuYeDevice(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    //获取数据表头
    @POST("app/shuizhiyuye/stat/elementList")
    fun getYuYeElement(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    //水质预页告警分析
    @POST("app/shuizhiyuye/stat/deviceWarnBing")
    fun getYuYePreAlarm(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<BingDataBean>>

    //获取设备
    @POST("app/guanwang/stat/overView")
    fun getGuanWangDevice(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    //获取数据表头
    @POST("app/guanwang/stat/elementList")
    fun getGuanWangElement(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    //管网告警分析
    @POST("app/guanwang/stat/deviceWarnBing")
    fun getGuanWangPreAlarm(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<NameValueBean>>>

    //获取设备
    @POST("app/shuijin/stat/overView")
    fun getShuiJinDevice(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    //获取数据表头
    @POST("app/shuijin/stat/elementList")
    fun getShuiJinElement(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    //水浸告警分析
    @POST("app/shuijin/stat/deviceWarnBing")
    fun getShuiJinPreAlarm(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<NameValueBean>>>

    //获取设备
    @POST("app/menci/stat/overView")
    fun getMenCiDevice(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    //获取数据表头
    @POST("app/menci/stat/elementList")
    fun getMenCiElement(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    //门磁告警分析
    @POST("app/menci/stat/deviceWarnBing")
    fun getMenCiAnalysis(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<BingDataBean>>

    //获取设备
    @POST("app/shuizhi/stat/overView")
    fun getShuiZhiDevice(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    //获取数据表头
    @POST("app/shuizhi/stat/elementList")
    fun getShuiZhiElement(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    //水质告警分析
    @POST("app/shuizhi/stat/deviceWarnBing")
    fun getShuiZhiPreAlarm(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<BingDataBean>>

    //水质每日水位统计
    @POST("app/shuizhi/stat/waterLevelStatByDay")
    fun getShuiZhiCycle(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ShuiZhiCycleBean>>

    //水质本年水位统计
    @POST("app/shuizhi/stat/waterLevelStatThisYear")
    fun getShuiZhiCycleOfYear(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ShuiZhiCycleBean>>

    //获取设备
    @POST("app/qixiang/stat/overView")
    fun getQiXiangDevice(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    //获取数据表头
    @POST("app/qixiang/stat/elementList")
    fun getQiXiangElement(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    //获取设备
    @POST("app/qixiang2/stat/overView")
    fun getQiXiang2Device(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    //获取数据表头
    @POST("app/qixiang2/stat/elementList")
    fun getQiXiang2Element(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    //获取设备
    @POST("app/kakou/stat/overView")
    fun getKaKouDevice(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    //获取数据表头
    @POST("app/kakou/stat/elementList")
    fun getKaKouElement(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    //首页
    @POST("app/management/data/showWarningStatThisWeek")
    fun countOfWeek(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<DataOfLineBean>>

    //首页
    @POST("app/management/data/showWarningStatThisMonth")
    fun countOfMonth(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<DataOfLineBean>>

    //首页
    @POST("app/management/data/showWarningStatToday")
    fun countOfDay(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<DataOfLineBean>>

    //首页
    @POST("app/management/data/deviceWarnBing")
    fun countOfFan(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<DataOfFanBean>>

/* start---------------------------------雨量统计图--------------------------------------*/


    //日统计
    @POST("app/jiangyu/stat/elementReportByDate")
    fun countOfYuLiangDay(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //月统计
    @POST("app/jiangyu/stat/elementReportByMonth")
    fun countOfYuLiangMonth(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //周统计
    @POST("app/jiangyu/stat/elementReportByWeek")
    fun countOfYuLiangWeek(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //小时统计
    @POST("app/jiangyu/stat/elementReportByHour")
    fun countOfYuLiangHour(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

/* start---------------------------------土壤墒情统计图--------------------------------------*/

    //日统计
    @POST("app/turang/stat/elementReportByDate")
    fun countOfTuRangDay(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //月统计
    @POST("app/turang/stat/elementReportByMonth")
    fun countOfTuRangMonth(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //30天统计
    @POST("app/turang/stat/elementReportByThirtyDays")
    fun countOfTuRangDay30(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

/* start---------------------------------水质预页统计图--------------------------------------*/

    //日统计
    @POST("app/shuizhiyuye/stat/elementReportByDate")
    fun countOfYuYeDay(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //月统计
    @POST("app/shuizhiyuye/stat/elementReportByMonth")
    fun countOfYuYeMonth(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //30天统计
    @POST("app/shuizhiyuye/stat/elementReportByThirtyDays")
    fun countOfYuYeDay30(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

/* start---------------------------------水质统计图--------------------------------------*/

    //日统计
    @POST("app/shuizhi/stat/elementReportByDate")
    fun countOfShuiZhiDay(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //月统计
    @POST("app/shuizhi/stat/elementReportByMonth")
    fun countOfShuiZhiMonth(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //30天统计
    @POST("app/shuizhi/stat/elementReportByThirtyDays")
    fun countOfShuiZhiDay30(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

/* start---------------------------------卡口数据--------------------------------------*/

    //日统计
    @POST("app/kakou/stat/elementReportByDate")
    fun countOfKaKouDay(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<KaKouDataBean>>

    //月统计
    @POST("app/kakou/stat/elementReportByMonth")
    fun countOfKaKouMonth(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<KaKouDataBean>>

    //30天统计
    @POST("app/kakou/stat/elementReportByThirtyDays")
    fun countOfKaKouDay30(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<KaKouDataBean>>

/* start---------------------------------GPS--------------------------------------*/

    //日统计
    @POST("app/gps/stat/elementReportByDate")
    fun countOfGpsDay(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //月统计
    @POST("app/gps/stat/elementReportByMonth")
    fun countOfGpsMonth(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //30天统计
    @POST("app/gps/stat/elementReportByThirtyDays")
    fun countOfGpsDay30(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>



/* start---------------------------------管网数据--------------------------------------*/

    //日统计
    @POST("app/guanwang/stat/elementReportByDate")
    fun countOfGuanWangDay(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //月统计
    @POST("app/guanwang/stat/elementReportByMonth")
    fun countOfGuanWangMonth(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //30天统计
    @POST("app/guanwang/stat/elementReportByThirtyDays")
    fun countOfGuanWangDay30(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

/* start---------------------------------门磁数据--------------------------------------*/

    //日统计
    @POST("app/menci/stat/elementReportByDate")
    fun countOfMenCiDay(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //月统计
    @POST("app/menci/stat/elementReportByMonth")
    fun countOfMenCiMonth(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //30天统计
    @POST("app/menci/stat/elementReportByThirtyDays")
    fun countOfMenCiDay30(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

/* start---------------------------------气象数据--------------------------------------*/

    //日统计
    @POST("app/qixiang/stat/elementReportByDate")
    fun countOfQiXiangDay(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //月统计
    @POST("app/qixiang/stat/elementReportByMonth")
    fun countOfQiXiangMonth(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //30天统计
    @POST("app/qixiang/stat/elementReportByThirtyDays")
    fun countOfQiXiangDay30(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

/* start---------------------------------气象2数据--------------------------------------*/

    //日统计
    @POST("app/qixiang2/stat/elementReportByDate")
    fun countOfQiXiang2Day(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //月统计
    @POST("app/qixiang2/stat/elementReportByMonth")
    fun countOfQiXiang2Month(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //30天统计
    @POST("app/qixiang2/stat/elementReportByThirtyDays")
    fun countOfQiXiang2Day30(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

/* start---------------------------------井盖数据--------------------------------------*/

    //日统计
    @POST("app/jinggai/stat/elementReportByDate")
    fun countOfJingGaiDay(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //月统计
    @POST("app/jinggai/stat/elementReportByMonth")
    fun countOfJingGaiMonth(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //30天统计
    @POST("app/jinggai/stat/elementReportByThirtyDays")
    fun countOfJingGaiDay30(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

/* start---------------------------------水浸数据--------------------------------------*/

    //应急广播项目,报表分类
    @POST("app/shuijin/stat/elementReportByDate")
    fun countOfShuiJinDay(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //应急广播项目,报表分类
    @POST("app/shuijin/stat/elementReportByMonth")
    fun countOfShuiJinMonth(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //应急广播项目,报表分类
    @POST("app/shuijin/stat/elementReportByThirtyDays")
    fun countOfShuiJinDay30(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    //获取摄像头列表
    @POST("app/shuijin2/stat/getCameraList")
    fun getSjldCameraList(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<SjldfxCameraBean>>>

    //获取摄像头图片
    @POST("app/shuijin2/stat/getCameraImages")
    fun getSjldThnList(@QueryMap maps: HashMap<String, Any>): Observable<ResultsResponse<SjldfxCameraThnBean>>

    //水质渔业检测（jaltavan）：设备、数据表头、预警分析、报表
    @POST("app/jaltavan/stat/overView")
    fun getWsgwszDevice(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<CurrDeviceBean>>

    /**
     * Uses the same path and the same reply type, ReturnDataBean<ElementBean>, as
     * getElementList002, so both methods fetch the same data. If the server's reply shape for this
     * path changes, both declarations have to change together. Otherwise one of them stops
     * decoding. Most replies in this interface are wrapped in BaseResponse. A few are wrapped in
     * ResultsResponse instead: dev005Api1, dev006Api1 and getSjldThnList. Callers therefore unwrap
     * results differently depending on which method they call.
     */
    @POST("app/jaltavan/stat/elementList")
    fun getWsgwszElement(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<ElementBean>>>

    /**
     * Matches getWarning002 in both path and reply type, BingDataBean. The type that
     * deviceWarnBing decodes into depends on the family, not on the suffix. Several families,
     * including jinggai5, shuijin, gps, jinggai and guanwang, declare
     * ReturnDataBean<NameValueBean>. kakou declares KakouBingDataBean, and the two demo families
     * use their own Dto2. So when a method is copied from one family to another, check the reply
     * type against what that family's server actually sends, not only the path.
     */
    @POST("app/jaltavan/stat/deviceWarnBing")
    fun getWsgwszPreAlarm(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<BingDataBean>>

    /**
     * Same path and reply type as getChartDateForDay002. With the standard RxJava 2 call adapter,
     * each subscription to the returned Observable issues a fresh HTTP request. Subscribing twice,
     * or retrying, therefore asks the server twice. A non-2xx status arrives through onError
     * rather than as an emitted BaseResponse. Which thread the request runs on is set by the call
     * adapter and by any subscribeOn the caller adds, not by this interface.
     */
    @POST("app/jaltavan/stat/elementReportByDate")
    fun countOfWsgwszDay(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    /**
     * Same path and reply type as getChartDateForMonth002. The interface fixes no query key names.
     * Whatever the caller puts in the map, such as a device or element identifier, is sent as a
     * string through the converter's conversion, by default toString. The server decides which
     * keys it reads. The month reports here decode into XYListBean, but kakou's month report
     * decodes into KaKouDataBean and the demo families' into their Dto1 types. So chart code
     * cannot assume one series type for every family.
     */
    @POST("app/jaltavan/stat/elementReportByMonth")
    fun countOfWsgwszMonth(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>

    /**
     * Same path and reply type as getChartDateForRecent002. Not every family offers the same set
     * of report periods. jiangyu declares ByDate, ByMonth, ByWeek and ByHour, but has no
     * ByThirtyDays. Most other families declare ByDate, ByMonth and ByThirtyDays only. Before
     * adding a period selector for a family, check which suffixes this interface actually declares
     * for that family's path.
     */
    @POST("app/jaltavan/stat/elementReportByThirtyDays")
    fun countOfWsgwszDay30(@QueryMap maps: HashMap<String, Any>): Observable<BaseResponse<XYListBean>>
}
