/*
 * A key-name pair with an optional unit that defaults to null.
 */
package com.qc.iot.scene.analysis.biz.n008

class D4(var key: String, var name: String,var unit: String? = null)
