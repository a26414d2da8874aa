/*
 * Edits a warning configuration made of a region, device serial numbers and rows that each pair an
 * element, a comparison operator and a value. parseConfig fills the region view and starts a
 * silent load of element options. When Vm posts updateEvent, restoreSelections reads the config
 * JSON again and maps stored keys to display names for the adapter. Picking an element or operator
 * in a row opens a ListPopupWindow anchored to that row; if no element options are loaded yet, the
 * row is remembered, options are fetched with a loading dialog and the selectEvent observer opens
 * the popup. getConfigJson maps shown names back to keys before serializing Param.
 */
package com.qc.iot.scene.configuration.biz.n037

import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.R as BasicR
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import com.qcloud.qclib.beans.BaseResponse
import shared.app.iot.scene.config.adapter.warn.ConfigAdapter
import shared.app.iot.scene.config.databinding.ConfigBinding
import shared.app.support.adapter.AutoDropDownAdapter
import shared.app.support.adapter.GsonTypeAdapterFactory
import shared.app.support.entity.ElementOption
import app.model.result.ErrorInfo
import shared.app.support.model.event.SelectEvent
import shared.app.support.model.option.OperatorOption
import shared.app.support.util.ErrorCodes
import shared.app.support.util.StringUtil
import shared.net.http.request.callback.ApiCallback

class ConfigActivity : BasicConfigActivity<ConfigActivity.Vm, Param>() {

  /** Lazy bindings and UI state */
  private val binding: ConfigBinding by lazy { bindView(R.layout.scene_config_activity_n037) }
  /**
   * Row clicks pass the adapter itself to the popup helpers, so the chosen option is written back
   * into the clicked row position.
   */
  private val adapter: ConfigAdapter by lazy {
    ConfigAdapter().apply {
      setOnElementClickListener { anchorView, position -> showElementPopup(this, anchorView, position) }
      setOnOperatorClickListener { anchorView, position -> showOperatorPopup(this, anchorView, position) }
    }
  }

  /**
   * Keys "0" to "4" are what gets saved and the symbols are only shown; lookups run both ways, by
   * key when restoring and by symbol when saving, so keys and symbols each need to stay unique.
   */
  private val operators: ArrayList<OperatorOption> by lazy {
    arrayListOf(
        OperatorOption("0", ">"),
        OperatorOption("1", "≥"),
        OperatorOption("2", "="),
        OperatorOption("3", "<"),
        OperatorOption("4", "≤")
    )
  }
  /**
   * Row waiting for element options: showElementPopup sets these when the option list is empty,
   * and the selectEvent observer reads them once loading finishes.
   */
  private var anchorView: View? = null
  private var pendingPosition: Int? = null

  /**
   * The names are copied from elementOptions when this popup is first built, which
   * showElementPopup only reaches once options are non-empty; the default listener here only
   * dismisses, and each show replaces it.
   */
  private val elementPopup: ListPopupWindow by lazy {
    val items = viewModel.elementOptions.map { it.value }
    val popupWidth = resources.getDimensionPixelSize(BasicR.dimen.qc_x48)
    ListPopupWindow(this).apply {
      setWidth(popupWidth)
      setAdapter(AutoDropDownAdapter(this@ConfigActivity, BasicR.layout.item_of_auto_drow_down, items.toMutableList()))
      setOnItemClickListener { _, _, _, _ -> dismiss() }
    }
  }

  private val operatorPopup: ListPopupWindow by lazy {
    val items = operators.map { it.value }
    val popupWidth = resources.getDimensionPixelSize(BasicR.dimen.qc_x48)
    ListPopupWindow(this).apply {
      setWidth(popupWidth)
      setAdapter(AutoDropDownAdapter(this@ConfigActivity, BasicR.layout.item_of_auto_drow_down, items.toMutableList()))
      setOnItemClickListener { _, _, _, _ -> dismiss() }
    }
  }

  /**
   * Region and device serials come straight from the region view, while warning rows go through
   * createWarnData so display names become stored keys.
   */
  override fun getConfigJson(): String {
    val gson = Gson()
    val params = Param().apply {
      gsqy = binding.regionView.region
      devSns = binding.regionView.devSns
      baseConfig.eleswarn = createWarnData(adapter.items())
    }
    return gson.toJson(params)
  }

  override fun parseConfig(json: String) {
    val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
    val params: Param = try {
      // Empty or unparsable JSON yields a default Param, so the screen still opens with empty
      // fields.
      if (json.isEmpty()) Param::class.java.newInstance()
      else gson.fromJson<Param>(json, object : TypeToken<Param>() {}.type)
    } catch (e: Exception) {
      e.printStackTrace()
      Param::class.java.newInstance()
    }
    binding.regionView.rewriteConfig(StringUtil.orDefault(params.gsqy), params.devSnList)
    // Warning rows are not restored here; names can only be mapped once options are known, so
    // restoring waits for updateEvent from this load.
    viewModel.loadElementOptions(imei)
  }

  override fun initViews() {
    binding.regionView.setSn(imei)
        .setViewModelClass(IModule::class.java)
        .setLoadingListener(object : RegionView.LoadingListener {
          override fun onLoadingChanged(loading: Boolean) {
            if (loading) showLoading() else hideLoading()
          }
        })
    binding.configView.withAddText("添加配置").configure(adapter)
    // Runs after loadElement on success and on non-intercepted errors; an error leaves the options
    // unchanged, so a still-empty list shows a toast instead of the popup.
    viewModel.selectEvent.observe(this) {
      if (viewModel.elementOptions.isEmpty()) {
        showToast("暂无可选项")
        return@observe
      }
      val view = anchorView ?: return@observe
      val position = pendingPosition ?: return@observe
      showElementPopup(adapter, view, position)
    }
    // Also fires on non-intercepted errors, in which case rows are restored with element keys left
    // unmapped if no options exist.
    viewModel.updateEvent.observe(this) { restoreSelections() }
  }

  /**
   * 恢复保存的数据视图
   */
  private fun restoreSelections() {
    // Reads configJson() again rather than the adapter's current rows.
    val json = configJson()
    val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
    val params: Param = try {
      if (json.isEmpty()) Param::class.java.newInstance()
      else gson.fromJson<Param>(json, object : TypeToken<Param>() {}.type)
    } catch (e: Exception) {
      e.printStackTrace()
      Param::class.java.newInstance()
    }
    // Saved keys are mapped to display names, e.g. opt "1" shows as "≥". An element key with no
    // loaded option stays as it is; an operator with no match becomes null. No saved rows leaves
    // the adapter as it is.
    val list = params.baseConfig.eleswarn?.map {
      Data(
          viewModel.elementOptions.firstOrNull { e -> (e.key as? String) == it.key }?.value ?: it.key,
          operators.firstOrNull { o -> (o.key as? String) == it.opt }?.value,
          it.mVal
      )
    } ?: emptyList()
    if (list.isNotEmpty()) {
      adapter.replaceItems(list)
    }
  }

  /**
   * 选项为空时先记录位置并加载选项，加载完成后再弹出
   */
  private fun showElementPopup(selector: ConfigAdapter, view: View, position: Int) {
    // First tap with no options defers the popup: the row is recorded and the selectEvent observer
    // calls back here once options load.
    if (viewModel.elementOptions.isEmpty()) {
      anchorView = view
      pendingPosition = position
      viewModel.loadElement(imei)
      return
    }
    with(elementPopup) {
      setAnchorView(view)
      setWidth(view.width)
      // The listener is replaced on every show so a pick goes to this anchor's row; out-of-range
      // positions are ignored. Clearing the anchor and listener after a pick stops the shared
      // popup from keeping this row's view.
      setOnItemClickListener { _, _, pos, _ ->
        viewModel.elementOptions.takeIf { pos in 0..(it.size - 1) }
            ?.getOrNull(pos)
            ?.apply { selector.updateElement(this, position) }
        setAnchorView(null)
        setOnItemClickListener(null)
        dismiss()
      }
      show()
    }
  }

  /**
   * The operator list is fixed in the activity, so unlike elements there is no load step before
   * showing.
   */
  private fun showOperatorPopup(selector: ConfigAdapter, view: View, position: Int) {
    with(operatorPopup) {
      setAnchorView(view)
      setWidth(view.width)
      setOnItemClickListener { _, _, pos, _ ->
        operators.takeIf { pos in 0..(it.size - 1) }
            ?.getOrNull(pos)
            ?.apply { selector.updateOperator(this, position) }
        setAnchorView(null)
        setOnItemClickListener(null)
        dismiss()
      }
      show()
    }
  }

  /**
   * 将列表中显示的名称转换回保存用的 key
   */
  private fun createWarnData(items: List<Data>) = items.map {
    // Reverse of restoreSelections: "≥" is saved as "1", an element still shown by its stored key
    // is saved as that key, and other text with no matching option is saved as null.
    Data(
        viewModel.elementOptions.firstOrNull { e -> e.value == it.key }?.key as? String ?: it.key,
        operators.firstOrNull { o -> o.value == it.opt }?.key as? String,
        it.mVal
    )
  }

  /**
   * elementOptions is state shared with the activity and filled by both loaders; each success
   * clears and refills it, and a null list leaves it empty.
   */
  class Vm : BasicConfigActivity.ConfigAtyVm() {
    private val api: IModule2 by lazy { getModule(IModule2::class.java) }
    val elementOptions by lazy { ArrayList<ElementOption>() }
    val selectEvent by lazy { MutableLiveData<SelectEvent>() }
    val updateEvent by lazy { MutableLiveData<SelectEvent>() }

    /**
     * 显示加载框，结果通过 selectEvent 通知
     */
    fun loadElement(imei: String) {
      api.getElement(imei).apply {
        showLoading()
        enqueue(object : ApiCallback<BaseResponse<Element>> {
          override fun onError(code: Int, msg: String) {
            hideLoading()
            // Intercepted codes post no event, so no observer runs and a deferred element popup
            // does not open for that tap.
            if (ErrorCodes.isIntercepted(code)) {
              return
            }
            selectEvent.value = SelectEvent(false, ErrorInfo(code, msg))
          }

          override fun onSuccess(data: BaseResponse<Element>) {
            hideLoading()
            elementOptions.clear()
            elementOptions.addAll(data.data?.list ?: emptyList())
            selectEvent.value = SelectEvent(true)
          }
        })
      }
    }

    /**
     * 不显示加载框，结果通过 updateEvent 通知
     */
    fun loadElementOptions(imei: String) {
      // Same request as loadElement but without the loading dialog, and it reports on updateEvent
      // so the activity restores rows instead of opening a popup.
      api.getElement(imei).enqueue(object : ApiCallback<BaseResponse<Element>> {
        override fun onError(code: Int, msg: String) {
          if (ErrorCodes.isIntercepted(code)) {
            return
          }
          updateEvent.value = SelectEvent(false, ErrorInfo(code, msg))
        }

        override fun onSuccess(data: BaseResponse<Element>) {
          elementOptions.clear()
          elementOptions.addAll(data.data?.list ?: emptyList())
          updateEvent.value = SelectEvent(true)
        }
      })
    }
  }
}
