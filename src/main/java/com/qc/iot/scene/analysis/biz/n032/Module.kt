/*
 * Sends device control requests through one StatApi instance, choosing endpoints by checks on the
 * sn. addTask picks one of three control endpoints and builds its field map from the arguments
 * that endpoint reads. getControl and push use the same check, so a given sn reaches the same
 * family of endpoints for both.
 */
package com.qc.iot.scene.analysis.biz.n032

import com.google.gson.Gson
import com.qc.iot.device.entity.SFDev
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.BaseModule
import app.network.ApiFactory
import app.util.strings.containsEmpty
import app.util.strings.endsWithEmpty
import app.util.strings.equalsEmpty
import app.scene.analysis.device.ui.StatApi
import app.helper2.putIfNotEmpty

class Module : BaseModule() {
    private val mApi = ApiFactory.instance.create(StatApi::class.java)

    /**
     * Sends a control task; the endpoint and its fields depend on the kind of device the sn belongs to.
     */
    fun addTask(
        sn: String,
        ctrModel: Int? = null,
        famenNo: Int? = null,
        fineTuningAngle: Int? = null,
        famenNoV3: Int? = null,
        valve: SFDev.D2? = null,
    ) = if (equalsEmpty(sn)) {
        // This branch reads only valve and drops the other optional arguments; with a null valve,
        // only deviceSn is sent.
        mApi.angleControl5V3(
            hashMapOf<String?, Any?>().apply {
                this["deviceSn"] = sn
                valve?.also { this["wutongport1"] = it.wutongport1 }
                valve?.also { this["wutongport2"] = it.wutongport2 }
                valve?.also { this["wutongport3"] = it.wutongport3 }
                valve?.also { this["wutongport4"] = it.wutongport4 }
            }
        )
    } else if (containsEmpty(sn)) mApi.angleControl3V3(
        hashMapOf<String?, Any?>().apply {
            this["deviceSn"] = sn
            // The value of famenNoV3 is sent under the plain famenNo key, and ctrModel, famenNo
            // and fineTuningAngle are ignored.
            famenNoV3?.also { this["famenNo"] = it }
        }
    ) else mApi.addTask(
        hashMapOf<String?, Any?>().apply {
            this["deviceSn"] = sn
            // Null arguments are left out of the map rather than sent as null.
            ctrModel?.also { this["ctrModel"] = it }
            famenNo?.also { this["famenNo"] = it }
            fineTuningAngle?.also { this["fineTuningAngle"] = it }
        }
    )

    fun getControl(sn: String) = if (endsWithEmpty(sn)) mApi.getControl(sn) else mApi.overViewV3(
        hashMapOf<String?, Any?>().apply { putIfNotEmpty("deviceSn", sn) }
    ).map {
        // converts the overview data into a control holding only its raw data map
        try {
            val gson = Gson()
            // Writing data to JSON and reading it back converts whatever shape it has into
            // SFDev.D1.
            val sensorData = gson.fromJson(gson.toJson(it.data), SFDev.D1::class.java)
            val control = SFDev.Control()
            control.rawDataMap = sensorData?.rawDataMap
            BaseResponse<SFDev.Control>(it.status, data = control)
        } catch (e: Exception) {
            // On a parsing failure the response status is kept with an empty control.
            BaseResponse<SFDev.Control>(it.status, data = SFDev.Control())
        }
    }

    fun push(sn: String) = if (endsWithEmpty(sn)) mApi.flashFamen(sn) else mApi.flashFamenV3(sn)

}
