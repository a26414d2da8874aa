/*
 * Turns a gate command into multi-line text. The first line is the label of the option from
 * ConfigAct.createFirstOptions whose key equals cmd.cmd. It is followed by one line per recognized
 * attribute. Only "famenNo" is rendered, mapped through createSecondOptions to its label.
 */
package app.scene.cmdtext.gate

import android.app.Activity
import android.content.Context
import app.helper2.orDefault
import app.scene.digital.action.SceneCmdProvider
import com.qc.iot.scene.digital.dev.n4.ConfigAct
import com.qc.iot.scene.digital.entity.Task

class GateCommandText : SceneCmdProvider {

    override val activityClass: Class<out Activity> = ConfigAct::class.java

    override fun describeCmd(context: Context, cmd: Task.Config.Cmd): String {
        // Options whose key is not a String never match.
        val model = ConfigAct.createFirstOptions(context).firstOrNull { (it.key as? String) == cmd.cmd }
        var text =
            "" + model?.value.orDefault()
        // The newline is added only after a non-empty label, so text without one starts directly
        // with attribute lines.
        if (text.isNotEmpty()) text += "\n"
        cmd.attrs?.mapNotNull { attr ->
            when (attr.attr) {
                "famenNo" -> {
                    ConfigAct.createSecondOptions(context).firstOrNull { (it.key as? String) == attr.mVal }?.let {
                        "【阀门控制】${it.value}"
                    }
                }
                else -> null
            }
        }?.let {
            if (it.isNotEmpty()) text += it.joinToString("\n")
        }
        return text
    }
}
