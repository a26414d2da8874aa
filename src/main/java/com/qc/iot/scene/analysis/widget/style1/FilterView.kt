/*
 * A filter bar for the scene-analysis charts: it shows device, element, other-device, date, month,
 * hour and recent-range choices and reports the current selection as a FilterCriteriaDto to one
 * listener. Device and element option lists are fetched through the nested Vm, whose LiveData
 * results come back to handleDeviceResponse and handleElementResponse. Action markers stored in
 * mParam.mActions tell those handlers whether a response should open a popup or continue the
 * default-loading chain. That chain runs loadDefaultOpts, then devices, the default device,
 * elements and the default element. Popups are cached per numeric slot and rebuilt after detach.
 * The view is its own LifecycleOwner, so its observers follow attach, window visibility and
 * detach.
 */
package com.qc.iot.scene.analysis.widget.style1

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import com.qc.iot.basic.dialog.MultipleSelector1
import com.qc.iot.basic.dialog.SingleSelector1
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.entity.FilterViewParam
import com.qc.iot.scene.analysis.entity.SelectorConfigDto
import com.qc.iot.scene.analysis.parser.DeviceOptionParser1
import com.qc.iot.scene.analysis.parser.ElementOptParser
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import app.dialog.selector.BaseOptionPopup
import model.Level
import ui.ext.getLevelValue
import ui.ext.DialogHelper
import app.callback.LevelSource
import com.qc.iot.scene.analysis.source.FilterView2
import app.scene.contract.SceneAnalysisListener
import app.scene.contract.SceneAnalysisWidget
import com.qc.iot.scene.analysis.source.ChartKeys
import com.qc.iot.scene.analysis.source.DataParser
import com.qc.iot.scene.analysis.source.SelectItem
import app.scene.widget.SceneAnalysisN016Widget
import app.model.pair.StringPair
import app.model.result.Result
import app.model.result.TypedResult
import app.helper2.orDefault
import app.ui.contract.KeyValuePair
import app.factory.ClassRegistry
import com.qcloud.qclib.base.BasePopupWindow
import app.module.base.ModuleCallback
import app.module.base.ModuleMarker
import app.toast.ToastManager

internal open class FilterView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attributeSet, defStyleAttr), LifecycleOwner, FilterView2, SceneAnalysisListener {
    /**
     * Lazy because the registry needs this as its owner. It is driven only by the attach, detach
     * and window-visibility callbacks below.
     */
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }
    val mParam: FilterViewParam by lazy { FilterViewParam() }
    /**
     * Popup cache by slot: 0 device, 1 element, 2 other devices, 3 date, 4 month, 5 hour. A slot
     * may hold an option popup or a DatePicker, and each getOrCreate method replaces an entry of
     * the other kind.
     */
    private val mSelectorList: ArrayList<BasePopupWindow?> by lazy { arrayListOf(null, null, null, null, null, null) }
    /**
     * Popup classes set from outside for a slot. Only slots 0 and 2 are written, through
     * setDeviceSelectorClass and setOtherDeviceSelectorClass, and an entry here overrides the
     * class a caller passes to getOrCreateSelector.
     */
    private val mSelectorClassList: ArrayList<Class<out BaseOptionPopup>?> by lazy { arrayListOf(null, null, null, null, null, null) }
    /**
     * Selector configs by slot: 3 date, 4 month and 5 hour, plus 6 for the recent-range options.
     * This list has seven entries, while the popup lists have six.
     */
    private val mSelectorConfigList: ArrayList<SelectorConfigDto?> by lazy { arrayListOf(null, null, null, null, null, null, null) }
    /**
     * Set to false when a device or element fetch starts and back to true when any response
     * arrives. While false, every show method and checkRecently30 return at once.
     */
    private var clickEventEnabled = true        // 标志位，表示正在加载数据 用来防止多次请求
    /**
     * Optional strategy for picking the default device out of a freshly loaded list. When it is
     * null or returns null, selectDefaultDevice takes the first entry.
     */
    private var defDevOptGetter: ((List<KeyValuePair>) -> KeyValuePair?)? = null
    /**
     * When set, it fully replaces the built-in computation in getOtherDevOptList.
     */
    private var otherDevOptsGetter: SelectItem? = null
    private var filterCriteriaListener: ((FilterCriteriaDto) -> Unit)? = null
    /**
     * When true, picking a device or other devices also fills the related device lists through
     * getRelatedDevOpts.
     */
    private var subdivided = false
    /**
     * Null until the view is attached. Before that, the setters that forward to it (parsers,
     * module, template key) have no effect, and no device fetch is started.
     */
    private var viewModel: Vm? = null
    val mViewBinding: SceneAnalysisWidget
    protected val isClickEventEnabled: Boolean get() = clickEventEnabled
    /**
     * Derived from the binding's content view. Other-device handling runs only while that view is
     * VISIBLE.
     */
    private val isOtherDeviceVisible: Boolean get() = mViewBinding.contentView.visibility == VISIBLE
    /**
     * Both accessors create their popups on first use with the default SingleSelector1 class,
     * unless a class was set for the slot.
     */
    protected val deviceSelector: BaseOptionPopup? get() = getOrCreateSelector(0)
    protected val elementSelector: BaseOptionPopup? get() = getOrCreateSelector(1)
    override fun getLifecycle(): Lifecycle = lifecycleRegistry
    override val devOptList: List<KeyValuePair> get() = mParam.mDeviceOpt

    init {
        orientation = VERTICAL
        // The binding is built during construction through the open createViewBinding. An override
        // therefore runs before a subclass's own properties are initialised.
        mViewBinding = initBinding(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only CREATED is set here. LiveData delivers values once onWindowVisibilityChanged moves
        // the registry to STARTED or beyond.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        // ViewModelProvider returns one Vm per store owner. All FilterViews under the same owner
        // therefore share its parsers, template key, API module and LiveData. If no owner is found
        // in the view tree, viewModel stays null.
        viewModel = ViewTreeViewModelStoreOwner.get(this)?.let { ViewModelProvider(it).get(Vm::class.java) }
        observeViewModel()
    }

    override fun onDetachedFromWindow() {
        // Cached popups are dropped first, so a later attach builds fresh ones. Moving to
        // DESTROYED then removes the LiveData observers registered with this owner.
        clearSelectors()
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // START is sent before RESUME so the registry passes through STARTED. At that point
        // LiveData hands over a value that arrived while the window was hidden. PAUSE before STOP
        // steps back down in the same order.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        } else if (visibility == INVISIBLE || visibility == GONE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }

    private fun observeViewModel() {
        // The observers are registered again on every attach, which is why the handlers must
        // tolerate repeated deliveries of the latest value.
        viewModel?.deviceOptLiveData?.observe(this, Observer { handleDeviceResponse(it) })
        viewModel?.elementOptLiveData?.observe(this, Observer { handleElementResponse(it) })
    }

    /**
     * Returns the cached popup for the slot, or builds one by reflection through a public
     * (Context) constructor. The class set for the slot comes first, then classParam. classParam
     * matters only on first creation: later calls return the cached popup whatever class they ask
     * for.
     */
    fun getOrCreateSelector(selector: Int, classParam: Class<out BaseOptionPopup>? = SingleSelector1::class.java): BaseOptionPopup? {
        // A slot outside 0..5 always gives null.
        if (selector in mSelectorList.indices && selector in mSelectorClassList.indices) {
            // A cached DatePicker in this slot is not returned. It is replaced by a newly created
            // popup.
            mSelectorList[selector]?.let {
                if (it is BaseOptionPopup) {
                    return it
                }
            }
            var created: BaseOptionPopup? = null
            try {
                // 优先使用外部设置的弹窗类型
                val selectorParam = mSelectorClassList[selector] ?: classParam
                // A class without a (Context) constructor, or one whose constructor throws, leaves
                // created null. The slot is then left unchanged and the method returns null.
                selectorParam?.getConstructor(Context::class.java)?.let {
                    created = it.newInstance(context)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            created?.let {
                mSelectorList[selector] = it
                return it
            }
        }
        return null
    }

    /**
     * Same slot cache for pickers. createFun runs only when the slot holds no DatePicker, so the
     * picker's configuration and its listener are fixed at first creation.
     */
    fun getOrCreateDatePicker(selector: Int, createFun: () -> DatePicker): DatePicker? {
        if (selector in mSelectorList.indices && selector in mSelectorClassList.indices) {
            mSelectorList[selector]?.let {
                if (it is DatePicker) {
                    return it
                }
            }
            var picker: DatePicker? = null
            try {
                // If createFun throws, the slot is set to null and the method returns null.
                picker = createFun()
            } catch (e: Exception) {
            }
            mSelectorList[selector] = picker
            return picker
        }
        return null
    }

    private fun initBinding(context: Context): SceneAnalysisWidget {
        return createViewBinding(context)
    }

    /**
     * Builds the default binding, inflates it into this view and registers this view as the
     * binding's listener. Subclasses may return a different binding.
     */
    open fun createViewBinding(context: Context): SceneAnalysisWidget {
        val viewBinding: SceneAnalysisWidget = SceneAnalysisN016Widget()
        viewBinding.inflateView(context, this)
        viewBinding.setOnClickListener(this)
        return viewBinding
    }

    /**
     * The popup slots are nulled, not removed, so both getOrCreate methods build new ones on next
     * use.
     */
    private fun clearSelectors() {
        mSelectorList.fill(null)
    }

    /**
     * Updates the device and, only when notify is true, pushes the new criteria to the listener.
     */
    open fun onDeviceOptChange(option: KeyValuePair?, notify: Boolean = true) {
        setDevice(option, notify)
        if (notify) {
            notifyCriteriaChanged()
        }
    }

    /**
     * Writes the device into the criteria and resets everything tied to the previous device before
     * deriving new children.
     */
    open fun setDevice(option: KeyValuePair?, notify: Boolean) {
        mViewBinding.setSecondaryValue(option)
        mParam.mFilterCriteriaDto.apply {
            mDevice = option
            // 需要清空下级设备列表
            mDeviceChildren = null
            // 需要清空其他设备列表
            mOtherDevice.clear()
            // 设备已经变更
            if (isOtherDeviceVisible) {
                // Emptying the other-device popup's options makes showOtherDeviceSelector refill
                // it from getOtherDevOptList, which is computed against the new device. This
                // happens only while that area is visible.
                getOrCreateSelector(2, MultipleSelector1::class.java)?.let {
                    it.refreshOpts(emptyList())
                }
            }
            // mDeviceChildren stays null unless subdivided is on.
            if (this@FilterView.subdivided) {
                mDeviceChildren = getRelatedDevOpts(option)
            }
        }
    }

    /**
     * Picks devices related to option by its level value. Level.I gives every Level.III entry. A
     * Level.II key such as "a;b" gives the entries keyed "a" or "b". Any other Level.II key gives
     * the single Level.III entry with the same key. In all other cases the result is null.
     */
    private fun getRelatedDevOpts(option: KeyValuePair?): List<KeyValuePair>? {
        val devOpts = devOptList
        var list: List<KeyValuePair>? = null
        when (getLevelValue(option)) {
            Level.I.code -> {
                list = devOpts.filter { getLevelValue(it) == Level.III.code }
            }
            Level.II.code -> {
                // A non-string or null key becomes the default from orDefault.
                val optionKey = (option?.key as? String).orDefault()
                // 分号分隔的多个设备编号
                val multiple = optionKey.contains(";")
                if (multiple) {
                    val multipleIssuedNumLis = optionKey.split(";")
                    // If no entry matches a listed key, the result stays null rather than an empty
                    // list.
                    devOpts.filter { (it.key as? String).orDefault() in multipleIssuedNumLis }.let {
                        list = if (it.isNotEmpty()) it else list
                    }
                } else {
                    // Here the level comes from LevelSource.getLevel, not from getLevelValue. A
                    // result is kept only when exactly one entry matches; zero or several give
                    // null.
                    devOpts.filter { optionKey == it.key && (it as? LevelSource)?.getLevel() == Level.III.code }.let {
                        list = if (it.size == 1) arrayListOf(it[0]) else list
                    }
                }
            }
        }
        return list
    }

    /**
     * Entry point used by the device popup's listener. It always notifies.
     */
    open fun selectDevice(option: KeyValuePair) {
        onDeviceOptChange(option, true)
    }

    /**
     * The element is written to the criteria and the binding before any notification, so the
     * listener sees the new element.
     */
    fun setElement(option: KeyValuePair?, notify: Boolean = true) {
        mParam.mFilterCriteriaDto.mElement = option
        mViewBinding.setValue(option)
        // 当且仅当主动触发参数变更才会执行监听方法
        if (notify) {
            notifyCriteriaChanged()
        }
    }

    /**
     * Stores the other devices chosen in the multi-select popup. When subdivided is on, the stored
     * list may be expanded, while the summary still shows the chosen list. It always notifies.
     */
    private fun applyOtherDevices(list: List<KeyValuePair>) {
        mParam.mFilterCriteriaDto.mOtherDevice.apply {
            clear()
            if (this@FilterView.subdivided) {
                // Only the first chosen entry decides the expansion. If it is not Level.I, its
                // related devices are used. If it is Level.I, every Level.III entry of the
                // other-device list is used.
                val children = if (list.isNotEmpty()) {
                    val first = list[0]
                    if (Level.I.code != getLevelValue(first)) {
                        getRelatedDevOpts(first)
                    } else {
                        getOtherDevOptList().filter { Level.III.code == getLevelValue(it) }
                    }
                } else {
                    null
                }
                // When the expansion is null (empty choice, or no related devices), the chosen
                // list is stored as is.
                addAll(children ?: list)
            } else {
                addAll(list)
            }
        }
        mViewBinding.setOptionSummary(list)
        notifyCriteriaChanged()
    }

    /**
     * Rebuilds the date, month, hour and last-30-days parts of the criteria from the labels'
     * current texts, then passes the whole criteria to the listener. Device, element and other
     * devices are already kept up to date by their setters.
     */
    protected fun notifyCriteriaChanged() {
        // 按文本查找对应配置中的选项，找不到时以文本本身作为选项
        val findOpt: (String, Int) -> KeyValuePair? = { value, index ->
            mSelectorConfigList[index]?.mOptList?.find { value == it.value }
                ?: if (value.isNotEmpty()) StringPair(value, value) else null
        }
        // findOpt example: if the text is "Today" and config 3 has an option with value "Today",
        // that option is used. With no config or no match, a StringPair of the text is used. Empty
        // text gives null.
        val criteria = mParam.mFilterCriteriaDto
        criteria.mDate = findOpt(mViewBinding.leftLabel.text.toString(), 3)
        criteria.mMonth = findOpt(mViewBinding.secondaryLabel.text.toString(), 4)
        criteria.mHour = findOpt(mViewBinding.tertiaryLabel.text.toString(), 5)
        criteria.isRecently30 = mViewBinding.checkBox.isChecked
        // The same criteria object is passed every time, so a listener that keeps it sees later
        // changes.
        filterCriteriaListener?.invoke(criteria)
    }

    /**
     * Handles every device fetch result. A failed result keeps the previous device list, and a
     * null list counts as empty.
     */
    open fun handleDeviceResponse(resp: TypedResult<List<KeyValuePair>?>) {
        // Re-enables clicks that fetchDeviceOpts disabled, whichever request this answers.
        setClickEventEnable(true)
        mParam.apply {
            val success = resp.isSuccess
            val dataS = resp.data ?: emptyList()
            if (success) {
                mDeviceOpt.clear()
                mDeviceOpt.addAll(dataS)
            }
            // Each response consumes one marker, and ACTION_1 is checked first. When it is
            // present, this response answers requestDevices and opens the popup.
            if (mActions.remove(ACTION_1)) { // 显示弹窗请求
                onLoadingChanged(false)
                if (success) {
                    // requestIfEmpty is false here, so an empty result shows a toast instead of
                    // starting another fetch.
                    showDeviceSelector(false)
                } else {
                    showToast(resp.getErrorMessage(context))
                }
            } else if (mActions.remove(ACTION_2)) {
                if (dataS.isEmpty()) {
                    onDeviceOptChange(null)
                } else {
                    // The default device is set without notifying. The listener fires later, when
                    // the default element is set.
                    val selectItem = selectDefaultDevice(dataS)
                    // 不重复请求元素列表
                    if (mElementOpt.isEmpty()) {
                        // requestElementOpts adds ACTION_2 again, so the element response
                        // continues the chain and sets the default element.
                        requestElementOpts((selectItem.key as? String).orDefault())
                    } else {
                        setDefaultElementOpt(mElementOpt)
                    }
                }
            }
        }
    }

    /**
     * Mirrors handleDeviceResponse for element options. A failed result keeps the previous element
     * list.
     */
    open fun handleElementResponse(resp: TypedResult<List<KeyValuePair>?>) {
        setClickEventEnable(true)
        mParam.apply {
            val success = resp.isSuccess
            val dataS = resp.data ?: emptyList()
            if (success) {
                mElementOpt.clear()
                mElementOpt.addAll(dataS)
            }
            // ACTION_3 comes from refreshElementOpts, which opens the popup. The popup is again
            // shown with requestIfEmpty false, so an empty list does not start another fetch.
            if (mActions.remove(ACTION_3)) { // 显示弹窗请求
                onLoadingChanged(false)
                if (success) {
                    showElementSelector(false)
                } else {
                    showToast(resp.getErrorMessage(context))
                }
            } else if (mActions.remove(ACTION_2)) {
                if (dataS.isEmpty()) {
                    setElement(null)
                } else {
                    setDefaultElementOpt(dataS)
                }
            }
        }
    }

    /**
     * Clicks are disabled only when a Vm exists. Without one, no fetch starts and no response will
     * clear the marker.
     */
    private fun fetchDeviceOpts() {
        viewModel?.let {
            setClickEventEnable(false)
            it.fetchDeviceOpts()
        }
    }

    /**
     * Fetch whose result opens the device popup (ACTION_1).
     */
    protected fun requestDevices() {
        onLoadingChanged(true)
        addAction(ACTION_1)
        fetchDeviceOpts()
    }

    /**
     * Fetch whose result picks the default device (ACTION_2).
     */
    private fun refreshDevices() {
        addAction(ACTION_2)
        fetchDeviceOpts()
    }

    /**
     * Unlike device fetches, this disables clicks even when viewModel is null. In that case no
     * response comes back to re-enable them.
     */
    protected fun fetchElementOpts(devSn: String) {
        setClickEventEnable(false)
        viewModel?.fetchElementOpts(devSn)
    }

    /**
     * Fetch whose result opens the element popup (ACTION_3).
     */
    private fun refreshElementOpts(devSn: String) {
        onLoadingChanged(true)
        addAction(ACTION_3)
        fetchElementOpts(devSn)
    }

    /**
     * Fetch whose result picks the default element (ACTION_2).
     */
    protected fun requestElementOpts(devSn: String) {
        addAction(ACTION_2)
        fetchElementOpts(devSn)
    }

    override fun setTitleIcon(title: String?, drawable: Drawable?) {
        mViewBinding.setTitle(title, drawable)
    }

    /**
     * Starts the default-loading chain only for what is missing. An empty device list restarts the
     * whole chain. Otherwise an empty element list is loaded for the current device, whose key
     * becomes the orDefault value when there is no device. When both lists are filled, nothing
     * happens.
     */
    override fun loadDefaultOpts() {
        if (mParam.mDeviceOpt.isEmpty()) {
            refreshDevices()
            return
        }
        if (mParam.mElementOpt.isEmpty()) {
            requestElementOpts((mParam.mFilterCriteriaDto.mDevice?.key as? String).orDefault())
        }
    }

    /**
     * Only turns the check on, never off, and notifies only when the state actually changed.
     */
    override fun checkRecently30() {
        if (!isClickEventEnabled) {
            return
        }
        if (!mViewBinding.checkBox.isChecked) {
            mViewBinding.checkDefault(true)
            notifyCriteriaChanged()
        }
    }

    /**
     * Resets the fixed hints and the check box text. setHourConfig and setRecently30Enable call it
     * after changing layout.
     */
    open fun applyHints() {
        val beginIsVisible = mViewBinding.leftLabel.visibility != View.GONE
        val monthIsVisible = mViewBinding.secondaryLabel.visibility != View.GONE
        val hourIsVisible = mViewBinding.tertiaryLabel.visibility != View.GONE
        val recently30IsVisible = mViewBinding.interceptLayout.visibility != View.GONE
        mViewBinding.leftLabel.hint = "日期"
        mViewBinding.secondaryLabel.hint = "月份"
        mViewBinding.checkBox.text = "近30天"
    }

    /**
     * Precondition: dataList is not empty, because the fallback reads index 0.
     * handleDeviceResponse checks this before calling.
     */
    open fun selectDefaultDevice(dataList: List<KeyValuePair>): KeyValuePair {
        val selectItem = defDevOptGetter?.invoke(dataList) ?: dataList[0]
        deviceSelector?.setCheckedOpts(arrayListOf(selectItem))
        // notify is false, so only the criteria and label change here.
        onDeviceOptChange(selectItem, false)
        return selectItem
    }

    protected fun showToast(msg: String) {
        ToastManager.show(context, msg)
    }

    /**
     * Lists the devices offered in the other-device popup. An external getter takes precedence
     * over the level rules below.
     */
    open fun getOtherDevOptList(): List<KeyValuePair> {
        val param = mParam
        otherDevOptsGetter?.let { return it.getDeviceOptions(param) }
        val selectedItem = param.mFilterCriteriaDto.mDevice
        val deviceOpt = param.mDeviceOpt
        // 先判断设备等级是否符合
        val hasLevelOpts = deviceOpt.any {
            val level = getLevelValue(it)
            level != 0 && level != Level.I.code
        }
        if (hasLevelOpts) {
            val otherLis = ArrayList<KeyValuePair>()
            // A selected device whose level is neither Level.II nor Level.III (including no
            // device) gives an empty list here.
            when (getLevelValue(selectedItem)) {
                Level.II.code -> {
                    // 跳过选中的二级设备及其下属的三级设备
                    var selectedBefore = false
                    // Walks the list in order. A Level.II entry equal to the selected key is
                    // skipped and sets selectedBefore. Each following Level.III entry is then
                    // skipped until the next Level.II entry resets the flag.
                    for (keyValue in deviceOpt) {
                        when (getLevelValue(keyValue)) {
                            Level.II.code -> {
                                selectedBefore = keyValue.key == selectedItem?.key
                                if (!selectedBefore)
                                    otherLis.add(keyValue)
                            }
                            Level.III.code -> if (!selectedBefore)
                                otherLis.add(keyValue)
                        }
                    }
                    // The Level.I entry is put first only when something else remains. An empty
                    // result falls through to the empty return below.
                    if (otherLis.isNotEmpty()) {
                        deviceOpt.find { Level.I.code == getLevelValue(it) }?.let {
                            otherLis.add(0, it)
                        }
                        return otherLis
                    }
                }
                // Example: selected key "x" with entries "x" and "x;y". "x;y" contains ";", so
                // only the selected entry is removed. Without such a key, every non-Level.I entry
                // whose key contains "x" is removed.
                Level.III.code -> {
                    val selectedKey = (selectedItem?.key as? String).orDefault()
                    // Matching is a substring test, so a key "x1" also contains "x".
                    val filterLis = deviceOpt.filter {
                        (it.key as? String).orDefault().contains(selectedKey) && getLevelValue(it) != Level.I.code
                    }
                    otherLis.addAll(deviceOpt)
                    if (filterLis.any { (it.key as? String).orDefault().contains(";") }) {
                        otherLis.remove(selectedItem)
                    } else {
                        otherLis.removeAll(filterLis)
                    }
                }
            }
            return otherLis
        }
        // The filter compares keys, not objects, so every entry with the selected key is left out.
        if (selectedItem != null) {
            return deviceOpt.filter { selectedItem.key != it.key }
        }
        return deviceOpt
    }

    /**
     * Opens the single-choice device popup. When requestIfEmpty is true and the list is empty, it
     * fetches first, and the response reopens it with requestIfEmpty false.
     */
    override fun showDeviceSelector(requestIfEmpty: Boolean) {
        if (!isClickEventEnabled) {
            return
        }
        val deviceOptList = mParam.mDeviceOpt
        if (deviceOptList.isEmpty()) {
            timber.log.Timber.d("没有可选择的设备选项")
            if (requestIfEmpty)
                requestDevices()
            else showToast("暂无可选设备")
            return
        }
        val activity: Any = context
        deviceSelector?.apply {
            setTitle("设备名称")
            // Options are loaded only into an empty popup. A popup keeps its first list until
            // setDevice empties it or detach clears the slots.
            if (getOpts().isEmpty())
                refreshOpts(deviceOptList)
            setOnOptsChangeListener {
                if (it.isNotEmpty()) {
                    selectDevice(it[0])
                }
            }
            // The popup is anchored at the bottom over the first child of the activity's content
            // view. If no anchor is found, nothing is shown.
            when (activity) {
                is Activity -> {
                    activity.findViewById<View>(android.R.id.content) as? ViewGroup
                }
                is Fragment -> {
                    activity.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                }
                else -> null
            }?.getChildAt(0)?.let {
                showAtLocation(it, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    /**
     * Opens the multi-select popup for other devices. It runs only while clicks are enabled and
     * the other-device area is visible.
     */
    override fun showOtherDeviceSelector() {
        if (!isClickEventEnabled) {
            return
        }
        if (!isOtherDeviceVisible) {
            return
        }
        val deviceOptList = getOtherDevOptList()
        if (deviceOptList.isEmpty()) {
            showToast("暂无可选设备")
            return
        }
        // MultipleSelector1 is the class used unless setOtherDeviceSelectorClass set another one.
        getOrCreateSelector(2, MultipleSelector1::class.java)?.apply {
            setTitle("设备名称")
            if (getOpts().isEmpty())
                refreshOpts(deviceOptList)
            // Every confirmed choice, including an empty one, replaces the stored other devices
            // and notifies.
            setOnOptsChangeListener { applyOtherDevices(it) }
            val activity: Any = this@FilterView.context
            when (activity) {
                is Activity -> {
                    activity.findViewById<View>(android.R.id.content) as? ViewGroup
                }
                is Fragment -> {
                    activity.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                }
                else -> null
            }?.getChildAt(0)?.let {
                showAtLocation(it, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    /**
     * Opens the element popup. A device must be selected first, because element options are
     * fetched per device key.
     */
    override fun showElementSelector(requestIfEmpty: Boolean) {
        if (!isClickEventEnabled) {
            return
        }
        val devLno = mParam.mFilterCriteriaDto.mDevice
        if (devLno == null) {
            timber.log.Timber.d("未选择设备")
            showToast("暂无可选要素")
            return
        }
        val optList = mParam.mElementOpt
        if (optList.isEmpty()) {
            timber.log.Timber.d("没有可选择的设备指标选项")
            if (requestIfEmpty)
                // The response, marked with ACTION_3, reopens this popup with requestIfEmpty
                // false.
                refreshElementOpts((devLno.key as? String).orDefault())
            else showToast("暂无可选要素")
            return
        }
        elementSelector?.apply {
            setTitle("设备指标")
            if (getOpts().isEmpty())
                refreshOpts(optList)
            setOnOptsChangeListener {
                if (it.isNotEmpty()) {
                    setElement(it[0])
                }
            }
            val activity: Any = this@FilterView.context
            when (activity) {
                is Activity -> {
                    activity.findViewById<View>(android.R.id.content) as? ViewGroup
                }
                is Fragment -> {
                    activity.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                }
                else -> null
            }?.getChildAt(0)?.let {
                showAtLocation(it, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    /**
     * Does nothing until setHourConfig has stored a config for slot 5.
     */
    override fun showHourSelector() {
        if (!isClickEventEnabled) {
            return
        }
        val onHourSelected: (String) -> Unit = {
            mViewBinding.setPrimaryText(it)
            notifyCriteriaChanged()
        }
        mSelectorConfigList[5]?.let { config ->
            // 配置了自定义弹窗时直接显示，否则使用默认单选弹窗
            val selector = config.mSelector
            // A custom selector from the config is shown as it is. Its own listener handles the
            // result, so onHourSelected is not attached to it.
            if (selector != null) {
                val activity: Any = context
                when (activity) {
                    is Activity -> {
                        activity.findViewById<View>(android.R.id.content) as? ViewGroup
                    }
                    is Fragment -> {
                        activity.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                    }
                    else -> null
                }?.getChildAt(0)?.let {
                    selector.showAtLocation(it, Gravity.BOTTOM, 0, 0)
                }
            } else {
                // The chosen option's value becomes the label text, and notifyCriteriaChanged maps
                // the text back to the config option.
                showSelector(5, config) { onHourSelected(it.value) }
            }
        }
    }

    /**
     * Uses the configured option list for slot 4 when there is one. Otherwise it uses a year-month
     * DatePicker.
     */
    override fun showMonthPicker() {
        if (!isClickEventEnabled) {
            return
        }
        val onMonthSelected: (String) -> Unit = {
            mViewBinding.setSecondaryText(it)
            notifyCriteriaChanged()
        }
        val context = context
        // showSelector returns Unit, so the run branch runs only when no config is stored for slot
        // 4.
        mSelectorConfigList[4]?.let {
            showSelector(4, it) { option -> onMonthSelected(option.value) }
        } ?: run {
            getOrCreateDatePicker(4) {
                val nowDate = DialogHelper.getCurrentDateTime()
                // A DatePicker subclass registered in ClassRegistry under DatePicker's canonical
                // name is preferred. The plain DatePicker is used when none is registered or its
                // (Context, Int) constructor fails.
                val picker = try {
                    (ClassRegistry.lazyInstance.findClass(DatePicker::class.java.canonicalName) ?: DatePicker::class.java)
                        .getConstructor(Context::class.java, Int::class.java).newInstance(context, 0) as DatePicker
                } catch (e: Exception) {
                    DatePicker(context, 0)
                }
                picker.setFinishText("确定")
                picker.setCancelText("取消")
                picker.titleText = "请选择"
                // The range is 2000-01-01 to 2100-12-31. The first three entries of the current
                // date-time give the preselected year, month and day.
                picker.setRangeStart(2000, 1, 1)
                picker.setRangeEnd(2100, 12, 31)
                picker.setSelectedItem(nowDate[0], nowDate[1], nowDate[2])
                // The day column is hidden, so the listener builds the text from year and month
                // only.
                picker.setDayLayoutVisible(false)
                picker.setOnDatePickListener { year: String, month: String, day: String ->
                    onMonthSelected(year + "-" + month)
                }
                picker
            }?.let { picker ->
                val activity: Any = context
                when (activity) {
                    is Activity -> {
                        activity.findViewById<View>(android.R.id.content) as? ViewGroup
                    }
                    is Fragment -> {
                        activity.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                    }
                    else -> null
                }?.getChildAt(0)?.let { picker.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
            }
        }
    }

    /**
     * Same as showMonthPicker for slot 3, but the picker keeps the day column and produces a
     * year-month-day text.
     */
    override fun showDatePicker() {
        if (!isClickEventEnabled) {
            return
        }
        val onDateSelected: (String) -> Unit = {
            mViewBinding.setHeaderText(it)
            notifyCriteriaChanged()
        }
        val context = context
        // A config for slot 3 replaces the picker with an option list.
        mSelectorConfigList[3]?.let {
            showSelector(3, it) { option -> onDateSelected(option.value) }
        } ?: run {
            getOrCreateDatePicker(3) {
                val nowDate = DialogHelper.getCurrentDateTime()
                val picker = try {
                    (ClassRegistry.lazyInstance.findClass(DatePicker::class.java.canonicalName) ?: DatePicker::class.java)
                        .getConstructor(Context::class.java, Int::class.java).newInstance(context, 0) as DatePicker
                } catch (e: Exception) {
                    DatePicker(context, 0)
                }
                picker.setFinishText("确定")
                picker.setCancelText("取消")
                picker.titleText = "请选择"
                picker.setRangeStart(2000, 1, 1)
                picker.setRangeEnd(2100, 12, 31)
                picker.setSelectedItem(nowDate[0], nowDate[1], nowDate[2])
                picker.setOnDatePickListener { year: String, month: String, day: String ->
                    onDateSelected(year + "-" + month + "-" + day)
                }
                picker
            }?.let { picker ->
                val activity: Any = context
                when (activity) {
                    is Activity -> {
                        activity.findViewById<View>(android.R.id.content) as? ViewGroup
                    }
                    is Fragment -> {
                        activity.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                    }
                    else -> null
                }?.getChildAt(0)?.let { picker.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
            }
        }
    }

    /**
     * Stores the recent-range config in slot 6 so notifyCriteriaChanged can look up options. The
     * chosen option goes directly into mRecentlyOpt.
     */
    override fun showRecentlyOptions(config: SelectorConfigDto) {
        mSelectorConfigList[6] = config
        mViewBinding.showOptions(config) {
            mParam.mFilterCriteriaDto.mRecentlyOpt = it
            notifyCriteriaChanged()
        }
    }

    override fun clearDeviceOpts() {
        mParam.mDeviceOpt.clear()
    }

    override fun clearElementOpts() {
        mParam.mElementOpt.clear()
    }

    override fun setClickEventEnable(enable: Boolean) {
        clickEventEnabled = enable
    }

    override fun setDefDevOptGetFunction(function: (List<KeyValuePair>) -> KeyValuePair?) {
        defDevOptGetter = function
    }

    /**
     * Checks the first option in the element popup and sets it with notification. An empty list
     * sets the element to null and still notifies.
     */
    fun setDefaultElementOpt(optList: List<KeyValuePair>) {
        if (optList.isNotEmpty()) {
            val option = optList[0]
            elementSelector?.setCheckedOpts(arrayListOf(option))
            setElement(option)
        } else {
            setElement(null)
        }
    }

    override fun setDevSelectorTitle(title: String) {
        mViewBinding.rightLabel.text = title
    }

    /**
     * Forwarded to the shared Vm, so it takes effect only after attach and applies to every
     * FilterView using that Vm.
     */
    override fun setDeviceOptParser(parser: DataParser<List<KeyValuePair>>) {
        viewModel?.setDeviceOptParser2(parser)
    }

    /**
     * Takes effect only if slot 0 has no popup yet. Otherwise the cached popup is reused until
     * detach.
     */
    override fun setDeviceSelectorClass(clazz: Class<out BaseOptionPopup>) {
        mSelectorClassList[0] = clazz
    }

    override fun setElementEnable(enable: Boolean) {
        mViewBinding.setFooterVisibility(if (enable) View.VISIBLE else View.GONE)
    }

    open fun setElementOpt(optList: List<KeyValuePair>) {
        mParam.mElementOpt.apply {
            clear()
            addAll(optList)
        }
    }

    override fun setElementOptParser(parser: DataParser<List<KeyValuePair>>) {
        viewModel?.setElementOptParser2(parser)
    }

    /**
     * Stores the hour config and shows or hides the hour label. A custom selector in the config is
     * also cached in slot 5, so getOrCreateSelector(5) returns it.
     */
    override fun setHourConfig(visible: Boolean, config: SelectorConfigDto?) {
        mSelectorConfigList[5] = config
        config?.mSelector?.let {
            mSelectorList[5] = it
        }
        // 时分显示
        mViewBinding.tertiaryLabel.apply {
            hint = config?.mHint ?: "请选择"
            visibility = if (visible) View.VISIBLE else View.GONE
            // When the intercept layout is not visible, the hour label gets the x16 right margin.
            if (mViewBinding.interceptLayout.visibility != View.VISIBLE) {
                val margin = context.resources.getDimensionPixelSize(R.dimen.x16)
                val layoutParams = layoutParams
                if (layoutParams != null && layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.setMargins(0, 0, margin, 0)
                    setLayoutParams(layoutParams)
                }
            }
        }
        applyHints()
    }

    /**
     * A null option clears the label text, so notifyCriteriaChanged sets mHour to null.
     */
    override fun setHourOpt(option: KeyValuePair?) {
        val value = option?.value ?: ""
        mViewBinding.setPrimaryText(value)
        notifyCriteriaChanged()
    }

    /**
     * Only a module implementing ChartKeys is kept, and only if the Vm exists.
     */
    override fun <T : ModuleMarker> setModule(clazz: Class<T>) {
        this.viewModel?.setApiModule(clazz)
    }

    override fun setOnFilterCriteriaChangeListener(listener: ((FilterCriteriaDto) -> Unit)?) {
        filterCriteriaListener = listener
    }

    override fun setOtherDeviceEnable(enable: Boolean) {
        mViewBinding.setContentVisibility(if (enable) View.VISIBLE else View.GONE)
    }

    override fun setOtherDevListGetFunction(getter: SelectItem?) {
        otherDevOptsGetter = getter
    }

    override fun setOtherDeviceSelectorClass(clazz: Class<out BaseOptionPopup>) {
        mSelectorClassList[2] = clazz
    }

    override fun setRecently30Enable(enable: Boolean) {
        mViewBinding.setRecently30Enable(enable)
        applyHints()
    }

    override fun setSubdivided(subdivided: Boolean) {
        this.subdivided = subdivided
    }

    override fun setTitleVisible(visible: Boolean) {
        mViewBinding.setTitleVisible(visible)
    }

    override fun setTemplateKey(templateKey: String) {
        this.viewModel?.setTemplateKey2(templateKey)
    }

    /**
     * Duplicates are skipped, so repeated requests leave one marker, which one response consumes.
     */
    private fun addAction(actionStr: String) {
        mParam.mActions.apply {
            if (!contains(actionStr))
                add(actionStr)
        }
    }

    /**
     * Shows the option popup for a config slot. It is created with the default SingleSelector1
     * class, because no class is set for slots 3 to 5.
     */
    fun showSelector(selector: Int, config: SelectorConfigDto, onSelected: (KeyValuePair) -> Unit) {
        getOrCreateSelector(selector)?.apply {
            setTitle(config.mTitle ?: "请选择")
            // The option list is loaded only into an empty popup, so later changes to
            // config.mOptList are not shown until the slot is cleared.
            if (getOpts().isEmpty()) {
                refreshOpts(config.mOptList ?: emptyList())
            }
            setOnOptsChangeListener {
                if (it.isNotEmpty()) {
                    onSelected(it[0])
                }
            }
            // The previous check is cleared on every opening, so the popup starts with nothing
            // selected.
            setCheckedOpts(null)
            val activity: Any = this@FilterView.context
            when (activity) {
                is Activity -> {
                    activity.findViewById<View>(android.R.id.content) as? ViewGroup
                }
                is Fragment -> {
                    activity.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                }
                else -> null
            }?.getChildAt(0)?.let {
                showAtLocation(it, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    fun onLoadingChanged(loading: Boolean) {
    }

    /**
     * Fetches device and element options and publishes them as TypedResult on two LiveData
     * streams. Failure carries a message, success carries a list that may be null.
     */
    class Vm : ThemeViewModel() {
        private var deviceOptParser: DataParser<List<KeyValuePair>>? = null //网络请求加载数据解析器 - 设备选项列表
        private var elementOptParser: DataParser<List<KeyValuePair>>? = null //网络请求加载数据解析器 - 元素选项列表
        var apiService: ChartKeys? = null
        var templateKey: String? = null
        /**
         * Lazy, but created before any value is set, so observers registered in onAttachedToWindow
         * receive the first result.
         */
        val deviceOptLiveData by lazy {
            MutableLiveData<TypedResult<List<KeyValuePair>?>>()
        }

        val elementOptLiveData by lazy {
            MutableLiveData<TypedResult<List<KeyValuePair>?>>()
        }

        /**
         * Without apiService, a failed result is published at once, so the view still re-enables
         * clicks and consumes its marker.
         */
        @Suppress("UNCHECKED_CAST")
        fun fetchDeviceOpts() {
            val errorApply = {
                deviceOptLiveData.value = TypedResult(false)
            }
            // The template key becomes the orDefault value when none was set.
            apiService?.getDeviceOpt(templateKey.orDefault())?.let {
                it.enqueue(object : ModuleCallback<Resp.List.B<Any>> {
                    override fun onError(code: Int, message: String) {
                        deviceOptLiveData.value = TypedResult(false, message = message)
                    }

                    override fun onSuccess(resp: Resp.List.B<Any>) {
                        var deviceList: List<KeyValuePair>? = null
                        try {
                            // 以防没有设置解析器
                            if (deviceOptParser == null) {
                                // DeviceOptionParser1 is installed on first success when no parser
                                // was set, and it is kept for later calls.
                                setDeviceOptParser2(DeviceOptionParser1() as DataParser<List<KeyValuePair>>)
                            }
                            deviceOptParser?.let {
                                // The parser is called as a function on the results. Any
                                // exception, including a bad cast, leaves deviceList null.
                                it(resp.results)
                            }?.let {
                                val deviceItemList: ArrayList<KeyValuePair> = arrayListOf()
                                // 过滤 key 为空的数据
                                for (items in it) {
                                    // Entries whose key is not a non-empty String are dropped.
                                    if ((items.key as? String).orDefault().isNotEmpty()) {
                                        deviceItemList.add(items)
                                    }
                                }
                                deviceList = deviceItemList
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (deviceList.isNullOrEmpty()) {
                            timber.log.Timber.d("设备选项列表为空，请检测解析器是否正确")
                        }
                        // A parse failure still publishes success with null data, which the view
                        // treats as an empty list.
                        deviceOptLiveData.value = TypedResult(true, deviceList)
                    }

                })
            } ?: errorApply()
        }

        /**
         * Like fetchDeviceOpts, but per device key and parsing resp.data, with ElementOptParser as
         * the default parser.
         */
        @Suppress("UNCHECKED_CAST")
        fun fetchElementOpts(devSn: String) {
            // 多个设备编号时取第一个
            val deviceSn = if (devSn.contains(";")) {
                // Example: "a;b" fetches the options for "a".
                devSn.split(";")[0]
            } else {
                devSn
            }
            apiService?.getElementOpt(deviceSn)?.let {
                it.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                    override fun onError(code: Int, message: String) {
                        elementOptLiveData.value = TypedResult(false, message = message)
                    }

                    override fun onSuccess(resp: BaseResponse<Any>) {
                        var elementOptList: List<KeyValuePair>? = null
                        try {
                            if (elementOptParser == null) {
                                setElementOptParser2(ElementOptParser() as DataParser<List<KeyValuePair>>)
                            }
                            elementOptParser?.let {
                                it(resp.data)
                            }?.let {
                                val elementItemList: ArrayList<KeyValuePair> = arrayListOf()
                                // 过滤 key 为空的数据
                                for (items in it) {
                                    if ((items.key as? String).orDefault().length > 0) {
                                        elementItemList.add(items)
                                    }
                                }
                                elementOptList = elementItemList
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        elementOptLiveData.value = TypedResult(true, elementOptList)
                    }

                })
            } ?: let {
                // Without apiService, a failed result is published synchronously.
                elementOptLiveData.value = TypedResult(false)
            }
        }

        fun setDeviceOptParser2(parser: DataParser<List<KeyValuePair>>) {
            deviceOptParser = parser
        }

        fun setElementOptParser2(parser: DataParser<List<KeyValuePair>>) {
            elementOptParser = parser
        }

        fun setTemplateKey2(key: String) {
            this.templateKey = key
        }

        /**
         * Asks ThemeViewModel's obtain for the module. If it does not implement ChartKeys,
         * apiService keeps its previous value and the rejection is only logged.
         */
        fun <T : ModuleMarker> setApiModule(clazz: Class<T>) {
            val module = obtain(clazz)
            if (module is ChartKeys) {
                this.apiService = module
            } else {
                timber.log.Timber.d("internal class $clazz not implement ${ChartKeys::class.java.canonicalName}")
            }
        }
    }

    /**
     * Markers stored in mParam.mActions: ACTION_1 opens the device popup, ACTION_2 continues
     * default loading and ACTION_3 opens the element popup.
     */
    companion object {
        private const val ACTION_1 = "ACTION1"
        private const val ACTION_2 = "ACTION2"
        private const val ACTION_3 = "ACTION3"
    }

}
