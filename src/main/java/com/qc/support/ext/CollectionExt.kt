/*
 * Finds the index of the first matching element, or null if none matches.
 */
package com.qc.support.ext

/**
 * 获取元素在List中的位置。
 */
fun <T> List<T>.getPosition(condition: (element: T) -> Boolean): Int? {
    for ((index, value) in this.withIndex()) {
        if (condition.invoke(value)) {
            return index
        }
    }
    return null
}
