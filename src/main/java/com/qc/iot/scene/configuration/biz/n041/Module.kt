/*
 * Backs IModule with a ChengshishoubuApi client, created lazily on first call. It requests device
 * options keyed by deviceSn and changsuo, or the region list.
 */
package com.qc.iot.scene.configuration.biz.n041

import android.os.Bundle
import app.iot.scene.configuration.remote.api.chengshishoubu.ChengshishoubuApi
import app.network.ApiFactory
import app.module.base.BaseModule

class Module : BaseModule() {
  private val mApi by lazy { ApiFactory.instance().create(ChengshishoubuApi::class.java) }

  fun getDeviceOpt(sn: String, region: String, bundle: Bundle?) = mApi.getDeviceByChansuo(hashMapOf<String, Any>(
    "deviceSn" to sn,
    "changsuo" to region
  ))

  fun getRegionOpt(bundle: Bundle?) = mApi.getChangsuo()
}
