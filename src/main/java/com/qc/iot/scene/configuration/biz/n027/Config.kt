/*
 * Holds a settings bundle whose defaults are a true flag, an empty string, single default-entry
 * lists and an empty string list.
 */
package com.qc.iot.scene.configuration.biz.n027

import com.qc.iot.scene.configuration.entity.DipAngleConfig

class Config {

    var config1 = true

    var config2: String? = ""

    var config3: List<DipAngleConfig>? = arrayListOf<DipAngleConfig>(DipAngleConfig())

    var eleswarn: List<Data>? = arrayListOf<Data>(Data())

    var eleList: List<String>? = ArrayList<String>()

}
