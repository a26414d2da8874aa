/*
 * Sends a changed configuration to HequStatApi.changeConfig. When the config's related device
 * serial numbers can be read from the JSON, they are added as a comma-joined targetDeviceSns
 * parameter.
 */
package com.qc.iot.scene.configuration.biz.n001

import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import app.config.api.hequ.HequStatApi
import app.helper2.putIfNotEmpty
import app.network.ApiFactory
import app.util2.StringUtils
import io.reactivex.Observable

class ConfigChangeModule : ConfigChangeApiSub(){

    private val mApi: HequStatApi by lazy { ApiFactory.instance().create(HequStatApi::class.java) }

    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {

        val map2RequestParams: HashMap<String, Any> = HashMap<String, Any>()
        map2RequestParams["deviceSn"] = sn
        map2RequestParams["newConfig"] = config

        // 解析关联设备SN
        var devSns: String? = null
        // A config that fails to parse, or that has no devSnList, leaves devSns null, and the
        // request is still sent with deviceSn and newConfig. A list of A and B is joined as "A,B".
        try {
            val bc: BusinessConfig? = Gson().fromJson(config, BusinessConfig::class.java)
            bc?.devSnList?.apply { devSns = StringUtils.join(this, ",") }
        }catch (ex: Exception){ex.printStackTrace()}

        // add <设备SN>
        map2RequestParams.putIfNotEmpty("targetDeviceSns", devSns)

        return mApi.changeConfig(map2RequestParams)
    }
}
