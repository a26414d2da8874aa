/*
 * Column chart payload with category labels and one D3 series per entry.
 */
package com.qc.iot.scene.analysis.biz.n011

class D6 {
    var labels: List<String>? = null
    var values: List<D3>? = null
}
