/*
 * Fragment base that wraps every screen in a shared BsFrag001Binding shell holding a toolbar, a
 * refresh layout and an empty layout. The subclass's own binding VB is inflated into the shell's
 * contentLayout. BaseBindingFragment's binding slot holds the shell, and contentBinding holds the
 * subclass's content.
 */
package app.ui.frag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.qc.iot.basic.databinding.BsFrag001Binding
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.widget.ThmToolbar
import com.qc.support.widget.EmptyLayout
import com.qcloud.qclib.refresh.PullRefreshLayout
import java.lang.reflect.ParameterizedType

/**
 * 带toolbar的fragment的基类
 */
abstract class BaseToolbarFragment<VB : ViewBinding, VM : ThemeViewModel>
    : BaseBindingFragment<BsFrag001Binding, VM>() {
    /**
     * Assigned during onCreateView. Reading it earlier throws.
     */
    lateinit var contentBinding: VB
        private set

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?) {
        val binding = BsFrag001Binding.inflate(inflater, group, false)
        this.setBinding(binding)
        val type = this.javaClass.genericSuperclass as ParameterizedType
        // Here the direct superclass is BaseToolbarFragment<VB, VM>, so index 0 yields the
        // subclass's VB. Index 1 still yields VM for the ViewModel lookup.
        val bindingClass = type.actualTypeArguments[getBindingIndex()] as Class<VB>
        val method = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // attachToParent is true so the content view becomes a child of contentLayout inside the
        // shell, not the fragment root.
        val viewBinding = method.invoke(null, inflater, binding.contentLayout, true)
        this.contentBinding = viewBinding as VB
    }

    fun getEmptyLayout(): EmptyLayout{
        return getBinding().emptyLayout
    }

    fun getRefreshLayout(): PullRefreshLayout{
        return getBinding().refreshLayout
    }

    fun getToolbar(): ThmToolbar{
        return getBinding().toolbar
    }

    fun refreshData(){
        // Triggers the refresh layout's own refresh, which calls whatever refresh listener has
        // been set on it.
        getRefreshLayout().autoRefresh()
    }

}
