package com.qcloud.iot.beans

class SceneDeviceBean {
    /**
     * No empty-list default, so it may be null.
     */
    var personSelects: List<IdNameBean>? = null
}
