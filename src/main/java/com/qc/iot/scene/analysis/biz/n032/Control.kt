/*
 * Holds the position and type values that both control views' bindData methods read.
 */
package com.qc.iot.scene.analysis.biz.n032

class Control {
    var rawDataMap: D4? = null
    var ballPosition: String? = null
    var famenType: String? = null

}
