/*
 * Ties IConfigChangeApi to this package's ConfigChangeModule through ModuleBinding and adds no
 * members.
 */
package com.qc.iot.scene.configuration.biz.n034

import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi
import app.module.base.ModuleBinding

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule : IConfigChangeApi {
}
