/*
 * Binds the IConfigChangeApi contract to ConfigChangeModule, which implements changeConfig.
 */
package com.qc.iot.scene.configuration.biz.n012

import app.module.base.ModuleBinding
import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule : IConfigChangeApi
