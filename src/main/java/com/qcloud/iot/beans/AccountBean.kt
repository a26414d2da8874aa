/*
 * Holds an account id and name, and converts them into a KeyValueBean2 with id as key and account
 * as label.
 */
package com.qcloud.iot.beans

class AccountBean {
    var id: String? = null
    var account: String? = null
        get() = if (field == null) "" else field

    fun transformKeyValue(): KeyValueBean2 {
        val bean = KeyValueBean2()
        bean.keyStr = id
        bean.label = account
        return bean
    }
}
