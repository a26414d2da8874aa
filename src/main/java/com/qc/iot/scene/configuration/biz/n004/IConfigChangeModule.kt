/*
 * Declares the config change API and names ConfigChangeModule in its ModuleBinding annotation.
 */
package com.qc.iot.scene.configuration.biz.n004

import app.module.base.ModuleBinding
import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule : IConfigChangeApi
