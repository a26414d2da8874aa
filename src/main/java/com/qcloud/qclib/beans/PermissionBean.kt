/*
 * Serializable, immutable record of one permission's name, whether it was granted and whether a
 * rationale should be shown, with value equality over all three.
 */
package com.qcloud.qclib.beans

import java.io.Serializable

class PermissionBean : Serializable {
    val name: String
    val granted: Boolean
    val shouldShowRequestPermissionRationale: Boolean

    constructor(name: String, granted: Boolean, shouldShowRequestPermissionRationale: Boolean) {
        this.name = name
        this.granted = granted
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val bean: PermissionBean = o as PermissionBean
        if (granted != bean.granted) return false
        if (shouldShowRequestPermissionRationale != bean.shouldShowRequestPermissionRationale) return false
        return name == bean.name
    }

    override fun hashCode(): Int {
        var result: Int = name.hashCode()
        // Each flag adds 1 or 0 in the usual 31-multiplier scheme: for name hash h, granted true
        // and no rationale, the result is (31h + 1) × 31 = 961h + 31, and it agrees with equals
        // because it uses the same three fields.
        result = 31 * result + if (granted) 1 else 0
        result = 31 * result + if (shouldShowRequestPermissionRationale) 1 else 0
        return result
    }

    override fun toString(): String {
        return "PermissionBean(" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale +
                ')'
    }
}
