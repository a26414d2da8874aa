/*
 * Builds the display text of one scene command for the device edited in ConfigAct: the command
 * label from its cmds options, then one labelled line for each known attribute.
 */
package app.scene.cmdtext.dev1

import android.app.Activity
import android.content.Context
import app.helper2.StringUtils
import app.scene.digital.action.SceneCmdProvider
import com.qc.iot.scene.digital.dev.n1.ConfigAct
import com.qc.iot.scene.digital.entity.Task

class Dev1CmdTextProvider : SceneCmdProvider {
    override val activityClass: Class<out Activity> = ConfigAct::class.java
    override fun describeCmd(context: Context, cmd: Task.Config.Cmd): String {
        return buildString {
            append(StringUtils.orDefault(ConfigAct.cmds(context).find { (it.key as? String) == cmd.cmd }
                ?.value))
            // Added only when a label was written, so the text never starts with a newline.
            if (isNotEmpty()) append("\n")

            // Unknown attribute names become null and are dropped, so only time, status and
            // pressure produce lines; for example, time=30 yields 【水阀控制时间（秒）】30.
            cmd.attrs?.mapNotNull { attr ->
                when (attr.attr) {
                    "time" -> "【水阀控制时间（秒）】" + attr.mVal
                    "status" -> "【状态】" + StringUtils.orDefault(ConfigAct.status(context)
                        .find { (it.key as? String) == attr.mVal }?.value)
                    "pressure" -> "【右侧压力】" + attr.mVal
                    else -> null
                }
            }?.takeIf { it.isNotEmpty() }?.also { l ->
                append(l.joinToString("\n"))
            }
        }
    }
}
