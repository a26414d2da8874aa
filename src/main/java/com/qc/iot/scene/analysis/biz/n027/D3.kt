/*
 * Device option that also carries an extra KeyValuePair, which DevOptParser fills with a default
 * device.
 */
package com.qc.iot.scene.analysis.biz.n027

import app.ui.contract.KeyValuePair
import com.qc.iot.basic.entity.Option

class D3 : Option.Device.B() {

    var mExtra: KeyValuePair? = null
}
