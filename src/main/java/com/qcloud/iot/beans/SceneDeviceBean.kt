package com.qcloud.iot.beans

import com.qc.iot.entity.Option.ID as IdNameBean

class SceneDeviceBean {
    /**
     * No empty-list default, so it may be null.
     */
    var personSelects: List<IdNameBean>? = null
}
