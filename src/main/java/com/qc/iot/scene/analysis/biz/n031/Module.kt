/*
 * Submits addTask requests and fetches Control for a device serial through XphStatApi, and hands
 * back the raw Observables without mapping them.
 */
package com.qc.iot.scene.analysis.biz.n031

import com.qcloud.qclib.beans.BaseResponse

import app.network.ApiFactory
import app.module.base.BaseModule
import app.scene.analysis.device.XphStatApi
import io.reactivex.Observable

class Module: BaseModule() {
    private val mApi = ApiFactory.getInstance().create(XphStatApi::class.java)

    fun addTask(sn: String, commCmdParams: String): Observable<BaseResponse<Any>> {
        // The request body is a map with exactly the keys deviceSn and commCmdParams, and
        // commCmdParams is passed through as given.
        return mApi.addTask(hashMapOf<String, Any>("deviceSn" to sn, "commCmdParams" to commCmdParams))
    }

    fun getControl(sn: String): Observable<BaseResponse<Control>> {
        return mApi.getControl(sn)
    }
}
