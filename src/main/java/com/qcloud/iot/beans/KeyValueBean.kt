/*
 * Wraps an integer key and a string value as an option. getKey returns the key boxed as Any,
 * getIntKey returns it as Int, and getValue and getOption both return the string.
 */
package com.qcloud.iot.beans

import com.qcloud.iot.listener.IOption

class KeyValueBean : IOption {

    private var key = 0
    private var value: String? = null

    fun getIntKey(): Int {
        return key
    }

    fun setKey(key: Int) {
        this.key = key
    }

    fun setValue(value: String?) {
        this.value = value
    }

    override fun getKey(): Any? {
        return key
    }

    override fun getValue(): String? {
        return value
    }

    override fun getOption(): Any? {
        return value
    }

}
