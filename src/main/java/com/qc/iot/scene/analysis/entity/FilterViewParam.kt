/*
 * Bundles filter criteria with the device, element and action option lists; each is created lazily
 * on first read and the same instance is reused afterwards.
 */
package com.qc.iot.scene.analysis.entity

import app.ui.contract.KeyValuePair

class FilterViewParam {
    /**
     * 过滤器
     */
    val mFilterCriteriaDto by lazy {
        FilterCriteriaDto()
    }

    /**
     * 可选的设备
     */
    val mDeviceOpt by lazy {
        ArrayList<KeyValuePair>()
    }

    /**
     * 可选的要素
     */
    val mElementOpt by lazy {
        ArrayList<KeyValuePair>()
    }

    /**
     * 操作项
     */
    val mActions by lazy {
        ArrayList<String>()
    }
}
