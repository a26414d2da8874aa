/*
 * Edits a device configuration that is saved as JSON. It holds an owning region with device
 * serials, a set of checked element options, and rows that each pair an angle with an alarm level.
 * parseConfig fills the region view and the row adapter from the saved JSON, then starts an option
 * load. Its result arrives through loadResult and triggers restoreSelection, which parses the
 * config again and checks the saved options. getConfigJson reads the views back into a new Param
 * and serializes it with Gson. The option list lives in the view model and is shared by both load
 * paths; the selector loads it on first open through selectResult and reuses it afterwards.
 */
package com.qc.iot.scene.configuration.biz.n041

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.config.adapter.FormItemAdapter
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.helper2.orDefault
import app.model.pair.IntStringPair
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.module.base.ModuleCallback
import app.ui.contract.KeyValuePair
import app.viewmodel.ControllerViewModel
import com.qc.iot.basic.dialog.MultipleSelector1
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN041Binding
import com.qc.iot.scene.configuration.entity.DipAngleConfig
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

class ConfigActivity :
    BasicConfigActivity<ConfigActivity.Vm, Param>() {
    private val binding by lazy { bindView<SceneConfigActivityN041Binding>(R.layout.scene_config_activity_n041) }
    /**
     * Each row holds an angle and an alarm level. Clicking a row opens the level popup anchored to
     * that row, through onAlarmItemClick.
     */
    private val alarmAdapter by lazy {
        FormItemAdapter(
            "仰        角",
            "预警等级",
            "度"
        ).apply {
            setOnItemClickListener(::onAlarmItemClick)
        }
    }
    /**
     * Level keys 1 to 5 with their labels, in list order. A popup position indexes this list
     * directly, so position 2 gives key 3. parseConfig maps a saved intLevel back to its label by
     * key.
     */
    private val alarmLevels by lazy {
        arrayListOf<IntStringPair>(
            IntStringPair(1, "蓝色预警"),
            IntStringPair(2, "黄色预警"),
            IntStringPair(3, "橙色预警"),
            IntStringPair(4, "红色预警"),
            IntStringPair(5, "白色预警")
        )
    }
    /**
     * Built once, with the labels in alarmLevels order. The listener set here only dismisses the
     * popup; showPopup replaces it on every open so that the chosen level reaches the clicked row.
     */
    private val popup by lazy {
        val dataArray = alarmLevels.map { it.value }
        // This width applies only until showPopup sets the width to that of the anchor row.
        val show1 = resources.getDimensionPixelSize(com.qc.iot.basic.R.dimen.x48)
        ListPopupWindow(this).apply {
            setWidth(show1)
            setAdapter(
                OptionAdapter(
                    this@ConfigActivity,
                    com.qc.iot.basic.R.layout.bs_item007,
                    dataArray.toList()
                )
            )
            setOnItemClickListener(object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    dismiss()
                }
            })
        }
    }
    /**
     * Multi-select dialog. Every change to the checked options rewrites the formView2 label
     * through updateLabel.
     */
    private val selector by lazy {
        MultipleSelector1(this).apply {
            setTitle("请选择")
            setOnOptsChangeListener { updateLabel(it) }
        }
    }

    /**
     * Builds a fresh Param on each call. If no region is entered, it shows a message and returns
     * null instead of JSON.
     */
    override fun getConfigJson(): String? {
        val param = Param()
        val gsqy = binding.regionView.region
        if (gsqy.isNullOrEmpty()) {
            showMessage("请输入归属区域")
            return null
        }
        param.gsqy = gsqy
        param.devSns = binding.regionView.devSns
        val baseConfig = param.baseConfig
        // Only checked options whose key is a String are saved. Options with other key types are
        // dropped by filterIsInstance.
        baseConfig.eleList = selector.getCheckedOpts().map { it.key }.filterIsInstance<String>()
        // Each row becomes DipAngleConfig(key2, value1). With no rows, a single default
        // DipAngleConfig is saved, so config3 is never an empty list.
        baseConfig.config3 = alarmAdapter.items
            .map { DipAngleConfig(it.key2, it.value1) }
            .let {
                it.ifEmpty {
                    arrayListOf(DipAngleConfig())
                }
            }
        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(IntegerAdapterFactory())
            .create()
        // Empty JSON, or JSON that fails to parse, both fall back to a default Param created
        // through reflection.
        val param = try {
            if (json.isEmpty()) {
                Param::class.java.newInstance()
            } else {
                gson.fromJson<Param>(json, object : TypeToken<Param>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        binding.regionView.rewriteConfig(
            param.gsqy.orDefault(),
            param.devSnList
        )
        // Loads options without the loading indicator (z is false). The result goes to loadResult,
        // whose observer runs restoreSelection, so checked options are restored only after the
        // load completes.
        viewModel.loadElement(deviceSn, false, viewModel.loadResult)
        // Each saved row becomes an adapter item. Its label is looked up by intLevel key; a level
        // with no match, such as 6, gives a null label.
        val temp = param.baseConfig.config3?.map { config ->
            val angle = config.angle
            val intLevel = config.intLevel
            FormItemAdapter.ItemData(
                angle,
                intLevel,
                alarmLevels.firstOrNull { config.intLevel == it.key }?.value
            )
        }.orEmpty()
        // Saved rows replace the adapter's contents only when there are any. Otherwise the
        // adapter's current rows stay as they are.
        if (temp.isNotEmpty()) {
            alarmAdapter.replaceItems(temp)
        }
    }

    override fun bindEvents() {
        binding.let { self ->
            ViewUtils.setDivider(
                self.linearLayout,
                resources.getDimensionPixelOffset(R.dimen.x16),
                LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_END
            )
            // Wires the region view to this device and lifecycle. Its loading callbacks drive this
            // screen's loading indicator.
            self.regionView.setSn(deviceSn).setViewModelClass(IModule::class.java)
                .setLifecycleOwner(this)
                .markRequired()
                .setLoadingListener(object : RegionView.LoadingListener {
                    override fun onLoadingChanged(show: Boolean) {
                        if (show) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }
                })
            self.formView2.setOnClickListener { openSelector() }
            // Clearing the field also clears the selector's checked options, so getConfigJson then
            // saves an empty eleList.
            self.formView2.setOnValueClearListener { selector.setCheckedOpts(null) }
            self.recyclerView1.withText("添加配置").configure(alarmAdapter)
            // Both observers run on any posted Result, including failures. onOptionsLoaded ignores
            // the Result and relies only on viewModel.options, while showOptionSelector reports an
            // empty list.
            viewModel.loadResult.observe(this) { onOptionsLoaded(it) }
            viewModel.selectResult.observe(this) { showOptionSelector() }
        }
    }

    private fun onAlarmItemClick(view: View, i: Int) {
        showPopup(alarmAdapter, view, i)
    }

    private fun onOptionsLoaded(b: Result) {
        this@ConfigActivity.restoreSelection()
    }

    private fun updateLabel(list: List<KeyValuePair>) {
        binding.formView2.setValue(list.joinToString(", ") { it.value })
    }

    /**
     * Runs only once options are loaded. It parses config again on its own, with the same
     * fallback to a default Param.
     */
    private fun restoreSelection() {
        val options = viewModel.options
        // With no loaded options this does nothing.
        if (options.isNotEmpty()) {
            val config = config
            val gson = GsonBuilder()
                .registerTypeAdapterFactory(IntegerAdapterFactory())
                .create()
            val param = try {
                if (config.isEmpty()) Param::class.java.newInstance() else gson.fromJson<Param?>(config, object :  TypeToken<Param?>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                Param::class.java.newInstance()
            }
            // A config with no eleList yields an empty list, so no option matches and the selector
            // stays unchanged.
            val eleList = param.baseConfig.eleList.orEmpty()
            val checked = options.filter{
                // as? binds tighter than in, so a non-String key becomes null and never matches.
                it.key as? String in eleList
            }
            // The selector's options and label are set only when at least one saved key matches a
            // loaded option.
            if (checked.isNotEmpty()) {
                selector.refreshOpts(options)
                selector.setCheckedOpts(checked)
                binding.formView2.setValue(checked.joinToString(", ") { it.value })
            }
        }
    }

    private fun showOptionSelector() {
        val options = viewModel.options
        // Reached after a failed load, or after a successful one that filled no options.
        if (options.isEmpty()) {
            showMessage("暂无可选项")
            return
        }
        selector.refreshOpts(options)
        (findViewById<View?>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
            ?.let { selector.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
    }

    /**
     * The listener captures the row index i. Picking position 1, for example, writes
     * IntStringPair(2, "黄色预警") into row i. The anchor and listener are then cleared so the shared
     * popup holds no reference to the row.
     */
    private fun showPopup(adapter: FormItemAdapter, view: View, i: Int) {
        val popup = this@ConfigActivity.popup
        popup.setAnchorView(view)
        popup.setWidth(view.width)
        popup.setOnItemClickListener { parent, view, position, id ->
            val levels = this@ConfigActivity.alarmLevels
            if (position in levels.indices) {
                val item = levels[position]
                adapter.updateItem(item, i)
            }
            popup.setAnchorView(null)
            popup.setOnItemClickListener(null)
            popup.dismiss()
        }
        popup.show()
    }

    private fun openSelector() {
        // An empty selector means options were never handed to it, so they are loaded with the
        // loading indicator and the selector opens through selectResult. Otherwise it opens at
        // once.
        if (selector.getOpts().isEmpty()) {
            viewModel.loadElement(deviceSn, resp = viewModel.selectResult)
        } else {
            (findViewById<View?>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
                ?.let { selector.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
        }
    }

    /**
     * Holds the option list that both the activity's restore path and its selector path read.
     */
    class Vm : BasicConfigActivity.ConfigAtyVm() {
        private val module7 by lazy { obtain(IModule2::class.java) }
        val options by lazy { arrayListOf<KeyValuePair>() }
        val loadResult by lazy { MutableLiveData<Result>() }
        val selectResult by lazy { MutableLiveData<Result>() }
        /**
         * z controls whether this view model shows its loading indicator; when z is false,
         * controller is null and every loading call is skipped. resp chooses which observer
         * receives the outcome.
         */
        fun loadElement(sn: String, z: Boolean = true, resp: MutableLiveData<Result>) {
            val element = module7.getElement(sn)
            val controller: ControllerViewModel? = if (z) this else null
            controller?.showLoading()
            element.enqueue(object :
                ModuleCallback<BaseResponse<ReturnDataBean<Element>>> {
                override fun onError(code: Int, message: String) {
                    controller?.hideLoading()
                    // An expired token is handled here and returns early, so no Result is posted
                    // and neither observer runs.
                    if (TokenUtils.handleTokenExpired(code))
                        return
                    resp.postValue(Result(false, ErrorInfo(code, message)))
                }

                override fun onSuccess(response: BaseResponse<ReturnDataBean<Element>>) {
                    controller?.hideLoading()
                    val data = response.data
                    // On each success the list is cleared and refilled with the same fixed key and
                    // label pairs, so repeated loads never duplicate entries.
                    options.clear()
                    options.add(StringPair("DO01", "(1)潜水泵"))
                    options.add(StringPair("DO02", "(2)潜水泵"))
                    options.add(StringPair("DO03", "(1)动力泵"))
                    options.add(StringPair("DO04", "(2)动力泵"))
                    options.add(StringPair("DO05", "运行灯"))
                    options.add(StringPair("DO06", "缺相灯"))
                    options.add(StringPair("DO07", "(1)水阀"))
                    options.add(StringPair("DO08", "(2)水阀"))
                    options.add(StringPair("DI01", "上级水池水位上限"))
                    options.add(StringPair("DI02", "本级水池水位上限 "))
                    options.add(StringPair("DI03", "动力泵故障 "))
                    options.add(StringPair("DI04", "潜水泵故障"))
                    options.add(StringPair("DI05", "动力泵开关位"))
                    options.add(StringPair("DI06", "潜水泵开关位"))
                    options.add(StringPair("ultrasonic_WaterLevel", "本级水池液位"))
                    options.add(StringPair("mainPressure_num1", "管道1当前压力"))
                    options.add(StringPair("mainPressure_num2", "管道2当前压力"))
                    options.add(StringPair("pumpRunTime", "动力泵轮巡时间"))
                    options.add(StringPair("Submersible_pumpRunTime", "潜水泵轮巡时间"))
                    options.add(StringPair("barrelHeightNow", "本级水池高度"))
                    options.add(StringPair("waterlowerlimit", "本级水位下限"))
                    options.add(StringPair("waterhighlimit", "本级水位上限"))
                    options.add(StringPair("pressMax", "压力上限"))
                    options.add(StringPair("pressMin", "压力下限"))
                    options.add(StringPair("SubmersiblePumpwaterlowerlimit", "潜水泵启动水位"))
                    // postValue delivers the result to the activity's observers on the main
                    // thread.
                    resp.postValue(Result(true))
                }
            })
        }
    }
}
