/*
 * Describes a scanned Bluetooth device and judges by name pattern alone whether it is a target.
 */
package com.qc.iot.entity

class Bluetooth {
    class Device (
        var id: String? = null,
        var name : String? = null,
        var mac : String? = null,
        var rssi: Int = 0,
    ) {

        fun isTarget(): Boolean {
            val _name = name ?: ""
            // For example, "BT_" plus 12 characters passes; a null name becomes "" and fails both
            // tests.
            return (_name.startsWith("@") && _name.length == 11) ||
                    (_name.startsWith("BT_") && _name.length == 15)
        }
    }
}
