/*
 * View model base that registers with the default EventBus on construction and republishes each
 * RxBusEvent through busEvent, so observers get bus traffic as LiveData. It also exposes LiveData
 * for error results and toast text, and gets modules from a ModuleController. onCleared calls
 * retry on the controller and then unregisters from the bus.
 */
package com.qcloud.qclib.base.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.module.base.ModuleMarker
import app.module.base.ModuleController
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.RxBusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseViewModel : ViewModel() {

    private val mDelegate = ModuleController()

    val errorValue = MutableLiveData<LoadResBean>()

    val toastValue = MutableLiveData<String>()

    var busEvent = MutableLiveData<RxBusEvent>()

    init {
        try {
            // If registering fails, the error is only printed, and this instance then gets no bus
            // events.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun <T : ModuleMarker> getModule(moduleClazz: Class<T>): T {
        return mDelegate.obtain(moduleClazz)!!
    }

    override fun onCleared() {
        mDelegate.retry()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCleared()
    }

    @Subscribe
    open fun onMessageEvent(event: RxBusEvent) {
        busEvent.setValue(event)
    }


}
