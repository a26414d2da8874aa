package com.qc.iot.scene.configuration.biz.n039

import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import common.app.core.scene.config.api.device.DeviceConfigApi
import common.app.support.utils.putParam
import app.network.ApiFactory
import common.lib.base.utils.StringUtils
import f.a.i_2

class ConfigChangeModule : ConfigChangeApiSub() {

    /**
     * Built once on first use, then reused for every call.
     */
    private val mApi: DeviceConfigApi by lazy {
        return@lazy ApiFactory.instance().create(DeviceConfigApi::class.java)
    }

    override fun changeConfig(sn: String, config: String): i_2<BaseResponse<Any>> {
        return mApi.changeConfig(hashMapOf<String, Any?>().apply {
            this["deviceSn"] = sn
            this["newConfig"] = config
            // Unparseable config or a missing devSnList sends null targetDeviceSns; the config
            // change still goes out.
            val targetDeviceSns: String? = try {
                Gson().fromJson(config, BusinessConfig::class.java)?.devSnList?.let {
                    // Example: devSnList [A, B] becomes "A,B".
                    StringUtils.join(it, ",")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            this.putParam("targetDeviceSns", targetDeviceSns)
        })
    }

}
