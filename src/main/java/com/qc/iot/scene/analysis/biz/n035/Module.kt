/*
 * Implements the IModule calls by forwarding each one to a ShuifeiApi instance that is created
 * once per Module from ApiFactory. The status, command and action-list calls wrap the serial
 * number and other arguments in a hash map keyed as the API expects. The task calls pass their
 * arguments straight through.
 */
package com.qc.iot.scene.analysis.biz.n035

import app.scene.analysis.data.ShuifeiApi
import app.module.base.BaseModule
import app.network.ApiFactory
import com.qc.iot.device.entity.SFJDev
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import timber.log.Timber

class Module : BaseModule() {

    private val mApi = ApiFactory.getInstance().create(ShuifeiApi::class.java)

    fun getStatus(sn: String): Observable<BaseResponse<SFJDev.Data1>> {
        return mApi.getStatus(hashMapOf<String, Any>("deviceSn" to sn))
    }

    fun sendCmd(
        code: String,
        sn: String,
        cmd: String,
    ): Observable<BaseResponse<Any>> {
        // Sends cmd as the attrsJson value alongside cmdCode and deviceSn; the map is debug-logged
        // through Timber before the request is built.
        val i: Observable<BaseResponse<Any>> = mApi.sendCmd(hashMapOf<String, Any>(
            "cmdCode" to code,
            "deviceSn" to sn,
            "attrsJson" to cmd,
        ).also {
            Timber.d("$it")
        })

        return i
    }

    fun getActionList(sn: String): Observable<BaseResponse<SFJDev.Data4>> {
        return mApi.getActionList(hashMapOf<String, Any>("deviceSn" to sn))
    }

    fun executeTask(
        id: String,
    ): Observable<BaseResponse<Any>> {
        // The id is passed as-is, without a map.
        return mApi.executeTask(id)
    }

    fun toggleTask(
        id: String, status: String,
    ): Observable<BaseResponse<Any>> {
        return mApi.toggleTask(id, status)
    }
}
