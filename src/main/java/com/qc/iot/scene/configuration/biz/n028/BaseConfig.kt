/*
 * Scene settings that ConfigActivity fills from the level rows, the switch state and the form
 * value.
 */
package com.qc.iot.scene.configuration.biz.n028

class BaseConfig {

    var config1: List<Data>? = null

    var config2 = false

    var config7: String? = null
}
