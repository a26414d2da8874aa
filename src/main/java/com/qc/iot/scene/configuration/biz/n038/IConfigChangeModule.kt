/*
 * Binds the IConfigChangeApi contract to ConfigChangeModule through ModuleBinding.
 */
package com.qc.iot.scene.configuration.biz.n038

import app.module.base.ModuleBinding
import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule : IConfigChangeApi {
}
