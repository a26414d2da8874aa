/*
 * Annotates IConfigChangeApi with ModuleBinding to ConfigChangeModule and adds no members.
 */
package com.qc.iot.scene.configuration.biz.n010

import app.module.base.ModuleBinding
import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule : IConfigChangeApi {
}
