package app.api2

import com.qc.iot.entity.ThirdSn
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * 第三方SN查询Api类
 */
interface ThirdSnApi {

    /**
     * 根据SN查询第三方SN
     */
    @POST("app/person/getThirdSnBySn")
    fun getThirdSnBySn(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<ThirdSn>>

}
