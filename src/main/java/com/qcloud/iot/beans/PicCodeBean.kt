package com.qcloud.iot.beans

class PicCodeBean {
    /**
     * Nullable with no empty-string fallback, unlike many beans in this package.
     */
    var vcodeImage: String? = null
}
