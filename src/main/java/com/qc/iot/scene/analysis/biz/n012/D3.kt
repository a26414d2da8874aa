/*
 * A device option node that carries an extra key-value reference.
 */
package com.qc.iot.scene.analysis.biz.n012

import app.ui.contract.KeyValuePair
import com.qc.iot.basic.entity.Option

class D3 : Option.Device.B() {
    var mExtra: KeyValuePair? = null
}
