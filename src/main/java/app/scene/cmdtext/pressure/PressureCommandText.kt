/*
 * Renders a pressure command as text: the pump option label from createPumpOptions matching
 * cmd.cmd, then one line per known attribute. Four attributes print their raw value under a fixed
 * label with its unit, while mainPumpCtrlFlag is translated through createModeOptions. Unknown
 * tags are skipped.
 */
package app.scene.cmdtext.pressure

import android.app.Activity
import android.content.Context
import app.helper2.orDefault
import app.scene.digital.action.SceneCmdProvider
import com.qc.iot.scene.digital.dev.n3.ConfigAct
import com.qc.iot.scene.digital.entity.Task

class PressureCommandText : SceneCmdProvider {

    override val activityClass: Class<out Activity> = ConfigAct::class.java

    override fun describeCmd(context: Context, cmd: Task.Config.Cmd): String {
        val model = ConfigAct.createPumpOptions(context).firstOrNull { (it.key as? String) == cmd.cmd }
        var text =
            "" + model?.value.orDefault()
        if (text.isNotEmpty()) text += "\n"
        cmd.attrs?.mapNotNull { attr ->
            when (attr.attr) {
                "pressMax" -> "【压力上限（MPa）】${attr.mVal}"
                "pressMin" -> "【压力下限（MPa）】${attr.mVal}"
                "pressDetectTime" -> "【单次压力检测时间（s）】${attr.mVal}"
                "pressFailTimeMax" -> "【压力检测异常次数累计上限（次）】${attr.mVal}"
                "mainPumpCtrlFlag" -> {
                    // A flag value with no matching mode option yields null, so that line is left
                    // out rather than printed raw.
                    ConfigAct.createModeOptions(context).firstOrNull { (it.key as? String) == attr.mVal }?.let {
                        "【启动标志】${it.value}"
                    }
                }
                else -> null
            }
        }?.let {
            // Lines are joined with "\n" and no trailing newline; with an empty label and no known
            // attributes the result is "".
            if (it.isNotEmpty()) text += it.joinToString("\n")
        }
        return text
    }

}
