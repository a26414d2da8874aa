/*
 * Base screen, generic over its ViewModel type. onCreate sets window transitions, the status bar
 * and the layout, pushes the activity onto the shared ActivityStack and creates the ViewModel. It
 * then watches bus events and calls bindData and initViewAndData in that order. replaceFragment
 * switches fragments by hide/show, so each one keeps its instance. Helpers cover toasts, a reused
 * loading dialog and a confirmed, permission-checked phone call. onDestroy pops the activity and
 * clears tracked fragments.
 */
package com.qcloud.iot.base

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.transition.Explode
import android.transition.Slide
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.qcloud.iot.R
import com.qc.iot.ui.act.LoginAct
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.RxBusEvent
import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog
import com.qcloud.qclib.materialdesign.enums.DialogAction
import com.tbruyelle.rxpermissions2.RxPermissions
import app.toast.ToastManager
import app.util2.CompatUtils
import app.util2.StringUtils
import com.qcloud.qclib.utils.SystemBarUtil
import app.ui.dialog.LoadingDialog

import io.reactivex.disposables.Disposable

import timber.log.Timber

abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {

    private var loadingDialog: LoadingDialog? = null
    /**
     * Set true in onCreate before the hooks run and false in onDestroy.
     */
    open var isRunning = false
    /**
     * addFragment ignores null and fragments already present, so each instance appears at most
     * once.
     */
    private val fragments: MutableList<BaseFragment<*>> = mutableListOf()
    /**
     * Null until onCreate fetches it through ViewModelProviders. It is scoped to this activity, so
     * it survives configuration changes.
     */
    open var mViewModel: VM? = null
    protected abstract fun getLayoutId(): Int
    protected abstract fun initViewModel(): Class<VM>
    /**
     * The fragment last shown by replaceFragment. It gets hidden on the next switch.
     */
    var mCurrFragment: BaseFragment<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // requestFeature must be called before setContentView, which is why transitions are
            // set up before the layout is inflated.
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            val explode = Explode()
            explode.duration = 500
            window.enterTransition = explode
            val slide = Slide()
            slide.duration = 500
            window.exitTransition = slide
        }
        SystemBarUtil.transparencyStatusBar(this)
        setContentView(getLayoutId())
        // The push here is matched by pop in onDestroy, so finishAll can reach every live
        // activity.
        AppApplication.mAppManager?.push(this)
        Timber.i("当前加入Activity: $this")
        mViewModel = ViewModelProviders.of(this).get(initViewModel())
        isRunning = true
        // Login expired: close everything and go back to the login screen
        mViewModel?.busEvent?.observe(this, Observer<RxBusEvent> {
            // On type -400 every stacked activity is finished before the login screen starts, so
            // no earlier screen remains open behind it.
            if (it.type == -400) {
                showToast("登录过期")
                AppApplication.mAppManager?.finishAll()
                LoginAct.start(this)
            }
        })
        // Both hooks run after mViewModel is assigned and the observer is attached, so subclasses
        // can use the ViewModel in them.
        bindData()
        initViewAndData()
    }

    protected open fun bindData() {

    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        val newConfig = Configuration()
        newConfig.setToDefaults()
        createConfigurationContext(newConfig)
        return resources
    }

    fun addFragment(fragment: BaseFragment<*>?) {
        if (fragment != null && !fragments.contains(fragment)) {
            fragments.add(fragment)
        }
    }

    fun remove(fragment: BaseFragment<*>?) {
        if (fragments.contains(fragment)) {
            fragments.remove(fragment)
        }
    }

    /**
     * A null target is only logged. Otherwise the switch uses the left/right animations.
     */
    protected open fun replaceFragment(toFragment: BaseFragment<*>?, containerId: Int, isAnim: Boolean) {
        if (toFragment == null) {
            Timber.w("将要替换的fragment不存在")
        } else {
            replaceFragment(toFragment, containerId, isAnim, R.anim.left_right_in, R.anim.left_right_out)
        }
    }

    protected open abstract fun initViewAndData()

    /**
     * Earlier fragments are hidden, not removed, so they keep their views and state. Each
     * fragment's simple class name is its tag. commitAllowingStateLoss lets the switch run after
     * state is saved, but that transaction may be missing after a restore.
     */
    protected open fun replaceFragment(toFragment: BaseFragment<*>,
                                containerId: Int, isAnim: Boolean, inAnim: Int, outAnim: Int) {
        val fmTransaction = supportFragmentManager.beginTransaction()
        if (isAnim) {
            fmTransaction.setCustomAnimations(inAnim, outAnim)
        }
        val toName = toFragment.javaClass.simpleName
        if (mCurrFragment != null) {
            fmTransaction.hide(mCurrFragment!!)
        }
        // On first use the fragment is added to the container. Later calls just show it again.
        if (!toFragment.isAdded) {
            fmTransaction.add(containerId, toFragment, toName)
        } else {
            fmTransaction.show(toFragment)
        }
        fmTransaction.commitAllowingStateLoss()
        this.mCurrFragment = toFragment
    }

    override fun onStop() {
        super.onStop()
        // The dialog is dismissed and dropped on every stop, so the next start builds a new one.
        stopLoadingDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppApplication.mAppManager?.pop(this)
        isRunning = false
        fragments.clear()
    }

    /**
     * A blank number only shows a toast. Otherwise a confirmation dialog appears, and its positive
     * button calls doCall. The ?: fallbacks apply only when tel is null.
     */
    fun callTel(tel: String?) {
        if (StringUtils.isNotBlank(tel)) {
            MaterialDialog.Builder(this).title(R.string.tip_title)
                    .titleColorRes(R.color.colorTitle)
                    .contentColorRes(R.color.colorTitle)
                    .content(CompatUtils.fromHtml(getString(R.string.tip_call_tel, tel ?: "000-00000000")))
                    .negativeText(R.string.btn_cancel)
                    .positiveText(R.string.btn_call)
                    .onPositive(object : MaterialDialog.SingleButtonCallback {
                        override fun onClick(dialog: MaterialDialog, action: DialogAction) {
                            doCall(tel ?: "000-00000000")
                        }
                    }).show()
        } else {
            showToast(R.string.toast_no_telephone)
        }
    }

    private fun doCall(tel: String) {
        // CALL_PHONE is requested at runtime. ACTION_CALL is started only when the result is true,
        // and a refusal shows a toast.
        RxPermissions(this).request(Manifest.permission.CALL_PHONE)
                .subscribe(object : io.reactivex.Observer<Any> {
                    override fun onNext(t: Any) {
                        // Results arrive typed as Any. They are cast to Boolean and passed to the
                        // typed overload below.
                        this.onNext(t as Boolean)
                    }

                    fun onNext(t: Boolean) {
                        if(t){
                            val intent = Intent(Intent.ACTION_CALL)
                            intent.data = Uri.parse("tel:$tel")
                            startActivity(intent)
                        }else{
                            showToast(R.string.toast_permission_refuse)
                        }
                    }

                    override fun onComplete() {   }

                    override fun onError(e: Throwable) {
                        // A permission error is shown as a toast with the exception message.
                        showToast(e.message)
                    }

                    override fun onSubscribe(d: Disposable) { }
                })
    }

    fun showToast(message: String?) {
        ToastManager.show(this, message)
    }

    fun showToast(messageRes: Int) {
        ToastManager.show(this, messageRes)
    }

    fun startLoadingDialog() {
        // Created lazily and reused until stopLoadingDialog clears it. This variant passes a null
        // message.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.showMessage(null)
        loadingDialog?.show()
    }

    fun startLoadingDialog(message: String) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.showMessage(message)
        loadingDialog?.show()
    }

    fun stopLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog?.isShowing!!) {
                loadingDialog?.dismiss()
            }
        }
        // Cleared even when the dialog was not showing, so the next start always creates a fresh
        // dialog.
        loadingDialog = null
    }

}
