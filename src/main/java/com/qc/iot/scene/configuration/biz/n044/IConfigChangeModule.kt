/*
 * Exposes IConfigChangeApi, and ModuleBinding pairs it with ConfigChangeModule.
 */
package com.qc.iot.scene.configuration.biz.n044

import app.module.base.ModuleBinding
import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi

@ModuleBinding(ConfigChangeModule::class)
internal interface IConfigChangeModule : IConfigChangeApi
