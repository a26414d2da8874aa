/*
 * Builds request maps for the N036StatApi status and command calls.
 */
package com.qc.iot.scene.analysis.biz.n036

import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import app.module.base.BaseModule
import app.waterquality.data.N036StatApi
import io.reactivex.Observable
import timber.log.Timber
import java.util.HashMap

class Module : BaseModule() {
    private val mApi = ApiFactory.instance().create(N036StatApi::class.java)

    /**
     * Only the serial is sent, under deviceSn.
     */
    fun getStatus(sn: String) = mApi.getStatus(HashMap<String, Any>().apply { put("deviceSn", sn) })

    /**
     * cmd is passed as raw attrsJson text with cmdCode and deviceSn; the whole map is logged
     * through Timber before sending.
     */
    fun sendCmd(code: String, sn: String, cmd: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["cmdCode"] = code
        map["deviceSn"] = sn
        map["attrsJson"] = cmd
        Timber.d(map.toString())
        return mApi.sendCommand(map)
    }
}
