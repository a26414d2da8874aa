/*
 * Builds readable text for scene task commands and picks a per-device text provider for a command
 * code. describeCommand looks up the command's name in the command models held by SceneOptCache
 * and each attribute's name in its cached attribute list. handlerFor runs the code through a chain
 * of string checks and returns a new provider instance, which supplies its own describeCmd and
 * activityClass.
 */
package app.scene.cmdtext

import android.content.Context
import app.scene.cmdtext.dev1.Dev1CmdTextProvider
import app.scene.cmdtext.dev2.Dev2CmdTextProvider
import app.scene.cmdtext.gate.GateCommandText
import app.scene.cmdtext.pressure.PressureCommandText
import app.scene.cmdtext.wutong.WutongCommandText
import app.scene.digital.action.SceneCmdProvider
import app.scene.digital.cache.SceneOptCache
import app.util.strings.containsEmpty
import app.util.strings.endsWithEmpty
import app.util.strings.equalsEmpty
import app.util.strings.isAnyMatch
import app.util.strings.isEmptyInput
import com.qc.iot.scene.digital.entity.Task

object CommandFormatter {

    fun describeCommand(context: Context, cmd: Task.Config.Cmd): String {
        val cache = SceneOptCache.instance
        var text = ""
        // Only the first cached model whose code equals cmd.cmd is used; with no match the name
        // part is skipped. For example, a model named "Pump" with code "P1" gives "Pump（命令标识P1）".
        cache.getCommModels().firstOrNull { cmd.cmd == it.code }?.let {
            text += it.name
            text += "（"
            text += "命令标识" + it.code
            text += "）"
        }
        // Attributes whose tag has no cached entry are dropped, and null attrs leaves the text
        // unchanged.
        cmd.attrs?.mapNotNull { attr ->
            cache.getAttrs().firstOrNull { attr.attr == it.attrTag }
                ?.let { it.name + "：" + attr.mVal }
        }?.let {
            // The brackets are added only when at least one attribute resolved, so an empty 【】
            // never appears.
            if (it.isNotEmpty()) text += "【"
            if (it.isNotEmpty()) text += it.joinToString("，")
            if (it.isNotEmpty()) text += "】"
        }
        return text
    }

    // Picks the text provider for the device kind the given code belongs to
    fun handlerFor(cmd: String?): SceneCmdProvider? {
        val x = cmd
        // A null or empty code returns null before any check runs.
        if (x.isNullOrEmpty()) return null
        // The checks run in this order and the first true one wins, so a code passing several gets
        // the earlier provider; null when none pass.
        val act = if (x.endsWithEmpty()) Dev1CmdTextProvider() else if (x.isAnyMatch()) Dev2CmdTextProvider() else
            if (x.isEmptyInput()) PressureCommandText() else if (x.containsEmpty()) GateCommandText() else
                if (x.equalsEmpty()) WutongCommandText() else null
        return act
    }
}
