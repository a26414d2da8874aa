/*
 * One device entry of a category: id, name and image, all defaulting to empty strings.
 */
package com.qcloud.iot.beans

class ClassifyDeviceBean {
    var id: String = ""
    var name: String = ""
    var image: String = ""
}
