/*
 * Holds one device's scene-rule conditions as two element lists and turns each list into display
 * text. getAndContent and getOrContent work the same way. Each element becomes its name, the
 * optName looked up in OptEnum by its opt key, its value and its unit. The lines are then joined
 * with a newline and a conjunction word. A null or empty list gives an empty string.
 */
package com.qcloud.iot.beans

import com.qcloud.iot.enums.OptEnum
import app.util2.StringUtils

import java.io.Serializable

class SceneRuleIfBean : Serializable {

    companion object {
        private const val serialVersionUID = 7156L
    }

    var sn: String? = null
    var deviceTypeId: String? = null
    var deviceTypeName: String? = null
    var deviceId: String? = null
    var deviceName: String? = null
    var andIfs: List<SceneElementBean>? = null
    var orIfs: List<SceneElementBean>? = null
    var isEdit = false

    //编辑时插入位置
    var editPosition = -1

    fun getAndContent(): String {
        var str = ""
        if (andIfs != null && !andIfs!!.isEmpty()) {
            val list = ArrayList<String>()
            for (item in andIfs!!) {
                // A null unit becomes empty text, so an element named A with value 5 and no unit
                // renders as A, the operator text, then 5.
                val unit = if (item.unit == null) "" else item.unit
                list.add("${item.name}${OptEnum.getOptByKey(item!!.opt).optName}${item.value}${unit}")
            }
            str = StringUtils.join(list, "\n并且 ")
        }
        return str
    }

    fun getOrContent(): String {
        var str = ""
        if (orIfs != null && !orIfs!!.isEmpty()) {
            val list = ArrayList<String>()
            for (item in orIfs!!) {
                val unit = if (item.unit == null) "" else item.unit
                list.add("${item.name}${OptEnum.getOptByKey(item.opt).optName}${item.value}${unit}")
            }
            // Uses the same per-element format as getAndContent but a different joining word, so
            // the two texts stay parallel.
            str = StringUtils.join(list, "\n或者 ")
        }
        return str
    }
}
