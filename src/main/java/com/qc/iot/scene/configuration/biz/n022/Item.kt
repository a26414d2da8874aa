/*
 * Plain holder of three nullable strings: an area value, a level key and a level value.
 */
package com.qc.iot.scene.configuration.biz.n022

class Item(
    var valueArea: String? = null,
    var keyLevel: String? = null,
    var valueLevel: String? = null
)
