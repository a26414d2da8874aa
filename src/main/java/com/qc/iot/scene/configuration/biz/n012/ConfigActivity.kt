/*
 * Backs a device scene configuration screen with several inputs: a region picker, two threshold
 * lists (dip angle and water level) whose rows each carry a warning level chosen from a shared
 * popup, a rod shape selector that toggles which size fields are shown, and a list of free-text
 * entries. parseConfig decodes a JSON Param and pushes it into the region view, the adapters and
 * the view model's paramState. getConfigJson later reads those same pieces back, validates the
 * threshold rows and serializes the Param. It reuses the Param held in paramState, so any field it
 * does not rebuild keeps the value that object already holds.
 */
package com.qc.iot.scene.configuration.biz.n012

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import app.config.adapter.FormItemAdapter
import app.callback.Action
import ui.ext.createSolidBackground
import app.adapter3.BaseListAdapter
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.model.pair.IntStringPair
import app.model.pair.StringPair
import app.ui.contract.KeyValuePair
import app.helper2.StringUtils
import app.helper2.ViewUtils
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.widget.FormView1A
import com.qc.iot.scene.configuration.R
import com.qc.iot.basic.R as BasicR
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN012Binding
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.entity.WaterLevelConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.ConfigEditText
import com.qc.iot.scene.configuration.widget.RegionView

class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {

    private val binding by lazy {
        bindView<SceneConfigActivityN012Binding>(R.layout.scene_config_activity_n012)
    }

    /**
     * Clicking a row opens the shared level popup, which is bound to this adapter and that row's
     * index.
     */
    private val dipAngleAdapter by lazy {
        val a = FormItemAdapter("倾        角", "预警等级", "度")
        a.setOnItemClickListener { view, i -> showLevelPopup(a, view, i) }
        a
    }

    private val waterLevelAdapter by lazy {
        val a = FormItemAdapter("水位高于", "预警等级", "mm")
        a.setOnItemClickListener { view, i -> showLevelPopup(a, view, i) }
        a
    }

    private val guanlianYaliAdapter by lazy {
        GuanlianYaliAdapter()
    }

    /**
     * The keys 1 to 5 are the integer levels stored in the configs. The popup index i maps to
     * levelList[i], and parseConfig looks labels up by key.
     */
    private val levelList by lazy {
        arrayListOf(
            IntStringPair(1, "蓝色预警"),
            IntStringPair(2, "黄色预警"),
            IntStringPair(3, "橙色预警"),
            IntStringPair(4, "红色预警"),
            IntStringPair(5, "白色预警")
        )
    }

    /**
     * One popup serves both threshold adapters. Its first listener has a null callback, so it only
     * dismisses. showLevelPopup replaces that listener and the width each time it opens the popup.
     */
    private val levelPopup by lazy {
        val options = levelList.map { it.value }
        val width = resources.getDimensionPixelSize(BasicR.dimen.x48)
        ListPopupWindow(this).also { p ->
            p.setWidth(width)
            p.setAdapter(OptionAdapter(this, BasicR.layout.bs_item007, options.toMutableList()))
            p.setOnItemClickListener(PopupItemClickListener(options, null, p))
        }
    }

    override fun bindEvents() {
        val binding = binding

        ViewUtils.setDivider(binding.rootLayout, resources.getDimensionPixelOffset(R.dimen.x16), 7)

        // Forwards the region view's busy state to the activity's loading indicator.
        binding.regionView.setSn(deviceSn)
            .setViewModelClass(IModule::class.java)
            .setLifecycleOwner(this)
            .setLoadingListener(object : RegionView.LoadingListener {
                override fun onLoadingChanged(busy: Boolean) {
                    if (busy) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
            })

        binding.recyclerView1.withText("添加配置").configure(dipAngleAdapter)
        binding.recyclerView2.withText("添加配置").configure(waterLevelAdapter)
        binding.recyclerView3.withText("添加配置").configure(guanlianYaliAdapter)

        val rodOptions = arrayListOf(
            StringPair("1", "方形"),
            StringPair("2", "圆形")
        )
        // The listener is registered before the default square option is selected.
        binding.formView2C.textView.setOnSelected { onFormOptionSelected(rodOptions, it) }
            .setOptions(rodOptions)
            .selectedOpt(rodOptions[0])

        binding.formView2C.setOnValueClearListener { }

        val textViewList = arrayListOf(
            binding.formView6,
            binding.formView7,
            binding.formView1,
            binding.formView2,
            binding.formView3
        )
        // Decimal number keyboard for all size inputs
        textViewList.forEach { it.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL }
    }

    /**
     * Key "1" shows formView6, formView7 and formView1 and hides formView2 and formView3. Key "2"
     * does the reverse, and any other key leaves visibility as it is. The inputs of both groups
     * are cleared on every selection, including a reselection of the same shape.
     */
    private fun onFormOptionSelected(rodOptions: ArrayList<StringPair>, opt: KeyValuePair) {
        val binding = binding
        val textViews3 = arrayListOf(
            binding.formView6,
            binding.formView7,
            binding.formView1
        )
        val textViews4 = arrayListOf(
            binding.formView2,
            binding.formView3
        )
        when (opt.key) {
            rodOptions[0].key -> {
                textViews3.forEach { it.visibility = View.VISIBLE }
                textViews4.forEach { it.visibility = View.GONE }
            }
            rodOptions[1].key -> {
                textViews3.forEach { it.visibility = View.GONE }
                textViews4.forEach { it.visibility = View.VISIBLE }
            }
        }
        // Clear every input of both shape groups
        for (list in arrayOf(textViews3, textViews4)) {
            for (formView in list) {
                // Only direct children of type ConfigEditText are cleared. Deeper descendants are
                // not reached.
                for (i in 0 until formView.childCount) {
                    val tv = formView.getChildAt(i)
                    if (tv is ConfigEditText) {
                        tv.setText(null)
                    }
                }
            }
        }
    }

    /**
     * Holds one string per row, and each row edits its string in a single text field. As an
     * Action, invoke appends a blank row.
     */
    private class GuanlianYaliAdapter : BaseListAdapter<String>(), Action {

        override fun getLayoutId(): Int {
            return R.layout.scene_config_item_n013
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            val itemView: View = holder.itemView
            val context = parent.context
            itemView.background = context.createSolidBackground()
            val helper = holder.helper
            val formView1A = helper.getView<FormView1A>(R.id.im13v2)
            formView1A.setBackground(null)

            val editText = formView1A.editText
            editText.setInputType(InputType.TYPE_CLASS_TEXT)
            // One watcher per holder is kept in the view tag so bindItem can detach it while it
            // sets the text.
            editText.tag = InputTextWatcher(holder, this)

            val imageView = helper.getView<View>(R.id.im13v6)
            // The row index is read from boundPosition at click time, not captured at creation, so
            // it stays correct after rows shift.
            imageView.setOnClickListener { removeItem(holder.boundPosition) }
            return holder
        }

        override fun bindItem(context: Context, holder: BaseViewHolder, pos: Int) {
            val formView = holder.getView<FormView1A>(R.id.im13v2)
            val editText = formView.editText
            val tag = editText.tag
            val watcher = if (tag is TextWatcher) tag else null
            // Detach the watcher so setting the text does not write back into the list
            if (watcher != null) {
                editText.removeTextChangedListener(watcher)
            }
            // An empty string is shown as an empty field by passing null to setText.
            val deviceSn = items[pos]
            if (deviceSn.isNotEmpty()) {
                editText.setText(deviceSn)
            } else {
                editText.setText(null)
            }
            if (watcher != null) {
                editText.addTextChangedListener(watcher)
            }
            // The delete icon is hidden when only one row remains, so the UI cannot empty the
            // list.
            holder.setVisibility2(R.id.im13v6, if (itemCount > 1) View.VISIBLE else View.GONE)
        }

        /**
         * With one row, the new row is appended directly and the whole list is refreshed. This
         * rebinds the existing row so its delete icon appears, since visibility depends on
         * itemCount. For example, going from 1 row to 2 rows needs the first row's icon to become
         * visible.
         */
        override fun invoke() {
            if (itemCount > 1) {
                addItem("")
            } else {
                items.add("")
                notifyDataSetChanged()
            }
        }

        /**
         * Each edit is written to items at the holder's current boundPosition. The range check
         * skips the write when the holder is not bound to a valid row.
         */
        private class InputTextWatcher(private val holder: RecyclerItemHolder, private val adapter: GuanlianYaliAdapter) : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                val pos = holder.boundPosition
                if (pos in 0 until adapter.itemCount) {
                    adapter.items[pos] = StringUtils.orDefault(s?.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
    }

    /**
     * The popup is anchored to the clicked row and given that row's width. Its listener is set up
     * for this adapter and position only. After a pick, for example the third option, the row is
     * updated with IntStringPair(3, "橙色预警"). The listener then clears the anchor and itself and
     * dismisses the popup.
     */
    private fun showLevelPopup(adapter: FormItemAdapter, view: View, position: Int) {
        val p = levelPopup
        p.setAnchorView(view)
        p.setWidth(view.width)
        p.setOnItemClickListener { _, _, i, _ ->
            if (i in levelList.indices) adapter.updateItem(levelList[i], position)
            p.setAnchorView(null)
            p.setOnItemClickListener(null)
            p.dismiss()
        }
        p.show()
    }

    /**
     * Returns null after showing a message at the first failed check. Checks run in order: empty
     * dip list, then each dip row's value followed by its level, then the same for the water rows.
     * For example, a missing level on row 2 shows "请选择【第2项】预警等级". The region and device values are
     * written into config before any check, so they persist even when null is returned.
     */
    override fun getConfigJson(): String? {

        val config = viewModel.paramState.get() ?: Param()

        binding.regionView.let {
            config.gsqy = it.region
            config.devSns = it.devSns
        }

        val dipAngleList = dipAngleAdapter.items
        if (dipAngleList.isEmpty()) {
            showMessage("请添加设备倾角预警设置")
            return null
        }
        for ((i, e) in dipAngleList.withIndex()) {
            val dip = e.value1
            if (dip.isNullOrEmpty()) {
                showMessage("请输入【第${i + 1}项】倾角")
                return null
            }
            if (e.key2 == null) {
                showMessage("请选择【第${i + 1}项】预警等级")
                return null
            }
        }
        val dipAngleConfigs = dipAngleList.mapTo(ArrayList()) {
            DipAngleConfig(it.key2, it.value1)
        }
        config.baseConfig.config1 = if (dipAngleConfigs.isEmpty()) arrayListOf(DipAngleConfig()) else dipAngleConfigs

        val waterLevelList = waterLevelAdapter.items
        if (waterLevelList.isEmpty()) {
            showMessage("请添加水位预警设置")
            return null
        }
        for ((i, e) in waterLevelList.withIndex()) {
            val waterLevel = e.value1
            if (waterLevel.isNullOrEmpty()) {
                showMessage("请输入【第${i + 1}项】水位")
                return null
            }
            if (e.key2 == null) {
                showMessage("请选择【第${i + 1}项】预警等级")
                return null
            }
        }
        val waterLevelConfigs = waterLevelList.mapTo(ArrayList()) {
            WaterLevelConfig(it.key2, it.value1)
        }
        config.baseConfig.config2 = if (waterLevelConfigs.isEmpty()) arrayListOf(WaterLevelConfig()) else waterLevelConfigs

        // Blank entries are dropped, and if none remain a single empty string is stored.
        val yaliList = guanlianYaliAdapter.items.filterTo(ArrayList()) { it.isNotEmpty() }
        config.customConfig.guanlianYali = if (yaliList.isEmpty()) arrayListOf("") else yaliList

        // Serialization uses a plain Gson instance, without the type adapter factory used in
        // parseConfig.
        return Gson().toJson(config)
    }

    override fun parseConfig(json: String) {

        val vm = viewModel
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val config = try {
            // An empty JSON string or a parse failure yields a fresh Param built by reflection,
            // which needs a no-argument constructor.
            if (json.isEmpty()) Param::class.java.newInstance() else gson.fromJson<Param>(json, object : TypeToken<Param>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }

        binding.regionView.rewriteConfig(StringUtils.orDefault(config.gsqy), config.devSnList)

        val dipAngleList = config.baseConfig.config1?.map { data ->
            val e = levelList.find { it.key == data.intLevel }
            // The label stays null when the stored level matches none of the keys 1 to 5.
            FormItemAdapter.ItemData(data.angle, data.intLevel, e?.value)
        } ?: emptyList()
        // An empty or absent list leaves the adapter's current rows in place rather than clearing
        // them.
        if (dipAngleList.isNotEmpty()) dipAngleAdapter.replaceItems(dipAngleList)

        val waterLevelList = config.baseConfig.config2?.map { data ->
            val e = levelList.find { it.key == data.intLevel }
            FormItemAdapter.ItemData(data.height, data.intLevel, e?.value)
        } ?: emptyList()
        if (waterLevelList.isNotEmpty()) waterLevelAdapter.replaceItems(waterLevelList)

        binding.setVm(vm)
        // The parsed object becomes the state that getConfigJson reuses later.
        vm.paramState.set(config)

        // Blank entries are skipped. If none remain, the adapter keeps its current rows.
        val dataList = config.customConfig.guanlianYali?.filter { it.isNotEmpty() } ?: emptyList()
        if (dataList.isNotEmpty()) {
            guanlianYaliAdapter.replaceItems(dataList)
        }
    }

    /**
     * Passes the picked label to the optional callback when the position is within the list, and
     * always dismisses the window.
     */
    private class PopupItemClickListener(private val list: List<String>, private val callback: ((String) -> Unit)?, private val window: ListPopupWindow) : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (position in list.indices) callback?.invoke(list[position])
            window.dismiss()
        }
    }

    /**
     * paramState starts as a default Param until parseConfig replaces it.
     */
    class Vm : BasicConfigActivity.ConfigAtyVm() {

        val paramState by lazy { ObservableField(Param()) }
    }
}
