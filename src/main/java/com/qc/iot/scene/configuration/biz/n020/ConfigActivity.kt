/*
 * Edits a threshold configuration made of a region and device selection plus a list of rows, where
 * each row has a key, label, unit, min and max and is held in ThresholdAdapter. The view model
 * fetches the available options from IModule silently once in bindEvents, and fetches them again
 * with a loading indicator when the add button is pressed while none are cached. Only results of
 * the loading fetch reach resultLiveData, and a success with options reopens the selector.
 * Choosing an option appends a row, and the add button hides once the rows reach the option count.
 * parseConfig fills the screen from stored JSON, and getConfigJson validates the rows and
 * serializes them back.
 */
package com.qc.iot.scene.configuration.biz.n020

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.jaltavan.ThresholdAdapter
import app.adapter3.IntegerAdapterFactory
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.model.result.Result
import app.viewmodel.ObservableValue
import app.module.base.ModuleCallback
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.dialog.SingleSelector1
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN020Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import com.qc.support.jetpack.LiveData
import com.qcloud.qclib.beans.BaseResponse
import java.util.Collections
import org.json.JSONObject

class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {

  class Vm : BasicConfigActivity.ConfigAtyVm() {

    private val mModule by lazy { obtain(IModule::class.java) }

    fun getModule(): IModule {
      return mModule
    }

    /**
     * Cached options. Its emptiness is read as "not loaded yet" by showOptionSelector, the
     * row-count listener and the result observer.
     */
    private val mOptionList by lazy { ArrayList<Option>() }

    fun getOptionList(): ArrayList<Option> {
      return mOptionList
    }

    /**
     * Enqueues getOptions. On success it replaces the cache and posts a success to result. On
     * error it posts a failure, unless TokenUtils.handleTokenExpired consumes the code.
     */
    fun loadOptions(withLoading: Boolean, result: ObservableValue<Result>) {
      val options = getModule().getOptions()
      // A null ctrl skips both showLoading and hideLoading, so the silent fetch shows no
      // indicator.
      val ctrl = if (withLoading) this else null
      val onOptions: (OptionList?) -> Unit = {
        val list = getOptionList()
        list.clear()
        val items = it?.list ?: Collections.emptyList()
        list.addAll(items)
        result.postValue(Result(true))
      }
      val emitError: (ErrorInfo) -> Unit = {
        result.postValue(Result(false, it))
      }

      ctrl?.showLoading()
      options.enqueue(object : ModuleCallback<BaseResponse<OptionList>> {
        override fun onError(code: Int, message: String) {
          ctrl?.hideLoading()
          // codes handled globally are not reported again
          if (TokenUtils.handleTokenExpired(code)) {
            return
          }
          emitError(ErrorInfo(code, message))
        }

        override fun onSuccess(t: BaseResponse<OptionList>) {
          ctrl?.hideLoading()
          onOptions(t.data)
        }
      })
    }

    val silentEvent by lazy { ObservableValue<Result>() }
    /**
     * This is liveEvent, so only loadOptionsWithLoading results reach the observer in bindEvents.
     */
    val resultLiveData: LiveData<Result?> get() = this.liveEvent

    val liveEvent by lazy { ObservableValue<Result>() }

    fun loadOptionsSilently() {
      loadOptions(false, silentEvent)
    }

    fun loadOptionsWithLoading() {
      loadOptions(true, liveEvent)
    }
  }

  private fun showOptionSelector() {
    val vm = viewModel
    val options = vm.getOptionList()

    // An empty list means options aren't loaded yet. After the load, a success on resultLiveData
    // with a non-empty list calls this again to open the selector.
    if (options.isNotEmpty()) {
      val adapter = getConfigAdapter()
      // Keys already added as rows. A non-String key maps to null.
      val selected = adapter.getItems().map { it.key as? String }
      // For example, with options A, B and C and an existing row A, the selector offers only B and
      // C.
      val filterPredicate: (Option) -> Boolean = { (it.key as? String) !in selected } // keep options that are not added yet
      val newData = options.filter(filterPredicate)
      val selector = getSelector()
      selector.setCheckedOpts(null)
      selector.refreshOpts(newData)
      (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
        selector.showAtLocation(it, Gravity.BOTTOM, 0, 0)
      }
    }
    else {
      // The observer in bindEvents calls this method again once the fetch succeeds with options.
      vm.loadOptionsWithLoading()
    }
  }

  private val mConfigAdapter by lazy {
    // For example, with 3 options and 2 rows the add button is visible, and with 3 rows it is
    // gone. While no options are cached, visibility is left unchanged.
    ThresholdAdapter().setOnCountChangeListener { itemCount ->
      val vm = viewModel
      val optionCount = vm.getOptionList().size
      if (optionCount > 0) {
        val binding = getBinding()
        binding.recyclerView.setAddButtonVisible(if (itemCount < optionCount) View.VISIBLE else View.GONE)
      }
    }
  }

  private fun getConfigAdapter(): ThresholdAdapter {
    return mConfigAdapter
  }

  private val mSelector by lazy {
    SingleSelector1(this).apply {
      setTitle("请选择")
      setOnOptsChangeListener {
        // only one item can be selected
        (if (it.isEmpty()) null else it[0])?.let { o ->
          if (o is Option) {
            getConfigAdapter().addItem(Vo(o.mKey, o.mValue, o.unit))
          }
        }
      }
    }
  }

  private fun getSelector(): SingleSelector1 {
    return mSelector
  }

  override fun getConfigJson(): String? {
    val param = Param()
    val binding = getBinding()
    param.region = binding.regionView.region
    param.devSns = binding.regionView.devSns
    val base = JsonObject()
    val items = getConfigAdapter().getItems()
    // Every row is checked before any JSON is built. The first row with a missing or non-numeric
    // min or max is reported by its 1-based index, and null is returned.
    items.forEachIndexed { index, it ->
      if (it.min?.toFloatOrNull() == null) {
        showMessage("请输入第${index + 1}项，${it.mValue}最小值")
        return null
      }
      if (it.max?.toFloatOrNull() == null) {
        showMessage("请输入第${index + 1}项，${it.mValue}最大值")
        return null
      }
    }
    items.forEach {
      val obj = JsonObject()
      // The name is written from value, while the validation message above uses mValue.
      obj.addProperty("name", it.value)
      it.min?.let { v -> if (v.isNotEmpty()) obj.addProperty("min", v.toFloat()) }
      it.max?.let { v -> if (v.isNotEmpty()) obj.addProperty("max", v.toFloat()) }
      it.unit?.let { v -> if (v.isNotEmpty()) obj.addProperty("unit", v) }
      // Rows are keyed by mKey, so a later row with the same key replaces an earlier one. For
      // example, the result is {"k":{"name":"T","min":1.0,"max":5.0,"unit":"C"}}.
      base.add(it.mKey, obj)
    }
    param.base = base
    return Gson().toJson(param)
  }

  private val mBinding by lazy { bindView<SceneConfigActivityN020Binding>(R.layout.scene_config_activity_n020) }

  private fun getBinding(): SceneConfigActivityN020Binding {
    return mBinding
  }

  override fun parseConfig(json: String) {
    val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
    val param: Param = try {
      val type = object : TypeToken<Param>() {}.type
      // Both an empty string and a parse failure fall back to a default Param.
      if (json.isEmpty()) Param::class.java.newInstance() else gson.fromJson(json, type)
    } catch (e: Exception) {
      e.printStackTrace()
      Param::class.java.newInstance()
    }

    val binding = getBinding()
    // Only the region is restored here, and the device serials are passed as null.
    binding.regionView.rewriteConfig(param.region.orDefault(), sns = null)

    val voList = ArrayList<Vo>()
    param.base?.let { base ->
      val baseJson = Gson().toJson(base)
      val jo = JSONObject(baseJson)
      val keys = jo.keys()
      while (keys.hasNext()) {
        val key = keys.next()
        val value = jo.optJSONObject(key)
        val label = value?.optString("name")
        val unit = value?.optString("unit")
        val min = value?.optString("min")
        val max = value?.optString("max")
        // Entries without a name are dropped.
        if (!label.isNullOrEmpty()) {
          voList.add(Vo(key, label, unit, min, max))
        }
      }
    }
    // If no row is parsed, the adapter keeps its current items.
    if (voList.isNotEmpty()) {
      val configAdapter = getConfigAdapter()
      configAdapter.replaceItems(voList)
    }
  }

  override fun bindEvents() {
    val vm = viewModel
    vm.resultLiveData.observe(this) {
        it ?: return@observe
      if (it.isSuccess) {
        // A success with an empty list does not reopen the selector, which would otherwise start
        // yet another loading fetch.
        if (vm.getOptionList().isNotEmpty()) showOptionSelector()
      }
      else {
        showMessage(it.getErrorMessage(this))
      }
    }

    val binding = getBinding()
    ViewUtils.setDivider(binding.rootLayout, resources.getDimensionPixelOffset(R.dimen.x16), 7)

    // The region view's loading state drives this activity's loading indicator.
    binding.regionView.setSn(this.deviceSn).setViewModelClass(IModule::class.java).setLifecycleOwner(this).markRequired().setLoadingListener(object : RegionView.LoadingListener {
      override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
          showLoading()
        }
        else {
          hideLoading()
        }
      }
    })

    val recyclerView = binding.recyclerView
    recyclerView.configure(getConfigAdapter()).withText("添加配置").setAddClickListener {
      showOptionSelector()
    }

    // Prefetches the options so that the first tap on the add button can open the selector
    // directly.
    vm.loadOptionsSilently()
  }

}
