/*
 * Reports the outcome of an avatar edit request to a result function as a LoadResBean builder.
 */
package com.qcloud.iot.ui.mine.viewmodel

import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import app.module.base.ModuleCallback
import org.json.JSONObject

class EditHeadCallback(
        private val onResult: (LoadResBean.Companion.Builder) -> Unit,
        private val avatarUrl: String,
        private val resultBuilder: LoadResBean.Companion.Builder
) : ModuleCallback<BaseResponse<JSONObject>> {

    override fun onError(code: Int, message: String) {
        resultBuilder.message(message)
        onResult.invoke(resultBuilder)
    }

    override fun onSuccess(t: BaseResponse<JSONObject>) {
        // Success makes a fresh builder marked handled whose message is the avatar URL, leaving
        // the passed-in builder unused.
        onResult.invoke(LoadResBean.Companion.builder().isHandle(true).message(avatarUrl))
    }
}
