/*
 * Config-change API contract, bound by ModuleBinding to this package's ConfigChangeModule.
 */
package com.qc.iot.scene.configuration.biz.n033

import app.module.base.ModuleBinding
import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule: IConfigChangeApi
