/*
 * Collects and restores a JSON scene configuration made of area/level rows, a required text field,
 * video and snapshot settings from the cvc view, and a three-way option. getConfigJson checks the
 * rows and the text field, then serializes a Param with Gson, while parseConfig turns JSON back
 * into the views and falls back to an empty Param. The nested Vm loads car numbers and region
 * options through a module and publishes outcomes as LiveData, which bindEvents observes. Tapping
 * a row's area before the car list has loaded parks the request in pendingView/pendingIndex, and
 * onResponse replays it once a forced load succeeds.
 */
package com.qc.iot.scene.configuration.biz.n022

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.dialog.SingleSelector1
import com.qc.iot.basic.entity.CloudVideoPlayParam
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN022Binding
import com.qc.iot.scene.configuration.entity.RegionOpts
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.support.jetpack.LiveData
import com.qcloud.qclib.beans.BaseResponse

import app.adapter3.IntegerAdapterFactory
import app.config.stat.ConfigItemAdapter
import app.helper2.TokenUtils
import app.helper2.setDivider
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.ui.adapter.BaseListAdapter
import app.util.RiskLevelRepository
import app.viewmodel.ObservableValue
import ui.ext.UiUtils
import ui.ext.createPopupWindow


class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {
    private val binding by lazy { bindView<SceneConfigActivityN022Binding>(R.layout.scene_config_activity_n022) }
    /**
     * Row callbacks pass the tapped view and row index, sending area taps to the car-number popup
     * and level taps to the risk-level popup.
     */
    private val adapter by lazy {
        val adapter = ConfigItemAdapter()
        adapter.setOnAreaClickListener { view, index ->
            showCarNumberPopup(view, index)
        }
        adapter.setOnLevelClickListener { view, index ->
            showLevelPopup(view, index)
        }
        return@lazy adapter
    }
    private val carPopup by lazy {
        createPopupWindow(400, list = viewModel.carNumbers) { it }
    }
    private val levelPopup by lazy {
        createPopupWindow(list = RiskLevelRepository.getRiskLevels(), convert = { it.value })
    }
    /**
     * The third option has an empty key and acts as the "none" choice, so it is never written as a
     * value.
     */
    private val options by lazy {
        arrayListOf(
            StringPair("0", "进口"),
            StringPair("1", "出口"),
            StringPair("", "禁用"),
        )
    }
    private val selector by lazy {
        val selector = SingleSelector1(this)
        selector.setTitle("请选择")
        selector.refreshOpts(options)
        selector.setOnOptsChangeListener {
            if (it.isNotEmpty()) {
                val option = it[0]
                val key = option.key as? String
                // An empty or non-String key blanks the label, so getConfigJson later stores null
                // instead of the empty key.
                binding.selectView.text = if (key.isNullOrEmpty()) "" else option.value
            }
        }
        return@lazy selector
    }

    override fun getConfigJson(): String? {
        val param = Param()

        val items = adapter.getItems()
        // Validation stops at the first incomplete row and returns null to abort the save; the
        // message uses a 1-based position, so index 0 is reported as item 1.
        for (index in items.indices) {
            val item = items[index]
            if (item.valueArea.isNullOrEmpty()) {
                showMessage(String.format("请选择配置第%s项的关注区域", index + 1))
                return null
            }
            if (item.keyLevel.isNullOrEmpty()) {
                showMessage(String.format("请选择配置第%s项的风险等级", index + 1))
                return null
            }
        }
        // The level is saved as its key (keyLevel), not as the displayed text held in valueLevel.
        val config1 = items.map { Area(area = it.valueArea, level = it.keyLevel) }
        param.config1 = config1

        val config3 = binding.editText.text.toString()
        if (config3.isEmpty()) {
            showMessage("请输入归属卡口")
            return null
        }
        param.config3 = config3

        val config = binding.cvc.config
        val config2 = Config().apply {
            videoType = config.videoType
            videoDomain = config.videoDomain
            snapType = config.snapType
            snapDomain = config.snapDomain
        }
        val string = binding.selectView.text.toString()
        // This is a reverse lookup from the label's display text to an option key; text that
        // matches no option value yields null.
        config2.cheliangnixing = if (string.isEmpty()) null else options.find { string == it.value }?.key
        param.config = config2

        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val param: Param = try {
            // An empty string skips parsing entirely, and any exception thrown by Gson also falls
            // back to a fresh Param, so the views are always filled from some object.
            if (json.isEmpty()) Param::class.java.newInstance() else gson.fromJson(json, object : TypeToken<Param>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        binding.apply {
            adapter.replaceItems(param.config1?.map {
                // A level that the repository cannot find gives the row a null key and a null
                // value, and getConfigJson will then reject that row until it is chosen again.
                val riskLevel = RiskLevelRepository.findRiskLevel(it.level)
                return@map Item(valueArea = it.area, keyLevel = riskLevel?.getStringKey(), valueLevel = riskLevel?.value)
            })
            editText.setText(param.config3)
            cvc.setConfig(CloudVideoPlayParam.Config().apply {
                videoType = param.config.videoType
                videoDomain = param.config.videoDomain
                snapType = param.config.snapType
                snapDomain = param.config.snapDomain
            })
            val option = options.find { (it.key as? String) == param.config.cheliangnixing }
            // The empty-key option is never pre-checked, so a stored null leaves the selector and
            // the label untouched.
            if (option != null && !(option.key as? String).isNullOrEmpty()) {
                selector.setCheckedOpts(arrayListOf(option))
                selectView.text = option.value
            }
        }
    }

    override fun bindEvents() {
        // Only loadCarNumbers(true) posts to result, so onResponse runs only after a load that the
        // user waited for.
        viewModel.result.observe(this) { it?.let { r -> onResponse(r) } }
        viewModel.regionData.observe(this) {
            it ?: return@observe
            // On a failed load, data is null and the suggestion list becomes empty, which lets the
            // empty-list listener below trigger another load.
            binding.editText.setItems(it.data?.list ?: emptyList())
        }

        binding.apply {
            rootLayout.setDivider(resources.getDimensionPixelOffset(R.dimen.x16), 7)
            recyclerView.configure(adapter)
            editText.setOnOptListEmptyListener {
                viewModel.loadRegions()
            }
            selectView.setOnClickListener {
                // The selector is shown at the bottom, anchored to the first child of the window's
                // content view.
                val content = findViewById<View>(android.R.id.content) as? ViewGroup
                content?.getChildAt(0)?.let { child ->
                    selector.showAtLocation(child, Gravity.BOTTOM, 0, 0)
                }
            }
            selectView.setOnValueClearListener { }
            constraintLayout.setBackground(UiUtils.createSolidBackground(this@ConfigActivity, Color.WHITE))
        }

        // These initial loads run without progress, so a car-number failure here posts nothing to
        // result.
        viewModel.loadCarNumbers()
        viewModel.loadRegions()
    }

    // Popup request kept until the car number list has been loaded
    private var pendingView: View? = null
    private var pendingIndex: Int? = null
    /**
     * With an empty list, this stores the anchor and row, shows loading, and forces a load whose
     * outcome reaches onResponse. With a filled list, it clears the stored request and opens the
     * popup.
     */
    private fun showCarNumberPopup(view: View?, index: Int?) {
        if (viewModel.carNumbers.isEmpty()) {
            pendingView = view
            pendingIndex = index
            showLoading()
            viewModel.loadCarNumbers(true)
        } else {
            pendingView = null
            pendingIndex = null
            // A replay with nothing stored passes nulls, which only clears the pending state.
            if (view == null || index == null) return
            carPopup.anchorView = view
            carPopup.width = view.width
            // The listener is set on every show so that it captures the current row index, and it
            // is cleared after a pick so that a later show cannot write to a stale row.
            carPopup.setOnItemClickListener { _, _, position, _ ->
                val picked = (carPopup.listView?.adapter as? BaseListAdapter<*>)?.items?.getOrNull(position) as? String
                adapter.getItems().getOrNull(index)?.also {
                    it.valueArea = picked
                    adapter.notifyItemChanged(index)
                }
                carPopup.anchorView = null
                carPopup.setOnItemClickListener(null)
                carPopup.dismiss()
            }
            carPopup.show()
        }
    }

    /**
     * Uses the same anchor, set listener, then clear-and-dismiss pattern as the car popup, but
     * stores both the level key and its display value in the row.
     */
    private fun showLevelPopup(view: View, index: Int) {
        levelPopup.anchorView = view
        levelPopup.width = view.width
        levelPopup.setOnItemClickListener { _, _, position, _ ->
            val picked = (levelPopup.listView?.adapter as? BaseListAdapter<*>)?.items?.getOrNull(position) as? StringPair
            adapter.getItems().getOrNull(index)?.also {
                it.keyLevel = picked?.getStringKey()
                it.valueLevel = picked?.value
                adapter.notifyItemChanged(index)
            }
            levelPopup.anchorView = null
            levelPopup.setOnItemClickListener(null)
            levelPopup.dismiss()
        }
        levelPopup.show()
    }

    /**
     * After a success, an empty list drops the stored request instead of retrying, which avoids an
     * endless load loop. Otherwise the replay takes the branch that has a filled list and opens
     * the popup.
     */
    private fun onResponse(result: Result) {
        hideLoading()
        if (result.isSuccess) {
            if (viewModel.carNumbers.isEmpty()) {
                pendingView = null
                pendingIndex = null
            } else {
                showCarNumberPopup(pendingView, pendingIndex)
            }
        } else {
            showMessage(result.getErrorMessage(this))
        }
    }

    class Vm : BasicConfigActivity.ConfigAtyVm() {
        private val module by lazy { obtain(IModule::class.java) }
        private val _result by lazy { ObservableValue<Result>() }
        val result: LiveData<Result?>
            get() = _result
        private val _regionData by lazy { ObservableValue<TypedResult<RegionOpts>>() }
        val regionData: LiveData<TypedResult<RegionOpts>?>
            get() = _regionData
        val carNumbers by lazy { arrayListOf<String>() }
        /**
         * showProgress decides whether the outcome is posted. Errors that TokenUtils handles as an
         * expired token return early and post nothing.
         */
        fun loadCarNumbers(showProgress: Boolean = false) {
            module.getCarNumList().enqueue(object : ModuleCallback<BaseResponse<CarNumList>> {
                override fun onError(code: Int, message: String) {
                    if (TokenUtils.handleTokenExpired(code)) return
                    if (showProgress) _result.postValue(Result(false, ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<CarNumList>) {
                    val value = t.data
                    // The list is cleared and refilled in place, so holders of this same list
                    // instance see the new entries; a null list from the response leaves it empty.
                    carNumbers.clear()
                    carNumbers.addAll(value?.list?.toList() ?: emptyList())
                    if (showProgress) _result.postValue(Result(true))
                }
            })
        }

        fun loadRegions() {
            module.getData().enqueue(object : ModuleCallback<BaseResponse<RegionOpts>> {
                override fun onError(code: Int, message: String) {
                    if (TokenUtils.handleTokenExpired(code)) return
                    // Unlike car numbers, region errors are always posted, with isSuccess false
                    // and no data.
                    _regionData.postValue(TypedResult(isSuccess = false, error = ErrorInfo(code, message)))
                }

                override fun onSuccess(t: BaseResponse<RegionOpts>) {
                    _regionData.postValue(TypedResult(isSuccess = true, data = t.data))
                }
            })
        }
    }
}
