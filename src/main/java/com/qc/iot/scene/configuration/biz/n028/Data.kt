/*
 * Holder for a nullable integer level and a nullable string height.
 */
package com.qc.iot.scene.configuration.biz.n028

class Data {
    var level: Int? = null
    var height: String? = null
}
