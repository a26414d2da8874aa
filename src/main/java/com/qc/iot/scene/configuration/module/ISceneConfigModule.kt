package com.qc.iot.scene.configuration.module

import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

/**
 * Calls on this interface are served by SceneConfigModule. The config is passed through as one
 * opaque string.
 */
@ModuleBinding(SceneConfigModule::class)
interface ISceneConfigModule : ModuleMarker {

    /**
     * 向服务器发送请求，更改 sceneConfig 的内容
     *
     * @param id: 人员的 id
     * @param config: sceneConfig 的 body
     */
    fun saveConfig(
        id: String,
        config: String
    ): ModuleCall<BaseResponse<Any>>

}
