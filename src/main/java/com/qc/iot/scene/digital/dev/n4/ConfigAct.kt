/*
 * Shows a form where the user picks a command and a valve state from two option dialogs, then
 * returns them as a Task.Config.Cmd. initView wires the clicks and then calls initSelections,
 * which preselects both dialogs from the incoming "cmd" extra. saveResult reads back the dialogs'
 * selected keys and finishes with RESULT_OK. The left button finishes without setting a result.
 */
package com.qc.iot.scene.digital.dev.n4

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.ui.contract.KeyValuePair
import app.helper2.orDefault
import app.helper2.setDivider
import app.model.pair.StringPair
import app.dialog.selector.OptionDialog
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.databinding.ScDgActConfig4Binding
import com.qc.iot.scene.digital.entity.Task

/** 场景任务-命令配置-N4 */
class ConfigAct : ThmAct<ScDgActConfig4Binding, ThemeViewModel>() {

  companion object {
    fun createFirstOptions(context: Context) = arrayListOf(
      StringPair(
        "angleControl3Do",
        "阀门控制"
      )
    )

    /**
     * Each key is the value that is saved and the label is only displayed, so picking "2关" stores
     * "90".
     */
    fun createSecondOptions(context: Context) = arrayListOf(
      StringPair("270", "1开"),
      StringPair("360", "1关"),
      StringPair("0", "2开"),
      StringPair("90", "2关"),
    )
  }

  override fun initView() {
    binding.toolbar.setTitle("设备命令")

    // 分割线
    binding.formLayout.setDivider(
      resources.getDimensionPixelOffset(R.dimen.x16)
    )

    // 设置
    binding.item1.setOnClickListener { firstDialog.show() }
    binding.item2.setOnClickListener { secondDialog.show() }

    // 保存
    binding.saveButton.setLeftClickListener { finish() }.setRightClickListener { saveResult() }

    // 初始化选项
    initSelections()
  }

  /** 选项列表 */
  private val firstOptions by lazy { createFirstOptions(this) }

  /** Dialog1 */
  private val firstDialog by lazy {
    // Built lazily, so the first use is the select call in initSelections and later show calls
    // reuse the same instance.
    OptionDialog(this).apply {
      setTitle("请选择")
      setOptions(firstOptions)
      setOnSelectListener { setFirstValue(it) }
    }
  }

  /** 选项列表 */
  private val secondOptions by lazy { createSecondOptions(this) }

  /** Dialog2 */
  private val secondDialog by lazy {
    OptionDialog(this).apply {
      setTitle("请选择")
      setOptions(secondOptions)
      setOnSelectListener { setSecondValue(it) }
    }
  }

  /** 取指令 */
  private val command get() = intent?.getParcelableExtra<Task.Config.Cmd>("cmd")

  /** 设置命令 */
  private fun setFirstValue(i: KeyValuePair) {
    binding.item1.setValue(i.value)
  }

  /** 设置阀门状态 */
  private fun setSecondValue(i: KeyValuePair) {
    binding.item2.setValue(i.value)
  }

  /** 初始化选项 */
  private fun initSelections() {
    val cmd = command

    // 命令
    val first = firstOptions.firstOrNull { (it.key as? String) == cmd?.cmd } ?: firstOptions[0]
    firstDialog.select(first)
    setFirstValue(first)

    // 阀门状态
    val select = secondOptions.firstOrNull {
      (it.key as? String) == (cmd?.attrs?.firstOrNull()
        ?.mVal).toString()
    } ?: secondOptions[0]
    // The key was compared with the first attr's mVal passed through toString(), so an absent attr
    // gives the string "null" and falls back to "270".
    secondDialog.select(select)
    setSecondValue(select)
  }

  /** 保存操作 */
  private fun saveResult() {
    val cmd = Task.Config.Cmd(
      cmd = (firstDialog.getSelected()?.key as? String).orDefault()
    )
    // Exactly one attr is written, so on reopening initSelections reads this same value back as
    // the first attr.
    cmd.attrs = arrayListOf(
      Task.Config.Attr("famenNo", (secondDialog.getSelected()?.key as? String).orDefault())
    )
    val intent = Intent().apply {
      putExtra("cmd", cmd)
    }
    setResult(Activity.RESULT_OK, intent)
    finish()
  }
}
