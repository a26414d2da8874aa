package app.valvinia

import com.qc.iot.scene.configuration.biz.n017.Option
import com.qcloud.qclib.beans.BaseResponse

import f.a.i_2

import j.s.o

interface GpsboatApi {
    /**
     * Returns the n017 Option type, not the basic entity Option.
     */
    @o("app/valvinia/stat/getSceneSelectItems")
    fun getSceneSelectItems(): i_2<BaseResponse<Option>>
}
