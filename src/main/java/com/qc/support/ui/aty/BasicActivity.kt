/*
 * Base activity that pushes each created instance onto a shared activity stack and pops it in
 * onDestroy. onCreate builds the layout, then an optional registered binder, then hands off to the
 * subclass's initData, in that order. View inflation goes through a view factory first. A single
 * lazily built loading dialog is shared by showLoading, hideLoading and onStop. showMessage turns
 * several message types into a toast on the UI thread.
 */
package com.qc.support.ui.aty

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber
import app.ui.contract.ActivityBinder
import app.ui.dialog.BaseDialog
import app.factory.ClassRegistry
import app.factory.ViewFactory
import app.model.result.ErrorInfo
import app.model.result.Result
import app.helper2.ViewUtils
import app.activity.ActivityStack
import app.toast.ToastManager
import org.json.JSONException

abstract class BasicActivity : AppCompatActivity() {

    /**
     * Built on first use, and at the latest in onStop, which calls hideLoading.
     */
    val loadingDialog: BaseDialog by lazy { createLoadingDialog() }
    open fun createLoadingDialog(): BaseDialog {
        return ViewFactory.instance.createNavigator(this)
    }

    /**
     * On each ACTION_DOWN outside the focused edit text, the keyboard is hidden and focus is
     * cleared. The event is still passed to super, so the touched view receives it as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                if (ViewUtils.isTouchOutsideEditText(it, ev)) {
                    ViewUtils.hideKeyboard(it)
                    it.clearFocus()
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    final override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        createConfigurationContext(configuration)
        return resources;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before the binder and initData run, so both can look up views.
        super.onCreate(savedInstanceState)
        // add activity to stack
        ActivityStack.getInstance().push(this)
        // set the content view
        setContentLayout()
        // create and attach the registered binder, if any
        val binderClass = ClassRegistry.instance.findClass(ActivityBinder::class.java.canonicalName)
        // The registry maps the ActivityBinder name to a class, which is created through its
        // public no-argument constructor. A class that is not an ActivityBinder yields null, and
        // no binding happens.
        plugin = binderClass?.getConstructor()?.newInstance() as? ActivityBinder
        plugin?.bind(this)
        // call init logic code
        initData()
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val view =
            ViewFactory.instance.createView(context = context, name = name, attrs = attrs)
        // Views the factory does not create fall back to normal framework inflation.
        if (null != view) {
            return view
        } else {
            return super.onCreateView(name, context, attrs)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // remove activity from stack
        ActivityStack.getInstance().pop(this)
    }

    override fun onStop() {
        super.onStop()
        hideLoading()
    }

    var plugin: ActivityBinder? = null

    // ui container
    abstract fun setContentLayout()

    // init data
    @Throws(IllegalAccessException::class, InstantiationException::class, JSONException::class)
    abstract fun initData()

    fun showLoading(message: String? = null, cancelable: Boolean = true) {
        loadingDialog.showMessage(message)
        // Passing true never resets these flags, so after one non-cancelable call the shared
        // dialog stays non-cancelable.
        if (!cancelable) {
            loadingDialog.setCancelable(false)
            loadingDialog.setCanceledOnTouchOutside(false)
        }
        loadingDialog.show()
    }

    fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    fun showMessage(message: Any) {
        runOnUiThread {
            var text: CharSequence? = null
            when (message) {
                is Int -> {
                    // An unknown resource id leaves text null, so no toast is shown.
                    try {
                        text = getString(message)
                    } catch (e: Exception) {
                    }
                }
                is String -> text = message
                is ErrorInfo -> text = message.resolveMessage(this)
                is Result -> text = message.getErrorMessage(this)
                else -> Timber.d("undefined type $message")
            }
            // Null or empty text, including every unsupported message type, produces no toast.
            if (!text.isNullOrEmpty()) {
                ToastManager.show(this, text)
            }
        }
    }
}
