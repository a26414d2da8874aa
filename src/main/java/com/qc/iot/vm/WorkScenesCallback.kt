/*
 * Delivers a work scene list, wrapped in ReturnDataBean, to the success lambda, or an ErrorInfo
 * built from the code and message to the error lambda; either way the controller's loading
 * indicator, if a controller was given, is hidden first.
 */
package com.qc.iot.vm

import app.helper2.TokenUtils
import app.model.result.ErrorInfo
import app.module.base.ModuleCallback
import app.viewmodel.ControllerViewModel
import com.qc.iot.entity.Option
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

class WorkScenesCallback(
    private val controller: ControllerViewModel?,
    private val onSuccessListener: ((ReturnDataBean<Option.WorkScene>?) -> Unit),
    private val onErrorListener: ((ErrorInfo) -> Unit),
) : ModuleCallback<BaseResponse<ReturnDataBean<Option.WorkScene>>> {

    override fun onSuccess(t: BaseResponse<ReturnDataBean<Option.WorkScene>>) {
        controller?.hideLoading()
        onSuccessListener.invoke(t.data)
    }

    override fun onError(code: Int, message: String) {
        controller?.hideLoading()
        // Handled token expiry returns early with no error lambda call.
        if (TokenUtils.handleTokenExpired(code)) {
            return
        }
        onErrorListener.invoke(ErrorInfo(code, message))
    }
}
