/*
 * Builds JaltavanApi instances from the shared network client, as a function object that a lazy
 * delegate can take directly.
 */
package com.qc.iot.scene.configuration.biz.n020

import app.jaltavan.JaltavanApi
import app.network.ApiFactory as ApiClient

class ApiFactory : () -> JaltavanApi {
    companion object {
        val FACTORY = ApiFactory()
    }

    override fun invoke(): JaltavanApi {
        return ApiClient.getInstance().create(JaltavanApi::class.java)
    }
}
