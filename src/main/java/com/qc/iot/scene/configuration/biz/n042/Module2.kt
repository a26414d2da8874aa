/*
 * Backs IModule2 by sending the device serial as deviceSn to the element-list call of a lazily
 * created Model000400110602Api client.
 */
package com.qc.iot.scene.configuration.biz.n042

import app.iot.scene.configuration.remote.api.model000400110602.Model000400110602Api
import app.network.ApiFactory
import app.module.base.BaseModule

class Module2 : BaseModule() {
  private val mApi by lazy { ApiFactory.instance().create(Model000400110602Api::class.java) }

  fun getElement(sn: String) = mApi.getElementList(hashMapOf<String, Any>(
      "deviceSn" to sn
  ))

}
