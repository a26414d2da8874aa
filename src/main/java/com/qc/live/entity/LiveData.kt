/*
 * Keeps one lazily created observable TypedResult under a key; callers read it through getMResp
 * and write it only through postValue.
 */
package com.qc.live.entity

import app.model.result.TypedResult
import app.viewmodel.ObservableValue

class LiveData(
    val key: String
) {
    private val resp by lazy { ObservableValue<TypedResult<Any?>>() }

    fun getMResp(): com.qc.support.jetpack.LiveData<TypedResult<Any?>?> {
        return resp
    }

    fun postValue(value: TypedResult<Any?>) {
        resp.postValue(value)
    }

}
