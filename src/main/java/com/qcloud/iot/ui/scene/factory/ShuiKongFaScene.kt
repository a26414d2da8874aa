/*
 * Defines the scene channel for DevicePreSn.SHUI_KONG_FA as one shared instance. It has no
 * condition elements and one command, "5002", with a select attribute for open or close and an
 * input attribute for the open time. getCmdAttrByRes maps saved attribute JSON back to display
 * beans. getShowCmdContent follows the same rule as SceneFactory.listDoRule: the input attribute
 * only counts when the preceding select value is "1".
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

class ShuiKongFaScene : SceneChannel {

    /**
     * The JVM initialises the holder object on first access, so the instance is created lazily and
     * only once.
     */
    private object ShuiKongFaHolder {
        val instance = ShuiKongFaScene()
    }

    companion object {
        val instance: ShuiKongFaScene = ShuiKongFaHolder.instance
    }

    override fun currDevice(): DevicePreSn {
        return DevicePreSn.SHUI_KONG_FA
    }

    override fun initElement(): MutableList<ElementOptionBean> {
        return mutableListOf()
    }

    /**
     * Always returns a new default bean, so unit lookups from SceneFactory.listIfRule get that
     * default for these devices.
     */
    override fun getElementByKey(key: String): ElementOptionBean {
        return ElementOptionBean()
    }

    override fun initOpt(): MutableList<LabelValueBean> {
        return mutableListOf<LabelValueBean>().also {
            it.add(
                LabelValueBean().also {
                    it.setValue("0")
                    it.setLabel("关闭")
                }
            )
            it.add(
                LabelValueBean().also {
                    it.setValue("1")
                    it.setLabel("开启")
                }
            )
        }
    }

    override fun initCmd(): MutableList<CmdOptionBean> {
        return mutableListOf<CmdOptionBean>().also {
            it.add(
                CmdOptionBean().also {
                    it.code = "5002"
                    it.name = "开关阀门"
                }
            )
        }
    }

    override fun initCmdAttr(): MutableList<CmdAttrBean> {
        return mutableListOf<CmdAttrBean>().also {
            it.add(
                CmdAttrBean().also {
                    it.attrSeq = 0
                    it.attrTag = 1
                    it.type = "select"
                    it.isRequired = 0
                    it.len = 0
                    // name holds a JSON string that maps the option values to their text.
                    it.name = "{\"0\":\"关闭\",\"1\":\"打开\"}"
                    it.label = "开启或关闭"
                    it.listValue = initOpt()
                }
            )
        }
    }

    override fun createInputCmdAttr(): CmdAttrBean {
        return CmdAttrBean().also {
            it.attrSeq = 1
            it.attrTag = 2
            it.type = "input"
            it.isRequired = 0
            it.len = 0
            it.name = "开启水控阀时间(秒)"
            it.label = "开启水控阀时间(秒)"
        }

    }

    override fun getCmdAttrByRes(vo: SubmitSceneDoRuleBean.CmdAttrVO): CmdAttrBean {
        return CmdAttrBean().also {
            it.attrTag = vo.attr
            it.value = vo.`val`
            // Any val other than "1", including null, is shown as "关闭".
            if (vo.type == "select") {
                it.valueName = if (vo.`val` == "1") "开启" else "关闭"
                it.label = "开启或关闭"
            } else {
                it.label = "开启水控阀时间(秒)"
            }
            it.listValue = initOpt()
            it.type = vo.type
            // name arrives typed as Any; toString turns it into text, and null stays null.
            it.name = vo.name?.toString()
        }
    }

    /**
     * For example, select value "1" with valueName "开启" followed by input "30" gives
     * "开启或关闭：开启\n\t开启水控阀时间(秒)：30". With select value "0", only the first line remains.
     */
    override fun getShowCmdContent(attrs: List<CmdAttrBean>?): String {
        val contentList = mutableListOf<String>()
        var nextFlag: String? = null
        for (attr in attrs ?: mutableListOf()) {
            if (attr.type == "select") {
                contentList.add(attr.label + "：" + attr.valueName)
                nextFlag = attr.value
            } else if (nextFlag == "1") {
                contentList.add(attr.label + "：" + attr.value)
            }
        }
        return StringUtils.join(contentList, "\n\t")
    }

    /**
     * The select attribute gets an object that Gson writes with keys "0" and "1". Any other type
     * gets the plain label string.
     */
    override fun createSubmitCmdAttrName(type: String): Any {
        return if (type == "select") {
            nameVO()
        } else {
            "开启水控阀时间(秒)"
        }
    }

    /**
     * SerializedName gives the JSON keys "0" and "1", matching option values 0 and 1.
     */
    inner class nameVO {
        @SerializedName("0")
        var _0: String = "关闭"
        @SerializedName("1")
        var _1: String = "开启"
    }
}
