/*
 * Base fragment that creates its ViewModel when attached, inflates its layout once and keeps that
 * view, and runs subclass setup once for each view lifecycle. Loading is lazy: isCanLoadData runs
 * after setup in onActivityCreated and again on every visibility-hint change, calling beginLoad
 * only when the fragment is set up and visible, and stopLoad only when it is hidden after a load.
 * onDestroyView clears both flags, so setup and loading run again if the view is recreated. It
 * also offers helpers for switching child fragments by hide and show, for placing a phone call
 * after confirmation and permission, for toasts and for a loading dialog.
 */
package com.qcloud.iot.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.AnimRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.qcloud.iot.R
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import app.toast.ToastManager
import app.util2.CompatUtils
import app.util2.StringUtils
import app.ui.dialog.LoadingDialog

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import timber.log.Timber

/**
 * 基础Fragment类，采用MVVM模式
 */

abstract class BaseFragment<VM : BaseViewModel>: Fragment() {
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so later view
     * lifecycles return the same View instance.
     */
    var mView: View? = null
    /**
     * Set in onCreate. Toasts and dialogs read it, callTel asserts it is non-null, and
     * startLoadingDialog does nothing while it is null.
     */
    var mContext: Context? = null
    /**
     * Obtained in onAttach from ViewModelProviders using the class returned by initViewModel, so
     * it is already set when onCreateView runs.
     */
    var mViewModel: VM? = null

    /**
     * True once bindData and initViewAndData have run, and reset in onDestroyView. Until then
     * isCanLoadData ignores visibility changes.
     */
    private var isInit = false
    /**
     * Records that beginLoad has run, so stopLoad is called only for a fragment that actually
     * started loading. It is never cleared on hide, only in onDestroyView.
     */
    private var isLoad = false
    var isInFragment = false
    /**
     * The child fragment last shown by replaceFragment. The next switch hides it.
     */
    private var mCurrFragment: BaseFragment<*>? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * The as? cast yields null for hosts that are not a BaseActivity, so only BaseActivity hosts
     * get the addFragment registration.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // 初始化ViewModel
        mViewModel = ViewModelProviders.of(this).get(initViewModel())
        // 加入容器
        (activity as? BaseActivity<*>)?.addFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isInFragment = true
        mContext = context
    }

    /**
     * 到这一步的时候，viewModel初始化完成，可以绑定各个veiw
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            mView = inflater.inflate(layoutId, container, false)
        }
        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Setup runs once for each view lifecycle. isInit must be set before isCanLoadData, or its
        // first check would return without loading.
        if (!isInit) {
            // 绑定数据
            bindData()

            initViewAndData()
            isInit = true
            isCanLoadData()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before setup finishes, this call is a no-op. After setup it can start or stop loading.
        isCanLoadData()
    }

    override fun onStop() {
        super.onStop()
        // Dismisses the loading dialog and drops it, so no dialog stays up after the fragment
        // stops.
        stopLoadingDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        isInit = false
        isLoad = false
    }

    override fun onDetach() {
        super.onDetach()

        isInFragment = false
    }

    private fun isCanLoadData() {
        if (!isInit) {
            return
        }

        // beginLoad runs on every visible call, even when isLoad is already true. For example,
        // visible→hidden→visible gives beginLoad, stopLoad, beginLoad.
        if (userVisibleHint) {
            beginLoad()
            isLoad = true
        } else {
            if (isLoad) {
                stopLoad()
            }
        }
    }

    /**
     * 替换Fragment
     *
     * @param toFragment    切换到的Fragment
     * @param containerId   在哪个容器
     * @param isAnim        是否需要切换动画
     */
    protected fun replaceFragment(toFragment: BaseFragment<*>?, containerId: Int, isAnim: Boolean) {
        // A null target only logs a warning, and the current child stays as it is.
        if (toFragment == null) {
            Timber.w("将要替换的fragment不存在")
            return
        }

        replaceFragment(toFragment, containerId, isAnim, R.anim.left_right_in, R.anim.left_right_out)
    }

    protected fun replaceFragment(toFragment: BaseFragment<*>, containerId: Int, isAnim: Boolean, @AnimRes inAnim: Int, @AnimRes outAnim: Int) {

        val fragmentManager = childFragmentManager
        // 开启事务
        val ft = fragmentManager.beginTransaction()

        if (isAnim) {
            ft.setCustomAnimations(inAnim, outAnim)
        }

        // The tag is the class simple name, so two instances of one class share the same tag.
        var tag: String? = toFragment.javaClass.simpleName

        // 隐藏当前的fragment，显示下一个
        if (mCurrFragment != null) {
            ft.hide(mCurrFragment!!)
        }

        // 如果要切换到的fragment没有加过，则添加这个fragment
        // 表示这个fragment第一次显示
        if (!toFragment.isAdded) {
            // On first display the fragment is added to containerId. Later switches only show it,
            // so it keeps its view and state between switches.
            ft.add(containerId, toFragment, tag)
        } else {
            // 跟上面hide对应的
            ft.show(toFragment)
        }

        // Allows the commit even after state has been saved. A switch made then can be lost if the
        // state is restored.
        ft.commitAllowingStateLoss()
        mCurrFragment = toFragment
    }

    /**
     * 开始加载
     */
    protected abstract fun beginLoad()

    /**
     * 停止加载
     */
    protected open fun stopLoad() {

    }

    /**
     * 绑定数据，在 onActivityCreated 中调用，此时能获取上下文
     */
    protected open fun bindData() {

    }

    protected abstract val layoutId: Int

    /**
     * 初始化view、viewModel和data
     */
    protected abstract fun initViewAndData()

    /**
     * 初始化ViewModel
     *
     * @return ViewModel子类
     */
    protected abstract fun initViewModel(): Class<VM>


    /**
     * 打电话
     *
     * @param tel 电话号码
     */
    fun callTel(tel: String?) {
        // A blank number only shows a toast. Otherwise a confirm dialog opens, and its positive
        // button starts the permission-checked call.
        if (StringUtils.isNotBlank(tel)) {
            MaterialDialog.Builder(mContext!!)
                    .title(R.string.tip_title)
                    .titleColorRes(R.color.colorTitle)
                    .contentColorRes(R.color.colorTitle)
                    .content(CompatUtils.fromHtml(getString(R.string.tip_call_tel, tel ?: "0000-0000000")))
                    .negativeText(R.string.btn_cancel)
                    .positiveText(R.string.btn_call)
                    .onPositive { _, _ ->
                        doCall(tel ?: "0000-0000000")
                    }
                    .show()
        } else {
            showToast(R.string.toast_no_telephone)
        }
    }

    /**
     * 打电话，申请权限
     *
     * @param tel 电话号码
     */
    private fun doCall(tel: String) {
        // Requires the host activity to be an AppCompatActivity, or the cast throws. The
        // CALL_PHONE request result arrives in onNext.
        RxPermissions(activity as AppCompatActivity)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(aBoolean: Boolean) {
                        // If the permission is granted, an ACTION_CALL intent dials the number at
                        // once. If it is refused, a toast is shown and no call is made.
                        if (aBoolean) {
                            val it = Intent(Intent.ACTION_CALL)
                            it.data = Uri.parse("tel:$tel")
                            startActivity(it)
                        } else {
                            showToast(R.string.toast_permission_refuse)
                        }
                    }

                    override fun onError(e: Throwable) {
                        showToast(e.message)
                    }

                    override fun onComplete() {

                    }
                })
    }


    /**
     * 显示toast消息
     * @param message
     */
    fun showToast(message: String?) {
        ToastManager.show(mContext, message)
    }

    /**
     * 显示toast消息
     * @param messageRes
     */
    fun showToast(@StringRes messageRes: Int) {
        ToastManager.show(mContext, messageRes)
    }

    /**
     * 开始加载对话框
     */
    fun startLoadingDialog(){
        // Without a context nothing is shown. A dialog is created lazily and reused until
        // stopLoadingDialog clears it.
        if(mContext != null) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(mContext!!)
            }

            loadingDialog?.show()
        }
    }

    /**
     * 停止加载对话框
     */
    fun stopLoadingDialog(){
        if(loadingDialog?.isShowing == true){
            loadingDialog?.dismiss()
        }

        // The reference is cleared even when the dialog was not showing, so the next start builds
        // a new one.
        loadingDialog = null
    }
}
