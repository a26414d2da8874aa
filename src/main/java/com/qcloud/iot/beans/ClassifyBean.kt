/*
 * A category with id, name, selection flag and its device entries.
 */
package com.qcloud.iot.beans

class ClassifyBean {
    var isSelect = false
    var list: MutableList<ClassifyDeviceBean>? = null
    var id: String = ""
    var name: String = ""
}
