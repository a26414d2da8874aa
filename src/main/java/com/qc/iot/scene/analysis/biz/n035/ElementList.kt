/*
 * Wraps a nullable list of Element options.
 */
package com.qc.iot.scene.analysis.biz.n035

class ElementList {
    var list: List<Element>? = null
}
