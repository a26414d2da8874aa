/*
 * Edits a monitoring configuration made of a region with its devices, a monitoring type, a grade
 * that depends on the type, a numeric value and an on/off switch. parseConfig turns stored JSON
 * into a Param and fills the form views, and getConfigJson checks the form and serializes a new
 * Param with Gson. Type and grade are shown as option labels but stored through Base as integer
 * keys, so labels and keys are mapped both ways through the three option lists. Picking a type
 * clears the grade and switches which section is visible, and the grade popup is chosen from the
 * current type label.
 */
package com.qc.iot.scene.configuration.biz.n031

import android.app.Activity
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.dialog.SingleSelector1
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigActivityN031Binding
import com.qc.iot.scene.configuration.ui.BasicConfigActivity
import com.qc.iot.scene.configuration.widget.RegionView
import app.adapter3.IntegerAdapterFactory
import app.helper2.orDefault
import app.helper2.setDivider
import app.model.pair.IntStringPair
import app.ui.contract.KeyValuePair
import app.util.toFloatOrDefault
import ui.ext.UiUtils
import ui.ext.setGone
import java.math.BigDecimal

internal class ConfigActivity :
    BasicConfigActivity<BasicConfigActivity.ConfigAtyVm, Param>() {

    private val binding by lazy {
        bindView(R.layout.scene_config_activity_n031) as SceneConfigActivityN031Binding
    }

    /**
     * Key 0 selects classOptions for the grade and key 1 selects odorOptions; other code compares
     * labels against index 0 and 1, so this order matters.
     */
    private val levelOptions by lazy {
        arrayListOf(
            IntStringPair(0, "水质等级监测"),
            IntStringPair(1, "黑臭水体监测"),
        )
    }
    /**
     * Keys 1 to 5 are stored as the grade when the type key is 0.
     */
    private val classOptions by lazy {
        arrayListOf(
            IntStringPair(1, "I类标准"),
            IntStringPair(2, "II类标准"),
            IntStringPair(3, "III类标准"),
            IntStringPair(4, "IV类标准"),
            IntStringPair(5, "V类标准"),
        )
    }
    /**
     * Keys 1 to 3 are stored as the grade when the type key is 1.
     */
    private val odorOptions by lazy {
        arrayListOf(
            IntStringPair(1, "无黑臭标准"),
            IntStringPair(2, "轻度黑臭标准"),
            IntStringPair(3, "重度黑臭标准"),
        )
    }
    /**
     * Built on first click; every change is passed to updateSelection, which also resets the
     * grade.
     */
    private val levelSelector by lazy {
        SingleSelector1(this).apply {
            setTitle("请选择")
            refreshOpts(levelOptions)
            setOnOptsChangeListener { updateSelection(it) }
        }
    }

    /**
     * Only the label of the first selected item is written to formView3; getConfigJson looks the
     * key up again from that label.
     */
    private val classSelector by lazy {
        SingleSelector1(this).apply {
            setTitle("请选择")
            refreshOpts(classOptions)
            setOnOptsChangeListener {
                if (it.isNotEmpty()) {
                    binding.formView3.setValue(it[0].value)
                }
            }
        }
    }

    private val odorSelector by lazy {
        SingleSelector1(this).apply {
            setTitle("请选择")
            refreshOpts(odorOptions)
            setOnOptsChangeListener {
                if (it.isNotEmpty()) {
                    binding.formView3.setValue(it[0].value)
                }
            }
        }
    }

    /**
     * Switch state kept outside the view: the click handler flips it, parseConfig restores it, and
     * getConfigJson writes it to base.config2.
     */
    private var checked = false

    /**
     * Returns null after showing a message when region, type or grade is empty, so an incomplete
     * form yields no JSON.
     */
    override fun getConfigJson(): String? {
        val param = Param()
        param.base.config2 = checked
        binding.run {
            val gsqy = regionView.region
            if (gsqy.isNullOrEmpty()) {
                showMessage("请输入归属区域")
                return null
            }
            param.gsqy = gsqy
            param.devSns = regionView.devSns
            val type = formView2.value
            val level = formView3.value
            if (type.isEmpty()) {
                showMessage("请选择监测类型")
                return null
            }
            if (level.isEmpty()) {
                showMessage("请选择监测等级")
                return null
            }
            // Example: with type key 0 and the grade label at classOptions index 2, this calls
            // set1(0) and set2(3), which are serialized as "0" and "3".
            param.base.set1(levelOptions.find { it.value == type }?.key)
            // A type label missing from levelOptions leaves both keys null, and Gson omits null
            // fields by default.
            param.base.set2(if (type == levelOptions[0].value) {
                classOptions.find { it.value == level }?.key
            } else if (type == levelOptions[1].value) {
                odorOptions.find { it.value == level }?.key
            } else {
                null
            })
            val value = formView1.value
            // Blank or unparsable text stores null; otherwise BigDecimal parses text such as
            // "1.50" and the result is narrowed to Float.
            param.base.config3 = if (value.isEmpty()) null else try {
                BigDecimal(value).toFloat()
            } catch (e: Exception) {
                null
            }
        }
        return Gson().toJson(param)
    }

    override fun parseConfig(json: String) {
        // Empty or malformed JSON falls back to a default Param, so the form opens blank instead
        // of failing.
        val param = try {
            if (json.isEmpty()) Param()
            else GsonBuilder().registerTypeAdapterFactory(IntegerAdapterFactory())
                .create()
                .fromJson<Param>(json, object : TypeToken<Param>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            Param()
        }
        binding.run {
            regionView.rewriteConfig(
                param.gsqy.orDefault(),
                param.devSnList,
            )
            // When no type is stored, get1 gives -1, which matches no option, so type is null and
            // the when below leaves visibility unchanged.
            val type = levelOptions.find {
                return@find it.key == param.base.get1()
            }
            when (type?.key) {
                0 -> {
                    linearLayout1.isVisible = true
                    constraintLayout3.isVisible = false
                }

                1 -> {
                    linearLayout1.isVisible = false
                    constraintLayout3.isVisible = true
                }
            }
            formView2.setValue(type?.value)
            // The grade key is resolved against the list for the stored type; for example, type 1
            // with grade 2 shows the second odorOptions label.
            formView3.setValue(when(param.base.get1()) {
                0 -> {
                    classOptions.find {
                        return@find it.key == param.base.get2()
                    }?.value
                }
                1 -> {
                    odorOptions.find {
                        return@find it.key == param.base.get2()
                    }?.value
                }
                else -> null
            })
            formView1.setValue(param.base.config3.toFloatOrDefault()?.toString())
            // Restored before the switch is set, so later clicks toggle from the saved state.
            checked = param.base.config2
            switchButton.setChecked(checked)
        }
    }

    override fun bindEvents() {
        binding.run {
            linearLayout2.setDivider(
                resources.getDimensionPixelOffset(R.dimen.x16),
                LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_END,
            )

            // The region view's loading state drives the activity's loading indicator.
            regionView.setSn(deviceSn)
                .setViewModelClass(IModule::class.java)
                .setLifecycleOwner(this@ConfigActivity)
                .markRequired()
                .setLoadingListener(object : RegionView.LoadingListener {
                    override fun onLoadingChanged(loading: Boolean) {
                        if (loading) showLoading()
                        else hideLoading()
                    }
                })

            // Shows the selector at the bottom, anchored to the first child of the content view;
            // if that child is missing, nothing is shown.
            formView2.setOnClickListener {
                val window: PopupWindow = levelSelector
                // Anchor the selector to the first child of the content view
                val context: Any = this@ConfigActivity
                val group = when (context) {
                    is Activity -> context.findViewById<View>(android.R.id.content)
                    is Fragment -> context.activity?.findViewById<View>(android.R.id.content)
                    else -> null
                } as? ViewGroup
                group?.getChildAt(0)?.let { child ->
                    window.showAtLocation(
                        child,
                        Gravity.BOTTOM,
                        0,
                        0,
                    )
                }
            }

            // Clearing the type also clears the grade and hides both sections.
            formView2.setOnValueClearListener {
                updateSelection(null)
            }

            formView3.setOnClickListener {
                showPopupForValue()
            }
            // Clearing the grade changes nothing else, so the visible section stays as it is.
            formView3.setOnValueClearListener { }

            switchButton.setOnClickListener {
                checked = !checked
                switchButton.setChecked(checked)
            }
            // Allows decimal numbers without a sign, which the BigDecimal parse in getConfigJson
            // accepts.
            formView1.editText.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            arrayListOf(constraintLayout1, constraintLayout2).forEach {
                it.background = UiUtils.createSolidBackground(
                    this@ConfigActivity,
                    Color.WHITE,
                )
            }
        }
    }

    /**
     * Every new type selection resets the grade, because a label from one grade list matches
     * nothing in the other; keys other than 0 or 1 leave the visibility as it was.
     */
    private fun updateSelection(selectedItems: kotlin.collections.List<KeyValuePair>?) {
        binding.run {
            if (selectedItems.isNullOrEmpty()) {
                formView2.setValue(null)
                formView3.setValue(null)
                linearLayout1.setGone()
                constraintLayout3.setGone()
            } else {
                val data = selectedItems[0]
                formView2.setValue(data.value)
                formView3.setValue(null)
                when(data.key) {
                    0 -> {
                        linearLayout1.isVisible = true
                        constraintLayout3.isVisible = false
                    }

                    1 -> {
                        linearLayout1.isVisible = false
                        constraintLayout3.isVisible = true
                    }
                }
            }
        }
    }

    /**
     * Picks the grade list from the current type label; with no type chosen it only shows a
     * message.
     */
    private fun showPopupForValue() {
        binding.run {
            formView2.value.also { value ->
                if (value == levelOptions[0].value) {
                    val window: PopupWindow = classSelector
                    (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let { child ->
                        window.showAtLocation(child, Gravity.BOTTOM, 0, 0)
                    }
                } else if (value == levelOptions[1].value) {
                    val window: PopupWindow = odorSelector
                    (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let { child ->
                        window.showAtLocation(child, Gravity.BOTTOM, 0, 0)
                    }
                } else showMessage("请先选择监测类型")
            }

        }
    }
}
