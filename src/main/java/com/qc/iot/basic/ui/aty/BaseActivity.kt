/*
 * Base for screens that own a ThemeViewModel. onCreate sets window transitions, calls
 * DisplayAdapter.adapt, inflates the layout, registers the activity in ActivityStack, marks it
 * active and then runs init. init gets the view model, watches its RxBus LiveData for the
 * expired-login event, then calls initData and then initView. The active flag is true from
 * onCreate until onDestroy, so subclasses can ignore results that arrive late; the loading dialog
 * is created lazily and dismissed in onStop.
 */
package com.qc.iot.basic.ui.aty

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.transition.Explode
import android.transition.Slide
import android.view.MotionEvent
import android.view.Window
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qcloud.qclib.beans.RxBusEvent
import timber.log.Timber
import app.helper2.ViewUtils
import app.activity.ActivityStack
import app.toast.ToastManager
import app.ui.dialog.LoadingDialog

/**
 * activity父类,实现公有逻辑
 */
abstract class BaseActivity<VM : ThemeViewModel> : AppCompatActivity() {
    companion object {
        /**
         * Reacts only to events of type -400: it toasts, pops this activity from ActivityStack
         * and, when the stack holds an activityClass, starts that class; any other type is
         * ignored.
         */
        private fun onLoginExpired(activity: BaseActivity<*>, event: RxBusEvent) {
            /**
             * 登录过期
             */
            if (event.type == -400) {
                activity.showToastMsg("登录过期")
                val stack = ActivityStack.getInstance()
                stack.pop(activity)
                //跳转到登录界面
                stack.activityClass?.let {
                    activity.startActivity(Intent(activity, it))
                }
            }
        }
    }

    @JvmField
    var active = false
    @JvmField
    var viewModel: VM? = null

    @JvmField
    var loadingDialog: LoadingDialog? = null

    /**
     * 显示loading
     */
    fun showLoading(message: String) {
        // One dialog is reused per activity; dismissLoading nulls it, so the next call builds a
        // fresh one.
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog?.showMessage(message)
        loadingDialog?.show()
    }

    /**
     * 显示默认loading
     */
    fun showLoadingDefault() {
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog?.showMessage(null)
        loadingDialog?.show()
    }

    /**
     * 取消loading
     */
    fun dismissLoading() {
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        // Cleared even when the dialog was not showing, so a stale instance is not reused.
        loadingDialog = null
    }

    /**
     * 弹框
     */
    fun showToastRes(@StringRes strId: Int) {
        ToastManager.show(this, strId)
    }

    fun showToastMsg(msg: String?) {
        ToastManager.show(this, msg)
    }

    fun showToast(msg: Any) {
        if (msg is String) {
            showToastMsg(msg)
        } else if (msg is Int) {
            var str: String? = null
            try {
                str = getString(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (str == null) {
                return
            }
            showToastMsg(str)
        }
    }

    /**
     * getViewModelClass must return a class here, since the !! throws on null. initData runs
     * before initView, so a subclass that binds views in initView still has them unset during
     * initData.
     */
    open fun init() {
        // 创建ViewModel
        setViewModel(ViewModelProviders.of(this).get(getViewModelClass()!!))
        getViewModel()?.let {
            //设置登录过期
            it.rxBusEventLiveData.observe(this, Observer<RxBusEvent> { event ->
                onLoginExpired(this, event)
            })
        }
        //initData
        initData()
        initView()
    }

    /**
     * 获取布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 获取自己的viewModel
     */
    abstract fun getViewModelClass(): Class<VM>?

    /**
     * 初始化View
     */
    abstract fun initView()

    /*
      初始化数据
     */
    open fun initData() {}


    //activity状态 是否活着
    open fun isActive(): Boolean {
        return active
    }

    //获取ViewModel
    open fun getViewModel(): VM? {
        return viewModel
    }

    //初始化ViewModel
    open fun setViewModel(viewModel: VM?) {
        this.viewModel = viewModel
    }

    open fun setActive(active: Boolean) {
        this.active = active
    }


    /**
     * 用默认配置创建一次上下文,返回原有的resources
     */
    override fun getResources(): Resources {
        return super.getResources().also {
            val configuration = Configuration()
            configuration.setToDefaults()
            createConfigurationContext(configuration)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 下面的是入场动画
        this.window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        val explode = Explode()
        explode.duration = 500
        this.window.enterTransition = explode
        // 下面是Slide作为退出动画效果
        val slide = Slide()
        slide.duration = 500
        this.window.exitTransition = slide
        DisplayAdapter.adapt(this)
        // The content transitions feature is requested above, before setContentView runs here,
        // which Android requires for window features.
        initContentView()
        // Pushed after the layout is set and popped in onDestroy, so ActivityStack holds the
        // activity from creation until destruction.
        ActivityStack.getInstance().push(this)
        Timber.i("当前加入Activity: $this")
        setActive(true)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.getInstance().pop(this)
        setActive(false)
    }

    override fun onStop() {
        // The loading dialog is dismissed when the screen stops so it does not stay over a hidden
        // activity; a later showLoading creates a new one.
        super.onStop()
        //取消加载框
        dismissLoading()
    }


    /**
     * 初始化布局文件
     */
    open fun initContentView() {
        setContentView(getLayoutId())
    }

    /**
     * 点击编辑框外面自动隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //点击editText外部时输入法隐藏代码
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                // Only a down event with a focused view is checked; the event is always passed on
                // to super afterwards, so hiding the keyboard does not consume the touch.
                if (ViewUtils.isTouchOutsideEditText(it, ev)) {
                    ViewUtils.hideKeyboard(it)
                    it.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
