/*
 * Holds three image strings named first image, main header and login image.
 */
package com.qcloud.iot.beans

class ImageBean {
    var firstImage: String? = null
    var mainHeader: String? = null
    var loginImage: String? = null
}
