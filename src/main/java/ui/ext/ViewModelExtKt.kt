/*
 * Reads the ViewModel class from the receiver's direct generic superclass at type-argument index
 * and gets its instance through ViewModelProvider with AndroidViewModelFactory. That superclass
 * must therefore be parameterized, with a ViewModel class at that position.
 */
package ui.ext

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.ParameterizedType

/**
 * 是在 使用 ViewModel 的类中，进行扩展函数编写的
 */
fun <V : ViewModel> ViewModelStoreOwner.initViewModelByReflex(application: Application, index: Int): V {
    val startTime = System.currentTimeMillis()
    val type = (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<V>
    val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    val viewModel = ViewModelProvider(this, factory).get(type)
    return viewModel
}
