/*
 * Base activity that finds its view binding and view model classes by reflection from the
 * subclass's generic arguments. The binding is inflated lazily on first access, which happens when
 * initLayout calls setContentView. initViews forwards to initView, and layoutRes just returns
 * layoutId, which defaults to 0.
 */
package com.qc.iot.basic.ui.act

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.qc.iot.basic.jetpack.ThemeViewModel
import java.lang.reflect.ParameterizedType

abstract class ThmAct<VB : ViewBinding, VM : ThemeViewModel> : BaseActivity<VM>() {
    final override fun initLayout() {
        setContentView(binding.root)
    }

    private val bindingLazy: Lazy<VB> = lazy { inflateBinding() }

    val binding get() = lazyBinding

    val lazyBinding: VB get() = bindingLazy.value

    var layoutId: Int = 0

    /**
     * Calls the static inflate(LayoutInflater) of the first type argument declared by the direct
     * superclass, so the concrete class must extend a parameterized type whose first argument is a
     * binding class.
     */
    @Suppress("UNCHECKED_CAST")
    open fun inflateBinding(): VB {
        // 使用反射获取 ViewBinding 并进行真正的实例化加载
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VB> // ViewBinding 的真正实例化类型
        return type.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
    }

    final override val layoutRes: Int get() = layoutId

    final override fun initViews() {
        initView()
    }

    abstract fun initView()

    @Suppress("UNCHECKED_CAST")
    final override fun initViewModel(): Class<VM> =
        // 使用反射获取 ViewModel 的真正类型
        (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[1] as Class<VM> // ViewModel 的真正实例化类型
}
