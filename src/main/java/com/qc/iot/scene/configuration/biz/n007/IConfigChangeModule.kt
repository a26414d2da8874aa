/*
 * Binds the IConfigChangeApi contract to ConfigChangeModule through @ModuleBinding.
 */
package com.qc.iot.scene.configuration.biz.n007

import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi
import app.module.base.ModuleBinding

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule : IConfigChangeApi
