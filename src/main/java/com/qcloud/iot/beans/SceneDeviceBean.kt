/*
 * Wraps a nullable personSelects list of ID entries.
 */
package com.qcloud.iot.beans

import com.qc.iot.entity.Option.ID

class SceneDeviceBean {
    var personSelects: List<ID>? = null
}
