package com.qc.iot.scene.analysis.biz.n024

import app.ui.contract.KeyValuePair
import com.qc.iot.basic.entity.Option

/**
 * Device option with an extra key-value pair, whose key n024 Module2 reads as the device serial.
 */
class D3 : Option.Device.B() {

    var mExtra: KeyValuePair? = null
}
