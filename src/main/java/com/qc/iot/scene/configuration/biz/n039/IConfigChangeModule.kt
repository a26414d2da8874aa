/*
 * Binds the IConfigChangeApi contract to ConfigChangeModule through the ModuleBinding annotation.
 */
package com.qc.iot.scene.configuration.biz.n039

import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi
import app.module.base.ModuleBinding

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule : IConfigChangeApi
