/*
 * Bridges the EventBus to LiveData. Each instance subscribes when it is created and unsubscribes
 * in onCleared, so events reach observers only while the view model is alive. Subclasses can
 * override onMessageEvent to handle events themselves.
 */
package com.qc.iot.basic.jetpack

import androidx.lifecycle.MutableLiveData
import app.viewmodel.ControllerViewModel
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.RxBusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * View model that registers itself on the event bus and forwards received events
 * to [rxBusEventLiveData].
 */
open class ThemeViewModel : ControllerViewModel() {

    val rxBusEventLiveData by  lazy { MutableLiveData<RxBusEvent>() }
    val loadResLiveData by lazy { MutableLiveData<LoadResBean>() }
    val stringLiveData by lazy { MutableLiveData<String>() }
    val loadingLiveData get() = retryState

    init {
        try {
            // Registration failures, such as registering the same instance twice, are printed and
            // ignored so that construction still succeeds.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCleared() {
        super.onCleared()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @Subscribe
    open fun onMessageEvent(event: RxBusEvent) {
        // setValue requires the main thread, and with the default threading mode the event arrives
        // on whichever thread posted it.
        rxBusEventLiveData.value = event
    }

}
