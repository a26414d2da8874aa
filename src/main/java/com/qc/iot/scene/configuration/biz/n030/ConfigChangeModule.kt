/*
 * Turns a saved config JSON into two backend calls. One reports the new config for the device; the
 * other stores the Param's base section data under its region name. The two Observables are
 * merged, so a subscriber receives both responses in the order they arrive, with no fixed order
 * between them.
 */
package com.qc.iot.scene.configuration.biz.n030

import app.network.ApiFactory
import app.util2.StringUtils
import app.config.api.shenyaji.ShenyajiStatApi
import app.helper2.orDefault
import app.helper2.putIfNotEmpty
import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

class ConfigChangeModule : ConfigChangeApiSub() {
    private val mApi: ShenyajiStatApi by lazy {
        ApiFactory.instance().create(ShenyajiStatApi::class.java)
    }

    /**
     * Sends two requests merged into one Observable: the config change, and the section data stored under
     * the region name.
     */
    override fun changeConfig(sn: String, config: String): Observable<BaseResponse<Any>> {
        // 通知后台配置发生了变化
        val configApi =
            this.mApi.changeConfig(
                hashMapOf<String, Any>(
                    "deviceSn" to sn,
                    "newConfig" to config
                ).apply {
                    // Comma-joins the devSnList parsed from the config, so [a, b] becomes "a,b".
                    // The value is null when parsing fails or the list is missing.
                    putIfNotEmpty("targetDeviceSns", try {
                        val c = Gson().fromJson(config, BusinessConfig::class.java)
                        c?.devSnList?.let {
                            StringUtils.join(it, ",")
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        null
                    })
                }
            )

        val paramMap = hashMapOf<String, Any>().apply {
            val g = Gson()
            // Unlike the first parse, this one has no try, so malformed config JSON throws here
            // before any Observable is returned.
            val param = g.fromJson(config, Param::class.java)
            put("duanmianName", param.region.orDefault())
            put("newConfig", g.toJson(param.base))
        }
        val layoutOptApi = this.mApi.changeSectionData(paramMap)
        return Observable.merge(
            configApi,
            layoutOptApi
        )
    }

}
