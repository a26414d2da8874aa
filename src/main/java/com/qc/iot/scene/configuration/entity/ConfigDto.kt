package com.qc.iot.scene.configuration.entity

import androidx.appcompat.app.AppCompatActivity
import com.qc.iot.scene.configuration.interfaces.IConfigChangeApi

/**
 * 管理 Activity/Api，及其相关的一些配置项
 */
open class ConfigDto(
    var activity: Class<out AppCompatActivity>? = null,

    @Suppress("MemberVisibilityCanBePrivate")
    var api: Class<out IConfigChangeApi>? = null
) {

    /**
     * 如果在根据传来的 sn 获取 activity 时需要根据其他条件去判断 activity，
     * 可以重写此方法
     *
     * @param sn: 设备的 sn 码
     */
    open fun getActivity(sn: String): Class<out AppCompatActivity>? = activity

}
