package com.qc.iot.scene.configuration.interfaces

import com.qcloud.qclib.beans.BaseResponse
import app.module.base.ModuleCall
import app.module.base.ModuleMarker

/**
 * 用于进行配置更改的接口
 */
interface IConfigChangeApi: ModuleMarker {

    /**
     * 向 sceneConfig 发送更改请求
     *
     * @param id: 人员的 id
     * @param config: 配置内容
     */
    fun changeConfig(id: String, config: String): ModuleCall<BaseResponse<Any>>

}
