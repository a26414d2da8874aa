/*
 * A SceneChannel for DevicePreSn.QI_XIANG that offers one action command, code "1", with an on/off
 * select attribute and an input attribute for the length of each recorded video in seconds.
 * initOpt's off/on options, with values "0" and "1", go into both the built select attribute and
 * attributes rebuilt from submitted data by getCmdAttrByRes. getShowCmdContent turns the
 * attributes into display text. createSubmitCmdAttrName gives the name to submit: a nameVO object
 * for the select and a plain string for the input. No condition elements are offered.
 */
package com.qcloud.iot.ui.scene.factory

import com.qcloud.iot.beans.CmdAttrBean
import com.qcloud.iot.beans.CmdOptionBean
import com.qcloud.iot.beans.ElementOptionBean
import com.qcloud.iot.beans.LabelValueBean
import com.qcloud.iot.beans.SubmitSceneDoRuleBean
import com.qcloud.iot.enums.DevicePreSn
import app.util2.StringUtils
import com.google.gson.annotations.SerializedName

class QiXiangScene : SceneChannel {

    private object QiXiangHolder {
        val instance = QiXiangScene()
    }

    companion object {
        val instance = QiXiangHolder.instance
    }

    override fun currDevice(): DevicePreSn {
        return DevicePreSn.QI_XIANG
    }

    override fun initElement(): List<ElementOptionBean> {
        return ArrayList()
    }

    override fun getElementByKey(key: String): ElementOptionBean {
        return ElementOptionBean()
    }

    override fun initOpt(): List<LabelValueBean> {
        return ArrayList<LabelValueBean>().apply {
            this.add(LabelValueBean().apply {
                this.setValue("0")
                this.setLabel("关闭")
            })
            this.add(LabelValueBean().apply {
                this.setValue("1")
                this.setLabel("开启")
            })
        }
    }

    override fun initCmd(): List<CmdOptionBean> {
        return ArrayList<CmdOptionBean>().apply {
            add(CmdOptionBean().apply {
                code = "1"
                name = "开启关闭长视频录像"
            })
        }
    }

    override fun initCmdAttr(): List<CmdAttrBean> {
        return ArrayList<CmdAttrBean>().apply {
            this.add(CmdAttrBean().apply {
                this.attrSeq = 0
                // attrTag 1 marks the select attribute. The input attribute from
                // createInputCmdAttr uses attrTag 2 and attrSeq 1, so it sorts after this one.
                this.attrTag = 1
                this.type = "select"
                this.isRequired = 1
                this.len = 0
                // A JSON string using the same "0" and "1" keys that nameVO serializes to.
                this.name = "{\"0\":\"关闭\",\"1\":\"打开\"}"
                this.label = "开启或关闭"
                this.listValue = initOpt()
            })
        }
    }

    override fun createInputCmdAttr(): CmdAttrBean {
        return CmdAttrBean().apply {
            this.attrSeq = 1
            this.attrTag = 2
            this.type = "input"
            this.isRequired = 1
            this.len = 0
            this.name = "单个视频录制长度(秒)"
            this.label = "单个视频录制长度(秒)"
        }
    }

    override fun getCmdAttrByRes(vo: SubmitSceneDoRuleBean.CmdAttrVO): CmdAttrBean {
        val bean = CmdAttrBean()
        // vo.attr becomes the attribute tag, so a rebuilt bean carries the tag it was submitted
        // with.
        bean.attrTag = vo.attr
        bean.value = vo.`val`
        if (vo.type == "select") {
            // Any value other than "1", including null, is shown as off.
            bean.valueName = if (vo.`val` == "1") "开启" else "关闭"
            bean.label = "开启或关闭"
        } else {
            bean.label = "单个视频录制长度(秒)"
        }
        bean.listValue = initOpt()
        bean.type = vo.type
        // Turns vo.name into its string form, or null when vo.name is null.
        bean.name = vo.name?.toString()
        return bean
    }

    override fun getShowCmdContent(attrs: List<CmdAttrBean>?): String {
        val res = ArrayList<String>()
        var status: String? = null

        // Attributes are read in list order. The select has to come before the input, because
        // status is only set when the select is reached.
        for (it in attrs ?: ArrayList()) {
            if (it.type == "select") {
                res.add("${it.label}：${it.valueName}")
                status = it.value
            } else {
                // The input line appears only while the last select seen is "1". For [select "1",
                // input "30"] the result is "开启或关闭：开启" followed by "单个视频录制长度(秒)：30". With select
                // "0", only the first line is shown.
                if (status == "1") {
                    res.add("${it.label}：${it.value}")
                }
            }
        }
        // Joins the lines with a newline plus tab. A null attrs list passes an empty list.
        return StringUtils.join(res, "\n\t")
    }

    override fun createSubmitCmdAttrName(type: String): Any? {
        // "select" gets a new nameVO. Any other type gets the input attribute's name string.
        val name = if (type == "select") {
            nameVO()
        } else {
            "单个视频录制长度(秒)"
        }
        return name
    }

    /**
     * SerializedName gives the JSON keys "0" and "1", matching option values 0 and 1; JvmName
     * gives the accessors the JVM names get0/set0 and get1/set1.
     */
    inner class nameVO {
        @SerializedName("0")
        @get:JvmName("get0")
        @set:JvmName("set0")
        var _0: String = "关闭"

        @SerializedName("1")
        @get:JvmName("get1")
        @set:JvmName("set1")
        var _1: String = "开启"
    }
}
