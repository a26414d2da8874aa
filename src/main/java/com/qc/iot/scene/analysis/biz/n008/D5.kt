/*
 * Holds a nullable list of Opt items, each pairing element with elementDesc.
 */
package com.qc.iot.scene.analysis.biz.n008

class D5 {
    var list : List<Opt>? = null

    class Opt{
        var element : String? = null
        var elementDesc : String? = null
    }
}
