/*
 * Collects what refreshList gathers; a field stays null when its request yields nothing.
 */
package com.qc.iot.scene.analysis.biz.n034

import app.ui.contract.KeyValuePair

/**
 * 打包所有内容
 */
class Package {
    var thumbnailList: List<Media>? = null
    var video: String? = null
    var info: Info? = null
    var first: KeyValuePair? = null
    var opts: List<KeyValuePair>? = null
}
