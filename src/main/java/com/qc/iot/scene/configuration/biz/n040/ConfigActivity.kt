/*
 * Edits an alarm-scene configuration: the user picks a region and its devices in a RegionView and
 * chooses two sets of alarm types in two multi-choice dialogs, one feeding smsWarn and one feeding
 * normalWarn. parseConfig fills these widgets from stored JSON, and getConfigJson reads them back
 * into a new Param and serializes it. The binding and both dialogs are lazy, so whichever method
 * first touches them builds them, and the chosen alarm types live inside the dialogs between those
 * two calls. bindEvents connects the region view to the IModule API and each form row to its
 * dialog.
 */
package com.qc.iot.scene.configuration.biz.n040

import android.view.View
import app.dialog.selector.MultiChoiceDialog
import app.adapter3.IntegerAdapterFactory
import app.helper2.orDefault
import app.helper2.setDivider
import app.model.pair.StringPair
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN040Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {

    /**
     * Holds the master list of alarm types as key/label pairs; the keys are what gets stored in
     * the config and the labels are what the user sees.
     */
    companion object AlarmTypes {
        // 所有报警类型
        private val buildAlarmTypes
            get() = arrayListOf<StringPair>(
                StringPair("ObjectIsRecognized", "人脸识别"),
                StringPair("ShipDetection", "船只识别"),
                StringPair("LineDetectorCrossed", "绊线入侵"),
                StringPair("RestrictedAreaSwimmingDetection", "人员入水"),
                StringPair("FallOverAlarm", "人员倒地"),
                StringPair("FightDetectionAlarm", "肢体冲突"),
                StringPair("AbnormalParkingDetection", "机动车冲撞"),
                StringPair("NonMotorAbnormalParkingDetection", "非机动车冲撞"),
                StringPair("KnifeStickDetection", "手持刀棍"),
                StringPair("FastMoving", "快速移动"),
                StringPair("ClimbingDetectionAlarm", "人员攀高"),
                StringPair("PeopleGathering", "人员聚集"),
                StringPair("LongStayDetection", "异常徘徊"),
                StringPair("MaskedFaceRecognition", "蒙面识别"),
                StringPair("SafetyHelmetAlarm", "未戴安全帽检测"),
                StringPair("WorkClothesAlarm", "未穿工服检测"),
                StringPair("TelephoningAlarm", "打电话检测"),
                StringPair("SmokingAlarm", "吸烟检测"),
                StringPair("SleepingDetectionAlarm", "睡岗检测"),
                StringPair("OffDutyDetectionAlarm", "离岗检测"),
                StringPair("ChannelBlockageDetection", "逃生通道堵塞"),
                StringPair("ObjectRemoved", "物品遗失"),
                StringPair("FieldDetectorObjectsInside", "区域入侵"),
                StringPair("AccessElevatorAlarm", "电动车禁入"),
                StringPair("NoMaskAlarm", "未戴口罩检测"),
                StringPair("CrowdDensityCriticalAlarm", "人员数量超限"),
                StringPair("ReflectiveClothesDetectionAlarm", "未穿反光服检测"),
                StringPair("FumesAlarmBegin", "烟雾检测"),
                StringPair("PlayMobilePhoneDetection", "玩手机检测"),
                StringPair("FireDetection", "明火检测"),
                StringPair("EnterArea", "区域进入"),
                StringPair("LeaveArea", "区域离开"),
                StringPair("AreaRuleData", "区域人数统计"),
                StringPair("LineRuleData", "绊线人数统计"),
                StringPair("UncoveredTrashCanDetection", "未盖垃圾桶检测"),
                StringPair("MouseDetect", "鼠患检测"),
                StringPair("BareSoilCoverDetection", "裸土未覆盖"),
                StringPair("DisorderStackingDetection", "物料乱堆放"),
                StringPair("TrashOverflowingDetection", "垃圾桶满溢"),
                StringPair("ExposedGarbageDetection", "暴露垃圾"),
                StringPair("PackedGarbageDetection", "打包垃圾"),
                StringPair("ShirtlessDetection", "赤膊检测"),
                StringPair("ChefClothesDetection", "未戴厨师帽检测"),
                StringPair("ChefClothesDetection", "未穿厨师服检测"),
                StringPair("SafetyHarnessDetection", "未穿安全背带"),
                StringPair("StayAloneDetection", "多人作业"),
                StringPair("UnwashedVehicleDetection", "车辆未清洗"),
                StringPair("VehicleOverspeedDetection", "园区车辆超速"),
                StringPair("ForkliftOverspeedDetection", "叉车超速检测"),
                StringPair("NoSafetyBeltDetection", "未系安全绳"),
                StringPair("PresetMarkerDetection", "预置标记检测"),
                StringPair("GasCylinderDetection", "煤气罐检测"),
                StringPair("ChargingGunNotinPlace", "充电枪未归位检测"),
                StringPair("NoFireExtinguisherDetection", "灭火器遗失检测"),
                StringPair("DumpTruckWithoutTarp", "渣土车未盖篷布检测"),
                StringPair("OilLeakDetection", "漏油检测"),
                StringPair("GasLeakDetection", "漏气检测"),
                StringPair("LiquidLeakDetection", "漏水检测"),
                StringPair("TestPaperColorChangeDetection", "试纸变色检测"),
                StringPair("NoSafetyGogglesDetection", "未戴护目镜检测"),
                StringPair("NoSafetyGlovesDetection", "未戴防护手套检测"),
                StringPair("NoDustGasMaskDetection", "未戴防尘/防毒面具检测"),
                StringPair("ExposedLongHairDetection", "长发外露检测"),
                StringPair("CampusEntranceExitLPC", "园区出入口车辆抓拍"),
                StringPair("CampusVehicleCongestionDetection", "园区车辆拥堵检测"),
                StringPair("BearIntrusionDetection", "熊检测"),
                StringPair("DogDetection", "犬类识别"),
                StringPair("FuelUnloadDetect", "卸油"),
                StringPair("RLZPBD", "人脸抓拍比对")
            )
    }

    /**
     * Subclassing keeps the generic Param type at runtime so Gson can resolve it.
     */
    private class ParamTypeToken : TypeToken<Param>()

    /**
     * Returns null to tell the caller the form is incomplete; otherwise returns the Param as JSON.
     */
    override fun getConfigJson(): String? {
        val param = Param()
        // 归属区域及设备列表
        param.gsqy = binding.regionView.region.also {
            // The return below leaves getConfigJson itself, not only the lambda, because also is
            // inline; an empty region therefore aborts saving after the message.
            if (it.isNullOrEmpty()) {
                // 没有选择区域
                showMessage("请输入归属区域")
                return null
            }
        }
        param.devSns = binding.regionView.devSns
        // 其他配置
        param.baseConfig = Config().also { config ->
            config.smsWarn = smsWarnDialog.getSelectedOptions().mapNotNull { it.key as? String }.toMutableList()
            config.normalWarn = normalWarnDialog.getSelectedOptions().mapNotNull { it.key as? String }.toMutableList()
        }
        /**
         * Serializes with a plain Gson, while parseConfig reads with a Gson that also has
         * IntegerAdapterFactory registered.
         */
        return Gson().toJson(param)
    }

    /**
     * An empty string and unparseable JSON both fall back to a default Param, so the form still
     * opens with an empty selection instead of crashing.
     */
    override fun parseConfig(json: String) {
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        val param = try {
            if (json.isEmpty()) Param::class.java.newInstance() else
                gson.fromJson<Param>(json, ParamTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            Param::class.java.newInstance()
        }
        // A null region is passed through orDefault before it reaches the region view.
        binding.regionView.rewriteConfig(param.gsqy.orDefault(), param.devSnList)
        // Keeps the master-list order, not the stored order; for example, stored
        // ["FireDetection","FastMoving"] is shown as 快速移动、明火检测, because FastMoving comes first in
        // the list.
        buildAlarmTypes.let { options ->
            options.filter { it.key.let { key -> (key as? String) in param.baseConfig.smsWarn } }
                .also {
                    binding.formView1.setValue(it.joinToString("、") { pair -> pair.value })
                    // Touching the dialog here builds it if it does not exist yet, and passes it
                    // the matched pairs so the stored choice carries over to the next save.
                    smsWarnDialog.setOptions(it)
                }
            options.filter { it.key.let { key -> (key as? String) in param.baseConfig.normalWarn } }
                .also {
                    binding.formView2.setValue(it.joinToString("、") { pair -> pair.value })
                    normalWarnDialog.setOptions(it)
                }
        }
    }

    /**
     * Sets up the divider, the region selector and the click and clear handlers on the two
     * alarm-type rows.
     */
    override fun bindEvents() {
        binding.apply {
            // 配置分割线
            linearLayout.setDivider(
                resources.getDimensionPixelOffset(R.dimen.x16),
                7
            )
            // 配置区域
            regionView
                .setSn(deviceSn)
                .setViewModelClass(IModule::class.java)
                .setLifecycleOwner(this@ConfigActivity)
                .markRequired()
                .setLoadingListener(object : RegionView.LoadingListener {
                    // Mirrors the region view's loading state onto the activity's own loading
                    // indicator.
                    override fun onLoadingChanged(loading: Boolean) {
                        if (loading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }
                })
            // 选择报警类型
            formView1.setOnClickListener(::onSmsWarnClick)
            // Clearing the row text also unchecks every option, so getConfigJson does not save
            // selections the user can no longer see.
            formView1.setOnValueClearListener {
                smsWarnDialog.setAllChecked(false)
            }
            // 选择报警类型
            formView2.setOnClickListener(::onNormalWarnClick)
            formView2.setOnValueClearListener {
                normalWarnDialog.setAllChecked(false)
            }
        }
    }

    private fun onSmsWarnClick(view: View) {
        smsWarnDialog.show()
    }

    private fun onNormalWarnClick(view: View) {
        normalWarnDialog.show()
    }

    /**
     * Inflated on first access; the cast assumes bindView returns the binding generated for this
     * layout.
     */
    private val binding by lazy {
        bindView(R.layout.scene_config_activity_n040) as SceneConfigActivityN040Binding
    }

    /**
     * 第一个报警类型选择界面
     */
    private val smsWarnDialog by lazy {
        // Starts from the full alarm-type list; on confirm the labels of the chosen items are
        // joined with 、 into the first row.
        MultiChoiceDialog(this).apply {
            showOptions(buildAlarmTypes)
            setOnConfirm {
                binding.formView1.setValue(it.joinToString("、") { item -> item.value })
            }
        }
    }

    /**
     * 第二个报警类型选择界面
     */
    private val normalWarnDialog by lazy {
        // Same as the first dialog but writes into the second row; its selections are saved as
        // normalWarn.
        MultiChoiceDialog(this).apply {
            showOptions(buildAlarmTypes)
            setOnConfirm {
                binding.formView2.setValue(it.joinToString("、") { item -> item.value })
            }
        }
    }

}
