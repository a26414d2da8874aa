package com.qcloud.iot.beans

import java.io.Serializable

/**
 * A time slot in which a scene rule may run.
 */
class SceneRuleTimeBean : Serializable {
    var startTime: String? = null
    var endTime: String? = null
}
