/*
 * Edits one device command: loads a Task.Config.Cmd from the "cmd" intent extra into a form, then
 * returns an edited copy as the activity result. Two lazily built SingleSelector1 pickers choose
 * the pump command key and the mode; each change listener writes the chosen label into item1 or
 * item6. initView wires clicks, input filters and buttons, then calls loadFormValues, which fills
 * the selectors and text items. saveResult reads the same items back into attrs in a fixed order,
 * with the mode flag appended last, which is where loadFormValues looks for it.
 */
package com.qc.iot.scene.digital.dev.n3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qc.iot.basic.dialog.SingleSelector1
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.databinding.ScDgActConfig3Binding
import com.qc.iot.scene.digital.entity.Task
import app.ui.contract.KeyValuePair
import app.model.pair.StringPair
import app.helper2.orDefault
import app.helper2.setDivider
import ui.ext.filterLeadingZeros

/**
 * 设备命令配置界面
 */
class ConfigAct: ThmAct<ScDgActConfig3Binding, ThemeViewModel>() {

    companion object {
        /**
         * Each StringPair holds a key that is stored in the command and a label that is shown in
         * the form.
         */
        fun createPumpOptions(context: Context): ArrayList<StringPair> =
            arrayListOf(
                StringPair("main_pump_control", "主水泵控制")
            )

        fun createModeOptions(context: Context): ArrayList<StringPair> =
            arrayListOf(
                StringPair("0", "关闭"),
                StringPair("1", "启动")
            )
    }

    private val pumpOptions: ArrayList<StringPair> by lazy { createPumpOptions(this) }
    /**
     * The first access comes from loadFormValues during initView, so the selector exists before
     * any click.
     */
    private val pumpSelector: SingleSelector1 by lazy {
        SingleSelector1(this).apply {
            setTitle("请选择")
            refreshOpts(pumpOptions)
            setOnSelectChangeListener { showPumpValue(it) }
        }
    }

    private val modeOptions: ArrayList<StringPair> by lazy { createModeOptions(this) }
    private val modeSelector: SingleSelector1 by lazy {
        SingleSelector1(this).apply {
            setTitle("请选择")
            refreshOpts(modeOptions)
            setOnSelectChangeListener { showModeValue(it) }
        }
    }

    override fun initView() {
        binding.apply {
            toolbar.setTitle("设备命令")

            formLayout.setDivider(resources.getDimensionPixelOffset(R.dimen.x16))

            // 在内容根布局的底部弹出选择框
            item1.setOnClickListener {
                // The picker pops up at the bottom, anchored to the first child of the content
                // view. If that view or child cannot be found, nothing is shown.
                val window = pumpSelector
                val context: Any = this@ConfigAct
                val group = when (context) {
                    is Activity -> context.findViewById<View>(android.R.id.content) as? ViewGroup
                    is Fragment -> context.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                    else -> null
                }
                group?.getChildAt(0)?.let { window.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
            }

            // The four pressure and time inputs drop leading zeros as the user types them.
            item2.editText.filterLeadingZeros()
            item3.editText.filterLeadingZeros()
            item4.editText.filterLeadingZeros()
            item5.editText.filterLeadingZeros()

            item6.setOnClickListener {
                val window = modeSelector
                val context: Any = this@ConfigAct
                val group = when (context) {
                    is Activity -> context.findViewById<View>(android.R.id.content) as? ViewGroup
                    is Fragment -> context.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
                    else -> null
                }
                group?.getChildAt(0)?.let { window.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
            }

            item6.setOnValueClearListener {

            }

            saveButton
                .setLeftClickListener { finish() }
                .setRightClickListener { saveResult() }

            loadFormValues()
        }
    }

    /**
     * The extra is read again on every access and is null when the activity was started without
     * it.
     */
    private val cmd: Task.Config.Cmd?
        get() = intent?.getParcelableExtra("cmd")

    private fun showPumpValue(option: KeyValuePair) {
        binding.item1.setValue(option.value)
    }

    private fun showModeValue(option: KeyValuePair) {
        binding.item6.setValue(option.value)
    }

    private fun loadFormValues() {
        val data = cmd
        val options = pumpOptions
        // Matching compares the option key with the stored cmd. When data is null or the cmd is
        // unknown, the first option ("main_pump_control") is used.
        val option = options.find { it.key as? String == data?.cmd } ?: options[0]
        pumpSelector.setChecked(option)
        showPumpValue(option)

        binding.apply {
            // A missing attr falls back to the orDefault value of mVal.
            item2.setValue(data?.attrs?.find { it.attr == "pressMax" }?.mVal.orDefault())
            item3.setValue(data?.attrs?.find { it.attr == "pressMin" }?.mVal.orDefault())
            item4.setValue(data?.attrs?.find { it.attr == "pressDetectTime" }?.mVal.orDefault())
            item5.setValue(data?.attrs?.find { it.attr == "pressFailTimeMax" }?.mVal.orDefault())
        }

        val modes = modeOptions
        // The mode is taken from the last attr's mVal as text. For example, a list ending in mVal
        // "1" selects 启动; a null mVal becomes "null", which matches no key, so the first option
        // "0" is used.
        val modeOption = modes.find { it.key as? String == data?.attrs?.lastOrNull()?.mVal.toString() } ?: modes[0]
        modeSelector.setChecked(modeOption)
        showModeValue(modeOption)
    }

    private fun saveResult() {
        val option = pumpSelector.getChecked()
        // When nothing is checked or the key is not a String, orDefault supplies the command key.
        val cmd = Task.Config.Cmd((option?.key as? String).orDefault())
        val attrs = arrayListOf<Task.Config.Attr>()
        binding.apply {
            // Empty fields are left out, so between one and five attrs are saved.
            item2.value.also {
                if (it.isNotEmpty()) {
                    attrs.add(Task.Config.Attr("pressMax", it))
                }
            }
            item3.value.also {
                if (it.isNotEmpty()) {
                    attrs.add(Task.Config.Attr("pressMin", it))
                }
            }
            item4.value.also {
                if (it.isNotEmpty()) {
                    attrs.add(Task.Config.Attr("pressDetectTime", it))
                }
            }
            item5.value.also {
                if (it.isNotEmpty()) {
                    attrs.add(Task.Config.Attr("pressFailTimeMax", it))
                }
            }

            val modeOption = modeSelector.getChecked()
            // The mode flag is always appended last, and nothing is added after it.
            attrs.add(Task.Config.Attr("mainPumpCtrlFlag", (modeOption?.key as? String).orDefault()))
        }
        cmd.attrs = attrs
        // The result uses the same "cmd" key that was read on entry, so a caller can read it back
        // the same way.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("cmd", cmd)
        })
        finish()
    }
}
