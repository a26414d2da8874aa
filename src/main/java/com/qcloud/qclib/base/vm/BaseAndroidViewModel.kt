/*
 * Android view model base that obtains modules from a ModuleController and stays registered with
 * the default EventBus from construction until onCleared, where it first calls retry on the
 * controller.
 */
package com.qcloud.qclib.base.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.module.base.ModuleMarker
import app.module.base.ModuleController
import com.qcloud.qclib.beans.RxBusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseAndroidViewModel(application: Application) : AndroidViewModel(application) {

    private val mDelegate = ModuleController()

    init {
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun <T : ModuleMarker> getModule(moduleClass: Class<T>): T {
        // The !! throws a NullPointerException when obtain returns null.
        return mDelegate.obtain(moduleClass)!!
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

    /**
     * Subclasses override this to receive RxBusEvent posts. The base version ignores them.
     */
    @Subscribe
    open fun onMessageEvent(event: RxBusEvent) {
    }
}
