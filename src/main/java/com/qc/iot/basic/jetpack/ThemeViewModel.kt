package com.qc.iot.basic.jetpack

import androidx.lifecycle.MutableLiveData as p
import app.viewmodel.ControllerViewModel
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.RxBusEvent
import org.greenrobot.eventbus.EventBus as c_2
import org.greenrobot.eventbus.Subscribe as m

/**
 * View model that registers itself on the event bus and forwards received events
 * to [rxBusEventLiveData].
 */
open class ThemeViewModel : ControllerViewModel() {

    val rxBusEventLiveData by  lazy { p<RxBusEvent>() }
    val loadResLiveData by lazy { p<LoadResBean>() }
    val stringLiveData by lazy { p<String>() }
    val loadingLiveData get() = retryState

    init {
        try {
            // A failure here is only logged, so the view model is still constructed.
            c_2.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCleared() {
        super.onCleared()
        try {
            // Pairs with the call in init; an exception is logged and does not stop clearing.
            c_2.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @m
    open fun onMessageEvent(event: RxBusEvent) {
        rxBusEventLiveData.value = event
    }

}
