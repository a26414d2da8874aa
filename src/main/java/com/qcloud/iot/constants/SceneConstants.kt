/*
 * Groups the string codes for attribute types, one code per kind of control.
 */
package com.qcloud.iot.constants

object SceneConstants {

    object AttrType {
        const val NORMAL = "text"
        const val INPUT = "input"
        const val SELECT = "select" //选择器
        const val PROGRESS = "progress" //滑动条
    }
}
