package app.dialog.selector

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import app.dialog2.BaseBottomSheetDialog
import java.lang.reflect.ParameterizedType

abstract class BaseBindingDialog<VB : ViewBinding>(context: Context) : BaseBottomSheetDialog(context) {

	lateinit var binding: VB

	final override fun showContent(view: View) {
		// VB is read from the subclass's generic type and bound through its static bind(View)
		val type = this::class.java.genericSuperclass
		// The subclass must extend this class directly with VB given, or the generic lookup and
		// cast fail.
		val vbClass = (type as ParameterizedType).actualTypeArguments[0] as Class<VB>
		val method = vbClass.getMethod("bind", View::class.java)
		binding = method.invoke(null, view) as VB
		// binding is lateinit and stays unset until showContent has run.
		setContentView(binding.root)
	}

}
