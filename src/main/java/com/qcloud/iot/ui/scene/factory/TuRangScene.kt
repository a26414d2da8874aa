/*
 * Supplies the scene-editor settings for DevicePreSn.TU_RANG devices through one lazily created
 * SceneChannel instance. The element list offers four TuRangValue readings, each with key, name
 * and unit, and getElementByKey rebuilds one of those entries from a saved key. The comparison
 * operators come from five OptEnum entries. Every command-related member returns an empty list, a
 * blank bean or an empty string, so this device offers nothing to pick for commands.
 */
package com.qcloud.iot.ui.scene.factory

import com.qcloud.iot.beans.CmdAttrBean
import com.qcloud.iot.beans.CmdOptionBean
import com.qcloud.iot.beans.ElementOptionBean
import com.qcloud.iot.beans.LabelValueBean
import com.qcloud.iot.beans.SubmitSceneDoRuleBean
import com.qcloud.iot.enums.DevicePreSn
import com.qcloud.iot.enums.OptEnum
import com.qcloud.iot.enums.TuRangValue

class TuRangScene private constructor() : SceneChannel {

    /**
     * The holder object is initialised by the JVM on first access, so the single instance is built
     * once, and only when instance is first read.
     */
    private object TuRangHolder {
        val instance = TuRangScene()
    }

    companion object {
        val instance: TuRangScene = TuRangHolder.instance
    }

    override fun currDevice(): DevicePreSn {
        return DevicePreSn.TU_RANG
    }

    override fun initElement(): List<ElementOptionBean> {
        val list = mutableListOf<ElementOptionBean>()

        // A new bean is made for each entry, so callers can change one entry without touching the
        // others; the list order here is the order shown to the user.
        var bean = ElementOptionBean()
        bean.key = TuRangValue.SoilRH.key
        bean.name = TuRangValue.SoilRH.value
        bean.unit = TuRangValue.SoilRH.unit
        list.add(bean)

        bean = ElementOptionBean()
        bean.key = TuRangValue.SoilTM.key
        bean.name = TuRangValue.SoilTM.value
        bean.unit = TuRangValue.SoilTM.unit
        list.add(bean)

        bean = ElementOptionBean()
        bean.key = TuRangValue.SoilCOD.key
        bean.name = TuRangValue.SoilCOD.value
        bean.unit = TuRangValue.SoilCOD.unit
        list.add(bean)

        bean = ElementOptionBean()
        bean.key = TuRangValue.SoilPH.key
        bean.name = TuRangValue.SoilPH.value
        bean.unit = TuRangValue.SoilPH.unit
        list.add(bean)

        return list
    }

    /**
     * Each call returns a fresh bean filled from TuRangValue.getByKey; what happens for an unknown
     * key depends on that lookup.
     */
    override fun getElementByKey(key: String): ElementOptionBean {
        val bean = ElementOptionBean()
        val children = TuRangValue.getByKey(key)
        bean.key = children.key
        bean.name = children.value
        bean.unit = children.unit
        return bean
    }

    override fun initOpt(): MutableList<LabelValueBean> {
        val list = mutableListOf<LabelValueBean>()

        var bean = LabelValueBean()
        bean.setValue(OptEnum.I.key)
        bean.setLabel(OptEnum.I.value)
        list.add(bean)

        bean = LabelValueBean()
        bean.setValue(OptEnum.II.key)
        bean.setLabel(OptEnum.II.value)
        list.add(bean)

        bean = LabelValueBean()
        bean.setValue(OptEnum.III.key)
        bean.setLabel(OptEnum.III.value)
        list.add(bean)

        bean = LabelValueBean()
        bean.setValue(OptEnum.IV.key)
        bean.setLabel(OptEnum.IV.value)
        list.add(bean)

        bean = LabelValueBean()
        bean.setValue(OptEnum.V.key)
        bean.setLabel(OptEnum.V.value)
        list.add(bean)

        return list
    }

    /**
     * An empty list leaves nothing to choose for commands on this device.
     */
    override fun initCmd(): MutableList<CmdOptionBean> {
        return mutableListOf()
    }

    override fun initCmdAttr(): MutableList<CmdAttrBean> {
        return mutableListOf()
    }

    override fun createInputCmdAttr(): CmdAttrBean {
        return CmdAttrBean()
    }

    /**
     * The incoming vo is ignored and a blank bean is returned.
     */
    override fun getCmdAttrByRes(vo: SubmitSceneDoRuleBean.CmdAttrVO): CmdAttrBean {
        return CmdAttrBean()
    }

    /**
     * Returns an empty string, typed as Any to match the interface.
     */
    override fun createSubmitCmdAttrName(type: String): Any {
        return ""
    }

    override fun getShowCmdContent(attrs: List<CmdAttrBean>?): String {
        return ""
    }
}
