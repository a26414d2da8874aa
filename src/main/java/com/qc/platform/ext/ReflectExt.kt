/*
 * Reflection helpers over the receiver's runtime class and its memberProperties: one reports
 * whether every String-typed property holds null or an empty string, the other sets each property
 * whose type is String? to null.
 */
package com.qc.platform.ext

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

object ReflectExt {

    // 检查所有值是否为空值的函数
    fun Any.checkValueEmpty(): Boolean {
        // With no String properties, all runs over an empty list and returns true, so such an
        // object counts as empty.
        return this::class.memberProperties.filter { property ->
            property.returnType.classifier == String::class ||
                    (property.returnType.isMarkedNullable && property.returnType.classifier == String::class)
        }.all { property ->
            @Suppress("UNCHECKED_CAST")
            val value = (property as KProperty1<Any, *>).get(this)
            //TODO 暂时直接忽略为null的值
            value == null || (value is String && value.isEmpty())
        }
    }

    // 将所有 String? 类型的属性重置为 null
    fun Any.resetNull() {
        this::class.memberProperties.forEach { property ->
            val returnTypeString = property.returnType.toString()
            // The match is on the rendered type text, so non-null String properties and every
            // other type are left unchanged.
            if(returnTypeString == "kotlin.String?"){
                (property as KMutableProperty<*>).setter.call(this, null)
            }
        }
    }
}
