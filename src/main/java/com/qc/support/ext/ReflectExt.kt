package com.qc.support.ext

import android.app.Application
import androidx.lifecycle.ViewModelStoreOwner as b0
import androidx.lifecycle.ViewModel as x
import androidx.lifecycle.ViewModelProvider as y
import java.lang.reflect.ParameterizedType

fun <V: x> b0.initViewModelByReflex(application: Application): V{
    val loadT=System.currentTimeMillis()
    val type=this.javaClass.genericSuperclass
    // The receiver's direct superclass must be generic, with the target class as its first type
    // argument; otherwise the casts throw.
    val clazz=  (type as ParameterizedType).actualTypeArguments[0] as Class<V>
    return y(this, y.AndroidViewModelFactory.getInstance(application)).get(clazz)

}
