package app.api2

import com.qc.iot.entity.Template
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * 模板管理Api类
 */
interface TemplateApi {

    /**
     * 查询模板信息
     */
    @POST("app/account/getTemplate")
    fun getTemplate(@QueryMap bodys: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<Template>>>
}
