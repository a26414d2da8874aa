/*
 * Builds a ViewModel whose class is the first type argument of the owner's direct superclass,
 * using the AndroidViewModelFactory.
 */
package com.qc.support.ext

import android.app.Application
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

fun <V: ViewModel> ViewModelStoreOwner.initViewModelByReflex(application: Application): V{
    val loadT=System.currentTimeMillis()
    val type=this.javaClass.genericSuperclass
    // Throws ClassCastException if the superclass is not parameterized or its first argument is
    // not a plain class.
    val clazz=  (type as ParameterizedType).actualTypeArguments[0] as Class<V>
    return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(clazz)

}
