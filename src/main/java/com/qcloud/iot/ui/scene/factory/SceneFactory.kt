/*
 * Converts scene rules between the JSON strings submitted for a scene and the bean lists the scene
 * screens use. listIfRule and createIfContent read and write condition rules, and listDoRule and
 * createDoContent read and write action rules. Each of these steps calls create with the rule's sn
 * and asks the returned SceneChannel for units, attribute beans or attribute names.
 * disposeRuleContent is separate and colours keyword matches in display text. The class keeps no
 * state, and the channels it hands out are shared single instances.
 */
package com.qcloud.iot.ui.scene.factory

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qcloud.iot.beans.CmdAttrBean
import com.qcloud.iot.beans.SceneCmdBean
import com.qcloud.iot.beans.SceneElementBean
import com.qcloud.iot.beans.SceneRuleDoBean
import com.qcloud.iot.beans.SceneRuleIfBean
import com.qcloud.iot.beans.SceneRuleTimeBean
import com.qcloud.iot.beans.SubmitSceneDoRuleBean
import com.qcloud.iot.beans.SubmitSceneIfRuleBean
import com.qcloud.iot.enums.DevicePreSn
import app.util2.ColorUtils
import app.util2.StringUtils

import java.util.regex.Pattern

class SceneFactory : ISceneFactory {
    /**
     * Prefixes are checked in the order shown and the first match wins, so if one prefix starts
     * with another, the earlier branch takes it. An sn that matches none of them gets NormalScene.
     * Each branch returns a shared instance, not a new object.
     */
    override fun create(deviceSn: String): SceneChannel {
        var sceneChannel: SceneChannel
        when {
            deviceSn.startsWith(DevicePreSn.TU_RANG.sn) -> {
                sceneChannel = TuRangScene.instance
            }

            deviceSn.startsWith(DevicePreSn.QI_XIANG.sn) -> {
                sceneChannel = QiXiangScene.instance
            }

            deviceSn.startsWith(DevicePreSn.SHUI_KONG_FA.sn) -> {
                sceneChannel = ShuiKongFaScene.instance
            }

            else -> {
                sceneChannel = NormalScene.instance
            }
        }
        return sceneChannel
    }

    override fun listIfRule(ifContent: String?): MutableList<SceneRuleIfBean> {
        // Blank or null input returns a new empty list without calling Gson. Only the condition
        // array is read; time, isOnce and minInterval in the JSON are not carried into the result.
        if (StringUtils.isNotBlank(ifContent)) {
            val submitSceneIfRuleBean =
                Gson().fromJson(ifContent, SubmitSceneIfRuleBean::class.java)
            val list = mutableListOf<SceneRuleIfBean>()
            for (vo in submitSceneIfRuleBean.condition ?: mutableListOf()) {
                // The channel is chosen per condition, so conditions for different device types in
                // one rule each get their own unit lookup. A null sn is passed on as "".
                val sceneChannel = this.create(vo.sn ?: "")

                val sceneRuleIfBean = SceneRuleIfBean().also {
                    it.sn = vo.sn
                    it.deviceTypeId = vo.deviceTypeId
                    it.deviceTypeName = vo.deviceTypeName
                    it.deviceId = vo.deviceId
                    it.deviceName = vo.deviceName
                    it.andIfs = mutableListOf<SceneElementBean>().also { andIf ->
                        for (vo1 in vo.andIfs ?: mutableListOf()) {
                            andIf.add(SceneElementBean().also { it1 ->
                                it1.sn = vo.sn
                                it1.key = vo1.key
                                it1.opt = vo1.opt
                                it1.value = vo1.value
                                it1.name = vo1.name
                                // unit is never stored in the JSON. It is looked up from the
                                // channel's element with the same key each time the rule is read.
                                it1.unit =
                                    sceneChannel.getElementByKey(vo1.key ?: "").unit
                            })
                        }
                    }
                    it.orIfs = mutableListOf<SceneElementBean>().also { orIf ->
                        for (vo1 in vo.orIfs ?: mutableListOf()) {
                            orIf.add(SceneElementBean().also {  it2 ->
                                it2.sn = vo.sn
                                it2.key = vo1.key
                                it2.opt = vo1.opt
                                it2.value = vo1.value
                                it2.name = vo1.name
                                it2.unit =
                                    sceneChannel.getElementByKey(it2.key ?: "").unit
                            })
                        }
                    }
                }
                list.add(sceneRuleIfBean)
            }
            return list
        } else {
            return mutableListOf()
        }
    }

    override fun listDoRule(doContent: String?): MutableList<SceneRuleDoBean> {
        if (StringUtils.isNotBlank(doContent)) {
            // A TypeToken is needed because the action content is a top-level JSON array, and a
            // plain class literal would lose the element type.
            val submitSceneDoRuleBean = Gson().fromJson<List<SubmitSceneDoRuleBean>>(
                doContent,
                object : TypeToken<List<SubmitSceneDoRuleBean>>() {}.type
            )
            val list: MutableList<SceneRuleDoBean> = mutableListOf()
            for (bean in submitSceneDoRuleBean) {
                // The result equals this.create, because create reads no instance state.
                val sceneChannel = SceneFactory().create(bean.sn ?: "")
                list.add(SceneRuleDoBean().also {
                    it.sn = bean.sn
                    it.deviceTypeId = bean.deviceTypeId
                    it.deviceTypeName = bean.deviceTypeName
                    it.deviceId = bean.deviceId
                    it.deviceName = bean.deviceName
                    it.cmds = mutableListOf<SceneCmdBean>().also { cmds ->
                        for (vo in bean.cmds ?: mutableListOf()) {
                            val cmdBean = SceneCmdBean().also {
                                it.sn = bean.sn
                                it.cmd = vo.cmd
                                it.name = vo.name
                                it.attrIndex = vo.attrIndex
                                it.attrs = mutableListOf<CmdAttrBean>().also { attrs ->
                                    var nextFlag: String? = null
                                    for (vo1 in vo.attrs ?: mutableListOf()) {
                                        // For channels whose device code is "qi_xiang" or
                                        // "shui_kong_fa", a non-select attribute is kept only
                                        // while the latest select value is "1". For example,
                                        // [select "0", input "30"] yields only the select, while
                                        // [select "1", input "30"] yields both. An input before
                                        // any select is dropped because nextFlag is still null.
                                        // Other channels keep every attribute.
                                        when (sceneChannel.currDevice().code) {
                                            "qi_xiang",
                                            "shui_kong_fa" -> {
                                                val cmdAttrByRes = sceneChannel.getCmdAttrByRes(vo1)
                                                if (cmdAttrByRes.type == "select") {
                                                    nextFlag = cmdAttrByRes.value
                                                    attrs.add(cmdAttrByRes)
                                                } else if (nextFlag == "1") {
                                                    attrs.add(cmdAttrByRes)
                                                }
                                            }
                                            else -> {
                                                attrs.add(sceneChannel.getCmdAttrByRes(vo1))
                                            }
                                        }
                                    }
                                }
                            }
                            cmds.add(cmdBean)
                        }
                    }
                })
            }
            return list
        } else {
            return mutableListOf()
        }
    }

    /**
     * Builds the condition JSON that listIfRule reads back. Null times or ifs give empty arrays
     * rather than missing fields.
     */
    override fun createIfContent(
        isOnce: Int,
        minInterval: String,
        times: List<SceneRuleTimeBean>?,
        ifs: List<SceneRuleIfBean>?
    ): String {
        val ruleIfBean = SubmitSceneIfRuleBean()
        val timeList = mutableListOf<SubmitSceneIfRuleBean.TimeVO>()
        for (timeBean in times ?: mutableListOf()) {
            // A time entry is kept if either end is filled. For example, three entries with one
            // fully blank produce a time array of two.
            if (StringUtils.isNotBlank(timeBean.startTime) || StringUtils.isNotBlank(timeBean.endTime)) {
                timeList.add(SubmitSceneIfRuleBean.TimeVO().also {
                    it.stime = timeBean.startTime
                    it.etime = timeBean.endTime
                })
            }
        }
        ruleIfBean.time = timeList
        ruleIfBean.isOnce = isOnce
        ruleIfBean.minInterval = minInterval
        val conditionList = mutableListOf<SubmitSceneIfRuleBean.ConditionVO>()
        for (ifBean in ifs ?: mutableListOf()) {
            conditionList.add(SubmitSceneIfRuleBean.ConditionVO().also {
                it.sn = ifBean.sn
                it.deviceTypeId = ifBean.deviceTypeId
                it.deviceTypeName = ifBean.deviceTypeName
                it.deviceId = ifBean.deviceId
                it.deviceName = ifBean.deviceName
                // Items copy only key, opt, value and name; the sn and unit of the element beans
                // are not written.
                it.andIfs = mutableListOf<SubmitSceneIfRuleBean.ConditionItemVO>().also { andIfs ->
                    for (andIf in ifBean.andIfs ?: mutableListOf()) {
                        andIfs.add(
                            SubmitSceneIfRuleBean.ConditionItemVO().also { item ->
                                item.key = andIf.key
                                item.opt = andIf.opt
                                item.value = andIf.value
                                item.name = andIf.name
                            }
                        )
                    }
                }
                it.orIfs = mutableListOf<SubmitSceneIfRuleBean.ConditionItemVO>().also { orIfs ->
                    for (orIf in ifBean.orIfs ?: mutableListOf()) {
                        orIfs.add(
                            SubmitSceneIfRuleBean.ConditionItemVO().also { item ->
                                item.key = orIf.key
                                item.opt = orIf.opt
                                item.value = orIf.value
                                item.name = orIf.name
                            }
                        )
                    }
                }
            })
        }
        ruleIfBean.condition = conditionList
        return Gson().toJson(ruleIfBean)
    }

    /**
     * Works in the reverse direction to listDoRule: attrTag is written as attr and value as val.
     * Each device's channel is chosen by its sn.
     */
    override fun createDoContent(dos: List<SceneRuleDoBean>?): String {
        val doBeans = mutableListOf<SubmitSceneDoRuleBean>()
        for (bean in dos ?: mutableListOf()) {
            val sceneChannel = this.create(bean.sn ?: "")

            doBeans.add(SubmitSceneDoRuleBean().also {
                it.sn = bean.sn
                it.deviceTypeId = bean.deviceTypeId
                it.deviceTypeName = bean.deviceTypeName
                it.deviceId = bean.deviceId
                it.deviceName = bean.deviceName
                it.cmds = mutableListOf<SubmitSceneDoRuleBean.CmdVO>().also {cmds ->
                    for (cmdVO in bean.cmds ?: mutableListOf()) {
                        val cmd = SubmitSceneDoRuleBean.CmdVO().also {
                            it.cmd = cmdVO.cmd
                            it.name = cmdVO.name
                            it.attrIndex = cmdVO.attrIndex
                            // Every attribute is written here with no nextFlag filtering; that
                            // filtering happens only when the content is read back.
                            it.attrs = mutableListOf<SubmitSceneDoRuleBean.CmdAttrVO>().also {
                                for (attrVO in cmdVO.attrs ?: mutableListOf()) {
                                    it.add(SubmitSceneDoRuleBean.CmdAttrVO().also {
                                        it.type = attrVO.type
                                        it.label = attrVO.label
                                        it.attr = attrVO.attrTag
                                        it.`val` = attrVO.value
                                        // name comes from the channel according to the type, so it
                                        // can be a String or an object that Gson writes as a JSON
                                        // object. A null type is passed on as "".
                                        it.name = sceneChannel.createSubmitCmdAttrName(attrVO.type?: "")

                                    })
                                }
                            }
                        }
                        cmds.add(cmd)
                    }
                }
            })
        }
        return Gson().toJson(doBeans)
    }

    /**
     * Returns a SpannableString of content with every occurrence of keyword coloured.
     */
    override fun disposeRuleContent(content: String, keyword: String): SpannableString {
        val spannableString = SpannableString(content)
        //高亮颜色
        val color = ColorUtils.parseColor("#4ECFC0")
        //关键字作为正则表达式
        val patternStr = Pattern.quote(keyword)
        // The keyword is quoted before compiling, so metacharacters in it match as plain text.
        val pattern = Pattern.compile(patternStr)
        //查找关键字并逐个着色
        val matcher = pattern.matcher(content)
        // Matches do not overlap: in "aaa" with keyword "aa", only indices 0 to 2 are coloured,
        // because the next search starts after the previous match. Each match gets its own span,
        // and the exclusive flags keep text inserted at either edge uncoloured.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spannableString.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }
}
