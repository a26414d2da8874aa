/*
 * Carries a single nullable uid, which stays null until assigned.
 */
package com.qcloud.iot.beans

/**
 * VerifySmsCodeBean
 */
class VerifySmsCodeBean {
    var uid: String? = null
}
