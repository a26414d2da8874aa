/*
 * Holds an optional minimum and maximum, both kept as strings.
 */
package com.qc.iot.scene.configuration.biz.n020

class Data (
  var min: String? = null, var max: String? = null,
)
