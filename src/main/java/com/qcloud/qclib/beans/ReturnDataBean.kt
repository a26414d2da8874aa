/*
 * Wraps a page of API list data and a total count; paging is judged from the list size alone.
 */
package com.qcloud.qclib.beans

import java.io.Serializable

/**
 * 接口返回的列表数据实体
 */
open class ReturnDataBean<T> : Serializable {
    var list: List<T>? = null //数据集合
    var totalRow = 0 //总条数[总数量]

    /**
     * 是否还有下一页
     * @param pageSize 每页多少条
     */
    fun isNext(pageSize: Int): Boolean {
        // A full page counts as having more: 10 items with pageSize 10 gives true, and a null list
        // gives false.
        return list?.let {
            it.size >= pageSize
        } ?: false
    }

    /**
     * 没有更多了
     * @param pageSize 每页多少条
     */
    fun noMoreData(pageSize: Int): Boolean {
        return !isNext(pageSize)
    }

    override fun toString(): String {
        return "ReturnDataBean(list=$list, totalRow=$totalRow)"
    }
}
