/*
 * Holds one page of a paged result (page size, page number, total count and items) plus an
 * optional error.
 */
package com.qc.iot.basic.entity

import app.model.result.ErrorInfo

class PageData(size: Int = 20, number: Int = 0, total: Int = 0, list: ArrayList<Any> = arrayListOf(), error: ErrorInfo? = null) {
    var size: Int = size
    var number: Int = number
    var total: Int = total

    var list: ArrayList<Any> = list

    var error: ErrorInfo? = error

    /**
     * Example: size 20, number 2, total 45 gives 45 > 40, so there is a next page; at number 3, 45
     * > 60 is false.
     */
    fun haveNextPage(): Boolean {
        return total > number * size
    }

    /**
     * Pages count from 1 here, but number defaults to 0, so a default instance is not reported as
     * the first page.
     */
    fun isFirstPage(): Boolean {
        return 1 == number
    }
}
