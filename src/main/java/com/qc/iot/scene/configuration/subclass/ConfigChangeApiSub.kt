package com.qc.iot.scene.configuration.subclass

import com.qcloud.qclib.beans.BaseResponse
import app.module.base.BaseModule
import f.a.i_2

/**
 * 配置更改请求的抽象基类
 */
abstract class ConfigChangeApiSub : BaseModule() {

    /**
     * Sends config, the sceneConfig body as one string, for the person with this id.
     */
    abstract fun changeConfig(id: String, config: String): i_2<BaseResponse<Any>>

}
