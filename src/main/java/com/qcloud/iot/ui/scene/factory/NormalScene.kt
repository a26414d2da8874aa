/*
 * A SceneChannel that reports DevicePreSn.ALL_QCLOUD and answers every query with empty content:
 * empty lists, new default beans, and empty strings. One shared instance comes from the private
 * holder object and is exposed as NormalScene.instance.
 */
package com.qcloud.iot.ui.scene.factory

import com.qcloud.iot.beans.CmdAttrBean
import com.qcloud.iot.beans.CmdOptionBean
import com.qcloud.iot.beans.ElementOptionBean
import com.qcloud.iot.beans.LabelValueBean
import com.qcloud.iot.beans.SubmitSceneDoRuleBean
import com.qcloud.iot.enums.DevicePreSn

class NormalScene : SceneChannel {

    private object NormalHolder {
        val instance = NormalScene()
    }

    companion object {
        /**
         * Reads the holder's value, so NormalScene.instance and the holder refer to the same
         * object.
         */
        val instance = NormalHolder.instance
    }

    override fun currDevice(): DevicePreSn {
        return DevicePreSn.ALL_QCLOUD
    }

    override fun initElement(): List<ElementOptionBean> {
        return ArrayList()
    }

    override fun getElementByKey(key: String): ElementOptionBean {
        // Ignores the key and returns a new blank bean on every call, never null.
        return ElementOptionBean()
    }

    override fun initOpt(): List<LabelValueBean> {
        return ArrayList()
    }


    override fun initCmd(): List<CmdOptionBean> {
        return ArrayList()
    }

    override fun initCmdAttr(): List<CmdAttrBean> {
        return ArrayList()
    }

    override fun createInputCmdAttr(): CmdAttrBean {
        return CmdAttrBean()
    }

    override fun getCmdAttrByRes(vo: SubmitSceneDoRuleBean.CmdAttrVO): CmdAttrBean {
        return CmdAttrBean()
    }

    override fun createSubmitCmdAttrName(type: String): Any? {
        // Returns an empty string, not null, even though the return type allows null.
        return ""
    }

    override fun getShowCmdContent(attrs: List<CmdAttrBean>?): String {
        return ""
    }
}
