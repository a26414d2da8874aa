/*
 * A full-width popup that slides up from the bottom, whose subclasses supply the options, the
 * checked state and the views. Callers that want one option and callers that want several share
 * one stored listener that takes a list. setChecked wraps a single option in a list, and
 * setOnOptChangeListener adapts a single-item callback to that list form. Subclasses therefore
 * report every change through onOptChange or onOptsChange, whichever listener style was set.
 */
package app.dialog.selector

import android.content.Context
import android.view.View
import android.view.WindowManager
import app.popup.BasePopup
import app.ui.contract.KeyValuePair
import com.qc.iot.basic.R

abstract class BaseOptionPopup(context: Context) : BasePopup(context) {

	/**
	 * Only one listener is kept, so setting either the single-option or the list listener replaces
	 * the one set before.
	 */
	private var mOnOptChangeListener: ((List<KeyValuePair>) -> Unit)? = null

	override fun getAnimId(): Int = R.style.AnimationPopupWindow_bottom_to_up

	/**
	 * Returns null when nothing is checked.
	 */
	fun getChecked(): KeyValuePair? = getCheckedOpts().firstOrNull()

	override fun initPop() {
		super.initPop()
		width = WindowManager.LayoutParams.MATCH_PARENT
		height = WindowManager.LayoutParams.WRAP_CONTENT
		mView?.let { initView(it) }
	}

	fun onOptChange(opt: KeyValuePair?) {
		// A null option, like a null list below, is dropped without calling the listener.
		opt?.let { mOnOptChangeListener?.invoke(listOf(opt)) }
	}

	fun onOptsChange(opts: List<KeyValuePair>?) {
		opts?.let { mOnOptChangeListener?.invoke(opts) }
	}

	fun setChecked(opt: KeyValuePair?) {
		if (opt !== null) setCheckedOpts(listOf(opt))
		else setCheckedOpts(null)
	}

	fun setOnOptChangeListener(listener: ((KeyValuePair) -> Unit)?) = run {
		// only the first option of a change is passed on
		mOnOptChangeListener = { opts ->
			opts.firstOrNull()?.let {
				listener?.invoke(it)
			}
		}
	}

	fun setOnOptsChangeListener(listener: ((List<KeyValuePair>) -> Unit)?) = run {
		mOnOptChangeListener = listener
	}

	abstract fun getCheckedOpts(): List<KeyValuePair>

	abstract fun getOpts(): List<KeyValuePair>

	abstract fun initView(view: View)

	abstract fun refreshOpts(opts: List<KeyValuePair>)

	abstract fun setCheckedOpts(opts: List<KeyValuePair>?)

	abstract fun setTitle(title: String)

}
