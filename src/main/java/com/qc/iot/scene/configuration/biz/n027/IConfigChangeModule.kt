/*
 * Exposes the config-change API as a module interface bound to ConfigChangeModule.
 */
package com.qc.iot.scene.configuration.biz.n027

import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi
import app.module.base.ModuleBinding

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule : IConfigChangeApi {}
