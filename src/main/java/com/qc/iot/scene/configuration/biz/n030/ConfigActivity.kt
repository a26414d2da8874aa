/*
 * Lets the user edit a section-based config made of a region picker, a list of section points, two
 * level fields, a device position and one optional custom field. Typing in the region's text box
 * calls Vm.loadByKey, and its result reaches onParamLoaded through an observable value, which
 * refills the points and the first two form fields. getConfigJson checks the fields in screen
 * order, stops at the first gap with a message, and serializes a Param. parseConfig works the
 * other way, but only for the region, device position and custom field. Vm remembers the latest
 * search key, so a late reply for an older key cannot overwrite a newer one.
 */
package com.qc.iot.scene.configuration.biz.n030

import android.text.InputType
import android.view.View
import app.module.base.ModuleCallback
import app.config.api.shenyaji.SectionItemAdapter
import app.adapter3.IntegerAdapterFactory
import app.viewmodel.ObservableValue
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.helper2.orDefault
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN030Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import com.qc.support.jetpack.LiveData
import com.qcloud.qclib.beans.BaseResponse

class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {
    companion object {
        private fun getVmOf(atv: ConfigActivity) = atv.viewModel

        /**
         * Missing data becomes a default Param, and a missing or empty points list becomes a
         * single blank row, so the list always has one editable item. For example, a region with
         * nothing stored shows one empty x/y pair and empty level fields.
         */
        private fun onParamLoaded(atv: ConfigActivity, c: TypedResult<Param>) {
            val param = c.data ?: Param()
            val base = param.base
            with(atv.binding) {
                // 构建 sectionPoints
                val sectionPoints = base.points?.map {
                    SectionItemAdapter.SectionItem(it.x, it.y)
                }?.let {
                    // An empty list is turned into null so that the elvis fallback below covers it
                    // as well as a null points list.
                    if (it.isEmpty()) null else ArrayList(it)
                } ?: arrayListOf(SectionItemAdapter.SectionItem())
                atv.model.replaceItems(sectionPoints)

                formView1.setValue(base.peakLevel)
                formView2.setValue(base.sn)

            }
        }
    }


    /**
     * Inflated once on first access. The companion helpers, getConfigJson, parseConfig and
     * bindEvents all reach the views through this property.
     */
    val binding by lazy { bindView(R.layout.scene_config_activity_n030) as SceneConfigActivityN030Binding }
    /**
     * Holds the section point rows. The list widget shares this model, and getConfigJson reads its
     * items back from it.
     */
    val model by lazy { SectionItemAdapter() }

    /**
     * Returns either a complete Param as JSON or null after a message. The checks run in this
     * order: region, points, the two level fields, then the device position. The custom field is
     * never required.
     */
    override fun getConfigJson(): String? {
        val param = Param()
        val bd = binding
        val region = bd.regionView.region
        if (region.isNullOrEmpty()) {
            showMessage("\u8bf7\u8f93\u5165\u5f52\u5c5e\u575d\u4f53\u65ad\u9762")
            return null
        }
        param.region = region
        param.devSns = bd.regionView.devSns

        // 断面点
        val sectionPoints = model.getItems()
        if (sectionPoints.isEmpty()) {
            showMessage("\u8bf7\u6dfb\u52a0\u65ad\u9762\u8fde\u63a5\u70b9")
            return null
        }
        // Every row needs both coordinates. The message carries the one-based row number, so a
        // missing x at index 2 is reported as 3.
        sectionPoints.forEachIndexed { index, sectionItem ->
            val x = sectionItem.firstText
            if (x.isNullOrEmpty()) {
                showMessage("\u8bf7\u8f93\u5165\u3010\u7b2c${index + 1}\u9879\u3011\u6a2a\u5750\u6807")
                return null
            }
            val y = sectionItem.secondText
            if (y.isNullOrEmpty()) {
                showMessage("\u8bf7\u8f93\u5165\u3010\u7b2c${index + 1}\u9879\u3011\u7eb5\u5750\u6807")
                return null
            }
        }
        // Built only after every row has passed, so the stored points keep the list order and
        // never hold a null or empty coordinate.
        param.base.points = sectionPoints.map {
            Location(it.firstText, it.secondText)
        }

        val tvPeakLevel = bd.formView1.value
        if (tvPeakLevel.isEmpty()) {
            showMessage("\u8bf7\u8f93\u5165\u6700\u9ad8\u6c34\u4f4d")
            return null
        }
        param.base.peakLevel = tvPeakLevel

        val tvPrimaryLevel = bd.formView2.value
        if (tvPrimaryLevel.isEmpty()) {
            showMessage("\u8bf7\u8f93\u5165\u5f53\u524d\u6c34\u4f4d")
            return null
        }
        // The second form field's value is stored in base.sn.
        param.base.sn = tvPrimaryLevel

        // 设备安装位置
        val tvLongitude = bd.formView3.value
        val tvLatitude = bd.formView4.value
        // Both coordinates are required together, and one message covers either one missing.
        if (tvLongitude.isEmpty() || tvLatitude.isEmpty()) {
            showMessage("\u8bf7\u8f93\u5165\u8bbe\u5907\u4f4d\u7f6e")
            return null
        }
        param.deviceConfig = Location(tvLongitude, tvLatitude)

        // Optional: hjgc is stored as entered, even when it is empty.
        param.customConfig = Custom().apply {
            hjgc = bd.formView5.value
        }
        return Gson().toJson(param)
    }

    /**
     * Only the region with its device list, the device position and the custom field are restored
     * here. The section points and level fields change only through onParamLoaded.
     */
    override fun parseConfig(json: String) {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(IntegerAdapterFactory())
            .create()
        val param = try {
            // An empty string and any parse failure both fall back to a default Param, so the
            // screen still opens, with blank fields.
            if (json.isEmpty()) Param() else {
                gson.fromJson<Param>(json,
                    object : TypeToken<Param>() {}.type)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Param()
        }
        val bd = binding

        // 显示配置
        with(bd) {
            regionView.rewriteConfig(
                param.region.orDefault(), param.devSnList
            )

            formView3.setValue(param.deviceConfig.x)
            formView4.setValue(param.deviceConfig.y)
            formView5.setValue(param.customConfig.hjgc)
        }
    }


    override fun bindEvents() {
        // Every successful search result replaces the section fields, including the blank result
        // for an empty key.
        this.viewModel.getResultLiveData().observe(this) {
            // Unset values and error results are skipped, so a failed search leaves the current
            // fields as they are.
            it ?: return@observe
            if (it.error != null) return@observe
            onParamLoaded(this, it)
        }

        val atv = this
        with(binding) {
            ViewUtils.setDivider(
                linearLayout,
                resources.getDimensionPixelOffset(R.dimen.x16),
                7
            )
            // 处理联网配置
            val regionView: RegionView = regionView
            regionView.setTitle("\u5f52\u5c5e\u575d\u4f53\u65ad\u9762")
                .setSn(deviceSn)
                .setLayoutVisibility(View.GONE)
                .setViewModelClass(IModule::class.java)
                .setLifecycleOwner(atv)
                .markRequired()
                .setLoadingListener(object : RegionView.LoadingListener {
                    override fun onLoadingChanged(loading: Boolean) {
                        if (loading) {
                            showLoading();
                        } else {
                            hideLoading()
                        }
                    }
                }).themeOptEditText?.setOnTextChangeListener { s, _, _, _ ->
                    val key = s.toString()
                    // Each edit of the region text starts a new search. Only the latest key posts
                    // its result.
                    getVmOf(atv).loadByKey(key)
                }

            // The same model is attached here, so rows the user adds land in the list that
            // getConfigJson reads.
            configRecyclerView.withText("\u6dfb\u52a0\u8bbe\u7f6e").configure(model)
            // 处理输入框输入类型
            ArrayList(
                listOf(
                    formView1, formView3, formView4, formView5
                )
            ).forEach { view ->
                view.editText.inputType = InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
        }
    }

    /**
     * Owns the search for this screen. Both the module and the observable result source are
     * created on first use.
     */
    class Vm : BasicConfigActivity.ConfigAtyVm() {
        private val moduleLazy = lazy { obtain(IModule::class.java) }
        private val resultSourceLazy = lazy { ObservableValue<TypedResult<Param>>() }
        fun getModule() = moduleLazy.value
        private fun getResultSource() = resultSourceLazy.value

        fun getResultLiveData(): LiveData<TypedResult<Param>?> = getResultSource()

        /**
         * Key of the newest loadByKey call. Replies for any other key are dropped.
         */
        private var latestKey: String? = null

        /**
         * The key is recorded before anything else, so a request still in flight for an older key
         * is discarded when it returns. For example, typing A and then AB sends two searches; if
         * A's reply comes last, A differs from latestKey AB and is ignored. An empty key posts a
         * successful empty result at once and sends no request.
         */
        fun loadByKey(key: String) {
            latestKey = key
            if (key.isEmpty()) {
                getResultSource().setValue(TypedResult(true, null))
                return
            }
            this.getModule().search(key).enqueue(object : ModuleCallback<BaseResponse<Param>> {
                override fun onError(code: Int, msg: String) {
                    // When handleTokenExpired returns true, the error is not posted, even for the
                    // latest key.
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    if (key != latestKey) return
                    getResultSource().setValue(TypedResult(false, error = ErrorInfo(code, msg)))
                }

                override fun onSuccess(t: BaseResponse<Param>) {
                    if (key != latestKey) return
                    // t.data may be null; onParamLoaded then shows blank fields.
                    getResultSource().setValue(TypedResult(true, t.data))
                }

            })
        }

    }
}
