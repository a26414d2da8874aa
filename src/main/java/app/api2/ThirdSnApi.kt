package app.api2

import com.qc.iot.entity.ThirdSn
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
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
