/*
 * Binds the config-change API to ConfigChangeModule.
 */
package com.qc.iot.scene.configuration.biz.n040

import app.module.base.ModuleBinding
import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule : IConfigChangeApi
