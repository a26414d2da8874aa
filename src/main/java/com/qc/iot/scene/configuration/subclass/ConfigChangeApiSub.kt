/*
 * Module base for config changes: subclasses send a person id and config string, returning an
 * Observable response.
 */
package com.qc.iot.scene.configuration.subclass

import com.qcloud.qclib.beans.BaseResponse
import app.module.base.BaseModule
import io.reactivex.Observable

/**
 * 配置更改请求的抽象基类
 */
abstract class ConfigChangeApiSub : BaseModule() {

    abstract fun changeConfig(id: String, config: String): Observable<BaseResponse<Any>>

}
