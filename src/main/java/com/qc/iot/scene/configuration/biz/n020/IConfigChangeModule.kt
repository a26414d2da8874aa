/*
 * Declares the config-change API contract, which ModuleBinding binds to ConfigChangeModule as its
 * implementation.
 */
package com.qc.iot.scene.configuration.biz.n020

import app.module.base.ModuleBinding
import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule : IConfigChangeApi
