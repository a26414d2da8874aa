package com.qcloud.iot.ui.scene.factory

import android.text.SpannableString

import com.qcloud.iot.beans.SceneRuleDoBean
import com.qcloud.iot.beans.SceneRuleIfBean
import com.qcloud.iot.beans.SceneRuleTimeBean

/**
 * create always returns a SceneChannel: a device serial with no matching channel gets the
 * NormalScene one.
 */
interface ISceneFactory {
    fun create(deviceSn: String): SceneChannel
    fun createDoContent(dos: List<SceneRuleDoBean>?): String
    fun createIfContent(isOnce: Int, minInterval: String, times: List<SceneRuleTimeBean>?, ifs: List<SceneRuleIfBean>?): String
    fun disposeRuleContent(content: String, keyword: String): SpannableString
    fun listIfRule(ifContent: String?): List<SceneRuleIfBean>
    fun listDoRule(doContent: String?): List<SceneRuleDoBean>
}
