/*
 * Backs IModule2 by sending the device serial as deviceSn to the element-list call of a lazily
 * created ChengshishoubuApi client.
 */
package com.qc.iot.scene.configuration.biz.n041

import app.iot.scene.configuration.remote.api.chengshishoubu.ChengshishoubuApi
import app.network.ApiFactory
import app.module.base.BaseModule

class Module2 : BaseModule() {
  private val mApi by lazy { ApiFactory.instance().create(ChengshishoubuApi::class.java) }

  fun getElement(sn: String) = mApi.getElementList(hashMapOf<String, Any>(
      "deviceSn" to sn
  ))

}
