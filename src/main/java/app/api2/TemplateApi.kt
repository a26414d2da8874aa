package app.api2

import com.qc.iot.entity.Template
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable as i_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import java.util.HashMap

/**
 * 模板管理Api类
 */
interface TemplateApi {

    /**
     * 查询模板信息
     */
    @o("app/account/getTemplate")
    fun getTemplate(@u bodys: HashMap<String, Any>): i_2<BaseResponse<ReturnDataBean<Template>>>
}
