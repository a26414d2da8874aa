/*
 * Activity base that creates its view model by reflection before the base onCreate runs. It then
 * forwards the model's two boolean LiveData states to the overridable handleLoading and
 * handleLoginTimeout hooks. Cancelling the loading dialog asks the model to retry.
 */
package com.qc.support.ui.aty

import android.os.Bundle
import com.qc.support.ext.initViewModelByReflex
import app.ui.dialog.BaseDialog
import app.helper2.startActivityClearTop
import app.viewmodel.ControllerViewModel
import app.activity.ActivityStack

abstract class BasicVmActivity<V : ControllerViewModel> : BasicActivity() {

    lateinit var mViewModel: V

    fun initViewModel() {
        val model = initViewModelByReflex<ControllerViewModel>(application)
        model.retryState.observe(this) {
            handleLoading(it == true)
        }
        model.loadingState.observe(this) {
            handleLoginTimeout(it == true)
        }
        @Suppress("UNCHECKED_CAST")
        mViewModel = model as V
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate, which calls initData, where subclasses already
        // read mViewModel.
        initViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun createLoadingDialog(): BaseDialog {
        val dialog = super.createLoadingDialog()
        // The listener reads mViewModel only on cancel, after initViewModel has set it.
        dialog.setOnCancelListener { mViewModel.retry() }
        return dialog
    }

    open fun handleLoading(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    open fun handleLoginTimeout(timeout: Boolean) {
        // on login timeout, show a hint and go back to the activity class registered in the stack
        if (timeout) {
            showMessage("登录超时！请重新登录！")
            val kClazz = ActivityStack.getInstance().activityClass
            // Nothing is started when the stack has no activity class registered.
            if (kClazz != null) {
                startActivityClearTop(kClazz)
            }

        }
    }
}
