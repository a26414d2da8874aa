/*
 * Holds a nullable community list of Region1 entries.
 */
package com.qcloud.iot.beans

import com.qc.iot.entity.Option.Region1

class SceneAreaBean {
    var communityList: List<Region1>? = null
}
