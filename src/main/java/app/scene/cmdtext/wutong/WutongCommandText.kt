/*
 * Renders a command as its option label from ConfigAct.createOptions, followed by lines for
 * wutongport1 to wutongport4. Each of these lines prints the raw value with a percent sign; for
 * example, mVal "40" on wutongport2 gives "【阀门2开阀比例】40%". Other attribute tags are ignored.
 */
package app.scene.cmdtext.wutong

import android.app.Activity
import android.content.Context
import app.helper2.orDefault
import app.scene.digital.action.SceneCmdProvider
import com.qc.iot.scene.digital.dev.n5.ConfigAct
import com.qc.iot.scene.digital.entity.Task

class WutongCommandText : SceneCmdProvider {

    override val activityClass: Class<out Activity> = ConfigAct::class.java

    override fun describeCmd(context: Context, cmd: Task.Config.Cmd): String {
        val model = ConfigAct.createOptions(context).firstOrNull { (it.key as? String) == cmd.cmd }
        var text =
            "" + model?.value.orDefault()
        // The separator is added only after a non-empty label, so the output never begins with a
        // blank line.
        if (text.isNotEmpty()) text += "\n"
        cmd.attrs?.mapNotNull { attr ->
            when (attr.attr) {
                "wutongport1" -> "【阀门1开阀比例 】${attr.mVal}%"
                "wutongport2" -> "【阀门2开阀比例】${attr.mVal}%"
                "wutongport3" -> "【阀门3开阀比例】${attr.mVal}%"
                "wutongport4" -> "【阀门4开阀比例】${attr.mVal}%"
                else -> null
            }
        }?.let {
            if (it.isNotEmpty()) text += it.joinToString("\n")
        }
        return text
    }
}
