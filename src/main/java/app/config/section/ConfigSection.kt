/*
 * Base for one form section backed by a ViewStubProxy. A section counts as active once its stub is
 * inflated, and it holds its view only through a weak reference. Binding and input checks are left
 * to subclasses through bindData and validate.
 */
package app.config.section

import android.view.View
import androidx.databinding.ViewStubProxy
import com.qc.iot.scene.configuration.biz.n004.ConfigActivity
import com.qc.iot.scene.configuration.biz.n004.Param
import java.lang.ref.WeakReference

abstract class ConfigSection(val viewModel: ViewStubProxy?) {
    var viewRef: WeakReference<View>? = null

    val isActive: Boolean
        get() = viewModel?.isInflated == true

    open fun clearView() {
        viewRef?.clear()
        viewRef = null
    }

    fun hide() {
        // Does nothing when no view has been set or the view has already been collected.
        viewRef?.let { it.get()?.visibility = View.GONE }
    }

    fun show() {
        viewRef?.let { it.get()?.visibility = View.VISIBLE }
    }

    abstract fun bindData(vm: ConfigActivity.Vm?)

    abstract fun validate(param: Param?, vm: ConfigActivity.Vm?): Boolean
}
