/*
 * Exposes IConfigChangeApi under a ModuleBinding annotation that names ConfigChangeModule.
 */
package com.qc.iot.scene.configuration.biz.n028

import app.module.base.ModuleBinding
import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule: IConfigChangeApi
