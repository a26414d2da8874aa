/*
 * Supplies the API service built by ApiFactory; because it is a function object, Module can pass
 * it straight to lazy so the service is created only on first use.
 */
package com.qc.iot.scene.configuration.biz.n005

import app.network.ApiFactory
import app.config.api.guishu.GuishuApi

object ApiProvider : () -> GuishuApi {
    override fun invoke(): GuishuApi {
        return ApiFactory.instance().create(GuishuApi::class.java)
    }
}
