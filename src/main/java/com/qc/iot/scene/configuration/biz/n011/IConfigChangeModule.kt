/*
 * Binds this config-change API contract to ConfigChangeModule through ModuleBinding.
 */
package com.qc.iot.scene.configuration.biz.n011

import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi
import app.module.base.ModuleBinding

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule : IConfigChangeApi
