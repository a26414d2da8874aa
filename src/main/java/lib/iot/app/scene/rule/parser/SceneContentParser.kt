package lib.iot.app.scene.rule.parser

import android.content.Context
import com.qc.iot.entity.Scene

/**
 * Reads a scene rule's stored ifContent/doContent JSON into the rule entities of com.qc.iot.entity.Scene.
 */
interface SceneContentParser {
    fun parseDoContent(doContent: String?): MutableList<Scene.Rule.TaskA>
    fun parseIfContent(ifContent: String?, context: Context): MutableList<Scene.Rule.TaskB>
    fun getFormatter(sn: String): Formatter

    /** Shows a command's attributes as text. */
    fun interface Formatter {
        fun format(attrs: MutableList<Scene.Cmd.Attribute.VO>?): String
    }
}
