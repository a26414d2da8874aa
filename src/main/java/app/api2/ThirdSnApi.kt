package app.api2

import com.qc.iot.entity.ThirdSn
import com.qcloud.qclib.beans.BaseResponse
import f.a.i_2
import j.s.o
import j.s.u
import java.util.HashMap

/**
 * 第三方SN查询Api类
 */
interface ThirdSnApi {

    /**
     * 根据SN查询第三方SN
     */
    @o("app/person/getThirdSnBySn")
    fun getThirdSnBySn(@u bodys: HashMap<String, Any>): i_2<BaseResponse<ThirdSn>>

}
