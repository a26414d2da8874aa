/*
 * Lists the sensor options for one device, whose id comes from the intent extra "id", lets the
 * user filter them by keyword, select rows and save the selection. getList packs the device id and
 * the current keyword into a Bundle under the same keys that Vm.requestPage reads back, and
 * PageCallback fills the PageData from the response before handing it to the view model. Selection
 * lives only in ListAdapter as a list of item keys: the header checkbox drives selectAll, and each
 * row toggle reports back through onSelectionChanged. Saving sends the chosen sensor ids through
 * Vm.addSensors, and SaveCallback posts a Result to saveResult, which the activity observes to
 * finish with RESULT_OK or show the error.
 */
package com.qc.platform.ui.act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.ui.act.ThmListAct
import com.qc.iot.basic.widget.RefreshView
import com.qc.platform.R
import com.qc.platform.databinding.PfAct004Binding
import com.qc.platform.databinding.PfDialog004Binding
import com.qc.platform.entity.Cell
import com.qc.platform.module.IModule2
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.adapter3.BaseListAdapter
import app.ui.contract.KeyValuePair
import app.loading.LoadingHandler
import app.model.result.ErrorInfo
import app.model.result.Result
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.dialog.selector.BaseBindingDialog
import ui.ext.buildColoredText
import ui.ext.createSolidBackground
import ui.ext.getColor
import ui.ext.setOnActionSearchListener
import ui.ext.setVisibleOrGone
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class SensOptsAct : ThmListAct<PfAct004Binding, SensOptsAct.Vm>() {

    /**
     * Built lazily so the callbacks can reach binding. The info button of a row opens a
     * ContentDialog with that item's elementStr, and each selection change sets the header
     * checkbox to whether all loaded items are selected.
     */
    private val adapter by lazy {
        ListAdapter().apply {
            onItemClick = {
                val item = items[it]
                ContentDialog(this@SensOptsAct, item.elementStr).show()
            }
            onSelectionChanged = {
                binding.cbAll.setChecked(it, false)
            }
        }
    }

    /**
     * Set from the search box only by search(). It is null until the first search, and requestPage
     * then falls back to orDefault.
     */
    private var keyword: String? = null

    /**
     * Read from the intent on every access. A missing extra falls back to orDefault, so callers
     * always get a non-null String.
     */
    private val deviceId get() = intent?.getStringExtra("id").orDefault()

    override fun initView() {
        super.initView()
        binding.toolbar.title = "添加传感器"
        binding.etSearch.background = createSolidBackground()
        binding.etSearch.setOnActionSearchListener { search() }
        binding.tvSearch.setOnClickListener { onSearchClick(it) }

        binding.tvReset.setOnClickListener { onClearClick(it) }

        // Applies an x16 margin on all four sides, but only when the recycler's layout params are
        // MarginLayoutParams. Assigning layoutParams back makes the view pick up the new margins.
        getRefreshView().recyclerView.let {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.also { params ->
                val offset = resources.getDimensionPixelOffset(R.dimen.x16)

                params.setMargins(offset, offset, offset, offset)

                it.layoutParams = params
            }
        }

        binding.tvPrompt.background = this.createSolidBackground(getColor(this, R.color._E4FBFE))

        val checkBox = binding.cbAll

        // Ticking the header checkbox selects every currently loaded item, and unticking it clears
        // the whole selection, including keys of items that are no longer shown.
        checkBox.setOnCheckedChangeListener { isChecked ->
            adapter.selectAll(isChecked)
        }

        binding.bnSave.setOnClickListener { onSubmitClick(it) }
    }

    /**
     * The incoming any argument is ignored. The Bundle always carries the device id and the last
     * stored keyword.
     */
    override fun getList(reload: Boolean, any: Any?) {
        val an = Bundle()

        an.putString("id", deviceId)
        an.putString("keyword", keyword)

        super.getList(reload, an)
    }

    override fun getRefreshView(): RefreshView = binding.refreshView

    override fun createAdapter(): RecyclerView.Adapter<*> = adapter

    override fun observeData() {
        super.observeData()

        // Save outcomes come back asynchronously through this LiveData, not from addSensors
        // directly.
        viewModel.saveResult.observe(this) { onSaveResult(it) }
    }

    override fun showPageData(pageData: PageData) {
        super.showPageData(pageData)

        // The bar is hidden only for an empty first page. For example, a first page with zero
        // items hides it, while a later page is always shown, even if it is empty.
        binding.constraintLayout.setVisibleOrGone(pageData.isFirstPage().not() || pageData.list.isNotEmpty())
    }

    /**
     * On success the screen returns RESULT_OK with an empty Intent and closes. Any failure keeps
     * the screen open and only shows the error text.
     */
    private fun onSaveResult(it: Result) {
        when {
            it.isSuccess -> {
                showMessage("保存成功")

                setResult(RESULT_OK, Intent())

                finish()
            }

            else -> showMessage(it.getErrorMessage(this))
        }
    }

    private fun onSearchClick(view: View) {
        search()
    }

    /**
     * 重置按钮点击事件
     */
    private fun onClearClick(view: View) {
        search(true)
    }

    /**
     * 保存按钮点击事件
     */
    private fun onSubmitClick(view: View) {
        submitSelection()
    }

    /**
     * Sends only the selected items that are currently loaded. An empty selection shows a prompt
     * and makes no request.
     */
    private fun submitSelection() {
        val opts = adapter.getSelectedOpts()

        when (opts.isEmpty()) {
            false -> viewModel.addSensors(deviceId, opts)
            else -> showMessage("请至少选择一个传感器")
        }
    }

    /**
     * Ignored while a refresh is running. With reset, the field is cleared and the list reloads
     * with an empty keyword. Without reset, empty text shows a prompt and nothing reloads. keyword
     * is stored before that check, so it is updated even when no refresh follows.
     */
    fun search(reset: Boolean = false) {
        if (getRefreshView().isRefreshing()) return

        val etSearch = binding.etSearch

        if (reset) {
            etSearch.setText("")
        }

        val s = etSearch.text.toString()
        keyword = s

        // The condition is true only for a plain search with empty text. Reset always refreshes,
        // and any non-empty text refreshes.
        when (!reset && s.isEmpty()) {
            false -> scrollToTopAndRefresh()
            else -> showMessage("请输入传感器名称")
        }
    }

    class Vm : ThmListVm(), LoadingHandler {
        /**
         * Resolved on first use through obtain, so nothing is looked up until a page or save
         * request is made.
         */
        private val module by lazy { obtain(IModule2::class.java) }
        val saveResult by lazy { MutableLiveData<Result>() }

        /**
         * A missing or non-Bundle argument sends default strings for both id and keyword.
         */
        override fun requestPage(pageData: PageData, any: Any?) {
            val an = any as? Bundle

            module.getSensOpts(
                an?.getString("id").orDefault(),
                an?.getString("keyword").orDefault()
            ).enqueue(PageCallback(pageData, this))
        }

        /**
         * Builds one JSON object per option, with the same deviceId in each. For example, id "d1"
         * with options "s1" and "s2" gives
         * [{"deviceId":"d1","sensorId":"s1"},{"deviceId":"d1","sensorId":"s2"}].
         */
        fun addSensors(id: String, opts: List<Cell.SensorOpts.Opt>) {
            val json = JSONArray().let { json ->
                opts.forEach {
                    json.put(
                        JSONObject().let { o ->
                            o.put("deviceId", id)
                            o.put("sensorId", it.id.orDefault())
                            o
                        }
                    )
                }
                json
            }.toString().also {
                Timber.d("json : $it")
            }

            // The view model is passed as the loading host and no actions are passed, so
            // SaveCallback hides the loading state and reports only through saveResult.
            val call = module.addSens(id, json)

            showLoading()

            call.enqueue(SaveCallback(this, null, saveResult, null))
        }

        /**
         * Writes the response into the PageData it was created with, then publishes it through the
         * view model.
         */
        class PageCallback(
            private val pageData: PageData,
            private val vm: ThmListVm
        ) : ModuleCallback<Resp.List.B<Cell.SensorOpts.Opt>> {
            /**
             * The page's list is replaced, not appended. A null results field leaves the page
             * empty.
             */
            override fun onSuccess(response: Resp.List.B<Cell.SensorOpts.Opt>) {
                pageData.total = response.totalRow
                pageData.total = response.totalRow

                pageData.list.clear()

                pageData.list.addAll(response.results?.map { it as Any } ?: emptyList())

                vm.setPageData(pageData)
            }

            /**
             * When handleTokenExpired returns true, nothing else happens here and the page data is
             * not republished. Otherwise the error is stored and the page counter steps back, so
             * the failed page can be requested again.
             */
            override fun onError(code: Int, message: String) {
                if (TokenUtils.handleTokenExpired(code).not()) {
                    pageData.error = ErrorInfo(code, message)

                    vm.previousPage()

                    vm.setPageData(pageData)
                }
            }
        }

        /**
         * Shared by save requests. A non-null action takes priority over liveData for that
         * outcome, and with both null the outcome is dropped.
         */
        class SaveCallback(
            private val loadingHost: LoadingHandler?,
            private val successAction: ((Any?) -> Unit)?,
            private val liveData: MutableLiveData<Result>?,
            private val errorAction: ((ErrorInfo) -> Unit)?
        ) : ModuleCallback<BaseResponse<Any>> {
            /**
             * Loading is hidden before the token check, so it is dismissed even when the early
             * return skips posting a result.
             */
            override fun onError(code: Int, message: String) {
                loadingHost?.hideLoading()

                if (TokenUtils.handleTokenExpired(code)) return

                val error = ErrorInfo(code, message)

                if (errorAction != null) {
                    errorAction.invoke(error)
                } else {
                    // postValue can be called from a background thread, and the observer then
                    // receives the value on the main thread.
                    liveData?.postValue(Result(false, error))
                }
            }

            override fun onSuccess(response: BaseResponse<Any>) {
                loadingHost?.hideLoading()

                if (successAction != null) {
                    successAction.invoke(response.data)
                } else {
                    liveData?.postValue(Result(true))
                }
            }
        }
    }

    class ListAdapter : BaseListAdapter<Cell.SensorOpts.Opt>() {
        var onItemClick: ((position: Int) -> Unit)? = null
        var onSelectionChanged: ((allSelected: Boolean) -> Unit)? = null

        /**
         * Holds the keys of selected items, not the items themselves. Only selectAll clears it, so
         * keys remain after the list reloads.
         */
        private val selectedKeys by lazy { ArrayList<Any?>() }

        override fun getLayoutId(): Int = R.layout.pf_item005

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerItemHolder {
            // Runs once per holder. The info listener reads boundPosition when clicked, so a
            // recycled holder reports its current row.
            return super.onCreateViewHolder(parent, viewType).also { holder ->
                val context = parent.context
                val helper = holder.helper

                // 设置选择区域背景
                val keyLayout = helper.getView<View>(R.id.pf_itm5_v1)
                keyLayout.background = context.createSolidBackground()

                // 设置查看按钮点击事件
                helper.getView<View>(R.id.pf_itm5_v3).setOnClickListener {
                    onInfoClick(holder, it)
                }
            }
        }

        /**
         * The info button shows only for a non-empty elementStr. The icon is pf_ic007 when the
         * item's key is selected and pf_ic008 otherwise.
         */
        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val item = items[position]
            val isSelected = isSelected(item)

            holder.setVisible(R.id.pf_itm5_v3, !item.elementStr.isNullOrEmpty())
                .setText2(
                    R.id.pf_itm5_v5,
                    context.buildColoredText("传感器名称：",
                        item.name.orDefault()
                    )
                )
                .setText2(
                    R.id.pf_itm5_v6,
                    context.buildColoredText("分类：", item.categoryStr.orDefault())
                )
                .setText2(
                    R.id.pf_itm5_v7,
                    context.buildColoredText("描述：", item.remark.orDefault())
                )
                .setImageDrawable2(
                    R.id.pf_itm5_v2,
                    when {
                        isSelected -> ContextCompat.getDrawable(context, R.drawable.pf_ic007)
                        else -> ContextCompat.getDrawable(context, R.drawable.pf_ic008)
                    }
                )

            // The listener is replaced on every bind, so it captures this bind's item and
            // position.
            holder.getView<View>(R.id.pf_itm5_v1)
                .setOnClickListener {
                    onRowClick(item, position, it)
                }

            holder.getView<View>(R.id.pf_itm5_v0).also { keyLayout ->
                val background: GradientDrawable

                val radius = context.resources.getDimension(R.dimen.x4)

                // The cornerRadii pairs run top-left, top-right, bottom-right, bottom-left. The
                // first row rounds its top corners and the last row its bottom corners. A
                // single-row list takes the first branch, so only its top corners are rounded.
                when {
                    position < 1 -> {
                        background = GradientDrawable().apply {
                            setColor(Color.WHITE)
                            cornerRadii = floatArrayOf(
                                radius, radius,
                                radius, radius,
                                0f, 0f,
                                0f, 0f
                            )
                        }
                    }

                    position + 1 >= itemCount -> {
                        background = GradientDrawable().apply {
                            setColor(Color.WHITE)
                            cornerRadii = floatArrayOf(
                                0f, 0f,
                                0f, 0f,
                                radius, radius,
                                radius, radius
                            )
                        }
                    }

                    else -> {
                        background = GradientDrawable().apply {
                            setColor(Color.WHITE)
                        }
                    }
                }

                keyLayout.background = background

                // Horizontal padding is always x12. The vertical padding is x16 at the list's
                // outer edges and x6 between rows, so a single row gets x16 above and below.
                val offset = context.resources.getDimensionPixelOffset(R.dimen.x12)
                keyLayout.setPadding(
                    offset,
                    context.resources.getDimensionPixelOffset(
                        // 判断是否为第一项，若是则使用x16边距，否则使用x6
                        when {
                            position < 1 -> R.dimen.x16
                            else -> R.dimen.x6
                        }
                    ),
                    offset,
                    context.resources.getDimensionPixelOffset(
                        when {
                            position + 1 >= itemCount -> R.dimen.x16
                            else -> R.dimen.x6
                        }
                    )
                )
            }
        }

        private fun onRowClick(item: Cell.SensorOpts.Opt, position: Int, view: View) {
            toggleSelect(item, position)
        }

        private fun onInfoClick(holder: RecyclerItemHolder, view: View) {
            onItemClick?.invoke(holder.boundPosition)
        }

        /**
         * Keeps items in list order. Selected keys that match no loaded item are not returned.
         */
        fun getSelectedOpts(): List<Cell.SensorOpts.Opt> {
            return items.filter {
                isSelected(it)
            }
        }

        fun isSelected(item: KeyValuePair): Boolean {
            return selectedKeys.contains(item.key)
        }

        fun selectAll(isAll: Boolean) {
            selectedKeys.clear()

            if (isAll) {
                // The clear before this makes the call replace the selection rather than add to
                // it, so a key never appears twice.
                selectedKeys.addAll(items.map { it.key })
            }

            notifyDataSetChanged()
        }

        /**
         * A null position redraws every row, and otherwise only that row is redrawn.
         */
        fun toggleSelect(item: KeyValuePair, position: Int?) {
            when {
                isSelected(item) -> selectedKeys.remove(item.key)
                else -> selectedKeys.add(item.key)
            }

            when (position) {
                null -> notifyDataSetChanged()
                else -> notifyItemChanged(position)
            }

            // The header checkbox is ticked only when every loaded item is selected.
            onSelectionChanged?.invoke(items.count { isSelected(it) } == items.size)
        }
    }

    /**
     * Shows the given text in a panel with white fill and x12 rounding on its top corners only. A
     * null content leaves the text empty.
     */
    class ContentDialog(context: Context, val content: String?) :
        BaseBindingDialog<PfDialog004Binding>(context) {
        override fun getLayoutId(): Int = R.layout.pf_dialog004

        override fun onContentCreated(view: View) {
            binding.container.also { keyLayout ->
                val background: GradientDrawable

                val radius = context.resources.getDimension(R.dimen.x12)

                background = GradientDrawable().apply {
                    setColor(Color.WHITE)
                    cornerRadii = floatArrayOf(
                        radius, radius,
                        radius, radius,
                        0f, 0f,
                        0f, 0f
                    )
                }

                keyLayout.background = background
            }

            binding.tvContent.text = content
        }
    }

    companion object
}
