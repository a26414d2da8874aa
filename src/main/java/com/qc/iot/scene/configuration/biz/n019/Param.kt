/*
 * Holds the single text choice, serialized under its own property name.
 */
package com.qc.iot.scene.configuration.biz.n019

class Param {
    var renkaguishu: String? = null
}
