/*
 * ViewModel that lazily owns one ModuleController and two observable boolean states. obtain
 * returns module instances from that controller, cast to the requested type.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.module.base.ModuleController
import app.module.base.ModuleMarker

open class ControllerViewModel : ViewModel() {
    val controller: ModuleController by lazy {
        ModuleController()
    }
    val retryState: ObservableValue<Boolean> by lazy {
        ObservableValue()
    }
    val loadingState: ObservableValue<Boolean> by lazy {
        ObservableValue()
    }

    /**
     * The controller's retry also runs when this ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        controller.retry()
    }

    fun retry() {
        controller.retry()
    }

    fun <T : ModuleMarker?> obtain(clazz: Class<T>): T {
        return controller.obtain(clazz) as T
    }

    fun showLoading() {
        retryState.setValue(true)
    }

    fun hideLoading() {
        retryState.setValue(false)
    }
}
