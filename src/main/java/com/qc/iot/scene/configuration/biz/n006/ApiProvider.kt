/*
 * Supplies the API service built by ApiFactory; as a function object it can be handed to lazy, so
 * Module creates the service only when it is first needed.
 */
package com.qc.iot.scene.configuration.biz.n006

import app.network.ApiFactory
import app.config.api.yongdian.YongdianApi

object ApiProvider : () -> YongdianApi {
    override fun invoke(): YongdianApi {
        return ApiFactory.instance().create(YongdianApi::class.java)
    }
}
