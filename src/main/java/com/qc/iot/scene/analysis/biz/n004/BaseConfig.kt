package com.qc.iot.scene.analysis.biz.n004

/**
 * A null or empty eleList means FilterView shows every element option.
 */
internal class BaseConfig {

    // Element keys a device is allowed to show, read from its scene config
    var eleList: List<String>? = ArrayList()
}
