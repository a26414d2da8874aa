/*
 * Binds IConfigChangeApi to ConfigChangeModule through the ModuleBinding annotation.
 */
package com.qc.iot.scene.configuration.biz.n008

import app.module.base.ModuleBinding
import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi

@ModuleBinding(ConfigChangeModule::class)
internal interface IConfigChangeModule : IConfigChangeApi
