/*
 * Android screen for composing one device command. The user picks a command type from a fixed
 * list, the matching form group is shown, and on send a Task.Config.Cmd with attribute key/value
 * pairs is returned to the caller as the RESULT_OK result under the extra "cmd". initView sets up
 * the fields and then calls loadCommand, which reads any command passed in the Intent and goes
 * through setCommand to fillFormGroup to pre-fill the fields. Picking a command in the dialog also
 * calls setCommand, but with no command, so that form group is only reset. Fields hold display
 * texts, and sendCommand maps them back to keys through the Options lists. Both fillFormGroup and
 * sendCommand pick their branch by position in commandOptions, so that list's order is shared
 * state.
 */
package com.qc.iot.scene.digital.dev.n2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import timber.log.Timber
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.databinding.ScDgActConfig2Binding
import com.qc.iot.scene.digital.entity.Task
import app.ui.contract.KeyValuePair
import app.model.pair.StringPair
import app.helper2.orDefault
import app.helper2.setDivider
import app.dialog.selector.OptionDialog
import ui.ext.filterLeadingZeros
import ui.ext.setGone
import ui.ext.setMaxValueLimit
import ui.ext.setVisible

/**
 * N2 设备配置 - Activity
 */
class ConfigAct : ThmAct<ScDgActConfig2Binding, ThemeViewModel>() {

    // 通用指令选项
    private val commandOptions: ArrayList<StringPair> by lazy { Options.commandOptions(this) }

    // 选择设备指令
    private val commandDialog: OptionDialog by lazy {
        // Created on first access. Its current selection is what sendCommand reads as the command
        // type, whether loadCommand or the user set it. A user pick calls setCommand with no
        // command, so the form group is reset instead of filled.
        val d = OptionDialog(this)
        d.setOptions(commandOptions)
        d.setOnSelectListener { setCommand(it) }
        d
    }

    // 操作对象选项
    private val bucketOptions: ArrayList<StringPair> by lazy { Options.bucketOptions(this) }

    // 操作状态选项
    private val runStateOptions: ArrayList<StringPair> by lazy { Options.runStateOptions(this) }

    // 模块控制-操作选项
    private val moduleOptions: ArrayList<StringPair> by lazy { Options.moduleOptions(this) }

    // 模块控制-阀门状态选项
    private val valveStateOptions: ArrayList<StringPair> by lazy { Options.valveStateOptions(this) }

    // 选择模块
    private val moduleDialog: OptionDialog by lazy {
        // A pick writes only the display text into formItem6. sendCommand later finds the option
        // again by comparing that text with moduleOptions values, so those texts must be distinct
        // within the list.
        val d = OptionDialog(this)
        d.setOptions(moduleOptions)
        d.setOnSelectListener { binding.formItem6.setValue(it.value) }
        d
    }

    // 选择阀门状态
    private val moduleCtrlDialog: OptionDialog by lazy {
        // Works like moduleDialog but for formItem7. sendCommand maps the text back to a key
        // through valveStateOptions, for example "连通" becomes "1".
        val d = OptionDialog(this)
        d.setOptions(valveStateOptions)
        d.setOnSelectListener { binding.formItem7.setValue(it.value) }
        d
    }

    /**
     * Wires every field, sets defaults and limits, and only then calls loadCommand, so the initial
     * form group is filled after the fields are configured.
     */
    override fun initView() {
        // 间隔
        val offset = resources.getDimensionPixelOffset(R.dimen.x16)

        // 标题栏
        binding.toolbar.setTitle("设备命令")

        // 分割线
        val allLayout = listOf(
            binding.formLayout,
            binding.form1Layout,
            binding.form3Layout,
            binding.form4Layout,
            binding.form5Layout,
            binding.form6Layout
        )
        // Each listed group gets a divider spaced by the x16 dimension.
        allLayout.forEach {
            it.setDivider(offset)
        }

        // 字段
        binding.formItem1.setOnClickListener { showCommandDialog() }
        binding.formItem2.setOnClickListener(::showRunFlag1Picker)
        binding.formItem2.setOnValueClearListener { }
        binding.formItem3.setOnClickListener(::showRunFlag2Picker)
        binding.formItem3.setOnValueClearListener { }
        binding.formItem4.setOnClickListener(::showRunFlag3Picker)
        binding.formItem4.setOnValueClearListener { }
        binding.formItem5.setOnClickListener(::showBucketPicker)
        binding.formItem6.setOnClickListener { showModuleDialog() }
        binding.formItem7.setOnClickListener { showModuleCtrlDialog() }
        binding.formItem8.setOnClickListener(::showBucketPicker2)
        // sendCommand passes the texts of formItem9 to formItem13 through unchanged as attribute
        // values, so this filter is the only shaping they get here.
        binding.formItem9.editText.filterLeadingZeros()
        binding.formItem10.editText.filterLeadingZeros()
        binding.formItem11.editText.filterLeadingZeros()
        binding.formItem12.editText.filterLeadingZeros()
        binding.formItem13.editText.filterLeadingZeros()
        // Defaults to 150, limited to 0..250. fillFormGroup overwrites it only when the incoming
        // command is clearbucket, and then with null if that command lacks "lowerlevel".
        with(binding.formItem14) {
            setValue("150")
            editText.setMaxValueLimit(0, 250)
        }
        // Defaults to 300, limited to 0..600, and is overwritten the same way from "pumptime".
        with(binding.formItem15) {
            setValue("300")
            editText.setMaxValueLimit(0, 600)
        }
// 按钮
            binding.saveButton
                .setLeftClickListener { closeOnClick() }
                .setRightClickListener { submitOnClick() }

        // 加载指令并更新视图
        loadCommand()
    }

    /**
     * 构建命令
     */
    private fun sendCommand() {
        // The command type comes from the dialog's selection, not from formItem1's text. With no
        // selection, cv is null and orDefault supplies the fallback. A key that matches none of
        // the branches below leaves attrs unassigned.
        val co = commandDialog.getSelected()
        val cv = co?.key as? String
        val cmd = Task.Config.Cmd(cv.orDefault())

        // startflag（水肥桶自动运行）
        if (cmd.cmd == commandOptions[0].key as? String) {
            val views = listOf(binding.formItem2, binding.formItem3, binding.formItem4)
            val keys = listOf("bucket1AotoRunFlag", "bucket2AotoRunFlag", "bucket3AotoRunFlag")
            val attrs = ArrayList<Task.Config.Attr>()
            // Each flag field holds a display text that is mapped back to its key. A field left
            // empty matches no option, so its flag is left out. Example: formItem2 "运行", formItem3
            // empty and formItem4 "关闭" give bucket1AotoRunFlag=1 and bucket3AotoRunFlag=0.
            val runOptions = Options.runStateOptions(this)
            views.forEachIndexed { i, item ->
                runOptions.firstOrNull { it.value == item.value }
                    ?.let { attrs.add(Task.Config.Attr(keys[i], (it.key as? String).orDefault())) }
            }
            cmd.attrs = attrs
        }
        // stop（停止自动流程）
        else if (cmd.cmd == commandOptions[1].key as? String) {
            // The bucket is required. Without it a message is shown and the method returns before
            // setResult, so the screen stays open.
            val bucketOpt = Options.bucketOptions(this).firstOrNull { it.value == binding.formItem5.value }
            if (bucketOpt == null) {
                showMessage("请选择桶")
                return
            }
            cmd.attrs = arrayListOf(Task.Config.Attr("bucket", (bucketOpt.key as? String).orDefault()))
        }
        // singlectrl（模块控制）
        else if (cmd.cmd == commandOptions[2].key as? String) {
            val attrs = ArrayList<Task.Config.Attr>()
            // Both module and state are required, and either one missing aborts before any result
            // is set. Example: "桶2-进水阀" with "断开" gives moduleNum=02 and moduleCtrl=0.
            val moduleOption = Options.moduleOptions(this).firstOrNull { it.value == binding.formItem6.value }
            if (moduleOption == null) {
                showMessage("请选择电器")
                return
            }
            attrs.add(Task.Config.Attr("moduleNum", (moduleOption.key as? String).orDefault()))
            val opt = Options.valveStateOptions(this).firstOrNull { it.value == binding.formItem7.value }
            if (opt == null) {
                showMessage("请选择状态")
                return
            }
            attrs.add(Task.Config.Attr("moduleCtrl", (opt.key as? String).orDefault()))
            cmd.attrs = attrs
        }
        // water_output（出肥控制）
        else if (cmd.cmd == commandOptions[3].key as? String) {
            val attrs = ArrayList<Task.Config.Attr>()
            // Cases 3, 4 and 5 share formItem8 (bucket, required) and formItem9 (optional).
            // formItem9 is sent under a different key in each branch: here waterOutLevelMin.
            val optionBucket = Options.bucketOptions(this).firstOrNull { it.value == binding.formItem8.value }
            if (optionBucket == null) {
                showMessage("请选择桶")
                return
            }
            attrs.add(Task.Config.Attr("bucket", (optionBucket.key as? String).orDefault()))
            // An empty formItem9 adds no attribute, so the command carries only the bucket.
            val format9 = binding.formItem9.value
            if (format9.isNotEmpty())
                attrs.add(Task.Config.Attr("waterOutLevelMin", format9))
            cmd.attrs = attrs
        }
        // stir（搅拌控制）
        else if (cmd.cmd == commandOptions[4].key as? String) {
            val attrs = ArrayList<Task.Config.Attr>()
            val optionBucket = Options.bucketOptions(this).firstOrNull { it.value == binding.formItem8.value }
            if (optionBucket == null) {
                showMessage("请选择桶")
                return
            }
            attrs.add(Task.Config.Attr("bucket", (optionBucket.key as? String).orDefault()))
            // The same formItem9 text is sent as stirTime here. fillFormGroup retitles the field
            // to minutes for this case.
            val format9 = binding.formItem9.value
            if (format9.isNotEmpty())
                attrs.add(Task.Config.Attr("stirTime", format9))
            cmd.attrs = attrs
        }
        // water_input（进水控制）
        else if (cmd.cmd == commandOptions[5].key as? String) {
            val attrs = ArrayList<Task.Config.Attr>()
            val optionBucket = Options.bucketOptions(this).firstOrNull { it.value == binding.formItem8.value }
            if (optionBucket == null) {
                showMessage("请选择桶")
                return
            }
            attrs.add(Task.Config.Attr("bucket", (optionBucket.key as? String).orDefault()))
            // Here formItem9 is sent as waterInLevelMax.
            val format9 = binding.formItem9.value
            if (format9.isNotEmpty())
                attrs.add(Task.Config.Attr("waterInLevelMax", format9))
            cmd.attrs = attrs
        }
        // main_pump_control（主水泵控制）
        else if (cmd.cmd == commandOptions[6].key as? String) {
            val views = listOf(
                binding.formItem10,
                binding.formItem11,
                binding.formItem12,
                binding.formItem13
            )
            val keys = listOf("pressMax", "pressMin", "flowMax", "flowMin")
            val attrs = ArrayList<Task.Config.Attr>()
            // All four values are optional and paired with keys by position. Only non-empty fields
            // are added, so an all-empty form yields an empty attrs list.
            views.forEachIndexed { i, item ->
                val value = item.value
                if (value.isNotEmpty())
                    attrs.add(Task.Config.Attr(keys[i], value))
            }
            cmd.attrs = attrs
        }
        // clearbucket（清桶）
        else if (cmd.cmd == commandOptions[7].key as? String) {
            val views = listOf(binding.formItem14, binding.formItem15)
            val keys = listOf("lowerlevel", "pumptime")
            val attrs = ArrayList<Task.Config.Attr>()
            // "clear"="1" is always added first. Example: with formItem14 and formItem15
            // untouched, attrs are clear=1, lowerlevel=150 and pumptime=300.
            attrs.add(Task.Config.Attr("clear", "1"))
            views.forEachIndexed { i, item ->
                val value = item.value
                if (value.isNotEmpty())
                    attrs.add(Task.Config.Attr(keys[i], value))
            }
            cmd.attrs = attrs
        }
        // reset（复位重启）
        else if (cmd.cmd == commandOptions[8].key as? String) {
            val attrs = ArrayList<Task.Config.Attr>()
            // reset has no fields. fillFormGroup has no case for it, so every group stays hidden
            // while it is selected.
            attrs.add(Task.Config.Attr("reset", "1"))
            cmd.attrs = attrs
        }
        // Logs the finished command as JSON before returning it.
        Timber.d("cmd : ${Gson().toJson(cmd)}")
        // 提交
        val bundle = Intent().apply {
            // Written under "cmd", the same key getCommand reads. The caller gets the built object
            // back in the result Intent.
            putExtra("cmd", cmd)
        }
        // Within this class this is the only place a result is set. Every validation failure
        // returns before reaching it.
        setResult(Activity.RESULT_OK, bundle)
        finish()
    }

    /**
     * 挂载指令填充表单组（刷新表单组）
     * @param command 命令
     * @param index 下标
     */
    private fun fillFormGroup(index: Int, command: Task.Config.Cmd?) {
        // 是否匹配
        val matching = command != null
                && (commandOptions[index].key as? String) == command.cmd

        // 隐藏
        listOf(
            binding.form1Layout,
            binding.formItem5,
            binding.form3Layout,
            binding.form4Layout,
            binding.form5Layout,
            binding.form6Layout
        ).forEach { it.setGone() }

        // First every group is hidden, then the case for index shows one. matching is true only
        // when a command was given and its cmd equals the key at index, which happens only through
        // loadCommand. Each case clears its fields and refills them only when matching, except
        // case 7. Index 8 (reset) has no case, so nothing is shown.
        when (index) {
            // startflag（水肥桶自动运行）
            0 -> {
                binding.form1Layout.setVisible()
                // keys pair with views by position: formItem2 with bucket1, formItem3 with bucket2
                // and formItem4 with bucket3.
                val views = listOf(binding.formItem2, binding.formItem3, binding.formItem4)
                val keys = listOf("bucket1AotoRunFlag", "bucket2AotoRunFlag", "bucket3AotoRunFlag")
                val runOptions = Options.runStateOptions(this)
                // 重置
                views.forEach { it.setValue("") }
                // 填充数据
                if (matching) {
                    // A stored value such as "0" is turned back into its display text "关闭". A
                    // missing attribute or an unknown value passes null to setValue.
                    views.forEachIndexed { i, item ->
                        item.setValue(command?.attrs
                            ?.find { it.attr == keys[i] }
                            ?.mVal
                            ?.let { v -> runOptions.find { (it.key as? String) == v }?.value })
                    }
                }
            }
            // stop（停止自动流程）
            1 -> {
                // formItem5 is shown by itself rather than through a group layout, and it was
                // hidden together with the groups above.
                binding.formItem5.setVisible()
                binding.formItem5.setValue("")
                if (matching) {
                    binding.formItem5.setValue(command?.attrs
                        ?.find { it.attr == "bucket" }
                        ?.mVal
                        ?.let { v -> Options.bucketOptions(this).find { (it.key as? String) == v }?.value })
                }
            }
            // singlectrl（模块控制）
            2 -> {
                binding.form3Layout.setVisible()
                binding.formItem6.setValue("")
                binding.formItem7.setValue("")
                if (matching) {
                    val module = command?.attrs
                        ?.find { it.attr == "moduleNum" }
                        ?.mVal
                        ?.let { v -> Options.moduleOptions(this).find { (it.key as? String) == v } }
                    // Keeps the cached dialog's selection in step with the field text. The
                    // run-flag and bucket pickers are rebuilt on each open, so they get no such
                    // call.
                    moduleDialog.select(module)
                    binding.formItem6.setValue(module?.value)
                    val moduleCtrl = command?.attrs
                        ?.find { it.attr == "moduleCtrl" }
                        ?.mVal
                        ?.let { v -> Options.valveStateOptions(this).find { (it.key as? String) == v } }
                    moduleCtrlDialog.select(moduleCtrl)
                    binding.formItem7.setValue(moduleCtrl?.value)
                }
            }
            // water_output（出肥控制）
            3 -> {
                // form4Layout serves cases 3, 4 and 5. formItem9 is retitled because the same
                // field stands for a level limit, a stir time or an inflow limit depending on the
                // command.
                binding.form4Layout.setVisible()
                binding.formItem8.setValue("")
                // 字段title修改
                binding.formItem9.setTitle("液位下限（mm）")
                binding.formItem9.setValue("")
                if (matching) {
                    binding.formItem8.setValue(command?.attrs
                        ?.find { it.attr == "bucket" }
                        ?.mVal
                        ?.let { v -> Options.bucketOptions(this).find { (it.key as? String) == v }?.value })
                    // A missing waterOutLevelMin gives setValue null.
                    binding.formItem9.setValue(command?.attrs
                        ?.find { it.attr == "waterOutLevelMin" }
                        ?.mVal)
                }
            }
            // stir（搅拌控制）
            4 -> {
                binding.form4Layout.setVisible()
                binding.formItem8.setValue("")
                // 字段title修改
                binding.formItem9.setTitle("搅拌时间（min）")
                binding.formItem9.setValue("")
                if (matching) {
                    binding.formItem8.setValue(command?.attrs
                        ?.find { it.attr == "bucket" }
                        ?.mVal
                        ?.let { v -> Options.bucketOptions(this).find { (it.key as? String) == v }?.value })
                    // Reads stirTime back into formItem9, mirroring the stir branch of
                    // sendCommand.
                    binding.formItem9.setValue(command?.attrs
                        ?.find { it.attr == "stirTime" }
                        ?.mVal)
                }
            }
            // water_input（进水控制）
            5 -> {
                binding.form4Layout.setVisible()
                binding.formItem8.setValue("")
                // 字段title修改
                binding.formItem9.setTitle("进水上限（mm）")
                binding.formItem9.setValue("")
                if (matching) {
                    binding.formItem8.setValue(command?.attrs
                        ?.find { it.attr == "bucket" }
                        ?.mVal
                        ?.let { v -> Options.bucketOptions(this).find { (it.key as? String) == v }?.value })
                    // Reads waterInLevelMax back into formItem9, mirroring the water_input branch
                    // of sendCommand.
                    binding.formItem9.setValue(command?.attrs
                        ?.find { it.attr == "waterInLevelMax" }
                        ?.mVal)
                }
            }
            // main_pump_control（主水泵控制）
            6 -> {
                // All four pump fields are cleared before any refill, so values typed for an
                // earlier command don't carry over.
                binding.form5Layout.setVisible()
                binding.formItem10.setValue("")
                binding.formItem11.setValue("")
                binding.formItem12.setValue("")
                binding.formItem13.setValue("")
                if (matching) {
                    // Each field is filled from its own key, which matches the key order in
                    // sendCommand's main_pump_control branch.
                    binding.formItem10.setValue(command?.attrs
                        ?.find { it.attr == "pressMax" }
                        ?.mVal)
                    binding.formItem11.setValue(command?.attrs
                        ?.find { it.attr == "pressMin" }
                        ?.mVal)
                    binding.formItem12.setValue(command?.attrs
                        ?.find { it.attr == "flowMax" }
                        ?.mVal)
                    binding.formItem13.setValue(command?.attrs
                        ?.find { it.attr == "flowMin" }
                        ?.mVal)
                }
            }
            // clearbucket（清桶）
            7 -> {
                // Unlike the other cases, the fields are not cleared here. Switching to
                // clearbucket keeps whatever formItem14 and formItem15 hold, which is 150 and 300
                // from initView unless edited.
                binding.form6Layout.setVisible()
                if (matching) {
                    binding.formItem14.setValue(command?.attrs
                        ?.find { it.attr == "lowerlevel" }
                        ?.mVal)
                    binding.formItem15.setValue(command?.attrs
                        ?.find { it.attr == "pumptime" }
                        ?.mVal)
                }
            }
        }

    }

    /**
     * 切换指令
     */
    private fun setCommand(option: KeyValuePair, command: Task.Config.Cmd? = null) {
        // 更新显示文本
        binding.formItem1.setValue(option.value)
        // 更新指令（获取指令的键定位获取位置）
        val key = option.key
        // The position is found by scanning for an equal key. Example: key "stir" gives index 4,
        // which selects case 4 in fillFormGroup.
        var index = -1
        commandOptions.forEachIndexed { i, item ->
            if ((key as? String) == (item.key as? String)) index = i
        }
        // 挂载指令填充表单组
        fillFormGroup(index, command)
    }

    /**
     * 加载基本信息
     */
    private fun loadCommand() {
        // cmd is null when the Intent has no "cmd" extra, and an unknown cmd finds no option. In
        // both cases the first option (startflag) is used. Then matching in fillFormGroup is
        // false, so the flag fields stay empty.
        val cmd = getCommand()
        val co = commandOptions.firstOrNull { (it.key as? String) == cmd?.cmd }
            ?: commandOptions[0]
        // 更新选框
        commandDialog.select(co)
        // 更新显示文本
        setCommand(co, cmd)
    }

    /**
     * 获取指令
     * @return ([Task.Config.Cmd]?)
     */
    private fun getCommand(): Task.Config.Cmd? {
        // Reads the command the caller passed under "cmd", the same key sendCommand uses for its
        // result.
        return intent?.getParcelableExtra("cmd")
    }

    /**
     * 选择设备指令
     */
    private fun showCommandDialog() {
        // Opens the cached dialog, whose selection loadCommand already set.
        commandDialog.show()
    }

    /**
     * 选择标志位1状态
     */
    private fun showRunFlag1Picker(view: View) {
        // A new dialog is built on each open, so it starts without a selection. Only the chosen
        // display text is written back to formItem2.
        val d = OptionDialog(this)
        d.setTitle("请选择")
        d.setOptions(runStateOptions)
        d.setOnSelectListener { binding.formItem2.setValue(it.value) }
        d.show()
    }

    /**
     * 选择标志位2状态
     */
    private fun showRunFlag2Picker(view: View) {
        // Same as showRunFlag1Picker but writes to formItem3, the second bucket's flag.
        val d = OptionDialog(this)
        d.setTitle("请选择")
        d.setOptions(runStateOptions)
        d.setOnSelectListener { binding.formItem3.setValue(it.value) }
        d.show()
    }

    /**
     * 选择标志位3状态
     */
    private fun showRunFlag3Picker(view: View) {
        // Same as showRunFlag1Picker but writes to formItem4, the third bucket's flag.
        val d = OptionDialog(this)
        d.setTitle("请选择")
        d.setOptions(runStateOptions)
        d.setOnSelectListener { binding.formItem4.setValue(it.value) }
        d.show()
    }

    /**
     * 选择桶
     * @param view 视图
     */
    private fun showBucketPicker(view: View) {
        // Writes to formItem5, which only the stop command reads. showBucketPicker2 uses the same
        // list for formItem8.
        val d = OptionDialog(this)
        d.setTitle("请选择")
        d.setOptions(bucketOptions)
        d.setOnSelectListener { binding.formItem5.setValue(it.value) }
        d.show()
    }

    /**
     * 选择模块
     */
    private fun showModuleDialog() {
        // Opens the cached module dialog, whose selection fillFormGroup may have set.
        moduleDialog.show()
    }

    /**
     * 选择阀门状态
     */
    private fun showModuleCtrlDialog() {
        // Opens the cached valve-state dialog, also synced by fillFormGroup.
        moduleCtrlDialog.show()
    }

    /**
     * 选择桶
     */
    private fun showBucketPicker2(view: View) {
        // Writes to formItem8, the bucket read by water_output, stir and water_input.
        val d = OptionDialog(this)
        d.setTitle("请选择")
        d.setOptions(bucketOptions)
        d.setOnSelectListener { binding.formItem8.setValue(it.value) }
        d.show()
    }

    /**
     * 关闭按钮
     */
    private fun closeOnClick() {
        // Finishes without setResult, so the caller gets Android's default cancelled result.
        finish()
    }

    /**
     * 发送按钮
     */
    private fun submitOnClick() {
        // sendCommand may stop at a validation message, in which case the screen stays open for
        // correction.
        sendCommand()
    }

    /**
     * Each function builds a new list on every call and none of them reads context. Keys are what
     * goes into attrs, and values are the display texts that sendCommand matches back by equality.
     * In commandOptions the order is significant, because the index of each entry selects the
     * branch in sendCommand and fillFormGroup.
     */
    companion object Options {

        /**
         * 指令选项
         */
        fun commandOptions(context: Context): ArrayList<StringPair> =
            arrayListOf(
                StringPair("startflag", "水肥桶自动运行"),
                StringPair("stop", "停止自动流程"),
                StringPair("singlectrl", "单电器控制"),
                StringPair("water_output", "出肥控制"),
                StringPair("stir", "搅拌控制"),
                StringPair("water_input", "进水控制"),
                StringPair("main_pump_control", "主水泵控制"),
                StringPair("clearbucket", "清桶指令"),
                StringPair("reset", "复位重启")
            )

        /**
         * 操作对象
         */
        fun bucketOptions(context: Context): ArrayList<StringPair> =
            arrayListOf(
                StringPair("BUCKET_1", "水肥桶1"),
                StringPair("BUCKET_2", "水肥桶2"),
                StringPair("BUCKET_3", "水肥桶3")
            )

        /**
         * 操作状态
         */
        fun runStateOptions(context: Context): ArrayList<StringPair> =
            arrayListOf(
                StringPair("1", "运行"),
                StringPair("0", "关闭")
            )

        /**
         * 操作模块
         */
        fun moduleOptions(context: Context): ArrayList<StringPair> =
            arrayListOf(
                StringPair("11", "主水泵"),
                StringPair("10", "施肥泵"),
                StringPair("01", "桶1-进水阀"),
                StringPair("02", "桶2-进水阀"),
                StringPair("03", "桶3-进水阀"),
                StringPair("04", "桶1-施肥阀"),
                StringPair("05", "桶2-施肥阀"),
                StringPair("09", "桶3-施肥阀"),
                StringPair("06", "桶1-搅拌电机"),
                StringPair("07", "桶2-搅拌电机"),
                StringPair("08", "桶3-搅拌电机")
            )

        /**
         * 阀门状态
         */
        fun valveStateOptions(context: Context): ArrayList<StringPair> =
            arrayListOf(
                StringPair("0", "断开"),
                StringPair("1", "连通")
            )
    }

}
