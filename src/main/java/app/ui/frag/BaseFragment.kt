/*
 * Common fragment base that inflates getLayoutId once and caches that view. It runs preInit and
 * initView a single time per created view, then reports user visibility through onUserVisible and
 * onUserInvisible. It also owns one lazily created loading dialog, which is dismissed and dropped
 * on every hide and on onStop. Subclasses supply the layout id, initView and the visibility
 * callbacks.
 */
package app.ui.frag

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.factory.ViewFactory
import app.toast.ToastManager
import app.ui.dialog.BaseDialog

/**
 * fragment的基类
 */
abstract class BaseFragment : Fragment() {
    /**
     * Captured in onCreate and used as the context for toasts. It is null before onCreate.
     */
    private var app_context: Context? = null
    /**
     * Set true from onCreate until onDetach. Subclasses check it to ignore results that arrive
     * after detaching.
     */
    open var isActive = false
    private var rootView: View? = null
    /**
     * Guards the one-time preInit/initView pass. It is cleared in onDestroyView so a recreated
     * view is initialized again.
     */
    private var hasInit = false
    /**
     * Records that onUserVisible has fired, so onUserInvisible is sent only after a visible phase.
     */
    private var isViewLoaded = false
    private var loadingDialog: BaseDialog? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isActive = true
        setContext(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // onDestroyView does not clear rootView, so a later onCreateView returns the same View
        // instance rather than inflating anew.
        if(null == getRootView()){
            val view = inflater.inflate(getLayoutId(), container, false)
            setRootView(view)
        }
        return getRootView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(!hasInit){
            preInit()
            initView()
            hasInit = true
            // Visibility is dispatched right after init because a visibility hint set earlier was
            // ignored while hasInit was false.
            dispatchUserVisibleHint()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hasInit = false
        isViewLoaded = false
    }

    override fun onStop() {
        super.onStop()
        // Stopping always drops the loading dialog so it does not outlive the visible screen.
        hideLoading()
    }

    override fun onDetach() {
        super.onDetach()
        isActive = false
    }

    /**
     * 设置关联的context
     */
    open fun setContext(context: Context?){
        this.app_context = context
    }

    open fun setRootView(view: View?) {
        this.rootView = view
    }

    open fun getAppContext(): Context?{
        return this.app_context
    }

    open fun getRootView(): View?{
        return this.rootView
    }

    /**
     * 初始化之前的一些处理
     */
    open fun preInit(){
    }

    /**
     * 显示对用户可见的
     */
    abstract fun onUserVisible()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        dispatchUserVisibleHint()
    }

    /**
     * 初始化完成后，根据可见性回调 onUserVisible / onUserInvisible
     */
    fun dispatchUserVisibleHint() {
        // Example: a hint of true before onActivityCreated is skipped here, then replayed by
        // onActivityCreated's call.
        if (!hasInit) {
            return
        }
        if (userVisibleHint) {
            onUserVisible()
            isViewLoaded = true
        } else if (isViewLoaded) {
            onUserInvisible()
        }
    }

    fun showToast(msg: String){
        ToastManager.show(getAppContext(), msg)
    }

    /**
     * 显示加载框（方便外部调用接口）
     */
    fun showLoading(){
        showLoadingDialog()
    }
    open fun onUserInvisible(){

    }

    /**
     * 隐藏加载框
     */
    fun hideLoading(){
        dismissLoadingDialog()
    }

    fun showMessage(msg: String){
        showToast(msg)
    }

    fun showLoadingDialog(){
        // No dialog is shown before onCreate has stored a context.
        if(null == getAppContext()) return
        // The dialog is reused while it exists. dismissLoadingDialog nulls it, so the next show
        // builds a fresh one.
        if(null == this.loadingDialog){
            this.loadingDialog = createLoadingDialog()
        }
        this.loadingDialog?.show()
    }
    open fun createLoadingDialog(): BaseDialog {
        val context = requireContext()
        return ViewFactory.instance.createNavigator(context)
    }

    fun dismissLoadingDialog(){
        if(null != this.loadingDialog && this.loadingDialog!!.isShowing){
            this.loadingDialog!!.dismiss()
        }
        // Cleared even if the dialog was not showing.
        this.loadingDialog = null
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()
}
