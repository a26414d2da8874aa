/*
 * Shows a device's status as eighteen StatusView rows, one for each CSOBDev.Vo entry in opts,
 * matched by list index. Callers push data through updateFromData or reset it through
 * setSceneConfig, and both end in refreshViews. refreshViews asks each Vo for its text, hides rows
 * whose text is empty and styles the rest. Row 0 alone is an interactive automation-flow toggle
 * whose clicks go to mOnCmdClickListener. The sceneConfig field keeps the last config between
 * calls.
 */
package com.qc.iot.device.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.model.pair.StringPair
import ui.ext.setVisible
import ui.ext.setVisibleOrGone
import app.device.adapter.StatusOptionAdapter
import com.qc.iot.device.R
import com.qc.iot.device.databinding.DeviceWidget9Binding
import com.qc.iot.device.entity.CSOBDev
import timber.log.Timber

class CSOBDevStatCtrlView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflating with attachToRoot true makes the layout's children direct children of this
     * FrameLayout; the binding exposes statusView0 to statusView17.
     */
    private val binding = DeviceWidget9Binding.bind(
        LayoutInflater.from(context).inflate(R.layout.device_widget9, this, true)
    )

    init {
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Receives the row-0 command item on each click; while it is null, those clicks are dropped.
     */
    var mOnCmdClickListener: ((StatusOptionAdapter.StatusItemData) -> Unit)? = null

    /**
     * Rebuilt on every read. Entry order must match views, since rows are paired by index, and
     * refreshViews replaces entry 0's text with its own inline label.
     */
    private val opts: ArrayList<CSOBDev.Vo>
        get() = arrayListOf(
            CSOBDev.Vo(CSOBDev.Element("mainPumpCtrlFlag", AutoFlowFormatter)),
            CSOBDev.Vo(CSOBDev.Element("DO01", SubmersiblePump1StateFormatter)),
            CSOBDev.Vo(CSOBDev.Element("DO02", SubmersiblePump2StateFormatter)),
            // 本级水池状态
            CSOBDev.Vo(
                arrayListOf(
                    CSOBDev.Element("DI02", FloatBallStateFormatter),
                    CSOBDev.Element("ultrasonic_WaterLevel", WaterLevelFormatter)
                ), "本级水池状态："
            ),
            // 动力泵
            CSOBDev.Vo(
                arrayListOf(
                    CSOBDev.Element("DO03", Pump1ContactorFormatter),
                    CSOBDev.Element("mainPressure_num1", Pump1PressureFormatter),
                    CSOBDev.Element("DO07", Pump1ValveFormatter)
                ), "(1)动力泵"
            ),
            CSOBDev.Vo(
                arrayListOf(
                    CSOBDev.Element("DO04", Pump2ContactorFormatter),
                    CSOBDev.Element("mainPressure_num2", Pump2PressureFormatter),
                    CSOBDev.Element("DO08", Pump2ValveFormatter)
                ), "(2)动力泵"
            ),
            // 上级水池水位上限
            CSOBDev.Vo(CSOBDev.Element("DI01", UpperLimitFloatFormatter)),
            // 运行灯、缺相灯
            CSOBDev.Vo(CSOBDev.Element("DO05", RunLampFormatter)),
            CSOBDev.Vo(CSOBDev.Element("DO06", PhaseLossLampFormatter)),
            // 潜水泵、动力泵开关状态
            CSOBDev.Vo(
                arrayListOf(
                    CSOBDev.Element("DI06", SubmersiblePumpSwitchFormatter),
                    CSOBDev.Element("DI04", SubmersiblePumpFaultFormatter)
                ), "潜水泵"
            ),
            CSOBDev.Vo(
                arrayListOf(
                    CSOBDev.Element("DI05", PressurePumpSwitchFormatter),
                    CSOBDev.Element("DI03", PressurePumpFaultFormatter)
                ), "动力泵"
            ),
            // 本级水池水位、最高水位限制、停泵水位、潜水泵启动水位
            CSOBDev.Vo(CSOBDev.Element("barrelHeightNow", LocalPoolDepthFormatter)),
            CSOBDev.Vo(CSOBDev.Element("waterhighlimit", MaxWaterLevelLimitFormatter)),
            CSOBDev.Vo(CSOBDev.Element("waterlowerlimit", PumpStopLevelFormatter)),
            CSOBDev.Vo(CSOBDev.Element("SubmersiblePumpwaterlowerlimit", SubmersiblePumpStartLevelFormatter)),
            // 动力泵管道压力、潜水泵、动力泵轮巡周期
            CSOBDev.Vo(
                arrayListOf(
                    CSOBDev.Element("pressMax", PressureUpperLimitFormatter),
                    CSOBDev.Element("pressMin", PressureLowerLimitFormatter)
                ), "动力泵管道压力："
            ),
            CSOBDev.Vo(CSOBDev.Element("Submersible_pumpRunTime", SubmersiblePumpCycleFormatter)),
            CSOBDev.Vo(CSOBDev.Element("pumpRunTime", PressurePumpCycleFormatter)),
        )

    /**
     * Also rebuilt on every read; holds eighteen entries, one for each opts entry.
     */
    private val views: ArrayList<StatusView>
        get() = arrayListOf(
            binding.statusView0,
            binding.statusView1,
            binding.statusView2,
            binding.statusView3,
            binding.statusView4,
            binding.statusView5,
            binding.statusView6,
            binding.statusView7,
            binding.statusView8,
            binding.statusView9,
            binding.statusView10,
            binding.statusView11,
            binding.statusView12,
            binding.statusView13,
            binding.statusView14,
            binding.statusView15,
            binding.statusView16,
            binding.statusView17
        )

    /**
     * Kept so that updateFromData can refresh using the last config given.
     */
    private var sceneConfig: String? = null
    /**
     * Refreshes with a freshly built Data2, so rows show its default values until the next
     * updateFromData.
     */
    fun setSceneConfig(config: String?) {
        this.sceneConfig = config
        refreshViews(config)
    }

    fun refreshViews(config: String?, data: CSOBDev.Data2 = CSOBDev.Data2()) {
        Timber.d("sceneConfig : $config")
        // Read once, so the list is not rebuilt for every row.
        val views = this.views
        opts.forEachIndexed { index, vb ->
            val text = vb.getValue(sceneConfig, data)
            // Empty text sets the row to gone; getOrNull skips any opts entry that has no matching
            // view.
            views.getOrNull(index)?.setVisibleOrGone(text.isNotEmpty())
            // Rows 1 onward are read-only, with the icon off and no click action.
            if (index > 0) {
                views.getOrNull(index)?.setContent(text)?.setStatusIcon(false, false)
                    ?.setActionClickable(false, null)
            } else {
                // build cmd
                val onVale = "1" == data.mainPumpCtrlFlag
                // The trailing setVisible keeps row 0 shown even when its Vo text was empty and
                // the row was set to gone just above.
                views.getOrNull(index)?.setContent("自动流程(${if (onVale) "打开" else "关闭"})")
                    ?.setStatusIcon(onVale, true)
                    ?.setActionClickable(true, clk@{
                        // notify
                        val mStatusItemData =
                            StatusOptionAdapter.StatusItemData(
                                StringPair("mainPumpCtrlFlag", "自动流程"),
                                data.mainPumpCtrlFlag ?: "0"
                            )
                        mOnCmdClickListener?.invoke(mStatusItemData)
                    })?.setVisible()
            }
        }
    }

    fun updateFromData(data: CSOBDev.Data1?) {
        // Null data or a null infoDataMap falls back to a fresh Data2, so every row renders its
        // default.
        val data2 = data?.infoDataMap ?: CSOBDev.Data2()
        refreshViews(sceneConfig, data2)
    }
}
