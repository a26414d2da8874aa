package app.veldalor

import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qcloud.qclib.beans.BaseResponse

import f.a.i_2

import j.s.o

interface VeldalorApi {
    /**
     * The Kotlin name getChangsuo maps to the getVeldalor1Changsuo path.
     */
    @o("app/jiankangma1/stat/getJiankangma1Changsuo")
    fun getChangsuo(): i_2<BaseResponse<RegionOpts>>
}
