/*
 * Creates a SceneApi through ApiFactory whenever invoked, for use as a lazy initializer.
 */
package com.qc.iot.scene.digital.module

import app.network.ApiFactory
import app.scene.digital.api.SceneApi

internal object ApiHolder : () -> SceneApi {
    override fun invoke(): SceneApi = ApiFactory.getInstance().create(SceneApi::class.java)
}
