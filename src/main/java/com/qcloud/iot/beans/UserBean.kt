/*
 * Holds a user's profile. companyName, name and mobile read as empty strings when unset, while id
 * and photo may be null.
 */
package com.qcloud.iot.beans

/**
 * UserBean
 */
class UserBean {
    var id: String? = null
    var companyName: String? = null
        get() = if (field == null) "" else field
    var name: String? = null
        get() = if (field == null) "" else field
    var mobile: String? = null
        get() = if (field == null) "" else field
    var photo: String? = null
}
