/*
 * Holds one page of list data with its paging flags and totals, built either by setting properties
 * directly or through the Builder, whose defaults match this class's. isNext and noMore are
 * separate fields, and nothing here keeps them consistent.
 */
package com.qcloud.qclib.beans

import androidx.annotation.Keep

/**
 * 分页的信息
 */
@Keep
class PageBean<T>() {

    /**
     * The list is the builder's own list object, not a copy, so calling list() again on the same
     * builder afterwards clears and refills this page's list too.
     */
    constructor(builder: Builder<T>) : this() {
        pageNo = builder.pageNo
        pageSize = builder.pageSize
        isFirstPage = builder.isFirstPage
        this.noMore = builder.noMore
        isNext = builder.isNext
        list = builder.list
        totalRow = builder.totalRow
        totalPrice = builder.totalPrice
    }

    var pageNo = 1 //当前页数

    var pageSize = 10 //一页多少条

    var isFirstPage = true //是否是第一页 该页的第一条是否是总的第一条数据

    var isNext = true //是否还有下一页

    var list: MutableList<T> = mutableListOf() //数据

    var noMore = false //没有更多数据

    var totalRow = 0 //总条数[总数量]

    var totalPrice = 0.00 //总金额

    companion object {
        fun <T> builder(): Builder<T> {
            return Builder()
        }

        class Builder<T> {
            var pageNo: Int = 1
            var pageSize: Int = 10
            var isFirstPage = true
            var isNext = true
            var noMore = false
            var list: MutableList<T> = arrayListOf()
            var totalRow: Int = 0
            var totalPrice: Double = 0.00
            fun pageNo(pageNo: Int): Builder<T> {
                this.pageNo = pageNo
                return this
            }

            fun pageSize(pageSize: Int): Builder<T> {
                this.pageSize = pageSize
                return this
            }

            fun totalPrice(totalPrice: Double): Builder<T> {
                this.totalPrice = totalPrice
                return this
            }

            fun totalRow(totalRow: Int): Builder<T> {
                this.totalRow = totalRow
                return this
            }

            fun isFirstPage(isFirstPage: Boolean): Builder<T> {
                this.isFirstPage = isFirstPage
                return this
            }

            fun isNext(isNext: Boolean): Builder<T> {
                this.isNext = isNext
                return this
            }
            /**
             * Copies the given elements into the builder's list, so the caller's list is not kept
             * and an earlier list is replaced, not added to.
             */
            fun list(list: List<T>): Builder<T> {
                this.list.clear()
                this.list.addAll(list)
                return this
            }

            fun noMore(noMore: Boolean): Builder<T> {
                this.noMore = noMore
                return this
            }

            fun build(): PageBean<T> {
                return PageBean(this)
            }
        }
    }
}
