/*
 * Models scene summaries, scene detail and id/name references. On/off is kept as a numeric status.
 */
package com.qc.iot.scene.digital.entity

import app.ui.contract.KeyValuePair
import app.helper2.orDefault

class Scene {
  class Data {
    var createDate: String? = null
      get() = field ?: ""
    var iconUrl: String? = null
    var id: String? = null
    var name: String? = null
      get() = field ?: ""
    var ruleCount = 0
    var status = 0
    /**
     * Status 0 means on. Setting false writes 1, and any nonzero status reads as off.
     */
    var isOn : Boolean
      get() = status==0
      set(value) { status = if (value) 0 else 1 }
  }
  class Detail {

    var community : List<ID>? = null
    var deviceType : List<ID>? = null
    var digitalScene : InfoVO? = null

    /**
     * As an inner class, an InfoVO can only be built from a Detail instance.
     */
    inner class InfoVO {
      var companyId: String? = null
      var createDate: String? = null
      var createUser: String? = null
      var iconUrl: String? = null
        get() = field ?: ""
      var id: String? = null
      var name: String? = null
        get() = field ?: ""
      var status = 0
      val isOn get() = status == 0
    }
  }
  /**
   * The id and name are private and can only be read through key and value.
   */
  class ID(private var id: String? = null,
           private var name: String? = null,
           var sn: String? = null) : KeyValuePair {
    override val value get() = name.orDefault()
    override val key get() = id.orDefault()
  }
}
