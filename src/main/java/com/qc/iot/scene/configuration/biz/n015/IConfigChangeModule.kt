/*
 * Config-change API interface, bound by annotation to ConfigChangeModule.
 */
package com.qc.iot.scene.configuration.biz.n015

import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi
import app.module.base.ModuleBinding

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule : IConfigChangeApi
