/*
 * Binds LiveRecModule to the live module interface, adding no members.
 */
package com.qc.iot.module

import app.module.base.ModuleBinding

@ModuleBinding(LiveRecModule::class)
interface ILiveRecModule : com.qc.live.interfaces.ILiveRecModule
