/*
 * Represents one scene rule whose trigger (ifContent) and actions (doContent) arrive as JSON
 * strings. getTriggerCondition, getTriggerFrequency and getDoCmd parse these lazily with Gson into
 * ifValue and listDo, keep the parsed objects, and render them as newline-joined display text.
 * listTriggerCondition and listDoCmd instead hand the raw strings to SceneFactory each time.
 */
package com.qcloud.iot.beans

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qcloud.iot.ui.scene.factory.SceneFactory
import app.util2.StringUtils

class SceneRuleBean {
    var id: String? = null
    var name: String? = null // 高温告警场景
        get() = field ?: ""
    var digitalSceneName: String? = null
        get() = field ?: ""
    var createDate: String? = null
        get() = field ?: ""
    var lastExecTime: String? = null
        get() = field ?: ""
    var nextExecTime: String? = null
        get() = field ?: ""
    var status: Int = 0

    //if:[时间]只执行一次
    var ifContent: String? = null

    //do:[告警],风扇名,指令 am启动3级
    var doContent: String? = null

    /**
     * Filled from ifContent on first use by either trigger getter. Once set, it is not parsed
     * again, even if ifContent later changes.
     */
    var ifValue: SubmitSceneIfRuleBean? = null
    var listDo: List<SubmitSceneDoRuleBean>? = null

    fun getTriggerCondition(): String {  // 触发条件
        if (ifValue == null && StringUtils.isNotBlank(ifContent)) {
            val gson = Gson()
            ifValue = gson.fromJson(ifContent, SubmitSceneIfRuleBean::class.java)
        }
        var result = ""
        // The check is on ifContent, not ifValue. A blank ifContent therefore gives an empty
        // string even when ifValue was assigned directly.
        if (StringUtils.isNotBlank(ifContent)) {
            val listIfContent = ArrayList<String>()
            val listCondition = ifValue?.condition ?: ArrayList()
            for (conditionVO in listCondition) {
                // Each condition contributes its device name, with a null name becoming an empty
                // line.
                listIfContent.add(conditionVO.deviceName ?: "")
            }
            result = StringUtils.join(listIfContent, "\n")
        }
        return result
    }

    fun getTriggerFrequency(): String {  // 触发频率
        if (ifValue == null && StringUtils.isNotBlank(ifContent)) {
            val gson = Gson()
            ifValue = gson.fromJson(ifContent, SubmitSceneIfRuleBean::class.java)
        }
        var result = ""
        if (StringUtils.isNotBlank(ifContent)) {
            // isOnce 0 means the rule repeats. Any other value, or a null ifValue, falls through
            // to the run-once text.
            if (ifValue?.isOnce == 0) {
                val sbf = StringBuffer()
                val listExecTime: MutableList<String> = ArrayList()
                val listIfTime = ifValue?.time ?: ArrayList()
                for (timeVO in listIfTime) {
                    // A window is kept if either end is non-blank and is printed as stime~etime,
                    // e.g. 08:00~18:00.
                    if (StringUtils.isNotBlank(timeVO.stime) || StringUtils.isNotBlank(timeVO.etime)) {
                        listExecTime.add(timeVO.stime + "~" + timeVO.etime)
                    }
                }
                if (listExecTime.isNotEmpty()) {
                    sbf.append(StringUtils.join(listExecTime, "\n"))
                    sbf.append("\n")
                }
                // This line is appended whenever the rule repeats. For example, one window
                // 08:00~18:00 with minInterval 30 gives "08:00~18:00\n至少相隔30分钟执行一次".
                sbf.append("至少相隔").append(ifValue?.minInterval).append("分钟执行一次")
                result = sbf.toString()
            } else {
                result = "只执行一次"
            }
        }
        return result
    }

    fun listTriggerCondition(): List<SceneRuleIfBean> {  // 触发条件
        val factory = SceneFactory()
        // Parsing is left to SceneFactory, which neither reads nor fills the ifValue cache.
        return factory.listIfRule(ifContent)
    }

    fun getDoCmd(): String {
        // Same lazy parse as ifValue. The TypeToken keeps the generic list type, so Gson builds
        // SubmitSceneDoRuleBean items.
        if (listDo == null && StringUtils.isNotBlank(doContent)) {
            val gson = Gson()
            val listType = object : TypeToken<List<SubmitSceneDoRuleBean?>?>() {}.type
            listDo = gson.fromJson(doContent, listType)
        }
        var result = ""
        if (StringUtils.isNotBlank(doContent)) {
            val listDoContent = ArrayList<String>()
            // This local shadows the property so that a null cache reads as an empty list.
            val listDo = listDo ?: ArrayList()
            for (doVO in listDo) {
                listDoContent.add(doVO.deviceName ?: "")
            }
            result = StringUtils.join(listDoContent, "\n")
        }
        return result
    }

    fun listDoCmd(): List<SceneRuleDoBean> {
        val factory = SceneFactory()
        return factory.listDoRule(doContent)
    }
}
