/*
 * Log record whose getters give an empty string in place of a null creation time or response text.
 */
package com.qcloud.iot.beans

class SceneRuleRecordBean {

    var createDate: String? = null // 创建时间
        get() = if (null == field) "" else field!!

    var doLog: String? = null // 响应内容
        get() = if (null == field) "" else field
}
