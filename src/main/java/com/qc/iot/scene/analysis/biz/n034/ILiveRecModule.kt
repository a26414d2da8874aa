/*
 * Ties the shared ILiveRecModule contract to LiveRecModule through ModuleBinding.
 */
package com.qc.iot.scene.analysis.biz.n034

import app.module.base.ModuleBinding

@ModuleBinding(LiveRecModule::class)
interface ILiveRecModule : com.qc.live.interfaces.ILiveRecModule
