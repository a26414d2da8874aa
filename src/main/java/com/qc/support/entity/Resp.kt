/*
 * Gson response models for files and paged lists; A renames server keys through SerializedName,
 * while B keeps the raw results and derives more-data checks from a page size.
 */
package com.qc.support.entity

import com.google.gson.annotations.SerializedName
import com.qcloud.qclib.beans.BaseResponse

class Resp {
    //        model-----------------文件
    class File(var id: String? = null, var url: String? = null, var name: String? = null)

    class Files {
        var list: kotlin.collections.List<File>? = null
    }

    //-------------------------分页列表
    class List {
        class C<T> {
            var list: kotlin.collections.List<T>? = null
        }

        class A<T> : BaseResponse<Any>() {
            /**
             * Gson fills list from the JSON key results, and pageNum and total likewise from
             * pageNo and totalRow.
             */
            @SerializedName("results")
            var list: kotlin.collections.List<T>? = null

            @SerializedName("pageNo")
            var pageNum = 0

            @SerializedName("totalRow")
            var total = 0
            var pageSize = 0
        }

        class B<T> : BaseResponse<T>() {
            var totalRow = 0
            var results: kotlin.collections.List<T>? = null

            val list: kotlin.collections.List<T>?
                get() = results

            // A full page means more data may follow.
            fun isNext(pageSize: Int): Boolean {
                // A null list counts as empty, so with pageSize 20, twenty items gives true, while
                // nineteen items or null gives false.
                return (list ?: emptyList()).size >= pageSize
            }

            fun noMoreData(pageSize: Int): Boolean {
                return !isNext(pageSize)
            }
        }

    }
}
