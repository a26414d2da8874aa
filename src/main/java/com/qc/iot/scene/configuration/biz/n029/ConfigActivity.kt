/*
 * Edits one scene configuration made of a monitoring type, a grade whose option list depends on
 * that type, a numeric text value and an on/off flag. parseConfig fills the form from stored JSON.
 * getConfigJson reads the form back into a Param and serializes it with Gson, or returns null
 * after a message when a selection is missing. Picking a type clears the grade and switches which
 * of two layouts is visible, and the grade popup then opened is chosen by comparing the displayed
 * type label with the type options.
 */
package com.qc.iot.scene.configuration.biz.n029

import android.app.Activity
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.contract.KeyValuePair
import app.adapter3.IntegerAdapterFactory
import app.model.pair.IntStringPair
import app.helper2.ViewUtils
import ui.ext.UiUtils
import ui.ext.setGone
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.qc.iot.basic.dialog.SingleSelector1
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN029Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity

class ConfigActivity : BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {
    private val binding: SceneConfigActivityN029Binding by lazy { bindView(R.layout.scene_config_activity_n029) }
    /**
     * Holds the switch state: parseConfig sets it from stored data, each switch click inverts it,
     * and getConfigJson writes it as config2.
     */
    private var configFlag: Boolean = false

    /**
     * Order matters here, because other methods compare against these labels by index: index 0
     * leads to the class grades and index 1 to the odor grades.
     */
    private val qualityOptions: ArrayList<IntStringPair> by lazy {
        arrayListOf(
            IntStringPair(0, "水质等级监测"),
            IntStringPair(1, "黑臭水体监测")
        )
    }

    private val classOptions: ArrayList<IntStringPair> by lazy {
        arrayListOf(
            IntStringPair(1, "I类标准"),
            IntStringPair(2, "II类标准"),
            IntStringPair(3, "III类标准"),
            IntStringPair(4, "IV类标准"),
            IntStringPair(5, "V类标准"),
        )
    }

    private val odorOptions: ArrayList<IntStringPair> by lazy {
        arrayListOf(
            IntStringPair(1, "无黑臭标准"),
            IntStringPair(2, "轻度黑臭标准"),
            IntStringPair(3, "重度黑臭标准")
        )
    }

    private val qualityPopup: SingleSelector1 by lazy {
        SingleSelector1(this).apply {
            setTitle("请选择")
            refreshOpts(qualityOptions)
            // A type choice goes through updateSelection, which also clears any grade picked for
            // the previous type.
            setOnOptsChangeListener { list -> updateSelection(list) }
        }
    }

    /**
     * Both grade popups write a label into the same form field, and getConfigJson maps that label
     * back to a key using whichever type is currently shown.
     */
    private val classPopup: SingleSelector1 by lazy {
        SingleSelector1(this).apply {
            setTitle("请选择")
            refreshOpts(classOptions)
            setOnOptsChangeListener { listOf ->
                if (listOf.isNotEmpty()) {
                    val it = listOf[0]
                    binding.formView3.setValue(it.value)
                }
            }
        }
    }

    private val odorPopup: SingleSelector1 by lazy {
        SingleSelector1(this).apply {
            setTitle("请选择")
            refreshOpts(odorOptions)
            setOnOptsChangeListener { listOf ->
                if (listOf.isNotEmpty()) {
                    val it = listOf[0]
                    binding.formView3.setValue(it.value)
                }
            }
        }
    }

    override fun getConfigJson(): String? {
        val param = Param().apply {
            config2 = configFlag
        }
        val levelStr = binding.formView2.value
        val classOrOdor = binding.formView3.value
        // Both selections are required; an empty label stops the save before any key lookup.
        if (levelStr.isEmpty()) {
            showMessage("请选择监测类型")
            return null
        }
        if (classOrOdor.isEmpty()) {
            showMessage("请选择监测等级")
            return null
        }
        // Labels are mapped back to keys by text. For example, choosing the first type and the
        // third class option stores key1 as 0 and key2 as 3, and a label that matches no option
        // stores null.
        param.set1(qualityOptions.find { it.value == levelStr }?.key)
        param.set2(
            if (levelStr == qualityOptions[0].value) {
                classOptions.find { it.value == classOrOdor }?.key
            } else if (levelStr == qualityOptions[1].value) {
                odorOptions.find { it.value == classOrOdor }?.key
            } else {
                null
            }
        )
        // The numeric field is stored as entered text, without being parsed.
        val noise = binding.formView.value
        param.config3 = noise

        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        val gson = GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory()).create()
        // Empty or unparsable JSON falls back to a default Param, whose -1 keys match no option,
        // so the type and grade fields end up empty.
        val param = try {
            if (json.isEmpty()) Param() else gson.fromJson<Param>(
                json,
                ParamTypeToken().type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Param()
        }
        val it = qualityOptions.find { it.key == param.get1() }
        // Only a matched type key changes visibility; for an unknown type both layouts keep their
        // current state.
        when (it?.key) {
            0 -> {
                binding.layout1.setVisibility(View.VISIBLE)
                binding.constraintLayout2.setVisibility(View.GONE)
            }

            1 -> {
                binding.layout1.setVisibility(View.GONE)
                binding.constraintLayout2.setVisibility(View.VISIBLE)
            }
        }
        binding.formView2.setValue(it?.value)
        binding.formView3.setValue(
            when (param.get1()) {
                0 -> classOptions.find { it.key == param.get2() }
                    ?.value

                1 -> odorOptions.find { it.key == param.get2() }
                    ?.value

                else -> null
            }
        )
        binding.formView.setValue(param.config3)

        // The flag is restored before the switch is set, so a later toggle or save starts from the
        // stored value.
        configFlag = param.config2
        binding.switchButton.setChecked(configFlag)
    }

    override fun bindEvents() {
        ViewUtils.setDivider(
            binding.root as androidx.appcompat.widget.LinearLayoutCompat, resources.getDimensionPixelOffset(R.dimen.x16),
            7
        )
        binding.formView2.setOnClickListener { v ->
            onQualityClick(this, v)
        }
        // Clearing the type also clears the grade and hides both grade layouts.
        binding.formView2.setOnValueClearListener {
            updateSelection(null)
        }
        binding.formView3.setOnClickListener { v ->
            onClassClick(this, v)
        }
        binding.formView3.setOnValueClearListener {
        }
        binding.switchButton.setOnClickListener { v ->
            onToggleClick(this, binding, v)
        }
        // Limits the keyboard to decimal numbers, although the value is still saved as text.
        binding.formView.editText.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)

        val params = listOf(binding.constraintLayout, binding.constraintLayout1)
        params.forEach { it.setBackground(UiUtils.createSolidBackground(this, Color.WHITE)) }
    }

    /**
     * The only caller passes this screen, so the Activity branch is the one taken. The popup is
     * shown at the bottom of the content view's first child, and nothing is shown if that child is
     * absent.
     */
    private fun onQualityClick(activity: ConfigActivity, v: View) {
        val window = qualityPopup
        // The popup is anchored to the first child of the content view of the hosting screen
        val host: Any = activity
        val group = when (host) {
            is Activity -> host.findViewById<View>(android.R.id.content) as? ViewGroup
            is Fragment -> host.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
            else -> null
        }
        group?.getChildAt(0)?.let { window.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
    }

    private fun onClassClick(activity: ConfigActivity, v: View) {
        showLevelPopup()
    }

    private fun onToggleClick(activity: ConfigActivity, binding: SceneConfigActivityN029Binding, v: View) {
        // The switch is set from the inverted flag, so the saved value and the displayed state
        // stay the same.
        configFlag = !configFlag
        binding.switchButton.setChecked(configFlag)
    }

    /**
     * A null or empty list clears both fields and hides both layouts. Otherwise it shows the first
     * item's label, clears the grade so an old grade cannot pair with the new type, and then picks
     * the layout by key.
     */
    private fun updateSelection(list: List<KeyValuePair>?) {
        if (list.isNullOrEmpty()) {
            binding.formView2.setValue(null)
            binding.formView3.setValue(null)
            binding.layout1.setGone()
            binding.constraintLayout2.setGone()
        } else {
            val it = list[0]
            binding.formView2.setValue(it.value)
            binding.formView3.setValue(null)
            when (it.key) {
                0 -> {
                    binding.layout1.setVisibility(View.VISIBLE)
                    binding.constraintLayout2.setVisibility(View.GONE)
                }

                1 -> {
                    binding.layout1.setVisibility(View.GONE)
                    binding.constraintLayout2.setVisibility(View.VISIBLE)
                }
            }

        }
    }

    // 等级弹窗
    private fun showLevelPopup() {
        // Because the popup follows the displayed type label, the grade list always matches the
        // current type. When no type is set, a message asks for one first.
        val levelStr = binding.formView2.value
        when (levelStr) {
            qualityOptions[0].value -> {
                val window = classPopup
                (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
                    window.showAtLocation(it, Gravity.BOTTOM, 0, 0)
                }
            }

            qualityOptions[1].value -> {
                val window = odorPopup
                (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
                    window.showAtLocation(it, Gravity.BOTTOM, 0, 0)
                }
            }

            else -> {
                showMessage("请先选择监测类型")
            }
        }

    }
}
