/*
 * Same shape as the JSON config callback but typed for a device subtype option response: the
 * controller, when given, has its loading hidden before the success lambda gets the possibly null
 * data or the error lambda an ErrorInfo.
 */
package com.qc.iot.vm

import app.helper2.TokenUtils
import app.model.result.ErrorInfo
import app.module.base.ModuleCallback
import app.viewmodel.ControllerViewModel
import com.qc.iot.entity.Option
import com.qcloud.qclib.beans.BaseResponse

class SubTypeCallback(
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
        // A true result from handleTokenExpired ends handling here without reporting an error.
        if (TokenUtils.handleTokenExpired(code)) {
            return
        }
        onErrorListener.invoke(ErrorInfo(code, message))
    }
}
