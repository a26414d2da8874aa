package com.qc.iot.scene.analysis.source

import app.ui.contract.KeyValuePair
import com.qc.iot.scene.analysis.entity.FilterViewParam

/**
 * Gives a filter bar the choices of its "other devices" selector (in place of its own rule).
 */
interface SelectItem {
    fun getDeviceOptions(param: FilterViewParam): List<KeyValuePair>
}
