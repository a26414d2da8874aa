/*
 * Builds the display text of one scene command for the device edited in this package's ConfigAct:
 * the command label from commandOptions, then one labelled line for each known attribute.
 * Enumerated attributes are translated through the matching ConfigAct option list, while numeric
 * limits and durations are shown with their raw value.
 */
package app.scene.cmdtext.dev2

import android.app.Activity
import android.content.Context
import app.helper2.StringUtils
import app.scene.digital.action.SceneCmdProvider
import com.qc.iot.scene.digital.dev.n2.ConfigAct
import com.qc.iot.scene.digital.entity.Task

class Dev2CmdTextProvider : SceneCmdProvider {
    override val activityClass: Class<out Activity> = ConfigAct::class.java
    override fun describeCmd(context: Context, cmd: Task.Config.Cmd): String {
        return buildString {
            // Keys match only when they are Strings equal to cmd.cmd; otherwise the lookup passes
            // null to orDefault.
            append(StringUtils.orDefault(ConfigAct.commandOptions(context).find { (it.key as? String) == cmd.cmd }
                ?.value))
            // Written only after a non-empty label, so the text never begins with a newline.
            if (isNotEmpty()) append("\n")

            // An option-backed attribute becomes null and is dropped when mVal matches no option
            // key, so moduleCtrl with an unknown value adds no line. A numeric one such as
            // pressMin=0.2 gives 【压力下限（MPa）】0.2, and reset ignores mVal. If attrs is null or every
            // entry is dropped, nothing follows the label.
            cmd.attrs?.mapNotNull { attr ->
                when (attr.attr) {
                    "moduleNum" -> ConfigAct.moduleOptions(context)
                        .find { (it.key as? String) == attr.mVal }?.let { "【电器】" + it.value }
                    "moduleCtrl" -> ConfigAct.valveStateOptions(context)
                        .find { (it.key as? String) == attr.mVal }?.let { "【状态】" + it.value }
                    "bucket" -> ConfigAct.bucketOptions(context)
                        .find { (it.key as? String) == attr.mVal }?.let { "【桶】" + it.value }
                    "pressMin" -> "【压力下限（MPa）】" + attr.mVal
                    "pressMax" -> "【压力上限（MPa）】" + attr.mVal
                    "flowMin" -> "【流量下限（m3/h）】" + attr.mVal
                    "flowMax" -> "【流量上限（m3/h）】" + attr.mVal
                    "ecMin" -> "【ec值下限（ms/cm）】：" + attr.mVal
                    "ecMax" -> "【ec值上限（ms/cm）】" + attr.mVal
                    "phMin" -> "【pH下限】" + attr.mVal
                    "phMax" -> "【pH上限】" + attr.mVal
                    "waterOutLevelMin" -> "【液位下限（mm）】" + attr.mVal
                    "waterInLevelMax" -> "【进水上限（mm）】" + attr.mVal
                    "bucket1AotoRunFlag" -> ConfigAct.runStateOptions(context)
                        .find { (it.key as? String) == attr.mVal }?.let { "【水肥桶1】" + it.value }
                    "bucket2AotoRunFlag" -> ConfigAct.runStateOptions(context)
                        .find { (it.key as? String) == attr.mVal }?.let { "【水肥桶2】" + it.value }
                    "bucket3AotoRunFlag" -> ConfigAct.runStateOptions(context)
                        .find { (it.key as? String) == attr.mVal }?.let { "【水肥桶3】" + it.value }
                    "lowerlevel" -> "【最低限水位（mm）】" + attr.mVal
                    "stirTime" -> "【搅拌时间（min）】" + attr.mVal
                    "pumptime" -> "【清桶运行时长（秒）】" + attr.mVal
                    "reset" -> "【复位重启】执行"
                    else -> null
                }
            }?.takeIf { it.isNotEmpty() }?.also { l ->
                append(l.joinToString("\n"))
            }
        }
    }
}
