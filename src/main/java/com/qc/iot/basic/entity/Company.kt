/*
 * Company entry for key/value pickers: the key is companyId, the value is companyName, and it also
 * carries account credentials and a selection flag.
 */
package com.qc.iot.basic.entity

import app.helper2.orDefault
import app.ui.contract.KeyValuePair

class Company : KeyValuePair {
    var companyId: String? = null
    var companyName: String? = null
        get() {
            //一定不能返回空。
            return field ?: ""
        }

    override val value: String
        get() = companyName.orDefault()

    override val key: String
        get() = companyId.orDefault()

    var account: String? = null
    var password: String? = null
    var isSelect: Boolean = false
}
