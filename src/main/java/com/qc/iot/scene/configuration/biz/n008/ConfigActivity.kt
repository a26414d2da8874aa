/*
 * Lets the user edit a device's scene configuration. parseConfig turns a JSON string into a Param
 * and fills the region view and the base panel. getConfigJson reads them back and serializes them,
 * or returns null to stop the save. Region choices come from a picker: fetchRegions posts a
 * TypedResult into an observable that bindEvents routes to onRegionsLoaded, which fills the
 * picker. Vm.baseState holds the Param.Base that the base panel shares and that saving reads back.
 * basePanel exists only after bindEvents, so a parseConfig call made earlier would skip it.
 */
package com.qc.iot.scene.configuration.biz.n008

import android.widget.LinearLayout
import app.callback.RegionSelectListener
import region.picker.RegionPicker
import app.adapter3.IntegerAdapterFactory
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.StringUtils
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.viewmodel.ObservableValue
import app.module.base.ModuleCallback
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN008Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import com.qc.support.entity.Resp
import com.qc.support.jetpack.LiveData
import com.qcloud.qclib.beans.BaseResponse

class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {

    /**
     * View model that keeps the region fetch results and the current base parameters for the
     * activity and its base panel.
     */
    class Vm : BasicConfigActivity.ConfigAtyVm() {

        val regionModule: IModule1 by lazy { obtain(IModule1::class.java) }

        /**
         * Mutable holder kept private and exposed read-only through regions, so only fetchRegions
         * writes to it.
         */
        private val regionsData: ObservableValue<TypedResult<List<Option.Region>>> by lazy {
            ObservableValue()
        }

        /**
         * Starts with a default Param.Base, so getConfigJson has a non-null value even before
         * parseConfig sets one.
         */
        val baseState: ObservableField<Param.Base> by lazy { ObservableField(Param.Base()) }

        val regions: LiveData<TypedResult<List<Option.Region>>?>
            get() = regionsData

        /**
         * 获取行政区域列表
         */
        fun fetchRegions(code: String) {
            // Gets the child regions of code and posts either a success or an error into
            // regionsData; bindEvents observes it and passes it to the picker.
            regionModule.getRegionOpt(code)
                .enqueue(object : ModuleCallback<BaseResponse<Resp.List.A<Option.Region>>> {
                    override fun onError(code: Int, message: String) {
                        // When the expired-token handler takes the code, nothing is posted, so the
                        // picker shows no error for that request.
                        if (TokenUtils.handleTokenExpired(code)) {
                            return
                        }
                        regionsData.postValue(
                            TypedResult<List<Option.Region>>(
                                isSuccess = false,
                                error = ErrorInfo(
                                    code = code,
                                    prompt = message
                                )
                            )
                        )
                    }

                    // A missing data object or list becomes an empty list, so a success result
                    // always carries a non-null list.
                    override fun onSuccess(t: BaseResponse<Resp.List.A<Option.Region>>) {
                        regionsData.postValue(
                            TypedResult<List<Option.Region>>(
                                isSuccess = true,
                                data = t.data?.list ?: emptyList()
                            )
                        )
                    }
                })
        }
    }

    private val binding: SceneConfigActivityN008Binding by lazy {
        bindView(R.layout.scene_config_activity_n008) as SceneConfigActivityN008Binding
    }

    /**
     * Built on first use, from onRegionsLoaded or loadInitialData. Each code picked inside it
     * fetches that code's children through the view model.
     */
    private val cityPicker: RegionPicker by lazy {
        RegionPicker(this).apply {
            setOnCityItemListener(object : RegionSelectListener {
                override fun onRegionsSelected(
                    province: Option.Region?,
                    city: Option.Region?,
                    area: Option.Region?,
                    street: Option.Region?
                ) {
                    // Only province, city and area go to the panels; street is dropped, and any of
                    // the three may be null.
                    paramPanel?.setCity(arrayListOf(province, city, area))
                    basePanel?.setCity(arrayListOf(province, city, area))
                }

                override fun onDismiss() {
                }
            })
            setOnLoadDataListener(object : RegionPicker.RegionCodeListener {
                override fun onCodeSelected(code: String) {
                    viewModel.fetchRegions(code)
                }
            })
        }

    }
    private var paramPanel: View1? = null
    private var basePanel: View2? = null

    /**
     * Makes sure the root region list ("0") is requested only once for each activity instance.
     */
    private var firstLoad = true

    /**
     * Returns null to cancel saving. For example, an empty yssPlaceKey, or a panel error such as a
     * non-empty message from validateParam, yields null instead of JSON.
     */
    override fun getConfigJson(): String? {
        val config = Param()
        config.region = binding.regionView.region
        config.devSns = binding.regionView.devSns
        config.direction = binding.regionView.directory
        val yssPlaceKey = binding.regionView.yssPlaceKey
        // An empty key cancels the save without showing a message, unlike the panel checks below.
        if (yssPlaceKey.isEmpty()) return null
        config.yssPlaceKey = yssPlaceKey
        // If baseState holds null, both panel checks are skipped and config keeps its default
        // base.
        val baseParam = viewModel.baseState.get()
        if (baseParam != null) {
            config.base = baseParam
            // A null or empty result counts as valid; only a non-empty string is shown and stops
            // the save.
            paramPanel?.validateParam(config)?.let { error ->
                if (error.isNotEmpty()) {
                    showMessage(error)
                    return null
                }
            }
            basePanel?.fillParam(config)?.let { error ->
                if (error.isNotEmpty()) {
                    showMessage(error)
                    return null
                }
            }
        }
        // Serialized with a plain Gson, while parseConfig reads with IntegerAdapterFactory
        // registered.
        return Gson().toJson(config)
    }

    override fun parseConfig(json: String) {
        val gson =
            GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val config: Param = try {
            when {
                // An empty string, or any parse exception below, falls back to a fresh Param made
                // through its no-argument constructor.
                json.isEmpty() -> Param::class.java.newInstance()
                else -> gson.fromJson(json, object : TypeToken<Param>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }

        binding.regionView.rewriteConfig(StringUtils.orDefault(config.region), config.devSnList)
        binding.regionView.setDirectory(config.direction)
        // A missing yssPlaceKey is restored as "0" rather than empty.
        binding.regionView.setYssPlaceKey(StringUtils.orDefault(config.yssPlaceKey, "0"))

        val baseParam = config.base
        // isFirstOpen comes from the base class; on the first open both panels get false for their
        // flags.
        paramPanel?.bindData(baseParam, updateSwitches = !isFirstOpen)
        basePanel?.bindData(baseParam, retain = !isFirstOpen)
        // Set after the panels are bound; getConfigJson later reads this same object.
        viewModel.baseState.set(baseParam)
    }

    override fun bindEvents() {
        // Null results are ignored; only non-null ones reach the picker.
        viewModel.regions.observe(this) { it?.let(::onRegionsLoaded) }
        ViewUtils.setDivider(
            binding.rootLayout,
            resources.getDimensionPixelOffset(R.dimen.x16),
            LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_END
        )
        initRegionView()
        // The panel shares the view model. Picking a city in it runs loadInitialData, which
        // fetches the root list the first time and then opens the picker.
        basePanel = View2(this)
            .apply {
                setVm(viewModel)
                setOnCitySelectListener { loadInitialData() }
            }
        binding.contentFrame.addView(basePanel)
    }

    /**
     * The first call here creates the picker if loadInitialData has not already done so.
     */
    private fun onRegionsLoaded(result: TypedResult<List<Option.Region>>) {
        val picker = cityPicker
        if (result.isSuccess) {
            val list = result.data ?: emptyList()
            picker.showRegions(list)
        } else {
            picker.showError(result.getErrorMessage(this))
        }
    }

    private fun initRegionView() {
        val regionView = binding.regionView

        regionView.setSn(deviceSn)
        // The region view resolves its region API from the IModule1 class.
        regionView.setViewModelClass(IModule1::class.java)
        regionView.setLifecycleOwner(this)
        regionView.setLoadingListener(object : RegionView.LoadingListener {
            override fun onLoadingChanged(loading: Boolean) {
                if (loading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        })
        // Opens ListAct with the device serial and the region selected at the moment of the click.
        regionView.setButtonClickListener { ListAct.start(this, deviceSn, regionView.region) }
    }

    private fun loadInitialData() {
        if (firstLoad) {
            firstLoad = false
            // 仅首次选择城市时请求区域数据
            viewModel.fetchRegions("0")
        }
        // Shown on every call, even before the first fetch has answered.
        cityPicker.show()
    }
}
