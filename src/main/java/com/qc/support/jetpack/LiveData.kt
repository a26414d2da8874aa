package com.qc.support.jetpack

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * A value source whose observers hear each new value on the main thread; an observer bound to an owner
 * is dropped when the owner is destroyed. app.viewmodel.ObservableValue sets the values.
 */
open class LiveData<T> {
    protected val mainHandler = Handler(Looper.getMainLooper())
    protected val observers = LinkedHashMap<Observer<in T>, Observer<in T>>()

    fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        observers[observer] = observer
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) observers.remove(observer)
        })
    }

    fun removeObserver(observer: Observer<in T>) {
        observers.remove(observer)
    }

    protected fun assertMainThread(method: String) =
        check(Looper.myLooper() == Looper.getMainLooper()) { "Cannot invoke $method on a background thread" }
}
