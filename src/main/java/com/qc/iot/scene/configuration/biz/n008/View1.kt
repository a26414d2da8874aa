/*
 * Form for one scene configuration: it fills its pickers and numeric fields with fixed options and
 * defaults, and drives three switches and a city field. The city field only raises a listener. The
 * host then supplies the chosen regions through setCity, or restores them through bindData. Switch
 * state is held in three booleans kept in step with the switch buttons. validateParam checks a
 * Param and, only when every check passes, writes the regions and switch flags into param.base, so
 * the host should call it before using that Base.
 */
package com.qc.iot.scene.configuration.biz.n008

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigWidgetN007Binding
import app.helper2.StringUtils
import app.helper2.ViewUtils
import app.model.pair.IntStringPair
import app.model.pair.StringPair
import ui.ext.DialogHelper
import ui.ext.UiUtils

class View1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated with attachToParent = true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private val binding: SceneConfigWidgetN007Binding =
        SceneConfigWidgetN007Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Run on each tap of the city field; null means taps do nothing.
     */
    private var citySelectListener: (() -> Unit)? = null
    /**
     * Last list given to setCity or bindData; validateParam reads it by position as province,
     * city, region.
     */
    private var cityRegions: List<Option.Region?>? = null


    //开关状态
    private var factorySettingOn = false
    /**
     * These flags, not the switch widgets, are what validateParam reads and writes into Base as 1
     * or 0.
     */
    private var customServiceResetOn = false
    private var syncWhiteListOn = false

    init {
        //setDivider
        ViewUtils.setDivider(
            binding.headerLayout, resources.getDimensionPixelOffset(R.dimen.x16)
        )

        // Gives the root and both content sections a solid white background.
        with(listOf(binding.rootLayout, binding.contentLayout1, binding.contentLayout2)) {
            forEach {
                it.background = UiUtils.createSolidBackground(context, Color.WHITE)
            }
        }

        // The Int is the option's value, and list order is display order, so formView3G lists
        // value 1 before 0 and 2.
        var lst = mutableListOf<IntStringPair>()
        binding.formView3G.initOpts(lst.apply {
            add(IntStringPair(1, "杆式\n核验"))
            add(IntStringPair(0, "通行\n闸机"))
            add(IntStringPair(2, "精简\n模式"))
        })

        // A fresh list per view keeps each view's options separate instead of growing the list
        // already handed to the previous view.
        lst = mutableListOf()
        binding.formView3H.initOpts(lst.apply {
            add(IntStringPair(0, "提示"))
            add(IntStringPair(1, "取消"))
        })
        lst = mutableListOf()
        binding.formView3I.initOpts(lst.apply {
            add(IntStringPair(0, "显示"))
            add(IntStringPair(1, "隐藏"))
        })

        lst = mutableListOf()
        binding.formView3A.initOpts(lst.apply {
            add(IntStringPair(1, "行程卡"))
            add(IntStringPair(2, "核酸码"))
            add(IntStringPair(0, "无"))
        })

        lst = mutableListOf()
        binding.formView3B.initOpts(lst.apply {
            add(IntStringPair(1, "不播报"))
            add(IntStringPair(0, "播报"))
        })
        lst = mutableListOf()
        binding.formView3C.initOpts(lst.apply {
            add(IntStringPair(1, "补录"))
            add(IntStringPair(0, "不补录"))
        })
        lst = mutableListOf()
        binding.formView3D.initOpts(lst.apply {
            add(IntStringPair(1, "开启"))
            add(IntStringPair(0, "关闭"))
        })
        lst = mutableListOf()
        binding.formView3E.initOpts(lst.apply {
            add(IntStringPair(1, "开启"))
            add(IntStringPair(0, "关闭"))
        })
        lst = mutableListOf()
        binding.formView3F.initOpts(lst.apply {
            add(IntStringPair(1, "开启"))
            add(IntStringPair(0, "关闭"))
        })

        // Keys here are string codes; they are not indexes into the list.
        var strLst = mutableListOf<StringPair>()
        binding.formView2cA.textView.setOptions(strLst.apply {
            add(StringPair("47", "开放式-不核验健康信息（人脸）"))
            add(StringPair("48", "白名单-健康信息核验（人脸）"))
            add(StringPair("55", "访客或白名单-健康信息核验（人脸）"))
            add(StringPair("56", "访客或白名单-健康信息核验"))
            add(StringPair("27", "开放式-检查口罩/测温不核验健康码"))
        }).apply {
            // Index 2 is the "55" entry, so that mode is preselected.
            selectedOpt(strLst[2])
        }
        binding.formView2cA.setOnValueClearListener {
        }

        strLst = mutableListOf()
        binding.formView2cB.textView.setOptions(strLst.apply {
            add(StringPair("0", "关闭"))
            add(StringPair("1", "白名单"))
            add(StringPair("2", "陌生人"))
            add(StringPair("3", "全部"))
        }).apply {
            // Index 0 preselects "关闭" (value "0").
            selectedOpt(strLst[0])
        }
        binding.formView2cB.setOnValueClearListener {
        }

        // The method reference adapts onCityClick to View.OnClickListener.
        binding.formView2aA.setOnClickListener(::onCityClick)
        binding.formView2aA.setOnValueClearListener {
        }

        strLst = mutableListOf()
        binding.formView2cC.textView.setOptions(strLst.apply {
            add(StringPair("0", "不限制"))
            add(StringPair("1", "24小时"))
            add(StringPair("2", "48小时"))
            add(StringPair("3", "72小时"))
            add(StringPair("4", "5天"))
            add(StringPair("5", "7天"))
            add(StringPair("6", "14天"))
        }).apply {
            // Defaults to "不限制" (value "0").
            selectedOpt(strLst[0])
        }
        binding.formView2cC.setOnValueClearListener {
        }

        // Numeric fields start from the values of a newly built Param.Base.
        with(Param.Base()) {
            binding.formView1B.setDefIntValue(rlsbmx)
            binding.formView1C.setDefIntValue(sfzyzmx)
            binding.formView1D.setDefIntValue(cwjlmx)
            binding.formView1E.setDefIntValue(hyjgymtlsj)
            binding.formView1F.setDefIntValue(yldx)
            binding.formView1G.setDefIntValue(bgdld)
            binding.formView1H.setDefIntValue(pmwrxmsj)
            binding.formView1I.setDefIntValue(ykmcssx)
            binding.formView1J.setDefIntValue(bmdtbsjjg)
        }

        // Each switch goes through its own toggle method, so taps and programmatic calls share one
        // path.
        binding.switchButton1.setOnClickListener(::onRestoreFactoryClick)
        binding.switchButton2.setOnClickListener(::onCustomServiceRestoreClick)
        binding.switchButton3.setOnClickListener(::onSyncWhiteListClick)
    }

    private fun onCityClick(view: View) {
        notifyCitySelect()
    }

    private fun onRestoreFactoryClick(view: View) {
        toggleFactorySetting()
    }

    private fun onCustomServiceRestoreClick(view: View) {
        toggleCustomServiceReset()
    }

    private fun onSyncWhiteListClick(view: View) {
        toggleSyncWhiteList()
    }

    fun notifyCitySelect() {
        citySelectListener?.invoke()
    }

    /**
     * Switching off is immediate. Switching on only happens in the confirm callback, and the
     * dialog cannot be dismissed by back or outside touch, so the flag and switch stay off until
     * the user confirms.
     */
    fun toggleFactorySetting() {
        val sb = binding.switchButton1
        if (factorySettingOn) {
            sb.setChecked(false)
            factorySettingOn = false
        } else {
            DialogHelper.createDialog(context).setContent("确定要全部恢复出厂设置（设备会重启）？").setCancelableFlag(false)
                .setCanceledOnTouchOutsideFlag(false)
                .setConfirmListener {
                    sb.setChecked(true)
                    factorySettingOn = true
                }.show()
        }
    }

    /**
     * Same confirm-before-enable flow as toggleFactorySetting, for switchButton2 and
     * customServiceResetOn.
     */
    fun toggleCustomServiceReset() {
        val sb = binding.switchButton2
        if (customServiceResetOn) {
            sb.setChecked(false)
            customServiceResetOn = false
        } else {
            DialogHelper.createDialog(context).setContent("确定要恢复定制服务的出厂设置？").setCancelableFlag(false)
                .setCanceledOnTouchOutsideFlag(false)
                .setConfirmListener {
                    sb.setChecked(true)
                    customServiceResetOn = true
                }.show()
        }
    }

    /**
     * Flips with no confirmation in either direction.
     */
    fun toggleSyncWhiteList() {
        syncWhiteListOn = !syncWhiteListOn
        binding.switchButton3.setChecked(syncWhiteListOn)
    }

    /**
     * 参数校验
     * @param param Param
     * @return String? 校验失败错误提示文案
     */
    fun validateParam(param: Param): String? {
        // Checks run in order and the first failure's message is returned. Param stays unmodified
        // unless every check passes.
        if (param.region.isNullOrEmpty()) {
            return "请输入归属区域"
        } else if (param.yssPlaceKey.isNullOrEmpty()) {
            return "请输入粤省事场所码"
        }

        val base = param.base
        // For example, 0 is rejected and 1 passes.
        if (base.hyjgymtlsj < 1) {
            return "核验结果页面停留时间不能小于1秒"
        }
        val bl = base.bgdld
        // Inclusive range: 0 and 100 pass, -1 and 101 fail.
        if (bl !in 0..100) {
            return "补光灯亮度范围只能在[0, 100]之间"
        }

        // The check uses the displayed text, not cityRegions.
        if (binding.formView2aA.value.isEmpty()) {
            return "未选择所在城市"
        } else {
            // With no stored regions the list is empty, so regions[0] throws. The exception is
            // caught, and fields assigned before the throw keep their new values. For example, a
            // two-element list sets province and city but leaves regionKey and regionValue as they
            // were.
            val regions = cityRegions ?: emptyList<Option.Region>()
            try {
                base.provinceKey = regions[0]?.code
                base.provinceValue = regions[0]?.areaName
                base.cityKey = regions[1]?.code
                base.cityValue = regions[1]?.areaName
                base.regionKey = regions[2]?.code
                base.regionValue = regions[2]?.areaName
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }

            // pmwrxmsj2 always receives the same value as pmwrxmsj.
            base.pmwrxmsj2 = base.pmwrxmsj
            base.restoreFactorySettings1 = if (factorySettingOn) 1 else 0
            base.restoreFactorySettings2 = if (customServiceResetOn) 1 else 0
            base.syncDevWhiteList = if (syncWhiteListOn) 1 else 0

            // Null means valid; Base has now been filled in.
            return null
        }
    }

    fun setCity(list: List<Option.Region?>) {
        cityRegions = list
        // Area names are joined with no separator, and each one goes through StringUtils.orDefault
        // first.
        binding.formView2aA.setValue(list.joinToString("") { StringUtils.orDefault(it?.areaName) })
    }

    fun setOnCitySelectListener(listener: (() -> Unit)?) {
        this.citySelectListener = listener
    }

    fun setVm(vm: ConfigActivity.Vm) {
        binding.vm = vm
    }

    //回填所在城市，updateSwitches为true时同时回填开关状态
    fun bindData(data: Param.Base, updateSwitches: Boolean) {
        // Always builds exactly three entries, so validateParam's indexes 0 to 2 resolve after
        // bindData.
        val regions = arrayListOf(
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
        cityRegions = regions
        // Shown text is built the same way as in setCity.
        binding.formView2aA.setValue(regions.joinToString("") { StringUtils.orDefault(it.areaName) })
        // When false, the three flags and switches keep their current state. Only the value 1
        // counts as on; any other value sets a switch off.
        if (updateSwitches) {
            factorySettingOn = data.restoreFactorySettings1 == 1
            binding.switchButton1.setChecked(factorySettingOn)
            customServiceResetOn = data.restoreFactorySettings2 == 1
            binding.switchButton2.setChecked(customServiceResetOn)
            syncWhiteListOn = data.syncDevWhiteList == 1
            binding.switchButton3.setChecked(syncWhiteListOn)
        }
    }
}
