/*
 * Posts an edited configuration JSON for one device to WenduApi's change endpoint. The devices
 * named inside the JSON are added as targets.
 */
package com.qc.iot.scene.configuration.biz.n033

import app.helper2.ImagePickerUtils
import app.config.api.wendu.WenduApi
import app.network.ApiFactory
import app.util2.StringUtils
import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class ConfigChangeModule : ConfigChangeApiSub() {
    /**
     * Created lazily through the signed API factory on the first request.
     */
    private val mApi: WenduApi by lazy {
        ApiFactory.getSignApiFactory().create(WenduApi::class.java)
    }

    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["deviceSn"] = sn
        map["newConfig"] = config
        var devSns: String? = null
        try {
            // Gson reads only the BusinessConfig fields. On a parse exception the error is
            // printed, devSns remains null and the map is sent without targets.
            val businessConfig: BusinessConfig? = Gson().fromJson(config, BusinessConfig::class.java)
            businessConfig?.devSnList?.also {
                devSns = StringUtils.join(it, ",")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The joined serials go to putIfNotEmpty under the targetDeviceSns key.
        ImagePickerUtils.putIfNotEmpty(map, "targetDeviceSns", devSns)
        return mApi.changeConfig(map)
    }
}
