/*
 * Sets up a base activity that installs window transitions, inflates its layout, pushes itself
 * onto ActivityStack and then binds a ThemeViewModel. The view model's loadingLiveData shows and
 * hides a single shared loading dialog. A rxBusEventLiveData event of type -400 shows a
 * login-expired toast, finishes this activity and starts the stack's activityClass with clear-top.
 * The order of calls in onCreate matters: the layout comes before observeViewModel, and
 * observeViewModel registers observers, then calls onViewModelBound and finally initViews.
 */
package com.qc.iot.basic.ui.act

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.transition.Explode
import android.transition.Slide
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import app.activity.ActivityStack
import app.toast.ToastManager
import app.ui.dialog.BaseDialog
import app.factory.ViewFactory
import app.helper2.startActivityClearTop
import app.helper2.ViewUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.qc.iot.basic.jetpack.ThemeViewModel
import timber.log.Timber

abstract class BaseActivity<VM : ThemeViewModel> : AppCompatActivity() {

    /**
     * Set true at the end of onCreate and false in onDestroy. Subclasses check it before touching
     * views from asynchronous results.
     */
    var isAlive = false

    protected abstract val layoutRes: Int

    /**
     * Assigned only in observeViewModel. Reading viewModel earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mViewModel: VM

    val viewModel: VM
        get() = mViewModel

    protected abstract fun initViewModel(): Class<VM>
    protected abstract fun initViews()

    private var dialog: BaseDialog? = null

    open fun onViewModelBound() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestFeature must run before any content is set, which is why it comes ahead of
        // initLayout. Android throws if the content view already exists.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        Explode().apply { duration = 500 }.also {
            window.enterTransition = it
        }
        Slide().apply { duration = 500 }.also {
            window.exitTransition = it
        }
        initLayout()
        ActivityStack.getInstance().push(this)
        Timber.d("当前加入Activity: $this")
        isAlive = true
        observeViewModel()
    }

    open fun initLayout() {
        setContentView(layoutRes)
    }

    fun showToastRes(resId: Int) {
        ToastManager.show(this@BaseActivity, resId)
    }

    fun showToast(msg: String) {
        ToastManager.show(this@BaseActivity, msg)
    }

    fun showLoading() {
        showLoadingDialog()
    }

    /**
     * One dialog is created lazily and reused. Passing null to showMessage clears any text left by
     * showLoadingDialogWithMessage.
     */
    protected fun showLoadingDialog() {
        if (null == dialog) {
            dialog = createLoadingDialog()
        }
        dialog?.showMessage(null)
        dialog?.show()
    }

    fun showLoadingDialogWithMessage(message: String) {
        if (null == dialog) {
            dialog = createLoadingDialog()
        }
        dialog?.showMessage(message)
        dialog?.show()
    }

    fun hideLoading() {
        dismissLoadingDialog()
    }

    /**
     * The reference is dropped even when the dialog is not showing, so the next show builds a new
     * one through createLoadingDialog.
     */
    private fun dismissLoadingDialog() {
        if (null != dialog && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        dialog = null
    }

    open fun createLoadingDialog(): BaseDialog {
        return ViewFactory.instance.createNavigator(this)
    }

    /**
     * An Int is treated as a string resource id, and a lookup failure is only printed, with no
     * toast. Values that are neither String nor Int are ignored.
     */
    fun showMessage(msg: Any) {
        when (msg) {
            is String -> {
                showToast(msg)
            }
            is Int -> {
                var message: String? = null
                try {
                    message = getString(msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (null != message) showToast(message)
            }
        }
    }

    /**
     * Only ACTION_DOWN is checked. The event is still passed on to super, so the touched view
     * receives it as well.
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

    override fun getResources(): Resources {
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        createConfigurationContext(config)
        return res
    }

    /**
     * ViewFactory gets the first chance to build every inflated view. The platform's default is
     * used only when it returns null.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val view = ViewFactory.instance.createView(context, name, attrs)
        return view ?: super.onCreateView(name, context, attrs)
    }

    fun observeViewModel() {
        mViewModel = ViewModelProvider(this).get(initViewModel())
        mViewModel.apply {
            rxBusEventLiveData
                .nonNullObserve(this@BaseActivity) { event ->
                    if (event.type == -400) {
                        val act = this@BaseActivity
                        act.showToast("登录过期")
                        val stack = ActivityStack.getInstance()
                        stack.finishActivity(act)
                        stack.activityClass?.apply {
                            act.startActivityClearTop(this)
                        }
                    }
                }
            loadingLiveData
                .safeObserve(this@BaseActivity) { loading ->
                    with(this@BaseActivity) {
                        if (loading) showLoading() else hideLoading()
                    }
                }
        }

        // Observers are already registered here, so subclasses can use mViewModel in both hooks.
        onViewModelBound()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        val stack = ActivityStack.getInstance()
        stack.finishActivity(this@BaseActivity)
        isAlive = false
    }

    /**
     * The loading dialog is closed whenever the activity stops, so it is never left showing in the
     * background. A later showLoading recreates it.
     */
    override fun onStop() {
        super.onStop()
        dismissLoadingDialog()
    }
}

/** Observes with a block that is given only non-null values. */
fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, block: (T) -> Unit) = observe(owner) { it?.let(block) }

/** Observes an ObservableValue with a block that is given only non-null values. */
fun <T> com.qc.support.jetpack.LiveData<T?>.safeObserve(owner: LifecycleOwner, block: (T) -> Unit) = observe(owner) { it?.let(block) }
