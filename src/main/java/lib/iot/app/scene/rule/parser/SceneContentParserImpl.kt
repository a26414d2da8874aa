/*
 * Turns the stored JSON of a scene rule into the entities the app shows. parseDoContent turns each
 * submitted action into a TaskA, copying its commands and their attributes field by field.
 * parseIfContent turns each condition of the submitted condition block into a TaskB, and element
 * turns its and/or items into Scene.Element entries. The device's sn is copied down onto every
 * command and condition element. Malformed JSON is not caught here, so Gson's exception reaches
 * the caller.
 */
package lib.iot.app.scene.rule.parser

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qc.iot.entity.Scene

/**
 * doContent is a JSON array of Scene.Rule.SubmitTaskA, ifContent a Scene.Rule.SubmitTaskB (the forms the rule editor saves).
 */
class SceneContentParserImpl : SceneContentParser {
    override fun parseDoContent(doContent: String?): MutableList<Scene.Rule.TaskA> {
        // Null, empty or whitespace-only text returns a new empty list without calling Gson.
        if (doContent.isNullOrBlank()) return mutableListOf()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // SubmitTaskA objects rather than maps.
        val list: List<Scene.Rule.SubmitTaskA>? =
            Gson().fromJson(doContent, object : TypeToken<List<Scene.Rule.SubmitTaskA>>() {}.type)
        // A null result from Gson, such as for the JSON literal null, yields an empty list.
        return (list ?: emptyList()).map { vo ->
            Scene.Rule.TaskA().also {
                it.sn = vo.sn
                it.deviceId = vo.deviceId
                it.deviceName = vo.deviceName
                it.deviceTypeName = vo.deviceTypeName
                it.deviceTypeId = vo.deviceTypeId
                // A missing command list becomes an empty cmds list, not null, and each command
                // takes its sn from the device above it.
                it.cmds = (vo.cmds ?: mutableListOf()).map { cmd ->
                    Scene.Cmd.Data().also { data ->
                        data.sn = vo.sn
                        data.name = cmd.name
                        data.cmd = cmd.cmd
                        data.attrIndex = cmd.attrIndex
                        data.attrs = (cmd.attrs ?: mutableListOf()).map { attr ->
                            Scene.Cmd.Attribute.VO().also { a ->
                                a.label = attr.label
                                // The name is stored as text whatever type it was parsed as; a
                                // null name stays null.
                                a.name = attr.name?.toString()
                                // The JSON field val is a Kotlin keyword, hence the backticks; it
                                // maps to value, and attr maps to attrTag.
                                a.value = attr.`val`
                                a.type = attr.type
                                a.attrTag = attr.attr
                            }
                        }.toMutableList()
                    }
                }.toMutableList()
            }
        }.toMutableList()
    }

    override fun parseIfContent(ifContent: String?, context: Context): MutableList<Scene.Rule.TaskB> {
        if (ifContent.isNullOrBlank()) return mutableListOf()
        val task = Gson().fromJson(ifContent, Scene.Rule.SubmitTaskB::class.java)
        // A missing condition block or condition list gives an empty result.
        return (task?.condition ?: mutableListOf()).map { vo ->
            Scene.Rule.TaskB().also {
                it.sn = vo.sn
                it.deviceId = vo.deviceId
                it.deviceName = vo.deviceName
                it.deviceTypeName = vo.deviceTypeName
                it.deviceTypeId = vo.deviceTypeId
                // Unlike cmds, absent andIfs or orIfs stay null rather than becoming empty lists.
                it.andIfs = vo.andIfs?.map { item -> element(vo.sn, item) }?.toMutableList()
                it.orIfs = vo.orIfs?.map { item -> element(vo.sn, item) }?.toMutableList()
            }
        }.toMutableList()
    }

    /**
     * Builds one condition element and stamps the owning device's sn on it.
     */
    private fun element(sn: String?, item: Scene.Rule.SubmitTaskB.ConditionItemVO) = Scene.Element().also {
        it.sn = sn
        it.key = item.key
        it.name = item.name
        it.opt = item.opt
        it.value = item.value
    }

    /** One "label：value" line per attribute (the option's name where one was picked). */
    override fun getFormatter(sn: String) = SceneContentParser.Formatter { attrs ->
        (attrs ?: mutableListOf()).joinToString("\n\t") {
            "${it.label ?: ""}：${it.valueName?.takeIf { v -> v.isNotEmpty() } ?: it.value}"
        }
    }
}
