/*
 * A ConstraintLayout widget where the user picks a region in an option text field and then picks
 * devices of that region from a multi-select popup shown at the bottom of the screen. On attach it
 * gets a per-view Vm from the view-tree ViewModel store owner and binds an API to it from the
 * class given to setViewModelClass. If a lifecycle owner was set, it observes the Vm's three
 * ObservableValues, then requests region options and, when rewriteConfig supplied a region and
 * sns, the devices to restore. Each request runs api call, callback, ObservableValue, on...Changed
 * handler, which updates the field, label, per-region cache and selector. The setters return this
 * for chaining; the lifecycle owner and API class take effect at attach.
 */
package com.qc.iot.scene.configuration.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import com.qc.iot.basic.dialog.MultipleSelector1
import com.qc.iot.basic.entity.Option
import com.qc.iot.basic.widget.ThemeOptEditText
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.support.entity.Resp
import com.qc.support.widget.AsteriskTextView
import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.module.base.ModuleMarker
import app.toast.ToastManager
import app.util2.StringUtils
import app.ui.contract.KeyValuePair
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.orDefault
import app.helper2.TokenUtils
import app.viewmodel.ControllerViewModel
import app.viewmodel.ObservableValue
import ui.ext.UiUtils

/**
 * 选择归属区域及该区域下设备的View
 */
open class RegionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Created on first use; each selection change in the popup is written into devices and the
     * label through onDevicesChanged.
     */
    private val deviceSelector by lazy {
        MultipleSelector1(context).apply {
            setOnOptsChangeListener { devices -> onDevicesChanged(devices) }
        }
    }

    /**
     * Receives true when showDeviceSelector starts a device fetch and false when onDevOptsLoaded
     * gets its result.
     */
    fun interface LoadingListener {
        /**
         * @param isLoading 加载中
         */
        fun onLoadingChanged(isLoading: Boolean)
    }

    /**
     * Bound in Vm.bindApi only when the object obtained for the given class implements this
     * interface.
     */
    interface RegionApi {
        fun getDeviceOpt(sn: String, parentDs: String, conditions: Bundle?):
                ModuleCall<BaseResponse<Resp.List.A<Option.Device.A>>>

        fun getRegionOpt(conditions: Bundle? = null): ModuleCall<BaseResponse<RegionOpts>>
    }

    /**
     * Fetches post their results into the observable states instead of returning them, so the view
     * reacts only through its observers.
     */
    class Vm : ControllerViewModel() {
        /**
         * While null, every fetch is a no-op and no state is posted.
         */
        private var api: RegionApi? = null
        val regionOptsState by lazy { ObservableValue<TypedResult<RegionOpts>>() }
        /**
         * devOptsState drives opening the selector; snDevOptsState drives restoring a saved
         * selection. Both carry the region so the view can cache the list under it.
         */
        val devOptsState by lazy { ObservableValue<TypedResult<RegionDevices>>() }
        val snDevOptsState by lazy { ObservableValue<TypedResult<RegionDevices>>() }

        /**
         * If the obtained marker is not a RegionApi, the previously bound api is kept.
         */
        fun <T : ModuleMarker> bindApi(clazz: Class<T>) {
            val moduleMarker = obtain(clazz)
            if (moduleMarker is RegionApi) api = moduleMarker
        }

        /**
         * 获取对应sn，对应区域下的设备
         *
         * @param sn sn号
         * @param region 区域
         */
        fun fetchDevOpts(sn: String, region: String, conditions: Bundle? = null) {
            // The region is echoed into RegionDevices so the result can be cached by region; a
            // null body becomes an empty list.
            api?.getDeviceOpt(sn, region, conditions)?.enqueue(
                DeviceOptCallback(onSuccess = { resp ->
                    val devices = resp?.list ?: emptyList()
                    devOptsState.postValue(
                        TypedResult(
                            true,
                            data = RegionDevices(region, devices)
                        )
                    )
                }, onFailure = { error ->
                    devOptsState.postValue(
                        TypedResult(
                            false,
                            error = error
                        )
                    )
                }))
        }

        /**
         * 获取sn指定的设备列表
         *
         * @param sn sn号
         * @param region 区域
         */
        fun fetchSnDevOpts(sn: String, region: String, conditions: Bundle? = null) {
            // Same request as fetchDevOpts, but posted to snDevOptsState so the view restores a
            // selection instead of opening the popup.
            api?.getDeviceOpt(sn, region, conditions)?.enqueue(
                SnDeviceOptCallback(onSuccess = { resp ->
                    val devices = resp?.list ?: emptyList()
                    snDevOptsState.postValue(
                        TypedResult(
                            true,
                            data = RegionDevices(region, devices)
                        )
                    )
                }, onFailure = { error ->
                    snDevOptsState.postValue(
                        TypedResult(
                            false,
                            error = error
                        )
                    )
                }))
        }

        fun fetchRegionOpts(conditions: Bundle? = null) {
            // No loading handle and no transform are given, so the callback posts the response
            // data as is.
            api?.getRegionOpt(conditions)?.enqueue(
                RegionOptCallback(null, regionOptsState, null)
            )
        }
    }

    /**
     * Hides loading on the handle if one is given, then posts either the data or the error code
     * and message to the sink.
     */
    private class RegionOptCallback(
        private val viewModelHandle: ControllerViewModel? = null,
        private val sink: ObservableValue<TypedResult<RegionOpts>>,
        private val transform: (() -> RegionOpts?)?
    ) : ModuleCallback<BaseResponse<RegionOpts>> {

        override fun onError(code: Int, message: String) {
            viewModelHandle?.hideLoading()
            // When TokenUtils handles the code as an expired token, nothing is posted, so
            // observers see no error.
            if (TokenUtils.handleTokenExpired(code)) return
            sink.postValue(TypedResult(false, error = ErrorInfo(code = code, prompt = message)))
        }

        override fun onSuccess(t: BaseResponse<RegionOpts>) {
            viewModelHandle?.hideLoading()
            // A non-null transform result replaces t.data.
            sink.postValue(TypedResult(true, data = transform?.invoke() ?: t.data))
        }
    }

    /**
     * Reports either through the lambdas or through the sink. The lambdas return Unit, which is
     * non-null, so the elvis falls through to the sink only when the matching lambda is null.
     */
    private class DeviceOptCallback(
        private val onSuccess:((Resp.List.A<Option.Device.A>?) -> Unit)? = null,
        private val sink: ObservableValue<TypedResult<List<Option.Device.A>>>? = null,
        private val onFailure:((ErrorInfo) -> Unit)? = null,
    ) : ModuleCallback<BaseResponse<Resp.List.A<Option.Device.A>>> {

        override fun onError(code: Int, message: String) {
            if (TokenUtils.handleTokenExpired(code)) return
            val errorInfo = ErrorInfo(code = code, prompt = message)
            onFailure?.invoke(errorInfo) ?: sink?.postValue(
                TypedResult(false, error = errorInfo)
            )
        }

        override fun onSuccess(t: BaseResponse<Resp.List.A<Option.Device.A>>) {
            val devices = t.data
            onSuccess?.invoke(devices) ?: sink?.postValue(
                TypedResult(true, data = devices?.list ?: emptyList())
            )
        }
    }

    /**
     * Same reporting as DeviceOptCallback; the Vm uses it for the restore request.
     */
    private class SnDeviceOptCallback(
        private val onSuccess:((Resp.List.A<Option.Device.A>?) -> Unit)? = null,
        private val sink: ObservableValue<TypedResult<List<Option.Device.A>>>? = null,
        private val onFailure:((ErrorInfo) -> Unit)? = null
    ) : ModuleCallback<BaseResponse<Resp.List.A<Option.Device.A>>> {

        override fun onError(code: Int, message: String) {
            if (TokenUtils.handleTokenExpired(code)) return
            val errorInfo = ErrorInfo(code = code, prompt = message)
            onFailure?.invoke(errorInfo) ?: sink?.postValue(
                TypedResult(false, error = errorInfo)
            )
        }

        override fun onSuccess(t: BaseResponse<Resp.List.A<Option.Device.A>>) {
            val devices = t.data
            onSuccess?.invoke(devices) ?: sink?.postValue(
                TypedResult(true, data = devices?.list ?: emptyList())
            )
        }
    }

    /** 区域及其下的设备选项 */
    class RegionDevices(val region: String, val devices: List<Option.Device.A>)

    private var deviceSelectorTitle: String? = null
    private var devices: List<Option.Device.A>? = null
    private var sns: List<String>? = null
    /**
     * Looked up on every access. It is open so a subclass inflating another layout can return its
     * own views.
     */
    open val themeOptEditText: ThemeOptEditText? get() = findViewById(R.id.wgt2v2)
    open val appCompatTextView: AppCompatTextView? get() = findViewById(R.id.wgt2v4)
    /**
     * Kept so applyRegionOpts can add this region to the option list when the server list lacks
     * it.
     */
    private var configRegion: String? = null// rewriteConfig设置的区域
    /**
     * Whatever text is in the field, which need not be one of the options.
     */
    val region: String? get() = themeOptEditText?.text?.toString()
    //存储对应区域下的设备选项
    private val devOptListCache by lazy { HashMap<String, List<Option.Device.A>>(0) }

    private var loadingListener: LoadingListener? = null
    private var viewModel: Vm? = null
    private var owner: LifecycleOwner? = null

    //原始的sn值
    private var sn: String? = null

    // 当前选中设备的sn列表
    val devSns: MutableList<String>?
        get() = devices?.mapNotNull { it.sn }?.toMutableList()

    init {
        // The attribute is read before initView, because initView puts deviceSelectorTitle into
        // its title view.
        context.obtainStyledAttributes(attributeSet, R.styleable.RegionView)?.run {
            try {
                deviceSelectorTitle = getString(R.styleable.RegionView_deviceSelectorTitle)
            } finally {
                recycle()
            }
        }
        initView()
    }

    private fun showToast(str: String?) {
        ToastManager.show(context, str)
    }

    open fun inflateView() {
        LayoutInflater.from(context).inflate(R.layout.scene_config_widget_n002, this, true)
    }

    private fun initView() {
        inflateView()
        themeOptEditText?.apply {
            // An empty option list in the field triggers a new region request.
            setOnOptListEmptyListener {
                refreshRegionOpts()
            }
            // Every text change, including setText from rewriteConfig, clears the current device
            // selection.
            setOnTextChangeListener { s, start, before, count ->
                onRegionTextChanged(s.toString())
            }
        }
        appCompatTextView?.apply {
            setOnClickListener {
                onAppCompatClick()
            }
        }

        deviceSelectorTitle?.apply {
            findViewById<AsteriskTextView?>(R.id.wgt2v3)?.text = this
        }
        // Views missing from an overriding layout are skipped by the null-safe lookups.
        findViewById<View?>(R.id.constraint_layout1)?.apply {
            background = UiUtils.createSolidBackground(context, Color.WHITE)
        }
        findViewById<View?>(R.id.constraint_layout2)?.apply {
            background = UiUtils.createSolidBackground(context, Color.WHITE)
        }
    }

    private fun refreshRegionOpts() {
        viewModel?.fetchRegionOpts()
    }

    private fun onAppCompatClick() {
        showDeviceSelector()
    }

    /**
     * The device part counts as active only while the label is VISIBLE; INVISIBLE or GONE disables
     * selection, restore and reset.
     */
    private fun isLabelVisible(): Boolean {
        val v = appCompatTextView
        if (v != null && v.visibility == VISIBLE) {
            return true
        }
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view model comes from the nearest view-tree store owner, one for each view (keyed by
        // its id). Without an owner nothing is bound or fetched.
        val viewModel = ViewTreeViewModelStoreOwner.get(this)?.run {
            ViewModelProvider(this).get(vmKey(), Vm::class.java)
        }
        this.viewModel = viewModel
        viewModel ?: return
        // A class passed to setViewModelClass before attach is bound here; after attach,
        // setViewModelClass binds it directly.
        viewModelClass?.let { viewModel.bindApi(it) }
        // Observers are registered only if setLifecycleOwner ran before attach, once for each
        // owner. The owner is dropped on detach.
        owner?.takeIf { it !== observingOwner }?.run {
            observingOwner = this
            viewModel.regionOptsState.observe(this) { it?.let(::onRegionOptsChanged) }
            viewModel.devOptsState.observe(this) { it?.let(::onDevOptsChanged) }
            viewModel.snDevOptsState.observe(this) { it?.let(::onSnDevOptsChanged) }
        }
        refreshRegionOpts()
        fetchOrigDevOpt()
    }

    /**
     * 获取原始sn对应的设备选项
     */
    private fun fetchOrigDevOpt() {
        // The sns list only decides whether to fetch; matching against it happens in
        // onSnDevOptsLoaded.
        if (!isLabelVisible()) return
        val region = themeOptEditText?.text.toString()
        val devSns = this.sns ?: emptyList<String>()// 如果sn不存在，则为空目标
        if (region.isNotEmpty() && devSns.isNotEmpty()) {
            viewModel?.fetchSnDevOpts(sn.orDefault(), region)
        }
    }

    /**
     * observingOwner is kept, so reattaching with the same owner does not observe twice, while a
     * new owner must be set again before attach.
     */
    override fun onDetachedFromWindow() {
        clearLoadingListener()
        super.onDetachedFromWindow()
        this.owner = null
    }

    private var viewModelClass: Class<out ModuleMarker>? = null

    private var observingOwner: LifecycleOwner? = null

    /**
     * For example, id 42 gives "<Vm class name>:42". Views without an id use their identity hash,
     * so each instance gets its own Vm; two views with the same id under one owner share one.
     */
    private fun vmKey(): String =
        "${Vm::class.java.name}:${if (id != View.NO_ID) id else System.identityHashCode(this)}"

    fun clearLoadingListener() {
        loadingListener = null
    }

    /**
     * Keys that are not Strings become null sns. Pairs ("A1","Lamp") and ("B2","Fan") give devSns
     * [A1, B2] and the label "Lamp,Fan".
     */
    private fun applyDevices(changeItems: List<KeyValuePair>) {
        devices = changeItems.mapTo(ArrayList(changeItems.size)) { kv ->
            Option.Device.A(kv.key as? String, kv.value)
        }
        appCompatTextView?.text = StringUtils.join(changeItems.map { it.value }, ",")
    }

    /**
     * Failures are shown as a toast. An empty list is still cached, but showDeviceSelector treats
     * an empty cache entry as a miss and fetches again.
     */
    private fun onDevOptsLoaded(state: TypedResult<RegionDevices>) {
        loadingListener?.onLoadingChanged(false)
        val context = context
        if (!state.isSuccess) {
            showToast(state.getErrorMessage(context))
            return
        }

        val data = state.data ?: return
        val opts = data.devices
        devOptListCache[data.region] = opts // 更新缓存

        if (opts.isEmpty()) {
            showToast("\u6682\u65e0\u53ef\u9009\u8bbe\u5907")
            return
        }
        deviceSelector.apply {
            refreshOpts(opts)
        }.run {
            // The popup is anchored to the first child of the activity content view; if no anchor
            // is found, the options stay loaded but nothing is shown.
            when (val host: Any = context) {
                is Activity -> host.findViewById<View>(android.R.id.content)
                is Fragment -> host.activity?.findViewById<View>(android.R.id.content)
                else -> null
            }?.run {
                (this as? ViewGroup?)
            }?.run {
                getChildAt(0)?.run {
                    showAtLocation(this, Gravity.BOTTOM, 0, 0)
                }
            }
        }
    }

    /**
     * Options already in the selector open it at once, without checking the region. Otherwise a
     * cache hit fills the selector, and a miss starts a fetch and returns, leaving onDevOptsLoaded
     * to open the popup.
     */
    private fun showDeviceSelector() {
        if (!isLabelVisible()) return
        if (deviceSelector.getOpts().isEmpty()) {
            val region = themeOptEditText?.text.toString()
            if (region.isEmpty()) {
                // Shows a toast when no region has been entered.
                showToast("\u8bf7\u5148\u8f93\u5165\u5f52\u5c5e\u533a\u57df")
                return
            }

            val devOpts = devOptListCache[region]
            if (devOpts.isNullOrEmpty()) {
                // 刷新设备
                loadingListener?.onLoadingChanged(true)
                //获取属于sn且处于区域下的设备
                viewModel?.fetchDevOpts(sn.orDefault(), region)
                return
            }

            deviceSelector.refreshOpts(devOpts)
        }
        (when (val host: Any = context) {
            is Activity -> host.findViewById<View>(android.R.id.content)
            is Fragment -> host.activity?.findViewById<View>(android.R.id.content)
            else -> null
        } as? ViewGroup?)?.run {
            getChildAt(0)?.run {
                deviceSelector.showAtLocation(this, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    private fun onDevicesChanged(changeItems: List<KeyValuePair>) {
        applyDevices(changeItems)
    }

    /**
     * Loads the cached options for the new region, or an empty list so the next click fetches
     * again.
     */
    private fun onRegionChanged(code: String) {
        if (!isLabelVisible()) return
        appCompatTextView?.text = null
        devices = null
        deviceSelector.apply {
            refreshOpts(devOptListCache[code] ?: emptyList())
        }
    }

    /**
     * The region goes through setText, so onRegionChanged runs and clears any earlier selection.
     */
    fun rewriteConfig(region: String, sns: List<String>? = null) {
        configRegion = region
        this.sns = sns
        themeOptEditText?.setText(region)
    }

    /**
     * Values other than the three visibility constants are ignored, and only the
     * constraint_layout2 section changes.
     */
    fun setLayoutVisibility(visibility: Int): RegionView {
        if (View.VISIBLE != visibility && View.INVISIBLE != visibility && View.GONE != visibility)
            return this
        findViewById<View?>(R.id.constraint_layout2)?.run {
            setVisibility(visibility)
        }
        return this
    }

    /**
     * Has to be called before attach for the observers to be registered.
     */
    fun setLifecycleOwner(owner: LifecycleOwner?): RegionView {
        this.owner = owner
        return this
    }

    fun setLoadingListener(listener: LoadingListener?): RegionView {
        loadingListener = listener
        return this
    }

    /**
     * A failed or empty result leaves the field's options unchanged. For example, list [R1, R2]
     * with configRegion R9 becomes [R1, R2, R9].
     */
    private fun applyRegionOpts(state: TypedResult<RegionOpts>) {
        val list = state.takeIf { it.isSuccess }?.data?.list
        if (list.isNullOrEmpty()) return
        val values = list.toMutableList<String>()
        configRegion?.let { code ->
            if (code.isNotEmpty() && code !in values) {
                values += code
            }
        }
        themeOptEditText?.apply {
            setItems(values)
            if (values.isEmpty()) setOnOptListEmptyListener(null)
        }
    }

    private fun onRegionTextChanged(code: String) {
        onRegionChanged(code)
    }

    private fun onRegionOptsChanged(state: TypedResult<RegionOpts>) {
        applyRegionOpts(state)
    }

    private fun onDevOptsChanged(state: TypedResult<RegionDevices>) {
        onDevOptsLoaded(state)
    }

    /**
     * 显示原始的设备选项
     */
    private fun onSnDevOptsLoaded(state: TypedResult<RegionDevices>) {
        // Unlike onDevOptsLoaded, failure here is silent and no loading state is reported.
        if (!state.isSuccess) {
            return
        }

        val data = state.run { this.data } ?: return
        val opts = data.devices
        devOptListCache[data.region] = opts // 更新缓存

        if (opts.isEmpty()) {
            return
        }

        //显示已有设备
        val origDevSns = sns ?: emptyList<String>()
        // 更新文本
        val orgDevList = opts.filter { it.sn in origDevSns }

        this.devices = orgDevList
        // Devices without a name are left out of the label but stay selected.
        appCompatTextView?.text = StringUtils.join(orgDevList.mapNotNull { it.name }, ",")

        deviceSelector.apply {
            refreshOpts(opts)
        }.setCheckedOpts(orgDevList)

    }

    private fun onSnDevOptsChanged(state: TypedResult<RegionDevices>) {
        onSnDevOptsLoaded(state)
    }

    /**
     * Binds at once when the Vm exists; otherwise the class is stored for onAttachedToWindow.
     */
    fun <T : ModuleMarker> setViewModelClass(clazz: Class<T>): RegionView {
        viewModel?.bindApi(clazz) ?: run {
            viewModelClass = clazz
        }
        return this
    }

    fun setTitle(title: String): RegionView {
        findViewById<AsteriskTextView?>(R.id.wgt2v1)?.setTextWithPrefix(title)
        // The hint is a fixed prefix followed by the title.
        themeOptEditText?.hint = "\u8bf7\u8f93\u5165${title}"
        return this
    }

    /**
     * Re-sets the current text so the new prefix settings show on it.
     */
    fun markRequired(): RegionView {
        findViewById<AsteriskTextView?>(R.id.wgt2v1)?.apply {
            withPrefix = true
            atEndOfText = false
            this.textReal.let {
                if (!it.isNullOrEmpty()) {
                    setTextWithPrefix(it)
                }
            }
        }
        return this
    }

    /**
     * Sent as the sn of both device requests.
     */
    fun setSn(sn: String): RegionView {
        this.sn = sn
        return this
    }
}
