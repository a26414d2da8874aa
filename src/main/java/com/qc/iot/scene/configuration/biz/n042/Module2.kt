package com.qc.iot.scene.configuration.biz.n042

import e.f.a.n.b.e.qc000400110602.Qc000400110602Api
import app.network.ApiFactory
import app.module.base.BaseModule

class Module2 : BaseModule() {
  private val mApi by lazy { ApiFactory.instance().create(Qc000400110602Api::class.java) }

  /**
   * Only the serial is sent, under the key "deviceSn".
   */
  fun getElement(sn: String) = mApi.getElementList(hashMapOf<String, Any>(
      "deviceSn" to sn
  ))

}
