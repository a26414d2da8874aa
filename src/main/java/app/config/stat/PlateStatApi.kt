package app.config.stat

import com.qc.iot.scene.configuration.biz.n022.CarNumList
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2

import j.s.o

/**
 * Both calls send no parameters; fetchRegions returns the same RegionOpts type as
 * VenueStatApi.fetchVenues.
 */
interface PlateStatApi {
    /**
     * # 获取车牌号列表
     */
    @o("app/kakou/stat/showPlateList")
    fun fetchPlateList()
    : i_2<BaseResponse<CarNumList>>

    /**
     * # 获取归属片区
     */
    @o("app/kakou/stat/getGuishu")
    fun fetchRegions()
    : i_2<BaseResponse<RegionOpts>>
}
