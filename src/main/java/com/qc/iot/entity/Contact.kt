/*
 * Holds one notification contact; its scope code gets a label through NoticeRangeType, so unknown
 * scopes give an empty name.
 */
package com.qc.iot.entity

import android.content.Context

class Contact {
    var name : String? = null
    var phone: String? = null
    var scope: Int  = 0
    var status = ""
    var isEditable = true

    fun getScopeName(context: Context): String {
        return AppConstants.NoticeRangeType.getName(scope, context)
    }
}
