/*
 * Wraps a nullable deviceTypes list of ID entries.
 */
package com.qcloud.iot.beans

import com.qc.iot.entity.Option.ID

class SceneDeviceTypeBean {
    var deviceTypes: List<ID>? = null
}
