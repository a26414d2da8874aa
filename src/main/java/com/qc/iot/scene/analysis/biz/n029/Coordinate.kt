/*
 * Holds an x and y pair as optional strings.
 */
package com.qc.iot.scene.analysis.biz.n029

class Coordinate(var x: String? = null, var y: String? = null)
