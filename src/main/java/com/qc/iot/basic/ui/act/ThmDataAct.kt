/*
 * Wraps every screen in the shared BsAct003Binding shell, which holds the toolbar, refresh and
 * empty layouts. The subclass's own binding VB is inflated and attached into the shell's
 * contentLayout, and the shortcut getters expose the shell's views.
 */
package com.qc.iot.basic.ui.act

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.qc.iot.basic.databinding.BsAct003Binding
import com.qc.iot.basic.jetpack.ThemeViewModel
import java.lang.reflect.ParameterizedType

abstract class ThmDataAct<VB : ViewBinding, VM : ThemeViewModel> :
    ThmAct<BsAct003Binding, VM>() {

    /**
     * The shell becomes binding. _newBinding is assigned only during this first inflation, so
     * reading newBinding before binding is first accessed throws an uninitialized lateinit error.
     */
    override fun inflateBinding(): BsAct003Binding {
        val contentBinding = BsAct003Binding.inflate(layoutInflater)

        // 使用反射获取 ViewBinding 并进行真正的实例化加载
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VB> // 真正的实例化类型

        @Suppress("UNCHECKED_CAST")
        _newBinding = type.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, layoutInflater, contentBinding.contentLayout, true) as VB

        return contentBinding
    }

    lateinit var _newBinding: VB

    val newBinding: VB get() = _newBinding

    val emptyLayout get() = binding.emptyLayout

    val refreshLayout get() = binding.refreshLayout

    val toolbar get() = binding.toolbar

}
