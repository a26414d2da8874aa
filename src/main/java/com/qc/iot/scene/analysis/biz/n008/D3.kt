/*
 * Holds a list of D4 entries, null unless one is passed in.
 */
package com.qc.iot.scene.analysis.biz.n008

class D3(var list: List<D4>? = null)
