/*
 * Sends a changed scene config for a device. It puts deviceSn and newConfig into a map, then reads
 * devSnList from the config.
 */
package com.qc.iot.scene.configuration.biz.n007

import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import app.config.veldalor.VeldalorApi
import app.helper2.putIfNotEmpty
import app.network.ApiFactory
import app.util2.StringUtils
import io.reactivex.Observable

class ConfigChangeModule : ConfigChangeApiSub() {
    private val mApi by lazy {
        ApiFactory.getInstance().create(VeldalorApi::class.java)
    }

    /**
     * The list is parsed as BusinessConfig and joined with commas, so ["A1","B2"] becomes "A1,B2".
     * If parsing fails or the list is null, sns stays null and is passed to putIfNotEmpty.
     */
    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any>()
        params["deviceSn"] = sn
        params["newConfig"] = config

        var sns: String? = null
        try {
            val gson = Gson()
            val param = gson.fromJson(config, BusinessConfig::class.java)
            val devSnList = param?.devSnList
            if (devSnList != null) {
                sns = StringUtils.join(devSnList, ",")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        params.putIfNotEmpty("targetDeviceSns", sns)
        return mApi.updateConfig(params)
    }
}
