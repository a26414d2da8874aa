/*
 * Edits one device's scene configuration as a form: parseConfig turns a JSON string into a Param
 * and fills the fields, and getConfigJson reads the fields back into a new Param and serializes it
 * with Gson. Choice fields use IntStringPair lists: the integer key is what gets stored, and the
 * string value is what the form shows and matches on. bindEvents wires the option callbacks, input
 * limits and list popups. The repeat count and the volume type together decide which volume fields
 * are visible. All four volume fields share one popup, which sends its result through
 * volumeSelectionCallback.
 */
package com.qc.iot.scene.configuration.biz.n003

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import app.adapter3.IntegerAdapterFactory
import app.adapter3.OptionAdapter
import app.model.pair.IntStringPair
import app.helper2.StringUtils
import app.helper2.ViewUtils
import app.inputlimit.NumberRangeWatcher
import ui.ext.createSolidBackground
import ui.ext.filterLeadingZeros
import ui.ext.setGone
import ui.ext.setMaxValueLimit
import ui.ext.setVisible
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN003Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {
    /**
     * Created from the layout on first access, and every method reaches the views only through
     * this property.
     */
    private val binding5: SceneConfigActivityN003Binding by lazy { bindView(R.layout.scene_config_activity_n003) }
    /**
     * Builds a fresh Param, so any field not set here keeps Param's default. Each numeric read
     * sits in its own try block, so a blank or non-numeric field leaves only that value at its
     * default and the rest are still collected.
     */
    override fun getConfigJson(): String {
        val param = Param()
        val binding = binding5
        param.region = binding.regionView.region
        param.devSns = binding.regionView.devSns
        // When nothing is chosen, the play type falls back to key 0. The alarm lamp and linked
        // video fall back to switchOptions[1] (key 1), and OnAudio falls back to key 1.
        param.base.type = binding.formView3F.value?.key as? Int ?: typeOptions[0].key          // 播放类型
        param.base.Alarmlamp = (binding.formView3A.value?.key as? Int) ?: switchOptions[1].key // 声光报警
        param.base.OnAudio = (binding.formView3B.value?.key as? Int) ?: onAudioOptions[1].key   // 启动合成播报
        try {
            // Empty text throws NumberFormatException, which is caught, so begin keeps its
            // default; the 0–24 range is enforced while typing by the watcher set in bindEvents.
            param.base.begin = binding.themeEditTextA.text.toString().toInt()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        try {
            param.base.end = binding.themeEditTextB.text.toString().toInt()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        param.base.camera = (binding.formView3C.value?.key as? Int) ?: switchOptions[1].key    // 联动视频

        // The sound type is recovered by matching the displayed label back to its key.
        param.base.soundType = getSoundTypeId()

        // 播报语速(0-100)
        try {
            val speed = binding.formView1A.value.toInt()
            // Clamps the speed to 0..100, for example "150" gives 100.
            param.base.speed = if (speed < 0) 0 else if (speed > 100) 100 else speed
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // 循环播放次数
        try {
            param.base.repeat = binding.formView2AA.text.toString().toInt()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        fun String.toKey(default: Int): Int {
            // Maps a displayed volume label to its level key, or to the given default when no
            // label matches; for example "中" gives 9 and a blank field gives the default.
            return volumeLevels.firstOrNull { it.value == this }?.key ?: default
        }
        // When no volume type is chosen, neither branch runs, so volumeType and volume keep
        // Param's defaults.
        val volumeType = binding.formView3D.value?.key as? Int
        if (volumeType != null && volumeType == volumeTypeOptions[0].key) {
            // 固定音量
            param.base.volumeType = volumeType
            // Fixed volume keeps a single level in p1 (default 9) and clears p2 and p3.
            val volume = Param.Volume()
            volume.p1 = binding.formView2AB.text.toString().toKey(9)
            volume.p2 = null
            volume.p3 = null
            param.base.volume = volume
        } else if (volumeType != null && volumeType == volumeTypeOptions[1].key) {
            // 循环播报音量
            param.base.volumeType = volumeType
            val volume = Param.Volume()
            volume.p1 = binding.formView2AC.text.toString().toKey(6)
            volume.p2 = null
            volume.p3 = null
            // In cyclic mode, p2 and p3 follow the repeat count. For example, repeat 2 with labels
            // 低 and 高 gives p1=6, p2=12, p3=null. Repeat 1, or a repeat value that failed to
            // parse, leaves only p1.
            if (param.base.repeat == 2) {
                volume.p2 = binding.formView2AD.text.toString().toKey(9)
            }
            if (param.base.repeat == 3) {
                volume.p2 = binding.formView2AD.text.toString().toKey(9)
                volume.p3 = binding.formView2AE.text.toString().toKey(12)
            }
            param.base.volume = volume
        }

        // PIR触发间隔
        try {
            // Leading zeros are filtered on this field and on heartbeat in bindEvents; an empty
            // field fails toInt and keeps the default.
            param.base.PIRInterval = binding.formView1C.value.toInt()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // 设备心跳间隔
        try {
            param.base.heartbeat = binding.formView1B.value.toInt()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // 呼叫告警话术
        param.base.WarnMsg = binding.appCompatEditText.text.toString()

        // 自定义播报类型
        param.base.MsgType = binding.formView3E.value?.key as? Int ?: msgTypeOptions[0].key

        // 返回 JSON 字符串
        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(IntegerAdapterFactory())
            .create()
        val param: Param = try {
            // An empty string yields a default Param, and any parse exception is caught below with
            // the same fallback, so the form is always filled.
            if (json.isNotEmpty()) gson.fromJson<Param>(json, object : TypeToken<Param>() {}.type) else Param()
        } catch (exception: Exception) {
            exception.printStackTrace()
            Param()
        }
        val binding = binding5
        // 地区和选择的设备
        binding.regionView.rewriteConfig(region = StringUtils.orDefault(param.region), sns = param.devSnList)

        val base = param.base
        // Each choice field selects the option whose key equals the stored value, using the same
        // fallback option as getConfigJson. Only formView3F and formView3D pass true as the second
        // argument.
        binding.formView3F.setValue(typeOptions.firstOrNull { it.key == base.type } ?: typeOptions[0], true) // 播放类型
        binding.formView3A.setValue(switchOptions.firstOrNull { it.key == base.Alarmlamp } ?: switchOptions[1])         // 声光报警
        binding.formView3B.setValue(onAudioOptions.firstOrNull { it.key == base.OnAudio } ?: onAudioOptions[1])   // 启动合成播报
        binding.themeEditTextA.setText(base.begin.toString())                            // 禁播开始时间
        binding.themeEditTextB.setText(base.end.toString())                              // 禁播结束时间
        binding.formView3C.setValue(switchOptions.firstOrNull { it.key == base.camera } ?: switchOptions[1])       // 联动视频
        setSoundTypeText(base.soundType)
        // 播报语速(0-100)
        binding.formView1A.setValue(base.speed.toString())
        // 循环播放次数
        binding.formView2AA.setValue(base.repeat.toString())

        // 播放音量
        fun Int?.toValue(): String {
            // Maps a stored level to its label: 12 gives 高 and 9 gives 中, while 6 or any other
            // value gives 低.
            return when (this) {
                12 -> volumeLevels[2].value
                9 -> volumeLevels[1].value
                else -> volumeLevels[0].value
            }
        }
        binding.formView3D.setValue(volumeTypeOptions.firstOrNull { it.key == base.volumeType } ?: volumeTypeOptions[0], true)
        val volume = base.volume
        // All four volume fields are filled whatever the mode. p1 feeds both the fixed field
        // (default 9) and the first cyclic field (default 6), so a null volume shows 中 and 低
        // respectively; p2 defaults to 9 and p3 to 12.
        binding.formView2AB.setValue((volume?.p1 ?: 9).toValue())
        binding.formView2AC.setValue((volume?.p1 ?: 6).toValue())
        binding.formView2AD.setValue((volume?.p2 ?: 9).toValue())
        binding.formView2AE.setValue((volume?.p3 ?: 12).toValue())

        // PIR触发间隔
        binding.formView1C.setValue(base.PIRInterval.toString())

        // 设备心跳间隔
        binding.formView1B.setValue(base.heartbeat.toString())

        // 呼叫告警话术
        binding.appCompatEditText.setText(base.WarnMsg)

        // 自定义播报类型
        binding.formView3E.setValue(msgTypeOptions.firstOrNull { it.key == base.MsgType } ?: msgTypeOptions[0])
    }

    override fun bindEvents() {
        // This padding is used both for the root dividers and as the extra section's divider
        // padding.
        val padding = resources.getDimensionPixelOffset(R.dimen.x16)
        val binding = binding5
        ViewUtils.setDivider(binding.linearLayoutRoot, padding, 7)
        binding.linearLayoutExtra.dividerPadding = padding
        // The region view receives the device serial, the IModule view model class and this
        // activity as lifecycle owner. Its loading changes show or hide this activity's loading
        // indicator.
        binding.regionView
            .setSn(deviceSn)
            .setViewModelClass(IModule::class.java)
            .setLifecycleOwner(this)
            .markRequired()
            .setLoadingListener(object : RegionView.LoadingListener {
                override fun onLoadingChanged(isLoading: Boolean) {
                    if (isLoading) showLoading() else hideLoading()
                }
            })

        // Key 0 shows linearLayoutExtra and hides constraintLayout, and key 1 does the reverse.
        // Any other key changes nothing.
        binding.formView3F.initOpts(opts = typeOptions) { opt ->
            val key = opt.key as Int
            if (key == typeOptions[0].key) {
                binding.linearLayoutExtra.visibility = View.VISIBLE
                binding.constraintLayout.visibility = View.GONE
            }
            else if (key == typeOptions[1].key) {
                binding.linearLayoutExtra.visibility = View.GONE
                binding.constraintLayout.visibility = View.VISIBLE
            }
        }

        val lpb = binding.formView3B.line.layoutParams
        // The margins are applied only when the line's layout params support margins.
        if (lpb is ViewGroup.MarginLayoutParams) {
            lpb.setMargins(
                0,
                resources.getDimensionPixelOffset(R.dimen.x20),
                0,
                resources.getDimensionPixelOffset(R.dimen.x20)
            )
        }
        binding.formView3B.initOpts(opts = onAudioOptions)
        binding.linearLayoutMain.background = createSolidBackground(0xFFFFFFFF.toInt())
        binding.formView3A.initOpts(opts = switchOptions)
        binding.formView3C.initOpts(opts = switchOptions)

        binding.formView1A.editText.filterLeadingZeros()
        // Both hour fields get a 0–24 range watcher, which pairs with the toInt parsing in
        // getConfigJson.
        binding.themeEditTextA.addTextChangedListener(
            NumberRangeWatcher(
                0,
                24,
                binding.themeEditTextA
            )
        )

        binding.themeEditTextB.addTextChangedListener(
            NumberRangeWatcher(
                0,
                24,
                binding.themeEditTextB
            )
        )

        binding.formView2AF.setOnClickListener {
            soundPopup.show()
        }
        binding.formView2AF.setOnValueClearListener {}

        // Limiting the field to 0..100 while typing complements the clamp in getConfigJson.
        binding.formView1A.editText.setMaxValueLimit(0, 100)
        binding.formView2AA.setOnClickListener {
            showRepeatPopup()
        }
        binding.formView2AA.setOnValueClearListener {
            // Clearing passes "", which matches no option. The field is then set from
            // orDefault(null), and in cyclic mode updateVolumeFields receives the string "null",
            // which hides all three cyclic fields.
            applyRepeatSelection("")
        }
        binding.formView3D.initOpts(opts = volumeTypeOptions) {
            val key = it.key
            // Fixed mode shows only formView2AB. Cyclic mode hides it and shows cyclic fields
            // according to the current repeat text, for example "2" shows formView2AC and
            // formView2AD.
            if (key == volumeTypeOptions[0].key) {
                binding.formView2AB.visibility = View.VISIBLE
                binding.formView2AC.visibility = View.GONE
                binding.formView2AD.visibility = View.GONE
                binding.formView2AE.visibility = View.GONE
            } else if (key == volumeTypeOptions[1].key) {
                binding.formView2AB.visibility = View.GONE
                updateVolumeFields(binding.formView2AA.text.toString())
            }
        }

        // PIR触发间隔
        binding.formView1C.editText.filterLeadingZeros()

        // 播放音量
        binding.formView2AB.apply {
            setOnClickListener {
                // Each click re-points the shared popup and its callback at this field's text
                // view.
                showVolumeLevelPopup(textView)
            }
            setOnValueClearListener {

            }
        }
        binding.formView2AC.apply {
            setOnClickListener {
                showVolumeLevelPopup(textView)
            }
            setOnValueClearListener {

            }
        }
        binding.formView2AD.apply {
            setOnClickListener {
                showVolumeLevelPopup(textView)
            }
            setOnValueClearListener {

            }
        }
        binding.formView2AE.apply {
            setOnClickListener {
                showVolumeLevelPopup(textView)
            }
            setOnValueClearListener {

            }
        }

        // 设备心跳间隔
        binding.formView1B.editText.filterLeadingZeros()

        // 自定义播报类型
        binding.formView3E.initOpts(opts = msgTypeOptions)
    }


    /**
     * Keys 6, 9 and 12 are the stored levels; the labels are what the fields display and what
     * toKey and toValue match.
     */
    private val volumeLevels: ArrayList<IntStringPair> by lazy {
        arrayListOf(
            IntStringPair(6, "低"),
            IntStringPair(9, "中"),
            IntStringPair(12, "高"),
        )
    }

    private val repeatOptions: ArrayList<IntStringPair> by lazy {
        arrayListOf(
            IntStringPair(1, "1"),
            IntStringPair(2, "2"),
            IntStringPair(3, "3"),
        )
    }
    private val soundOptions: ArrayList<IntStringPair> by lazy {
        // Key 1 comes first, and both setSoundTypeText and getSoundTypeId fall back to index 0.
        arrayListOf(
            IntStringPair(1, "默认"),
            IntStringPair(51, "许久"),
            IntStringPair(52, "许多"),
            IntStringPair(53, "晓萍"),
            IntStringPair(54, "唐老鸭"),
            IntStringPair(55, "许宝宝")
        )
    }
    private val typeOptions: ArrayList<IntStringPair> by lazy {
        arrayListOf(
            IntStringPair(0, "设备设置"),
            IntStringPair(1, "播报信息")
        )
    }

    private val onAudioOptions: ArrayList<IntStringPair> by lazy {
        arrayListOf(
            IntStringPair(0, "下发\n播报"),
            IntStringPair(1, "触发\n播报"),
            IntStringPair(2, "混合\n播报")
        )
    }

    private val switchOptions: ArrayList<IntStringPair> by lazy {
        arrayListOf(
            IntStringPair(0, "关闭"),
            IntStringPair(1, "打开")
        )
    }

    private val volumeTypeOptions: ArrayList<IntStringPair> by lazy {
        arrayListOf(
            IntStringPair(0, "固定音量"),
            IntStringPair(1, "循环播报\n音量")
        )
    }

    private val msgTypeOptions: ArrayList<IntStringPair> by lazy {
        arrayListOf(
            IntStringPair(0, "下发播报"),
            IntStringPair(1, "固定播报")
        )
    }

    /**
     * Created once on first use and shared by all four volume fields. Its width comes from the x48
     * dimension, and its anchor is set on every show.
     */
    private val volumeLevelPopup: ListPopupWindow by lazy {
        val list = volumeLevels
        val items = list.map { it.value }
        val width = resources.getDimensionPixelSize(com.qc.iot.basic.R.dimen.x48)

        ListPopupWindow(this).apply {
            this.width = width
            setAdapter(OptionAdapter(this@ConfigActivity, com.qc.iot.basic.R.layout.bs_item007, items.toMutableList()))
            setOnItemClickListener { _, _, position, _ ->
                if (position in items.indices) {
                    // The clicked label is mapped back to its pair and handed to whichever
                    // callback showVolumeLevelPopup set last.
                    volumeSelectionCallback?.invoke(list.first {
                        it.value == items[position]
                    })
                }
                // This reads the lazy property from inside its own initializer. That is reached
                // only on a click, which happens after initialization has finished.
                volumeLevelPopup.dismiss()
            }
        }
    }
    private var volumeSelectionCallback: ((IntStringPair) -> Unit)? = null


    /**
     * Anchored to the repeat field's text view when first created. The x48 dimension held in
     * maxHeight is applied as the width.
     */
    private val repeatPopup: ListPopupWindow by lazy {
        val list = repeatOptions
        val items = list.map { it.value }
        val anchor = binding5.formView2AA.textView
        val maxHeight = resources.getDimensionPixelSize(com.qc.iot.basic.R.dimen.x48)

        ListPopupWindow(this).apply {
            if (anchor != null) {
                anchorView = anchor
            }
            width = maxHeight
            setAdapter(OptionAdapter(this@ConfigActivity, com.qc.iot.basic.R.layout.bs_item007, items.toMutableList()))
            setOnItemClickListener { _, _, position, _ ->
                if (position in items.indices) {
                    // Routes through applyRepeatSelection, so the cyclic volume fields update
                    // along with the displayed count.
                    applyRepeatSelection(items[position])
                }
                dismiss()
            }
        }
    }

    private val soundPopup: ListPopupWindow by lazy {
        val binding = binding5
        val anchor = binding.formView2AF.textView
        val list = soundOptions
        val items = list.map { it.value }
        // The anchor width is read once, when the popup is first created, so the popup keeps that
        // width on later shows.
        val anchorWidth = anchor.width

        ListPopupWindow(this).apply {
            anchorView = anchor
            width = anchorWidth
            setAdapter(OptionAdapter(this@ConfigActivity, com.qc.iot.basic.R.layout.bs_item007, items.toMutableList()))
            setOnItemClickListener { _, _, position, _ ->
                if (position in items.indices) {
                    // Only the label is written. getSoundTypeId maps it back to a key when the
                    // JSON is built.
                    anchor.text = items[position]
                }
                dismiss()
            }
        }
    }

    private fun applyRepeatSelection(value: String) {
        // For example, "3" finds (3,"3"), so the field shows "3", and in cyclic mode
        // updateVolumeFields("3") shows all three cyclic fields.
        val pair = repeatOptions.firstOrNull { it.value == value }
        binding5.formView2AA.setValue(StringUtils.orDefault(pair?.value))
        val volumeType = binding5.formView3D.value
        if (volumeType?.key == volumeTypeOptions[1].key) {
            updateVolumeFields(pair?.key.toString())
        }
    }

    /**
     * Receives the repeat count as a string: "1" shows one cyclic field, "2" shows two, "3" shows
     * three, and anything else, including "null", hides them all.
     */
    private fun updateVolumeFields(volumeType: String?) {
        val binding = binding5
        when (volumeType) {
            "1" -> {
                binding.formView2AC.setVisible()
                listOf(binding.formView2AD, binding.formView2AE).forEach { it.setGone() }
            }

            "2" -> {
                listOf(binding.formView2AC, binding.formView2AD).forEach { it.setVisible() }
                binding.formView2AE.setGone()
            }

            "3" -> {
                listOf(binding.formView2AC, binding.formView2AD, binding.formView2AE).forEach {
                    it.setVisible()
                }
            }

            else -> {
                listOf(binding.formView2AC, binding.formView2AD, binding.formView2AE).forEach {
                    it.setGone()
                }
            }
        }
    }

    private fun setSoundTypeText(typeId: Int?) {
        val binding = binding5
        // A null or unknown id shows the first label.
        val pair = soundOptions.firstOrNull { it.key == typeId }
        binding.formView2AF.setValue(pair?.value ?: soundOptions[0].value)
    }

    private fun getSoundTypeId(): Int {
        val value = binding5.formView2AF.text.toString()
        val pair = soundOptions.firstOrNull { it.value == value }
        return pair?.key ?: soundOptions[0].key
    }

    private fun showRepeatPopup() {
        repeatPopup.show()
    }

    private fun showVolumeLevelPopup(anchorView: AppCompatTextView) {
        // The callback is reassigned before each show, so the selection lands in the field that
        // was clicked last.
        volumeSelectionCallback = {
            anchorView.text = it.value
        }
        volumeLevelPopup.apply {
            setAnchorView(anchorView)
            show()
        }
    }

    companion object
}
