/*
 * Adds a results page and a total row count to BaseResponse.
 */
package com.qcloud.iot.beans

import com.qcloud.qclib.beans.BaseResponse

class ResultsResponse<T> : BaseResponse<T>() {
    var results: List<T>? = null
    var totalRow = 0

    /**
     * A page is treated as having a successor only when it holds at least pageSize items, e.g. 20
     * results with pageSize 20 gives true. Null results give false, so noMoreData is then true.
     */
    fun isNext(pageSize: Int): Boolean = results?.let { it.size >= pageSize } ?: false

    fun noMoreData(pageSize: Int): Boolean = !isNext(pageSize)
}
