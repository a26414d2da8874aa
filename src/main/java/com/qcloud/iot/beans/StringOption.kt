/*
 * Simple IOption built from a key string and a display string. getOption returns null here, so
 * callers get no wrapped object back.
 */
package com.qcloud.iot.beans

import com.qcloud.iot.listener.IOption

class StringOption(
    private var mKey: String? = null,
    private var mValue: String? = null,
) :
    IOption {
    override fun getKey(): Any? {
        return mKey
    }

    override fun getValue(): String? {
        return mValue
    }

    override fun getOption(): Any? {
        return null
    }
}
