/*
 * Binds the config-change API contract to this package's ConfigChangeModule through ModuleBinding.
 */
package com.qc.iot.scene.configuration.biz.n041

import app.module.base.ModuleBinding
import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule : IConfigChangeApi
