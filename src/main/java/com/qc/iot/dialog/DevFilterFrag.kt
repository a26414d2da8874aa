/*
 * Shows a bottom-sheet filter with three dependent columns (region, device mode and device
 * sub-type) and hands the chosen three values back through resultCallback. The fragment owns a
 * FilterViewModel and a FilterDialog. When the region or mode column is opened with no items, the
 * dialog disables itself and asks its FilterListener for data. The fragment forwards that request
 * to the view model, and the view model's LiveData reply is routed back into setFirstOptions or
 * setSecondOptions, which re-enable the dialog. Picking a mode starts a sub-type load for that
 * mode, cached per mode key, whose reply reaches setThirdOptions. Every non-empty list the view
 * model posts starts with the option from createAllOption, which OptionAdapter highlights whenever
 * the current selection has an empty key.
 */
package com.qc.iot.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Option
import com.qc.iot.module.IDeviceModule
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Dialog002Binding
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import app.adapter3.BaseListAdapter
import app.ui.contract.KeyValuePair
import app.dialog2.BaseBottomSheetDialog
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.helper2.setRippleBackground
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.viewmodel.ControllerViewModel
import ui.ext.getColorCompat
import ui.ext.isVisible
import ui.ext.setGone
import ui.ext.setVisible
import app.ui.permission.TouchResetScrollListener
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseViewHolder

/**
 * 设备筛选对话框片段
 */
class DevFilterFrag : DialogFragment() {

    // 筛选结果回调
    var resultCallback: ((KeyValuePair?, KeyValuePair?, KeyValuePair?) -> Unit)? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives configuration
     * changes, while the dialog field is rebuilt with the fragment.
     */
    private var viewModel: FilterViewModel? = null // ViewModel（用于处理与筛选相关的数据）
    /**
     * Built once in onCreateDialog and reused after that. The safe calls make resetFilter and the
     * LiveData handlers do nothing before it exists.
     */
    private var dialog: FilterDialog? = null // 筛选对话框

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    /**
     * Returns the cached dialog if there is one, so its loaded lists and selections carry across
     * calls. Otherwise it builds a dialog whose listener turns each dialog request into a
     * view-model load.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return dialog ?: FilterDialog(requireContext()).apply {
            listener = object : FilterDialog.FilterListener {
                // The elvis to Unit turns the Unit? of the safe call into Unit, matching the
                // listener signature when viewModel is null.
                override fun onModesRequested() =
                    viewModel?.loadModes() ?: Unit

                // The sub-type reply for this mode comes back through subTypeLiveData into
                // setThirdOptions.
                override fun onModeSelected(mode: KeyValuePair) =
                    viewModel?.loadSubTypes(mode) ?: Unit

                override fun onRegionsRequested() =
                    viewModel?.loadRegions() ?: Unit

                // Any option whose key is not a non-empty String, such as the one from
                // createAllOption, is passed on as null. Example: region set to the all option,
                // mode with key m1, and no sub-type tapped gives (null, that mode, null).
                override fun onConfirm(region: KeyValuePair?, mode: KeyValuePair?, subType: KeyValuePair?) {
                    // This closes the fragment as well. The dialog has already dismissed itself in
                    // onConfirmClick before calling here.
                    this@DevFilterFrag.dismiss() // 关闭对话框，然后处理结果
                    resultCallback?.invoke(
                        region?.takeIf { !(it.key as? String).isNullOrEmpty() },
                        mode?.takeIf { !(it.key as? String).isNullOrEmpty() },
                        subType?.takeIf { !(it.key as? String).isNullOrEmpty() }
                    )
                }
            }
        }.also { dialog = it }
    }

    override fun onStart() {
        super.onStart()
        // super.onStart shows the dialog (DialogFragment behaviour), so isShowing is already true
        // here and a region reply is not dropped by setFirstOptions. On each start with no regions
        // loaded, this opens the first column and so requests regions.
        dialog?.showFirstIfEmpty()
    }

    // 初始化ViewModel并设置LiveData观察者
    private fun initViewModel() {
        // Observers use the fragment as lifecycle owner, so results arrive only while it is
        // started, and each LiveData replays its latest value to an observer that becomes active.
        viewModel = ViewModelProvider(this).get(FilterViewModel::class.java).apply {
            regionLiveData.observe(this@DevFilterFrag, ::onRegionsLoaded)
            modeLiveData.observe(this@DevFilterFrag, ::onModesLoaded)
            subTypeLiveData.observe(this@DevFilterFrag, ::onSubTypesLoaded)
        }
    }

    /**
     * Mode results feed the second column. Null data becomes an empty list, which the dialog shows
     * as its empty-state message.
     */
    private fun onModesLoaded(result: TypedResult<List<KeyValuePair>>) {
        dialog?.setSecondOptions(result.data ?: emptyList())
    }

    /**
     * Region results feed the first column, with the same null-to-empty rule.
     */
    private fun onRegionsLoaded(result: TypedResult<List<KeyValuePair>>) {
        dialog?.setFirstOptions(result.data ?: emptyList())
    }

    /**
     * An empty sub-type list makes setThirdOptions hide the third row and reset its selection to
     * the all option.
     */
    private fun onSubTypesLoaded(result: TypedResult<List<KeyValuePair>>) {
        dialog?.setThirdOptions(result.data ?: emptyList())
    }

    /**
     * 重置筛选项，isClearAll 为 true 时同时清空已加载的选项
     */
    fun resetFilter(isClearAll: Boolean = false) {
        // reset reads the lateinit mBinding, so this needs the dialog content to exist. With
        // isClearAll, the loaded lists are dropped as well, so the next opening of the region or
        // mode column fetches again.
        dialog?.reset()
        if (isClearAll) {
            dialog?.clearSelections()
        }
    }

    /**
     * 选项对话框
     */
    class FilterDialog(context: Context) : BaseBottomSheetDialog(context) {
        /**
         * Cleared while a region or mode request is pending, and set back by every
         * setFirstOptions, setSecondOptions or setThirdOptions call, even one that arrives while
         * the dialog is hidden. All three expand methods return early while it is false.
         */
        private var enabled = true
        private lateinit var mBinding: Dialog002Binding
        /**
         * Current pick for each column. Each is null until the user taps an item or reset runs,
         * and is passed to onConfirm as it stands.
         */
        private var selectedFirst: KeyValuePair? = null
        private var selectedSecond: KeyValuePair? = null
        private var selectedThird: KeyValuePair? = null
        /**
         * For the first two columns, an empty list means the next expand asks the listener for
         * data. thirdItems is only filled by setThirdOptions.
         */
        private val firstItems: ArrayList<KeyValuePair> by lazy { ArrayList() } // 第一列数据
        private val secondItems: ArrayList<KeyValuePair> by lazy { ArrayList() } // 第二列数据
        private val thirdItems: ArrayList<KeyValuePair> by lazy { ArrayList() } // 第三列数据
        private val firstAdapter: OptionAdapter by lazy {
            OptionAdapter().also {
                // Stores the tapped region and shows its label in nameText. The all option has an
                // empty key, so the text is left blank.
                it.onItemSelected = { option ->
                    selectedFirst = option
                    mBinding.nameText.text = if ((option.key as? String).isNullOrEmpty()) "" else option.value
                }
            }
        }
        private val secondAdapter: OptionAdapter by lazy {
            OptionAdapter().also {
                // Unlike the other columns, a mode tap also notifies the listener, which starts
                // the sub-type load for that mode.
                it.onItemSelected = { option ->
                    selectedSecond = option
                    mBinding.labelText.text = if ((option.key as? String).isNullOrEmpty()) "" else option.value
                    this.listener?.onModeSelected(option)
                }
            }
        }
        private val thirdAdapter: OptionAdapter by lazy {
            OptionAdapter().also {
                it.onItemSelected = { option ->
                    selectedThird = option
                    mBinding.valueText.text = if ((option.key as? String).isNullOrEmpty()) "" else option.value
                }
            }
        }

        override fun getLayoutId() = R.layout.dialog002

        /**
         * Reads mBinding, so it depends on showContent having bound the view first.
         */
        override fun onContentCreated(contentView: View) {
            val context = contentView.context
            with(mBinding) {
                contentLayout.background = GradientDrawable().apply {
                    setColor(Color.WHITE)
                    val radius = context.resources.getDimension(R.dimen.top_round_corner_radius)
                    // The eight values are x/y radius pairs for top-left, top-right, bottom-right
                    // and bottom-left, so only the top two corners are rounded.
                    cornerRadii = floatArrayOf(radius, radius, radius, radius, 0F, 0F, 0F, 0F)
                }
                // nameText, labelText and valueText are the tappable headers for the region, mode
                // and sub-type columns, and each one opens its column.
                nameText.setRippleBackground(GradientDrawable().apply {
                    val radius = context.resources.getDimension(R.dimen.ribbon_radius)
                    setColor(Color.parseColor("#F4F6F7"))
                    cornerRadius = radius
                })
                nameText.setOnClickListener(::onFirstArrowClick)
                labelText.setRippleBackground(GradientDrawable().apply {
                    val radius = context.resources.getDimension(R.dimen.ribbon_radius)
                    setColor(Color.parseColor("#F4F6F7"))
                    cornerRadius = radius
                })
                labelText.setOnClickListener(::onSecondArrowClick)
                valueText.setRippleBackground(GradientDrawable().apply {
                    val radius = context.resources.getDimension(R.dimen.ribbon_radius)
                    setColor(Color.parseColor("#F4F6F7"))
                    cornerRadius = radius
                })
                valueText.setOnClickListener(::onThirdArrowClick)
                emptyLayout.displayEmptyLayout("")
                firstList.apply {
                    adapter = firstAdapter
                    layoutManager = LinearLayoutManager(context)
                    addOnScrollListener(TouchResetScrollListener(this))
                }
                secondList.apply {
                    adapter = secondAdapter
                    layoutManager = LinearLayoutManager(context)
                    addOnScrollListener(TouchResetScrollListener(this))
                }
                thirdList.apply {
                    adapter = thirdAdapter
                    layoutManager = LinearLayoutManager(context)
                    addOnScrollListener(TouchResetScrollListener(this))
                }
                // The left button cancels and the right button confirms.
                saveButton.setLeftClickListener(::onCancelClick)
                    .setRightText("确定")
                    .setRightClickListener(::onConfirmClick)
            }
        }

        /**
         * mBinding is lateinit, so every other method that touches views requires this to have
         * run.
         */
        override fun showContent(contentView: View) {
            mBinding = Dialog002Binding.bind(contentView)
            setContentView(mBinding.root)
        }

        /**
         * Re-enables the dialog before the showing check, so even a dropped reply unlocks the
         * columns. While the dialog is hidden, the list is discarded rather than stored.
         */
        fun setThirdOptions(options: List<KeyValuePair>) {
            enabled = true
            if (!isShowing) return

            // Only the backing list changes here. thirdAdapter gets a copy when the third column
            // is expanded.
            thirdItems.clear()
            thirdItems.addAll(options)

            with(mBinding) {
                if (options.isEmpty()) {
                    // With no sub-types, the selection falls back to the all option, which the
                    // fragment reports as null, and the row header and arrow are hidden.
                    selectedThird = createAllOption()
                    valueText.text = ""
                    valueText.setGone()
                    moreIcon.setGone()
                } else {
                    valueText.setVisible()
                    moreIcon.setVisible()
                }
            }
        }

        /**
         * Drops all loaded options and hides every column behind the empty-state message.
         * Selections are left untouched, which is why resetFilter calls reset first. Because the
         * lists end up empty and hidden, the next showFirstIfEmpty or row tap requests the data
         * again.
         */
        fun clearSelections() {
            // 1. 清空数据集合
            firstItems.clear()
            secondItems.clear()
            thirdItems.clear()

            // 2. 通知适配器数据清空
            firstAdapter.replaceItems(emptyList())
            secondAdapter.replaceItems(emptyList())
            thirdAdapter.replaceItems(emptyList())

            with(mBinding){
                firstList.setGone()
                secondList.setGone()
                thirdList.setGone()
                // 3. 显示空状态提示
                showEmptyText()
            }
        }

        /**
         * 重置所有选项为“全部”并还原箭头状态
         */
        fun reset() {
            // 1. 重置数据到初始状态
            selectedFirst = createAllOption()
            // Every column goes back to the all option. Each call makes a new instance, but only
            // its empty key is compared, both by the adapters and by the fragment's onConfirm.
            selectedSecond = createAllOption()
            selectedThird = createAllOption()

            listOf(mBinding.nameText, mBinding.labelText, mBinding.valueText).forEach {
                it.text = ""
            }

            // 2. 重置适配器数据及选中状态
            listOf(firstAdapter, secondAdapter, thirdAdapter).forEach {
                // Redraws every row so the highlight moves to row 0, which isSelected treats as
                // selected when the selection key is empty.
                it.selectedOption = createAllOption()
                it.notifyDataSetChanged()
            }

            // 3. 重置按钮文本和箭头状态
            mBinding.apply {
                // 重置箭头方向为初始状态
                setArrowState(backIcon, true)
                // backIcon, closeIcon and moreIcon mark the first, second and third column. Only
                // the first is drawn active.
                setArrowState(closeIcon, false)
                setArrowState(moreIcon, false)

                // 隐藏第三项
                valueText.setGone()
                moreIcon.setGone()

                // 4. 只显示第一列
                setFirstVisible(true)
                // Only visibility changes here. An empty first list still shows no rows, and the
                // empty layout keeps its current state.
                setSecondVisible(false)
                setThirdVisible(false)

                // 5. 恢复初始标题
                hintText.text = "所属区域"
            }

        }

        /**
         * 展开第二列
         */
        private fun expandSecondPanel() {
            // Returns while a request is pending or the column is already open, so repeated taps
            // send a single request.
            if (!enabled) return
            if (mBinding.secondList.isVisible) return
            // 更新箭头图标旋转角度
            mBinding.apply {
                setArrowState(backIcon, false)
                setArrowState(closeIcon, true)
                setArrowState(moreIcon, false)
            }
            // With no modes loaded, the dialog locks itself and hides the empty layout until
            // setSecondOptions answers, and the current column stays on screen meanwhile. Without
            // a listener nothing can load, so the empty-state message is shown instead.
            if (secondItems.isEmpty()) {
                listener?.let {
                    enabled = false
                    mBinding.emptyLayout.hideAllLayouts()
                    it.onModesRequested()
                } ?: showEmptyText()
            } else {
                showSecondOptions()
            }
        }

        /**
         * Opens the third column with whatever thirdItems holds and never requests data, because
         * sub-types load when a mode is picked. The header and arrow are shown again even if
         * setThirdOptions had hidden them.
         */
        private fun expandThirdPanel() {
            if (!enabled) return
            if (mBinding.thirdList.isVisible) return
            mBinding.apply {
                // 更新箭头方向
                setArrowState(backIcon, false)
                setArrowState(closeIcon, false)
                setArrowState(moreIcon, true)

                valueText.setVisible()
                moreIcon.setVisible()

                setFirstVisible(false)
                setSecondVisible(false)
                setThirdVisible(true)

                hintText.text = "设备子型号"
            }
            mBinding.emptyLayout.showContent()
            // Unlike the other columns, thirdAdapter takes a copy of thirdItems on every expand,
            // since the sub-types change with the chosen mode.
            thirdAdapter.replaceItems(ArrayList(thirdItems))
        }

        fun setSecondOptions(options: List<KeyValuePair>) {
            enabled = true
            if (!isShowing) return

            secondItems.clear()
            secondItems.addAll(options)
            // Switches to the mode column as soon as the reply lands.
            showSecondOptions()
        }

        private fun showSecondOptions() {
            if (secondItems.isEmpty()) {
                showEmptyText()
            } else {
                with(mBinding) {
                    setFirstVisible(false)
                    setSecondVisible(true)
                    setThirdVisible(false)
                    hintText.text = "设备型号"
                }
                mBinding.emptyLayout.showContent()
                // The adapter is only given items while it holds none, so a later call with new
                // secondItems leaves the rows it already shows.
                if (secondAdapter.items.isEmpty()) {
                    secondAdapter.replaceItems(secondItems)
                }
            }
        }

        /**
         * 取消时关闭面板
         */
        private fun onCancelClick(view: View) {
            dismiss()
        }

        /**
         * 确认按钮点击事件
         */
        private fun onConfirmClick(view: View) {
            // The dialog closes before the listener runs. The selections come from fields, so the
            // dismiss does not affect them.
            dismiss()
            listener?.onConfirm(selectedFirst, selectedSecond, selectedThird)
        }

        /**
         * 点击第一项展开第一列
         */
        private fun onFirstArrowClick(view: View) {
            expandFirstPanel()
        }

        /**
         * 点击第二项展开第二列
         */
        private fun onSecondArrowClick(view: View) {
            expandSecondPanel()
        }

        /**
         * 点击第三项展开第三列
         */
        private fun onThirdArrowClick(view: View) {
            expandThirdPanel()
        }

        /**
         * Called from the fragment's onStart. It opens the region column, and so requests regions,
         * only when none are loaded.
         */
        fun showFirstIfEmpty() {
            if (firstItems.isEmpty()) expandFirstPanel()
        }

        /**
         * Same flow as setSecondOptions: unlock, drop the data if hidden, otherwise store it and
         * switch to the region column.
         */
        fun setFirstOptions(options: List<KeyValuePair>) {
            enabled = true
            if (!isShowing) return

            firstItems.clear()
            firstItems.addAll(options)
            showFirstOptions()
        }

        private fun showFirstOptions() {
            if (firstItems.isEmpty()) {
                showEmptyText()
            } else {
                with(mBinding) {
                    setFirstVisible(true)
                    setSecondVisible(false)
                    setThirdVisible(false)
                    hintText.text = "所属区域"
                }
                mBinding.emptyLayout.showContent()
                // Same fill-only-when-empty rule as the mode column.
                if (firstAdapter.items.isEmpty()) {
                    firstAdapter.replaceItems(firstItems)
                }
            }
        }

        private fun setFirstVisible(visible: Boolean){
            setRecyclerVisible(visible, mBinding.firstList)
        }

        private fun setSecondVisible(visible: Boolean){
            setRecyclerVisible(visible, mBinding.secondList)
        }

        private fun setThirdVisible(visible: Boolean){
            setRecyclerVisible(visible, mBinding.thirdList)
        }

        /**
         * The expand methods check the list's visibility, so hiding a list here is what lets its
         * column be opened and loaded again.
         */
        private fun setRecyclerVisible(visible: Boolean, recyclerView: RecyclerView){
            if (visible) recyclerView.setVisible() else recyclerView.setGone()
        }

        /**
         * Same guards and request flow as expandSecondPanel, but for regions through
         * onRegionsRequested.
         */
        private fun expandFirstPanel() {
            if (!enabled) return
            if (mBinding.firstList.isVisible) return
            // 更新箭头图标旋转角度
            mBinding.apply {
                setArrowState(backIcon, true)
                setArrowState(closeIcon, false)
                setArrowState(moreIcon, false)
            }

            if (firstItems.isEmpty()) {
                listener?.let {
                    enabled = false
                    mBinding.emptyLayout.hideAllLayouts()
                    it.onRegionsRequested()
                } ?: showEmptyText()
            } else {
                showFirstOptions()
            }
        }

        /**
         * The active arrow turns 180 degrees and takes purple_500, the same colour OptionAdapter
         * uses for the selected row. The others return to 0 degrees and black.
         */
        private fun setArrowState(imageView: ImageView, isBack: Boolean){
            if (isBack) {
                imageView.rotation = 180F
                imageView.imageTintList = ColorStateList.valueOf(context.getColorCompat(R.color.purple_500))
            } else {
                imageView.rotation = 0F
                imageView.imageTintList = ColorStateList.valueOf(context.getColorCompat(R.color.black))
            }
        }

        /**
         * After onRegionsRequested or onModesRequested, the dialog stays disabled until one of
         * setFirstOptions, setSecondOptions or setThirdOptions is called.
         */
        interface FilterListener {
            fun onModesRequested()
            fun onConfirm(region: KeyValuePair?, mode: KeyValuePair?, subType: KeyValuePair?)
            fun onModeSelected(mode: KeyValuePair)
            fun onRegionsRequested()
        }

        /**
         * When null, opening an empty column shows the empty-state message instead of requesting
         * data.
         */
        var listener: FilterListener? = null

        private fun showEmptyText() = mBinding.emptyLayout.displayEmptyLayout("暂无可选项")

        companion object {
            // 创建“全部”选项
            fun createAllOption(): KeyValuePair = StringPair("", "全部")
        }
    }

    /**
     * Single-choice list that treats row 0 as the all option, matching the lists the view model
     * builds.
     */
    class OptionAdapter : BaseListAdapter<KeyValuePair>() {
        /**
         * Starts on the all option, so row 0 is highlighted before any tap.
         */
        var selectedOption: KeyValuePair? = FilterDialog.createAllOption()
        var onItemSelected: ((KeyValuePair) -> Unit)? = null

        override fun getLayoutId() = R.layout.item_option

        /**
         * The click listener captures the bound position. A rebind after notifyItemChanged
         * replaces it.
         */
        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val textView = holder.getView<AppCompatTextView>(R.id.textView)
            val item = items[position]
            textView.text = item.value
            val isSelected = isSelected(position)
            textView.setTextColor(context.getColorCompat(if (isSelected) R.color.purple_500 else R.color.black))
            textView.setOnClickListener { onItemClick(position, item) }
        }

        /**
         * Keys are compared as Strings through orDefault. Example: with items [all, a, b] and
         * selection key b, only row 2 is highlighted. After reset the key is empty, so only row 0
         * counts, whatever key row 0 carries.
         */
        fun isSelected(position: Int): Boolean {
            return if (position > 0) {
                val option = items[position]
                (selectedOption?.key as? String).orDefault() == (option.key as? String).orDefault()
            } else {
                (selectedOption?.key as? String).orDefault().isEmpty()
            }
        }

        /**
         * Tapping the already-selected row does nothing. onItemSelected therefore fires only on a
         * change, and tapping the same mode again does not reload its sub-types.
         */
        private fun onItemClick(position: Int, clickedOption: KeyValuePair) {
            if (!isSelected(position)) {
                selectPosition(position)
                onItemSelected?.invoke(clickedOption)
            }
        }

        private fun selectPosition(position: Int) {
            val previousSelection = (selectedOption?.key as? String).orDefault()
            // Finds the old row by key, where the first match wins for duplicate keys, and redraws
            // both the old and new rows. Example: items [all, a, b] with a selected; tapping row 2
            // gives previousPos 1, so rows 1 and 2 are redrawn.
            val previousPos = items.map { (it.key as? String).orDefault() }.indexOf(previousSelection)
            selectedOption = items[position]
            notifyItemChanged(previousPos)
            notifyItemChanged(position)
        }
    }

    /**
     * Loads the three option lists through IDeviceModule and posts them to LiveData. Each
     * non-empty list gets the all option at index 0.
     */
    class FilterViewModel : ThemeViewModel() {
        private val deviceModule: IDeviceModule by lazy { obtain(IDeviceModule::class.java) }

        /**
         * Sub-type lists keyed by mode. Only non-empty lists are stored, so an empty answer is
         * requested again the next time that mode is chosen.
         */
        private val subTypeCache: HashMap<String, List<KeyValuePair>> by lazy { HashMap() }
        val regionLiveData: MutableLiveData<TypedResult<List<KeyValuePair>>> by lazy { MutableLiveData() }
        val modeLiveData: MutableLiveData<TypedResult<List<KeyValuePair>>> by lazy { MutableLiveData() }
        val subTypeLiveData: MutableLiveData<TypedResult<List<KeyValuePair>>> by lazy { MutableLiveData() }

        fun loadRegions() {
            val controllerViewModel: ControllerViewModel? = null
            deviceModule.getRegionOpt().enqueue(object : ModuleCallback<BaseResponse<Option.Region2List>> {
                override fun onSuccess(entity: BaseResponse<Option.Region2List>) {
                    controllerViewModel?.hideLoading()
                    val regionOpt = entity.data
                    // Each community becomes a StringPair of its id and name, with orDefault
                    // applied to both.
                    val options = regionOpt?.let {
                        it.communitys?.map { unit2 -> unit2.id.orDefault() to unit2.name.orDefault() }
                            ?.map { pair -> StringPair(pair.first, pair.second) } ?: emptyList()
                    } ?: emptyList()
                    // 有数据时在最前面加上“全部”选项
                    val result = ArrayList<KeyValuePair>()
                    // Example: two communities give [all, c1, c2], while none gives an empty list,
                    // which the dialog shows as its empty-state message.
                    if (options.isNotEmpty()) {
                        result.add(FilterDialog.createAllOption())
                        result.addAll(options)
                    }
                    regionLiveData.value = TypedResult.success(result)
                }

                override fun onError(errCode: Int, errMsg: String) {
                    controllerViewModel?.hideLoading()
                    // When handleTokenExpired returns true, nothing is posted, so no
                    // setFirstOptions call follows and the dialog stays disabled until some other
                    // options delivery.
                    if (TokenUtils.handleTokenExpired(errCode)) return
                    regionLiveData.value = TypedResult.failure(ErrorInfo(errCode, errMsg))
                }
            })
        }

        fun loadModes() {
            val controllerViewModel: ControllerViewModel? = null
            deviceModule.getDeviceMode().enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.O3>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<Option.O3>>) {
                    controllerViewModel?.hideLoading()
                    val entity = t.data
                    val options = entity?.let {
                        // A key that is not a String is treated the same as a null key before
                        // orDefault.
                        it.list?.map { unit -> (unit.key as? String).orDefault() to unit.label.orDefault() }
                            ?.map { pair -> StringPair(pair.first, pair.second) } ?: emptyList()
                    } ?: emptyList()
                    // 有数据时在最前面加上“全部”选项
                    val result = ArrayList<KeyValuePair>()
                    if (options.isNotEmpty()) {
                        result.add(FilterDialog.createAllOption())
                        result.addAll(options)
                    }
                    modeLiveData.value = TypedResult.success(result)
                }

                override fun onError(code: Int, message: String) {
                    controllerViewModel?.hideLoading()
                    // Same token-expiry rule as loadRegions: no post, so the dialog stays locked
                    // until another delivery.
                    if (TokenUtils.handleTokenExpired(code)) return
                    modeLiveData.value = TypedResult.failure(ErrorInfo(code, message))
                }
            })
        }

        fun loadSubTypes(option: KeyValuePair?) {
            // The mode key selects both the cache slot and the request argument. The all option's
            // empty key is sent like any other.
            val cacheKey = (option?.key as? String).orDefault()
            val options = subTypeCache[cacheKey]
            // A cache hit posts the stored list at once without a request.
            if (options.isNullOrEmpty()) {
                val controllerViewModel: ControllerViewModel? = null
                deviceModule.getDevSubTypeOptList(cacheKey)
                    .enqueue(object : ModuleCallback<BaseResponse<Option.DevSubTypeOpt.Resp>> {
                        override fun onSuccess(t: BaseResponse<Option.DevSubTypeOpt.Resp>) {
                            controllerViewModel?.hideLoading()
                            val entity = t.data
                            val subTypes = entity?.list ?: emptyList()
                            // 有数据时加上“全部”选项并缓存
                            val result = ArrayList<KeyValuePair>()
                            if (subTypes.isNotEmpty()) {
                                result.add(FilterDialog.createAllOption())
                                result.addAll(subTypes)
                                // The cached list already includes the all option, so a later
                                // cache hit posts exactly what this request posted.
                                subTypeCache[cacheKey] = result
                            }
                            subTypeLiveData.value = TypedResult.success(result)
                        }

                        override fun onError(code: Int, message: String) {
                            controllerViewModel?.hideLoading()
                            if (TokenUtils.handleTokenExpired(code)) return
                            // Errors post an empty success rather than a failure, so the third row
                            // is hidden and its selection reset, just as for a mode with no
                            // sub-types.
                            subTypeLiveData.value = TypedResult.success(emptyList())
                        }
                    })
            } else {
                subTypeLiveData.value = TypedResult.success(options)
            }
        }
    }
}
