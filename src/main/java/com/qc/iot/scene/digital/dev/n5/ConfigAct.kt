/*
 * Shows a form for a valve command plus four port values set with SeekBars that step by 5, and
 * returns the result as a Task.Config.Cmd. initView registers the progress listeners and then runs
 * initSelections, which parses each "wutongportN" attr from the incoming "cmd" extra into text and
 * progress. saveResult writes progress × 5 back under the same four keys and finishes with
 * RESULT_OK. The three lists in initSelections and the four blocks in saveResult must keep the
 * same port order.
 */
package com.qc.iot.scene.digital.dev.n5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.SeekBar
import app.ui.contract.KeyValuePair
import app.helper2.orDefault
import app.helper2.setDivider
import app.model.pair.StringPair
import app.dialog.selector.OptionDialog
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.scene.digital.R
import com.qc.iot.scene.digital.databinding.ScDgActConfig5Binding
import com.qc.iot.scene.digital.entity.Task
import java.math.BigDecimal

/** 场景任务-阀门-N5 */
class ConfigAct : ThmAct<ScDgActConfig5Binding, ThemeViewModel>() {

  companion object {
    fun createOptions(context: Context) = arrayListOf(
      StringPair("angleControl5Do", "阀门控制")
    )
  }

  override fun initView() {
    binding.toolbar.setTitle("设备命令")

    // 分割线
    binding.formLayout.setDivider(
      resources.getDimensionPixelOffset(R.dimen.x16)
    )

    // 设置
    binding.item1.setOnClickListener { dialog3.show() }

    // 滑块
    binding.seekBar1.setOnSeekBarChangeListener(ProgressListener { i ->
      binding.percentText1.text = "${i * 5}"
    })
    binding.seekBar2.setOnSeekBarChangeListener(ProgressListener { i ->
      binding.percentText2.text = "${i * 5}"
    })
    binding.seekBar3.setOnSeekBarChangeListener(ProgressListener { i ->
      binding.percentText3.text = "${i * 5}"
    })
    binding.seekBar4.setOnSeekBarChangeListener(ProgressListener { i ->
      binding.percentText4.text = "${i * 5}"
    })

    // 保存
    binding.saveButton.setLeftClickListener { finish() }.setRightClickListener { saveResult() }

    // 初始化选项
    initSelections()
  }

  /** 选项列表 */
  private val options by lazy { createOptions(this) }

  /** Dialog1 */
  private val dialog3 by lazy {
    OptionDialog(this).apply {
      setTitle("请选择")
      setOptions(this@ConfigAct.options)
      setOnSelectListener { setPickedValue(it) }
    }
  }

  /** 进度变化时回调当前进度 */
  class ProgressListener(private val callback: (Int) -> Unit) :
    SeekBar.OnSeekBarChangeListener {
    /**
     * fromUser is ignored, so programmatic progress changes also rewrite the text.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = callback(progress)

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
  }

  /** 取指令 */
  private val command get() = intent?.getParcelableExtra<Task.Config.Cmd>("cmd")

  /** 解析整数，失败时为0 */
  private fun parseInt(s: String?) = try {
    // A null string throws and so do non-numeric strings, and both give 0; "12.7" truncates to 12.
    BigDecimal(s).toInt()
  } catch (e: java.lang.Exception) {
    0
  }

  /** 设置命令 */
  private fun setPickedValue(i: KeyValuePair) {
    binding.item1.setValue(i.value)
  }

  /** 初始化选项 */
  private fun initSelections() {
    val cmd = command

    // 命令
    val picked = options.firstOrNull { (it.key as? String) == cmd?.cmd } ?: options[0]
    dialog3.select(picked)
    setPickedValue(picked)

    // Progress
    val list = arrayListOf(
      "wutongport1",
      "wutongport2",
      "wutongport3",
      "wutongport4",
    )
    val textList = arrayListOf(
      binding.percentText1,
      binding.percentText2,
      binding.percentText3,
      binding.percentText4,
    )
    val progressList = arrayListOf(
      binding.seekBar1,
      binding.seekBar2,
      binding.seekBar3,
      binding.seekBar4,
    )
    // The key list, textList and progressList are matched by index, so port N pairs with text N
    // and SeekBar N.
    for (i in list.indices) {
      val pos = parseInt(
        cmd?.attrs?.firstOrNull { it.attr == list[i] }
          ?.mVal
      )
      textList[i].text = "$pos"
      // The listeners are already registered, so a changed progress rewrites the text. For
      // example, mVal "47" shows "47", then progress becomes 9, the text can become "45", and
      // saving writes "45".
      progressList[i].progress = pos / 5
    }
  }

  /** 保存操作 */
  private fun saveResult() {
    val cmd = Task.Config.Cmd(
      cmd = (dialog3.getSelected()?.key as? String).orDefault()
    )

    // 取值
    val list = ArrayList<Task.Config.Attr>()
    // Each value is progress × 5, the inverse of the /5 in initSelections, so a loaded value that
    // is a multiple of 5 comes back unchanged.
    list.add(
      Task.Config.Attr(
        "wutongport1",
        "${binding.seekBar1.progress * 5}"
      )
    )
    list.add(
      Task.Config.Attr(
        "wutongport2",
        "${binding.seekBar2.progress * 5}"
      )
    )
    list.add(
      Task.Config.Attr(
        "wutongport3",
        "${binding.seekBar3.progress * 5}"
      )
    )
    list.add(
      Task.Config.Attr(
        "wutongport4",
        "${binding.seekBar4.progress * 5}"
      )
    )
    cmd.attrs = list

    // 返回
    val intent = Intent().apply {
      putExtra("cmd", cmd)
    }
    setResult(Activity.RESULT_OK, intent)
    finish()
  }
}
