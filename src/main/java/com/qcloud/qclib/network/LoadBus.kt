package com.qcloud.qclib.network

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

/**
 * The bus the request callbacks register with for load progress (ProgressBean): one per process; register hands
 * the events of the given type as a Flowable.
 */
class LoadBus private constructor() {
    private val bus = PublishProcessor.create<Any>().toSerialized()

    fun <T> register(eventType: Class<T>): Flowable<T> = bus.ofType(eventType)

    companion object {
        private val instance = LoadBus()

        @JvmStatic
        fun getInstance(): LoadBus = instance
    }
}
