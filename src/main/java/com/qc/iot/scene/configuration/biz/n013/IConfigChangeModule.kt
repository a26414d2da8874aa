/*
 * Binds the IConfigChangeApi contract to ConfigChangeModule through ModuleBinding and adds no
 * members.
 */
package com.qc.iot.scene.configuration.biz.n013

import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi

import app.module.base.ModuleBinding

@ModuleBinding(ConfigChangeModule::class)
interface IConfigChangeModule : IConfigChangeApi
