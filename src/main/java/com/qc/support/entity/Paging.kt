/*
 * Holds one loaded page with its counters; e.g. total 25, size 10, number 2 gives 25 > 20, so a
 * next page exists.
 */
package com.qc.support.entity

import app.model.result.ErrorInfo

class Paging<T>(
    var list: MutableList<T> = ArrayList(0),
    var total: Int = 0,
    var size: Int = 0,
    var number: Int = 0,
    var error: ErrorInfo? = null
){
    fun haveNextPage(): Boolean {
        return !list.isEmpty() && total > size * number
    }
    fun isFirstPage()= number == 1
}
