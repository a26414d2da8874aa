/*
 * Maps a list of any type to strings for AutoCompleteAdapter; a null list or null transform yields
 * no suggestions.
 */
package com.qcloud.iot.adapters

import android.content.Context

open class AutoCompleteSubAdapter<T>(context: Context, layoutId: Int, val dataList: List<T>?,
                                     tranform: ((T) -> String)?) : AutoCompleteAdapter<String>(context, layoutId,
        dataList?.mapNotNull {
            tranform?.invoke(it)
        } ?: emptyList())
