/*
 * Represents one action of a scene rule: a target device, its commands and editing state.
 * getCmdContent renders each command through the SceneFactory strategy chosen by that command's
 * sn.
 */
package com.qcloud.iot.beans

import com.qcloud.iot.ui.scene.factory.ISceneFactory
import com.qcloud.iot.ui.scene.factory.SceneFactory
import app.util2.StringUtils
import java.io.Serializable

class SceneRuleDoBean : Serializable {
    companion object {
        private const val serialVersionUID = 6156L
    }

    /**
     * Starts at -1, outside any valid index.
     */
    var editPosition: Int = -1 // 当前条件索引位置
    var isEdit: Boolean = false // 是否正在编辑

    var deviceId: String? = null
    var sn: String? = null
    var deviceName: String? = null
    var deviceTypeId: String? = null
    var deviceTypeName: String? = null
    var cmds: List<SceneCmdBean>? = null

    fun getCmdContent(): String {  // 最后的显示在界面上的 命令的显示及其详情
        if (cmds != null && !cmds?.isEmpty()!!) {
            val factory: ISceneFactory = SceneFactory()
            val listCmd: MutableList<String> = ArrayList()
            for (bean in cmds!!) {
                // A null sn is passed as an empty string when choosing the strategy.
                val sfactory = factory.create(bean.sn ?: "")
                val value = sfactory.getShowCmdContent(bean.attrs)
                listCmd.add(bean.name + "\n\t" + value)
            }
            // Two commands A and B render as "A\n\tvA\n并且 B\n\tvB". Null or empty cmds give an
            // empty string.
            return StringUtils.join(listCmd, "\n并且 ")
        }
        return ""
    }
}
