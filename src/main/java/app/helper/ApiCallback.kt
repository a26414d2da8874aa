/*
 * Routes a module call's outcome to a view model. Loading is hidden on both paths. Then an
 * explicit listener, when present, takes precedence; otherwise a Result is posted to liveData.
 */
package app.helper

import app.helper2.TokenUtils
import app.model.result.ErrorInfo
import app.model.result.Result
import app.module.base.ModuleCallback
import app.viewmodel.ControllerViewModel
import androidx.lifecycle.MutableLiveData
import com.qcloud.qclib.beans.BaseResponse

class ApiCallback(
    private val loadingDialog: ControllerViewModel?,
    private val onSuccessListener: ((Any?) -> Unit)?,
    private val liveData: MutableLiveData<Any?>?,
    private val onErrorListener: ((ErrorInfo) -> Unit)?,
) : ModuleCallback<BaseResponse<Any>> {

    override fun onError(code: Int, errorMsg: String) {
        loadingDialog?.hideLoading()
        // Codes handled as an expired token stop here, so neither the listener nor liveData is
        // told.
        if (TokenUtils.handleTokenExpired(code)) return
        val errorInfo = ErrorInfo(code, errorMsg)
        // invoke returns Unit, so the elvis branch runs only when onErrorListener is null.
        onErrorListener?.invoke(errorInfo) ?: liveData?.postValue(Result(false, errorInfo))
    }

    override fun onSuccess(result: BaseResponse<Any>) {
        loadingDialog?.hideLoading()
        // Without a success listener, only Result(true) is posted and result.data is dropped.
        onSuccessListener?.invoke(result.data) ?: liveData?.postValue(Result(true))
    }
}
