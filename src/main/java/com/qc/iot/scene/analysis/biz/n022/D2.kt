/*
 * One warning record, with every field kept as a nullable string.
 */
package com.qc.iot.scene.analysis.biz.n022

class D2 {
    var communityName: String? = null
    var name: String? = null
    var realTotalPower: String? = null
    var warnDate: String? = null
}
