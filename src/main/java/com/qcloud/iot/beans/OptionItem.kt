package com.qcloud.iot.beans

import com.qcloud.iot.listener.IOption

/**
 * A choice of the older option dialogs built in code: its number and the text shown.
 */
class OptionItem(private val id: Int, private val name: String) : IOption {
    override fun getKey(): Any = id

    override fun getValue(): String = name

    override fun getOption(): Any = this
}
