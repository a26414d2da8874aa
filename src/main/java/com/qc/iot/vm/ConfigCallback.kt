/*
 * Adapts a ModuleCallback for a BaseResponse carrying a JSONObject into two lambdas, hiding the
 * optional controller's loading indicator first on either outcome.
 */
package com.qc.iot.vm

import app.helper2.TokenUtils
import app.model.result.ErrorInfo
import app.module.base.ModuleCallback
import app.viewmodel.ControllerViewModel
import com.qcloud.qclib.beans.BaseResponse
import org.json.JSONObject

class ConfigCallback(
    private val controller: ControllerViewModel?,
    private val onSuccessListener: ((JSONObject?) -> Unit),
    private val onErrorListener: ((ErrorInfo) -> Unit),
) : ModuleCallback<BaseResponse<JSONObject>> {

    override fun onSuccess(t: BaseResponse<JSONObject>) {
        controller?.hideLoading()
        onSuccessListener.invoke(t.data)
    }

    override fun onError(code: Int, message: String) {
        controller?.hideLoading()
        // When TokenUtils.handleTokenExpired returns true for the code, the error lambda is not
        // called, so callers see no failure.
        if (TokenUtils.handleTokenExpired(code)) {
            return
        }
        onErrorListener.invoke(ErrorInfo(code, message))
    }
}
