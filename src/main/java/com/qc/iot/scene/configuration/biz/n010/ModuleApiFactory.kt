package com.qc.iot.scene.configuration.biz.n010

import e.f.a.n.b.e.jinggai.JinggaiApi
import app.network.ApiFactory

/**
 * Passed to lazy, so the API is built on first use.
 */
object ModuleApiFactory : () -> JinggaiApi {

    override fun invoke(): JinggaiApi {
        return ApiFactory.get().create(JinggaiApi::class.java)
    }
}
