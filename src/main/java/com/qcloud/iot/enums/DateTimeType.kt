/*
 * Annotation kept only in source that marks parameters, fields and functions taking one of the six
 * Int date-range codes in its companion; it does no runtime checking.
 */
package com.qcloud.iot.enums

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

//限定使用位置
@Target(AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION)
//限定为 源码阶段
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class DateTimeType {
    companion object {
        const val DAY = 1
        const val WEEK = 2
        const val MONTH = 3
        const val YEAR = 4
        const val RECENT_30 = 5
        const val HOUR = 6
    }
}
