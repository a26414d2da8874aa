/*
 * Plain holder pairing a nullable area string with a nullable level string, both defaulting to
 * null.
 */
package com.qc.iot.scene.configuration.biz.n022

class Area(
    var area: String? = null,
    var level: String? = null
)
