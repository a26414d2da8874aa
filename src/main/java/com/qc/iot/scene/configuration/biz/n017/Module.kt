/*
 * Supplies the option-list request. `getData` calls `getSceneSelectItems` on a `GpsboatApi` that
 * `ApiFactory` creates lazily, once per `Module`. `IModule` is bound to this class.
 */
package com.qc.iot.scene.configuration.biz.n017

import app.valvinia.GpsboatApi
import app.module.base.BaseModule
import com.qcloud.qclib.beans.BaseResponse
import app.network.ApiFactory
import io.reactivex.Observable

class Module : BaseModule() {
    private val mApi by lazy(ApiSupplier)

    fun getData(): Observable<BaseResponse<Option>> = mApi.getSceneSelectItems()

    private object ApiSupplier : () -> GpsboatApi {
        override fun invoke(): GpsboatApi {
            return ApiFactory.instance().create(GpsboatApi::class.java)
        }
    }
}
