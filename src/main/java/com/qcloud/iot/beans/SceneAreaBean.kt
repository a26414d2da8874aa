package com.qcloud.iot.beans

class SceneAreaBean {
    /**
     * Stays null until it is set; check before iterating.
     */
    var communityList: List<DeviceAreaBean>? = null
}
