/*
 * Pairs an image reference with its creation date, both kept as nullable strings.
 */
package com.qc.iot.scene.analysis.biz.n033

/**
 * 相机抓拍信息
 */
class D5 {
    var cameraImage: String? = null
    var createDate: String? = null
}
