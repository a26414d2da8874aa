package com.qc.iot.basic.jetpack

import b.n.p
import app.viewmodel.ControllerViewModel
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.RxBusEvent
import i.a.a.c_2
import i.a.a.m

/**
 * View model that registers itself on the event bus and forwards received events
 * to [rxBusEventLiveData].
 */
open class ThemeViewModel : ControllerViewModel() {

    val rxBusEventLiveData by  lazy { p<RxBusEvent>() }
    val loadResLiveData by lazy { p<LoadResBean>() }
    val stringLiveData by lazy { p<String>() }

    init {
        try {
            // A failure here is only logged, so the view model is still constructed.
            c_2.c().o(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCleared() {
        super.onCleared()
        try {
            // Pairs with the call in init; an exception is logged and does not stop clearing.
            c_2.c().q(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @m
    open fun onMessageEvent(event: RxBusEvent) {
        rxBusEventLiveData.m(event)
    }

}
