/*
 * Base fragment that builds its view from a ViewBinding and its ViewModel from the subclass's
 * generic type arguments. In onAttach it creates the ViewModel and ties the ViewModel's loading
 * flag to the loading dialog. In onCreateView it inflates the binding by reflection and returns
 * the binding's root. BaseFragment then calls initView once the view exists, which here forwards
 * to onInitContent. Subclasses should touch getBinding only after onCreateView, and getViewModel
 * only after an Activity attach.
 */
package app.ui.frag

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.qc.iot.basic.jetpack.ThemeViewModel
import java.lang.reflect.ParameterizedType
import ui.ext.initViewModelByReflex

/**
 * VB and VM are read back at runtime through getBindingIndex and getViewModelIndex, so their order
 * here must match those indexes.
 */
@Suppress("UNCHECKED_CAST")
/**
 * binding和viewModel模式
 * @param VB 添加layout时自动创建的Binding类型
 * @param VM 对应的viewModel的类型
 */
abstract class BaseBindingFragment<VB : ViewBinding,VM : ThemeViewModel>: BaseFragment() {
    private lateinit var viewModel :VM
    private lateinit var binding:VB

    /**
     * Position of the binding type among the direct superclass's type arguments. For X :
     * BaseBindingFragment<FooBinding, FooVM>, 0 selects FooBinding.
     */
    open fun getBindingIndex() = 0
    open fun getViewModelIndex() = 1

    fun getBinding(): VB {
        return this.binding
    }

    fun getViewModel(): VM{
        return requireViewModel()
    }

    open fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?) {
        val type = this.javaClass.genericSuperclass as ParameterizedType
        // Works only when the runtime class's direct superclass is parameterized with concrete
        // types. Otherwise the cast to ParameterizedType, or to Class, throws.
        val bindingClass = type.actualTypeArguments[getBindingIndex()] as Class<VB>
        val method = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // Calls the generated static inflate with attachToParent false, because the fragment
        // manager attaches the returned root itself.
        val viewBinding = method.invoke(null, inflater, group, false)
        setBinding(viewBinding as VB)
    }

    fun requireViewModel():VM{
        return this.viewModel
    }

    fun setBinding(binding: VB) {
        this.binding = binding
    }

    fun setViewModel(viewModel: VM) {
        this.viewModel = viewModel
    }

    /**
     * Replaces BaseFragment's layout-id inflation without calling super, so getLayoutId's 0 is
     * never inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        inflateBinding(inflater, container)
        return getBinding().root
    }

    final override fun getLayoutId(): Int {
        return 0
    }

    final override fun initView() {
        onInitContent()
    }

    /**
     * 初始化内容（已经使用binding）
     */
    abstract fun onInitContent()

    override fun onUserVisible() {
    }

    /**
     * Passes getViewModelIndex to initViewModelByReflex along with the application.
     */
    open fun initViewModel(application: Application) {
        val viewModel = initViewModelByReflex<ThemeViewModel>(
            application,
            getViewModelIndex()
        )
        setViewModel(viewModel as VM)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With a non-Activity context no ViewModel is set, and the lateinit getViewModel then
        // throws UninitializedPropertyAccessException.
        if (context is Activity) {
            val application = context.application
            this.initViewModel(application)
            // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
            // destroyed.
            this.getViewModel().loadingLiveData.observe(this) { b ->
                this.onLoadingChanged(
                    b
                )
            }
        } else {
            timber.log.Timber.w("attached context [" + context + "] is not Activity type")
        }
    }
    
    private fun onLoadingChanged(isLoading: Boolean?){
        // Only true shows the dialog. Both false and null hide it.
        if(isLoading ==true){
            this.showLoading()
        }else
            this.hideLoading()
    }

}
