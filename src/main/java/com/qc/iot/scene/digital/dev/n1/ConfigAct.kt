/*
 * Edits one N1 water valve command and returns it to its caller. initView wires the command and
 * status rows to OptionDialogs, the time field to a leading-zero filter and the seek bar to the
 * pressure label. It then calls initSelections, which fills all four controls from the "cmd" extra
 * or from the defaults. saveResult requires a time and builds a new Task.Config.Cmd from the
 * dialogs' selected keys, the time text and the seek bar progress. It returns that command in the
 * "cmd" extra with RESULT_OK.
 */
package com.qc.iot.scene.digital.dev.n1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.SeekBar
import app.dialog.selector.OptionDialog
import app.helper2.orDefault
import app.helper2.setDivider
import app.model.pair.StringPair
import app.ui.contract.KeyValuePair
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.databinding.ScDgActConfig1Binding
import com.qc.iot.scene.digital.entity.Task
import ui.ext.filterLeadingZeros

/** 场景任务-命令配置-N1：水阀控制，属性为控制时间（time）、状态（status）与右侧压力（pressure） */
class ConfigAct : ThmAct<ScDgActConfig1Binding, ThemeViewModel>() {

  /**
   * Each call builds a new list; its one entry is the only command this page can produce.
   */
  companion object {
    fun cmds(context: Context) = arrayListOf(
      StringPair("waterValveControl", "水阀控制")
    )

    /**
     * The keys "1" and "0" are written as the status attr; "1" comes first, so open is the
     * default.
     */
    fun status(context: Context) = arrayListOf(
      StringPair("1", "打开"),
      StringPair("0", "关闭"),
    )
  }

  override fun initView() {
    binding.toolbar.setTitle("设备命令")
    binding.formLayout.setDivider(resources.getDimensionPixelOffset(R.dimen.x16))

    binding.formItem1.setOnClickListener { cmdDialog.show() }
    binding.formItem2.setOnClickListener { statusDialog.show() }
    binding.formItem3.editText.filterLeadingZeros()
    // The label follows every progress change, including the one initSelections sets.
    binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = showPressure(progress)
      override fun onStartTrackingTouch(seekBar: SeekBar) {}
      override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })

    binding.saveButton.setLeftClickListener { finish() }.setRightClickListener { saveResult() }

    // Must run after the listeners; its select calls are the first use of the lazy dialogs.
    initSelections()
  }

  /**
   * These lazy properties are declared below initView but are only created on first access.
   */
  private val cmdOptions by lazy { cmds(this) }

  private val cmdDialog by lazy {
    OptionDialog(this).apply {
      setTitle("请选择")
      setOptions(cmdOptions)
      setOnSelectListener { binding.formItem1.setValue(it.value) }
    }
  }

  private val statusOptions by lazy { status(this) }

  private val statusDialog by lazy {
    OptionDialog(this).apply {
      setTitle("请选择")
      setOptions(statusOptions)
      setOnSelectListener { binding.formItem2.setValue(it.value) }
    }
  }

  /** 取指令 */
  private val command get() = intent?.getParcelableExtra<Task.Config.Cmd>("cmd")

  private fun showPressure(progress: Int) {
    binding.titleText.text = "右侧压力：$progress"
  }

  /** 初始化选项：无指令或无匹配时取第一个选项 */
  private fun initSelections() {
    val cmd = command
    // cmdOptions has a single entry, so the fallback and the match are the same option.
    val first: KeyValuePair = cmdOptions.firstOrNull { it.key == cmd?.cmd } ?: cmdOptions[0]
    cmdDialog.select(first)
    binding.formItem1.setValue(first.value)

    // Gives the first attr's mVal with that name, or null when there is no command or no such
    // attr.
    val attr = { name: String -> cmd?.attrs?.firstOrNull { it.attr == name }?.mVal }
    // A status of "0" selects 关闭, and a missing or unknown one selects 打开.
    val status: KeyValuePair = statusOptions.firstOrNull { it.key == attr("status") } ?: statusOptions[0]
    statusDialog.select(status)
    binding.formItem2.setValue(status.value)
    binding.formItem3.setValue(attr("time").orDefault())
    // A missing or non-numeric pressure starts the bar at 0.
    val pressure = attr("pressure")?.toIntOrNull() ?: 0
    binding.seekBar.progress = pressure
    showPressure(pressure)
  }

  /** 保存操作：控制时间必填 */
  private fun saveResult() {
    val time = binding.formItem3.value
    if (time.isEmpty()) {
      showMessage("请输入水阀控制时间")
      return
    }
    // A fresh command is built; nothing from the incoming extra is carried over except through the
    // controls.
    val cmd = Task.Config.Cmd(cmd = (cmdDialog.getSelected()?.key as? String).orDefault())
    // The attrs are always written in this order: time, status, pressure.
    cmd.attrs = arrayListOf(
      Task.Config.Attr("time", time),
      Task.Config.Attr("status", (statusDialog.getSelected()?.key as? String).orDefault()),
      Task.Config.Attr("pressure", binding.seekBar.progress.toString()),
    )
    setResult(Activity.RESULT_OK, Intent().putExtra("cmd", cmd))
    finish()
  }
}
