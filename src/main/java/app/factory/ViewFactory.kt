/*
 * Builds UI objects by looking up a Class in the shared ClassRegistry and calling its public
 * constructor through reflection. The loading view and dialog methods fall back to the built-in
 * LoadingView or LoadingDialog in three cases: no class is registered, the new instance has the
 * wrong type, or reflection throws. createView returns null instead.
 */
package app.factory

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.contract.LoadingIndicator
import app.ui.dialog.BaseDialog
import app.ui.dialog.LoadingDialog
import com.qc.support.widget.LoadingView

class ViewFactory private constructor() {
    fun createLoadingView(context: Context): LoadingIndicator {
        var result: LoadingView? = null
        try {
            System.currentTimeMillis()
            val keyClassMap = ClassRegistry.instance.findClass(LoadingView::class.java.canonicalName)
            // The lookup key is the canonical name of LoadingView, so a subclass registered under
            // that name replaces the default. That subclass needs a public constructor taking only
            // a Context.
            val instance = keyClassMap?.getConstructor(Context::class.java)?.newInstance(context)
            if (instance is LoadingView) {
                result = instance
            }
        } catch (e: Exception) {
            // Reflection failures are only logged, and the fallback below still returns an
            // instance.
            e.printStackTrace()
        }
        return result ?: LoadingView(context)
    }

    fun createNavigator(context: Context): BaseDialog {
        var result: BaseDialog? = null
        try {
            System.currentTimeMillis()
            val keyClassMap = ClassRegistry.instance.findClass(LoadingDialog::class.java.canonicalName)
            val instance = keyClassMap?.getConstructor(Context::class.java)?.newInstance(context)
            if (instance is BaseDialog) {
                result = instance
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result ?: LoadingDialog(context)
    }


    /**
     * Callers must handle null in three cases: the name is unregistered, the class lacks a public
     * (Context, AttributeSet) constructor, or construction throws.
     */
    fun createView(context: Context, name: String, attrs: AttributeSet): View? {
        var result: View? = null
        try {
            System.currentTimeMillis()
            val keyClassMap = ClassRegistry.instance.findClass(name)
            // 注册的 View 需要 (Context, AttributeSet) 构造函数
            val instance = keyClassMap
                ?.getConstructor(Context::class.java, AttributeSet::class.java)
                ?.newInstance(context, attrs)
            if (instance is View) {
                result = instance
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ViewFactory()
        }
    }
}
