/*
 * Wraps a lazily created AirobotApi client to fetch device options for a serial number within a
 * region, sent as deviceSn and changsuo, and to fetch the region list.
 */
package com.qc.iot.scene.configuration.biz.n040

import android.os.Bundle
import e.f.a.n.b.e.airobot.AirobotApi
import app.network.ApiFactory
import app.module.base.BaseModule

class Module : BaseModule() {
  private val mApi by lazy { ApiFactory.instance().create(AirobotApi::class.java) }

  fun getDeviceOpt(sn: String, region: String, bundle: Bundle?) = mApi.getDeviceByChansuo(hashMapOf<String, Any>(
    "deviceSn" to sn,
    "changsuo" to region
  ))

  fun getRegionOpt(bundle: Bundle?) = mApi.getChangsuo()
}
