package com.qc.iot.scene.configuration.biz.n001

import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import core.app.iot.scene.configuration.net.api.SceneConfigApi
import core.app.support.ext.putIfNotEmpty
import app.network.ApiFactory
import core.lib.common.util.StringUtils
import f.a.i_2

class ConfigChangeModule : ConfigChangeApiSub(){

    private val mApi: SceneConfigApi by lazy { ApiFactory.instance().create(SceneConfigApi::class.java) }

    /**
     * Always sends deviceSn and newConfig.
     */
    override fun changeConfig(sn: String, config: String): i_2<BaseResponse<Any>> {

        val map2RequestParams: HashMap<String, Any> = HashMap<String, Any>()
        map2RequestParams["deviceSn"] = sn
        map2RequestParams["newConfig"] = config

        // 解析关联设备SN
        var devSns: String? = null
        try {
            val bc: BusinessConfig? = Gson().fromJson(config, BusinessConfig::class.java)
            bc?.devSnList?.apply { devSns = StringUtils.join(this, ",") }
        }catch (ex: Exception){ex.printStackTrace()}

        // add <设备SN>
        putIfNotEmpty(map2RequestParams, "targetDeviceSns", devSns)

        return mApi.changeConfig(map2RequestParams)
    }
}
