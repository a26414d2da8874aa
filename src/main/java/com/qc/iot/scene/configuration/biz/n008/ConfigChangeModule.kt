/*
 * Sends a configuration change through Veldalor2Api. Every request carries the device serial and
 * the new config string. The config JSON is also parsed to add its device serials as
 * targetDeviceSns.
 */
package com.qc.iot.scene.configuration.biz.n008

import app.elrovio.ui.Veldalor2Api
import app.network.ApiFactory
import app.util2.StringUtils
import app.helper2.putIfNotEmpty
import com.google.gson.Gson
import com.qc.iot.scene.configuration.entity.BusinessConfig
import com.qc.iot.scene.configuration.subclass.ConfigChangeApiSub
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable

internal class ConfigChangeModule : ConfigChangeApiSub() {

    private val mApi: Veldalor2Api by lazy {
        ApiFactory.getInstance().create(Veldalor2Api::class.java)
    }

    override fun changeConfig(
        sn: String,
        config: String
    ): Observable<BaseResponse<Any>> {
        val params: HashMap<String, Any> = HashMap()
        params["deviceSn"] = sn
        params["newConfig"] = config

        var targetDeviceSns: String? = null
        try {
            val localConfig = Gson().fromJson<BusinessConfig?>(
                config,
                BusinessConfig::class.java
            )
            // Joins the serials with commas, so ["A","B"] becomes "A,B". A parse failure is only
            // printed; the request still goes out, with null passed to putIfNotEmpty.
            targetDeviceSns = localConfig?.devSnList?.let { StringUtils.join(it, ",") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        params.putIfNotEmpty("targetDeviceSns", targetDeviceSns)
        return mApi.changeConfig(params)
    }
}
