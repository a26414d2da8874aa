/*
 * Fragment base that creates an optional, fragment-scoped ViewModel on attach and shows or hides
 * the loading dialog as the ViewModel's loading flag changes.
 */
package app.ui.frag

import android.content.Context
import androidx.lifecycle.ViewModelProviders
import com.qc.iot.basic.jetpack.ThemeViewModel

/**
 * 带ViewModel的基类
 */
abstract class BaseViewModelFragment<VM : ThemeViewModel> : BaseFragment() {
    /**
     * Stays null when getViewModelClass returns null.
     */
    private var viewModel:VM? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initViewModel(context)
    }

    open fun viewModelOrNull(): VM?{
        return this.viewModel
    }

    fun getViewModel(): VM?{
        return this.viewModelOrNull()
    }

    open fun setViewModel(viewModel: VM?) {
        this.viewModel = viewModel
    }

    /**
     * Returning null opts out of ViewModel creation.
     */
    abstract fun getViewModelClass(): Class<VM>?

    open fun initViewModel(context: Context){
        val clazz = this.getViewModelClass()
        if(null != clazz){
            // Scoped to this fragment, so it survives configuration changes but is not shared with
            // the activity.
            val vm =  ViewModelProviders.of(this).get(clazz)
            vm.loadingLiveData.observe(this) { this.onLoadingChanged(it) }
            this.setViewModel(vm)
        }
    }

    private fun onLoadingChanged(isLoading: Boolean?){
        if(isLoading ==true){
            this.showLoading()
        }else
            this.hideLoading()
    }
}
