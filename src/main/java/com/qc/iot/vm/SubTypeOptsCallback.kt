/*
 * Behaves the same as SubTypeCallback: it unwraps a subtype option response for the success lambda
 * and turns failures into ErrorInfo, hiding the controller's loading indicator on both paths.
 */
package com.qc.iot.vm

import app.helper2.TokenUtils
import app.model.result.ErrorInfo
import app.module.base.ModuleCallback
import app.viewmodel.ControllerViewModel
import com.qc.iot.entity.Option
import com.qcloud.qclib.beans.BaseResponse

class SubTypeOptsCallback(
    private val controller: ControllerViewModel?,
    private val onSuccessListener: ((Option.DevSubTypeOpt.Resp?) -> Unit),
    private val onErrorListener: ((ErrorInfo) -> Unit),
) : ModuleCallback<BaseResponse<Option.DevSubTypeOpt.Resp>> {

    override fun onSuccess(t: BaseResponse<Option.DevSubTypeOpt.Resp>) {
        controller?.hideLoading()
        onSuccessListener.invoke(t.data)
    }

    override fun onError(code: Int, message: String) {
        controller?.hideLoading()
        // Codes that handleTokenExpired reports as handled stop here, leaving the error lambda
        // uncalled.
        if (TokenUtils.handleTokenExpired(code)) {
            return
        }
        onErrorListener.invoke(ErrorInfo(code, message))
    }
}
