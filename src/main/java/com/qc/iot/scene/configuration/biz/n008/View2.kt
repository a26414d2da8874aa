/*
 * A form widget that inflates its layout, sets up option pickers, default values and an editable
 * risky-city list during init, and tracks the selected regions and the factory-reset choice. Saved
 * settings come in through bindData, which fills the region text, the list and, when asked, the
 * reset switch. fillParam writes the regions, the non-empty list entries and the reset flag back
 * into a Param. City picking is handed to a callback registered with setOnCitySelectListener,
 * whose result is expected back through setCity.
 */
package com.qc.iot.scene.configuration.biz.n008

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.elrovio.ui.EditableListAdapter
import ui.ext.DialogHelper
import ui.ext.UiUtils
import app.helper2.orDefault
import app.helper2.setDivider
import app.model.pair.IntStringPair
import app.model.pair.StringPair
import app.util2.StringUtils
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigWidgetN008Binding

class View2 @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attributeSet, defStyleAttr) {

  @Suppress("LeakingThis")
  private val mDataBinding = SceneConfigWidgetN008Binding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Read by index in fillParam as province, city and district; stays null until setCity or
   * bindData runs.
   */
  private var regions: List<Option.Region?>? = null
  /**
   * Mirrors the switch and is changed only by showFactoryResetDialog and by bindData when retain
   * is true.
   */
  private var factoryReset: Boolean = false

  private val mListAdapter by lazy {
    EditableListAdapter()
  }
  private var citySelectCallback: (() -> Unit)? = null


  init {
    mDataBinding.contentLayout.setDivider(
      context.resources.getDimensionPixelOffset(R.dimen.x16)
    )
    mDataBinding.constraintLayout.background = UiUtils.createSolidBackground(context, color = 0xFFFFFFFF.toInt())
    /*
    * 绑定option
    * */
    mDataBinding.workModeView.initOpts(
      arrayListOf(IntStringPair(1, "独立模式"), IntStringPair(2, "连扫模式"))
    )
    mDataBinding.allowListCollectView.initOpts(
      arrayListOf(IntStringPair(0, "隐藏"), IntStringPair(1, "显示"))
    )
    val list1 = arrayListOf(
      StringPair("1", "访客加白名单模式"),
      StringPair("2", "白名单模式")
    )
    // Preselects the option with key "2" as the default.
    mDataBinding.passModeView.textView.setOptions(list1).selectedOpt(list1[1])
    mDataBinding.passModeView.setOnValueClearListener { }
    val list2 = arrayListOf(
      StringPair("0", "不限制"),
      StringPair("1", "24小时"),
      StringPair("2", "48小时"),
      StringPair("3", "72小时"),
      StringPair("4", "5天"),
      StringPair("5", "7天"),
      StringPair("6", "14天")
    )
    // Preselects the option with key "0" as the default.
    mDataBinding.hsLimitView.textView.setOptions(list2).selectedOpt(list2[0])
    mDataBinding.hsLimitView.setOnValueClearListener {  }


    // 绑定值
    val base = Param.Base()

    mDataBinding.ymkTimeoutView.setDefIntValue(base.scYmkTimeout)

    // Tapping the region field does nothing until a listener has been set.
    mDataBinding.formView.setOnClickListener { invokeCitySelect() }
    mDataBinding.formView.setOnValueClearListener { }
    mDataBinding.allowListSyncIntervalView.setDefIntValue(base.scAllowListSyncInterval)

    mDataBinding.recyclerView.configure(mListAdapter)
    mDataBinding.recyclerView.isNestedScrollingEnabled = false

    mDataBinding.switchButton.setOnClickListener { showFactoryResetDialog() }
  }

  fun invokeCitySelect() {
    citySelectCallback?.invoke()
  }

  fun showFactoryResetDialog() {
    val sw = mDataBinding.switchButton
    // Turning the switch off takes effect at once, with no confirmation.
    if (factoryReset) {
      sw.setChecked(false)
      factoryReset = false
      return
    }

    // The switch and the flag are set only inside the confirm listener.
    DialogHelper.createDialog(context)
      .setContent("确定要恢复出厂全部设置？")
      .setCancelableFlag(false)
      .setCanceledOnTouchOutsideFlag(false)
      .setConfirmListener {
        sw.setChecked(true)
        factoryReset = true
      }.show()
  }

  /*
  * 表单数据
  * */
  fun fillParam(param: Param): String? {

    val base = param.base
    // With fewer than three regions, indexing throws and the catch swallows the error. For
    // example, with two regions the province and city are written, and the district fields keep
    // their old values.
    val regions = this.regions ?: emptyList()
    try {
      base.provinceKey = regions[0]?.code
      base.provinceValue = regions[0]?.areaName
      base.cityKey = regions[1]?.code
      base.cityValue = regions[1]?.areaName
      base.regionKey = regions[2]?.code
      base.regionValue = regions[2]?.areaName
    } catch (e: Exception) {
      e.printStackTrace()
    }
    // Empty entries from the editable list are dropped.
    base.scRiskyCity = mListAdapter.items.filter { it.isNotEmpty() }
    base.scFactoryReset = if (factoryReset) 1 else 0


    return null
  }

  fun setCity(list: List<Option.Region?>) {
    regions = list
    // The names are joined with no separator, so the entries "A", "B" and "C" show as "ABC". Null
    // names go through orDefault.
    mDataBinding.formView.text = StringUtils.join(list.map {
      it?.areaName.orDefault()
    }, "")
  }

  fun setOnCitySelectListener(listener: (() -> Unit)?) {
    citySelectCallback = listener
  }

  fun setVm(vm: ConfigActivity.Vm) {
    mDataBinding.setVm(vm)
  }

  /**
   * retain decides whether the saved factory-reset value replaces the current switch state.
   */
  fun bindData(data: Param.Base, retain: Boolean) {
    // 绑定region
    val list = arrayListOf<Option.Region>(
      Option.Region().apply {
        code = data.provinceKey
        areaName = data.provinceValue
      },
      Option.Region().apply {
        code = data.cityKey
        areaName = data.cityValue
      },
      Option.Region().apply {
        code = data.regionKey
        areaName = data.regionValue
      }
    )
    // This always holds three entries, so fillParam's indices 0 to 2 all succeed after bindData.
    regions = list
    // 绑定region
    mDataBinding.formView.text = StringUtils.join(list.map { it.areaName.orDefault() }, "")


    // 绑定risky city
    val riskyCity = data.scRiskyCity
    // A null or empty saved list leaves the adapter's current items in place.
    if (!riskyCity.isNullOrEmpty()) {
      mListAdapter.replaceItems(riskyCity)
    }

    if (retain) {
      // Only the value 1 counts as on, and any other value turns the switch off.
      val fr = data.scFactoryReset == 1
      factoryReset = fr
      mDataBinding.switchButton.setChecked(fr)
    }

  }


}
