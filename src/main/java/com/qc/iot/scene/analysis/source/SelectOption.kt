package com.qc.iot.scene.analysis.source

import com.qc.iot.scene.analysis.entity.DevLocDto

/**
 * A device-information view of a location card: it shows the device data of the answer when that data is of its
 * scene, and says whether it did.
 */
interface SelectOption {
    fun matches(data: DevLocDto): Boolean
}
