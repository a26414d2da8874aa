/*
 * Declares option lookups: child regions by code, and selection lists for the numbered 008 to 016
 * config screens. The 012 and 013 calls post to the same brilaro path, so both get the same
 * StrListDto. Only 014 returns a different type, Config014Aty.Option.
 */
package com.qcloud.iot.net

import com.qcloud.iot.beans.StrListDto
import com.qcloud.iot.ui.appscene.widget.Config014Aty
import com.qc.iot.basic.entity.Option.Region
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

interface IOptionApi {
    /**
     * Sends code as a single query parameter and returns the child regions as a paged
     * ReturnDataBean of Region.
     */
    @POST("admin/supportArea/getAreaChilds")
    fun getRegionOpt(@Query("code") code: String): Observable<BaseResponse<ReturnDataBean<Region>>>

    //浙江 008 通行记录配置项
    @POST("app/kakou/stat/getGuishu")
    fun getConfig008Option(): Observable<BaseResponse<StrListDto>>

    //浙江 012 人脸布控
    @POST("app/brilaro/stat/getGuishu")
    fun getConfig012Option(): Observable<BaseResponse<StrListDto>>

    //浙江 013 电子围栏
    @POST("app/brilaro/stat/getGuishu")
    fun getConfig013Option(): Observable<BaseResponse<StrListDto>>

    // 浙江 014 车辆布控
    @POST("app/valvinia/stat/getSceneSelectItems")
    fun getConfig014Option(): Observable<BaseResponse<Config014Aty.Option>>

    // 浙江 015 人员同行配置选项
    @POST("app/jiankangma1/stat/getJiankangma1Changsuo")
    fun getConfig015Option(): Observable<BaseResponse<StrListDto>>

    // 浙江 016 健康码通讯录
    @POST("app/jiankangma2/stat/getJiankangma2Changsuo")
    fun getConfig016Option(): Observable<BaseResponse<StrListDto>>
}
