/*
 * LiveData subclass whose setValue checks for the main thread and then notifies every registered
 * observer synchronously. postValue defers setValue through mainHandler.
 */
package app.viewmodel

import com.qc.support.jetpack.LiveData

class ObservableValue<T> @JvmOverloads constructor(private var value: T? = null) :
    LiveData<T?>() {
    fun postValue(newValue: T?) {
        mainHandler.post { setValue(newValue) }
    }

    fun setValue(newValue: T?) {
        assertMainThread("setValue")
        value = newValue
        observers.values.forEach {
            it.onChanged(newValue)
        }
    }
}
