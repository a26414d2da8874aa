/*
 * Shows a paged list of sensor options for one device id, lets the user pick several, and submits
 * the picks. initView wires search, reset, select-all and save to the list. getList packs the
 * device id and keyword into a Bundle, and Vm.requestPage unpacks it to call getSensorOpts;
 * results return through setPageData to showPageData. Saving goes from saveSelection to
 * Vm.addSensors, which posts a Result on resultLiveData. observeData watches it and either
 * finishes the screen or shows the error.
 */
package com.qc.platform.ui.act

import android.view.View
import app.helper2.orDefault
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.ui.act.ThmListAct
import com.qc.iot.basic.widget.RefreshView
import com.qc.platform.R
import com.qc.platform.databinding.PfAct026Binding
import com.qc.platform.entity.Cell
import com.qc.platform.module.IModule4
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.BaseResponse
import app.adapter2.CheckableAdapter
import app.helper2.TokenUtils
import app.model.result.ErrorInfo
import app.model.result.Result
import app.module.base.ModuleCallback
import ui.ext.UiUtils
import ui.ext.buildColoredText
import ui.ext.setOnActionSearchListener
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import org.json.JSONArray
import org.json.JSONObject

/**
 * 新增传感器页面，在传感器选项列表中进行多选后保存。
 */
class DmSensCreAct : ThmListAct<PfAct026Binding, DmSensCreAct.Vm>() {
    /**
     * Read lazily from the launching intent under EXTRA_ID, with orDefault() covering a missing
     * extra. The same value filters the option list and is the target of the save request.
     */
    private val deviceId: String by lazy { intent?.getStringExtra(EXTRA_ID).orDefault() }
    /**
     * One adapter instance is shared by createAdapter, the select-all checkbox and saveSelection,
     * so the picks read at save time are the ones drawn in the list.
     */
    private val adapter: SelectOption by lazy {
        SelectOption().apply {
            // 列表全选状态变化后同步页面上的全选复选框状态。
            setOnSelectAllChanged { check -> binding.allCheckBox.setChecked(check, false) }
        }
    }

    override fun initView() {
        super.initView()
        val binding = binding
        binding.toolbar.title = "新增传感器"
        binding.searchEdit.background = UiUtils.createSolidBackground(this)
        // 搜索动作和搜索按钮共用同一套列表刷新逻辑。
        binding.searchEdit.setOnActionSearchListener { refreshList() }
        // The keyboard search action and the search button both go through refreshList, so both
        // get the same in-progress guard.
        binding.search.setOnClickListener { refreshList() }
        binding.reset.setOnClickListener { clearSearch() }
        // 为列表四周留出统一间距。
        val refreshViewParams = getRefreshView().recyclerView.layoutParams
        if (refreshViewParams is ViewGroup.MarginLayoutParams) {
            val margin = resources.getDimensionPixelOffset(R.dimen.x16)
            refreshViewParams.setMargins(margin, margin, margin, margin)
            getRefreshView().recyclerView.layoutParams = refreshViewParams
        }
        // Box and adapter are kept in step both ways: ticking the box calls selectAll, and adapter
        // changes update the box through setOnSelectAllChanged with false as the second argument.
        binding.allCheckBox.setOnCheckedChangeListener { check -> adapter.selectAll(check) }
        // 保存按钮读取列表中已选数据，交给页面模型调用新增传感器接口。
        binding.saveButton.setOnClickListener { saveSelection() }
    }

    override fun getList(reload: Boolean, extra: Any?) {
        // 将设备 id 和搜索关键字一起传给模型。
        val bundle = Bundle().apply {
            putString(EXTRA_ID, deviceId)
            // The keyword is read from the search box on every call, not stored when search is
            // pressed.
            putString("keyword", binding.searchEdit.text.toString())
        }
        super.getList(reload, bundle)
    }

    override fun getRefreshView(): RefreshView {
        return binding.refreshView
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        // 使用自定义适配器绘制选择框、标题和要素信息。
        return adapter
    }

    override fun observeData() {
        super.observeData()
        // 保存请求没有返回列表数据，单独监听结果事件来处理成功和失败提示。
        viewModel.resultLiveData.observe(this) { result ->
            if (result.isSuccess) {
                showMessage("保存成功")
                setResult(RESULT_OK, Intent())
                finish()
            } else {
                showMessage(result.getErrorMessage(this))
            }
        }
    }

    override fun showPageData(pageData: PageData) {
        // Picks are cleared only when the first page arrives, so loading later pages keeps the
        // earlier choices.
        if (pageData.isFirstPage()) {
            // 首次加载数据时清空上一次搜索/刷新遗留的选择和全选状态。
            resetSelection()
        }
        super.showPageData(pageData)
    }

    /**
     * 清空已选项和全选状态。
     */
    private fun resetSelection() {
        adapter.clearSelection()
        binding.allCheckBox.setChecked(false, false)
    }

    /**
     * 清空搜索关键字并重新加载第一页。
     */
    private fun clearSearch() {
        // 正在刷新时不处理。
        if (getRefreshView().isRefreshing) {
            return
        }
        binding.searchEdit.setText("")
        scrollToTopAndRefresh()
    }

    /**
     * 获取已选传感器选项；若没有选择数据，则提示用户不能保存。
     */
    private fun saveSelection() {
        val selectedOptions = adapter.getSelectedOptions()
        // An empty selection never reaches the view model, so no request is sent.
        if (selectedOptions.isEmpty()) {
            showMessage("请至少选择一个传感器")
            return
        }
        viewModel.addSensors(deviceId, selectedOptions)
    }

    /**
     * 重新加载传感器选项列表。
     */
    private fun refreshList() {
        // 正在刷新时不处理。
        if (getRefreshView().isRefreshing) {
            return
        }
        scrollToTopAndRefresh()
    }

    companion object {
        fun newIntent(context: Context, id: String?): Intent {
            // A null id is still stored. The deviceId getter then falls back to orDefault().
            return Intent(context, DmSensCreAct::class.java).putExtra(EXTRA_ID, id)
        }

        /**
         * The same key is used for the intent extra and for the Bundle handed to Vm.requestPage.
         */
        private const val EXTRA_ID = "id"
    }

    /**
     * 传感器多选列表适配器。
     */
    class SelectOption : CheckableAdapter<Cell.Sensor>() {
        override fun getLayoutId(): Int = R.layout.pf_item029

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                // 设置选择区域的背景。
                helper.getView<View>(R.id.pf_itm29_v1).background = UiUtils.createSolidBackground(parent.context)
            }
        }

        override fun bindItem(context: Context, holder: BaseViewHolder, i: Int) {
            val option = items[i]
            // The check icon is chosen from isSelected on every bind, so the image follows the
            // adapter's selection state and is not stored in the view.
            val checked = isSelected(option)
            holder.setImageDrawable2(R.id.pf_itm29_v2, ContextCompat.getDrawable(context, if (checked) R.drawable.pf_ic007 else R.drawable.pf_ic008))
                .setText2(R.id.pf_itm29_v3, context.buildColoredText("传感器名称：", option.name.orDefault()))
                .setText2(R.id.pf_itm29_v4, context.buildColoredText("分类：", option.categoryStr.orDefault()))
                .setText2(R.id.pf_itm29_v5, context.buildColoredText("传感器要素：", Html.fromHtml(option.elementStr.orDefault()).toString()))
                .setText2(R.id.pf_itm29_v6, context.buildColoredText("描述：", option.remark.orDefault()))
            // The click listener is set again on each bind, capturing the current option and
            // position i.
            holder.getView<View>(R.id.pf_itm29_v1).setOnClickListener { setChecked(option, i) }

            // 外层容器绘制首尾圆角和白色底色。
            val container = holder.getView<View>(R.id.pf_itm29_v0)
            val radius = context.resources.getDimension(R.dimen.x4)
            // cornerRadii holds x and y pairs for top-left, top-right, bottom-right and
            // bottom-left. With 5 rows, row 0 gets rounded top corners, row 4 rounded bottom
            // corners, and rows 1 to 3 stay square. The first branch is tested first, so a one-row
            // list takes the top-only shape.
            container.background = when {
                i < 1 -> GradientDrawable().apply {
                    setColor(Color.WHITE)
                    cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                }
                i + 1 >= itemCount -> GradientDrawable().apply {
                    setColor(Color.WHITE)
                    cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                }
                else -> GradientDrawable().apply { setColor(Color.WHITE) }
            }
            // The first row gets x16 above it and the last row x16 below it; every other edge gets
            // x6, and left and right are always x12.
            container.setPadding(
                context.resources.getDimensionPixelOffset(R.dimen.x12),
                context.resources.getDimensionPixelOffset(if (i < 1) R.dimen.x16 else R.dimen.x6),
                context.resources.getDimensionPixelOffset(R.dimen.x12),
                context.resources.getDimensionPixelOffset(if (i + 1 >= itemCount) R.dimen.x16 else R.dimen.x6),
            )
        }
    }

    /**
     * 传感器选项列表和保存逻辑的页面模型。
     */
    class Vm : ThmListVm() {
        private val module: IModule4 by lazy { obtain(IModule4::class.java) }
        /**
         * Carries only the save outcome. List pages travel through setPageData instead.
         */
        val resultLiveData: MutableLiveData<Result> by lazy { MutableLiveData<Result>() }

        override fun requestPage(pageData: PageData, extra: Any?) {
            // 页面携带的搜索条件在模型层统一展开为模块接口参数。
            val bundle = extra as? Bundle
            val callback = object : ModuleCallback<Resp.List.B<Cell.Sensor>> {
                override fun onSuccess(result: Resp.List.B<Cell.Sensor>) {
                    // 使用接口总数更新分页状态。
                    pageData.total = result.totalRow
                    pageData.total = result.totalRow
                    // The page's list is replaced, not appended, and a null results field becomes
                    // an empty list.
                    pageData.list.clear()
                    pageData.list.addAll(result.results ?: emptyList())
                    setPageData(pageData)
                }

                override fun onError(code: Int, msg: String) {
                    // When the token handler takes the code, nothing else runs and no page data is
                    // published.
                    if (TokenUtils.handleTokenExpired(code)) return
                    pageData.error = ErrorInfo(code, msg)
                    // The page is stepped back before the error is published through setPageData.
                    previousPage()
                    setPageData(pageData)
                }
            }
            // A missing bundle or key is turned into the orDefault() value before the module is
            // called.
            module.getSensorOpts(bundle?.getString(EXTRA_ID).orDefault(), bundle?.getString("keyword").orDefault()).enqueue(callback)
        }

        /**
         * 将已选传感器选项转换为接口需要的数组格式并提交保存请求。
         *
         * @param id 设备类型 id。
         *
         * @param opts 页面当前用户已选择的传感器选项。
         */
        fun addSensors(id: String, opts: List<Cell.Sensor>) {
            // Builds one object per option. For id "7" and options "a" and "b" the body is
            // [{"deviceTypeId":"7","sensorId":"a"},{"deviceTypeId":"7","sensorId":"b"}].
            val json = JSONArray().apply {
                opts.forEach { option ->
                    put(JSONObject().apply {
                        put("deviceTypeId", id)
                        put("sensorId", option.id.orDefault())
                    })
                }
            }.toString()
            val call = module.addSensor(id, json)
            // The loading state is shown once the call exists and is hidden in both callbacks.
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(result: BaseResponse<Any>) {
                    hideLoading()
                    // postValue lets this callback deliver the result to the observer in
                    // observeData.
                    resultLiveData.postValue(Result(true))
                }

                override fun onError(code: Int, msg: String) {
                    // hideLoading runs before the token check, so the loading state is cleared
                    // even when that check returns early.
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    resultLiveData.postValue(Result(false, ErrorInfo(code, msg)))
                }
            })
        }
    }
}
