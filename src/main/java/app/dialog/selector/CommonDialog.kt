/*
 * Builds a white, rounded alert with a title, a message and two buttons, configured through
 * chained setters that only store values in fields. createContentView copies those fields into the
 * inflated binding, using fixed default texts where a field is null. applyLayoutParams sizes the
 * window and applies the two cancel flags. Values set after those methods run are not reflected in
 * the dialog. Either button dismisses the dialog first and then calls its listener.
 */
package app.dialog.selector

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import app.dialog2.BaseDialog
import app.util2.ScreenUtils
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsDialog003Binding

class CommonDialog(context: Context) : BaseDialog(context) {

    private var title: String? = null

    private var content: CharSequence? = null

    private var cancelText: String? = null
    private var confirmText: String? = null

    private var cancelListener: (() -> Unit)? = null
    private var confirmListener: (() -> Unit)? = null

    /**
     * Inflated at construction, so the views exist before any setter runs, although the setters
     * only touch fields.
     */
    private val binding = BsDialog003Binding.inflate(LayoutInflater.from(context))

	private var cancelable: Boolean = true

	private var canceledOnTouchOutside: Boolean = true


	override fun createContentView() = binding.run {

		GradientDrawable().apply {
			setColor(Color.WHITE)
			cornerRadius = context.resources.getDimension(R.dimen.x4)
		}.let {
			rootCompat.background = it
		}

		// Inside binding.run the binding's title and content views shadow this dialog's fields of
		// the same names, hence the explicit this@CommonDialog qualifier.
		title.text = this@CommonDialog.title ?: "温馨提示"
		content.text = this@CommonDialog.content
		tvLeft.text = cancelText ?: "取消"
		tvLeft.setOnClickListener {
			this@CommonDialog.dismiss()
			cancelListener?.invoke()
		}
		tvRight.text = confirmText ?: "确定"
		tvRight.setOnClickListener {
			this@CommonDialog.dismiss()
			confirmListener?.invoke()
		}

		binding.root
	}

    override fun applyLayoutParams() {

        val screenWidth = ScreenUtils.getScreenWidth(context)
        val params = window?.attributes?.apply {
            // The width is the screen width minus the x32 dimension. For example, a 1080 px screen
            // with x32 resolving to 64 px gives 1016 px.
            width = screenWidth - context.resources.getDimensionPixelOffset(R.dimen.x32)
        }?.also {
			it.alpha = 1f
			it.dimAmount = 0.6f
		}

        // Reassigning the attributes makes the window apply the new width, alpha and dim. When
        // window is null, both the change and the assignment are skipped.
        window?.attributes = params

		this.setCancelable(cancelable)

		this.setCanceledOnTouchOutside(canceledOnTouchOutside)

    }

	fun setCancelableFlag(flag:Boolean): CommonDialog{
		this.cancelable = flag
		return this
	}

	fun setCanceledOnTouchOutsideFlag(flag:Boolean):CommonDialog{
		this.canceledOnTouchOutside = flag
		return this
	}

    fun setContent(content: CharSequence) = this.also { this.content = content }

    fun setContent(content: String) = this.also { this.content = content }

    fun setMessage(message: String) = setContent(message)

    fun setCancelText(cancelText: String) = this.also { this.cancelText = cancelText }

    fun setConfirmText(confirmText: String) = this.also { this.confirmText = confirmText }

    fun setConfirmListener(confirmListener: (() -> Unit)?) = this.also { this.confirmListener = confirmListener }

    fun onConfirm(confirmListener: (() -> Unit)?) = setConfirmListener(confirmListener)

    fun setCancelListener(cancelListener: (() -> Unit)?) = this.also { this.cancelListener = cancelListener }

    fun setTitle(title: String?) = this.also { this.title = title }

    /**
     * Only returns this, because all setup already happened in the setters.
     */
    fun build(): CommonDialog = this
}
