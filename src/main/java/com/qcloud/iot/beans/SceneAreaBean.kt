package com.qcloud.iot.beans

import com.qc.iot.entity.Option.Region1 as DeviceAreaBean

class SceneAreaBean {
    /**
     * Stays null until it is set; check before iterating.
     */
    var communityList: List<DeviceAreaBean>? = null
}
