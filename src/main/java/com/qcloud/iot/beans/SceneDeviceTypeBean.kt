package com.qcloud.iot.beans

class SceneDeviceTypeBean {
    /**
     * Null unless it is assigned; callers must handle that.
     */
    var deviceTypes: List<IdNameBean>? = null
}
