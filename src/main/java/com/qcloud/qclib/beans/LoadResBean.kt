/*
 * Carries a handled flag and a message that may be a String or a string resource id, resolved to
 * text by getMessage.
 */
package com.qcloud.qclib.beans

import android.content.Context
import com.qcloud.qclib.R

class LoadResBean {

    constructor()

    constructor(builder: Builder) {
        isHandle = builder.isHandle
        message = builder.message
    }

    /**
     * The no-arg constructor keeps true here, while a Builder starts from false unless isHandle is
     * called.
     */
    var isHandle = true//是否已经处理

    private var message: Any? = null//提示信息，String或字符串资源id

    /** 获取 message */
    fun getMessage(context: Context): String {
        // A null message, an Int the context cannot resolve, or any other type all fall back to
        // qclib_str_0001.
        return (message ?.let {
            when (it) {
                is String -> it
                is Int -> try {
                    context.getString(it)
                } catch (e: Exception) {
                    context.getString(R.string.qclib_str_0001)
                }
                else -> null
            }
        } ?: context.getString(R.string.qclib_str_0001))
    }

    companion object {
        fun builder() = Builder()
        class Builder {
            var isHandle: Boolean = false
            var message: Any? = null

            fun message(message: Any): Builder {
                this.message = message
                return this
            }

            fun build() = LoadResBean(this)

            fun isHandle(isHandle: Boolean): Builder {
                this.isHandle = isHandle
                return this
            }
        }
    }
}
