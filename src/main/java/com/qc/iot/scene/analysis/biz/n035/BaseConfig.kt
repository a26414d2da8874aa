/*
 * Holds the element codes that a device's scene configuration lets FilterView show.
 */
package com.qc.iot.scene.analysis.biz.n035

class BaseConfig {
    /** 要显示的要素（元素代码） */
    var eleList: List<String>? = null
}
