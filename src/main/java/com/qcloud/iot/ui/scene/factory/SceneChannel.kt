/*
 * Describes what a device type offers for scene rules. An implementation names the DevicePreSn it
 * serves and supplies the condition elements and their options, plus the action commands and their
 * attributes. It also turns action attributes between submitted data, submit names and display
 * text.
 */
package com.qcloud.iot.ui.scene.factory

import com.qcloud.iot.beans.CmdAttrBean
import com.qcloud.iot.beans.CmdOptionBean
import com.qcloud.iot.beans.ElementOptionBean
import com.qcloud.iot.beans.LabelValueBean
import com.qcloud.iot.beans.SubmitSceneDoRuleBean
import com.qcloud.iot.enums.DevicePreSn

interface SceneChannel {
    /**
     * 支持的设备
     */
    fun currDevice(): DevicePreSn

    /**
     * 条件规则中的元素
     */
    fun initElement(): List<ElementOptionBean>

    /**
     * 条件规则中元素的可选项
     */
    fun initOpt(): List<LabelValueBean>

    /**
     * 动作规则：指令 可选项
     */
    fun initCmd(): List<CmdOptionBean>

    /**
     * 动作规则：指令 扩展属性
     */
    fun initCmdAttr(): List<CmdAttrBean>

    /**
     * 动作规则：指令 可输入属性
     */
    fun createInputCmdAttr(): CmdAttrBean

    /**
     * 动作规则：指令 可选项+可输入属性
     */
    fun getCmdAttrByRes(vo: SubmitSceneDoRuleBean.CmdAttrVO): CmdAttrBean

    /**
     * 动作规则：提交时的name值
     */
    fun createSubmitCmdAttrName(type: String): Any?

    /**
     * 动作规则：展示时的内容
     */
    fun getShowCmdContent(attrs: List<CmdAttrBean>?): String

    /**
     * Has to return a non-null bean. The implementations here return a new empty ElementOptionBean
     * for any key.
     */
    fun getElementByKey(key: String): ElementOptionBean
}
