/*
 * Binds the config-change API to ConfigChangeModule through the ModuleBinding annotation.
 */
package com.qc.iot.scene.configuration.biz.n030

import app.module.base.ModuleBinding
import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule : IConfigChangeApi
