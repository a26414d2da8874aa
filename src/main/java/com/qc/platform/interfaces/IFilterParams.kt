/*
 * Filter-parameter contract whose default isEmpty and reset delegate to the ReflectExt helpers,
 * applied to the implementing object.
 */
package com.qc.platform.interfaces

import com.qc.platform.ext.ReflectExt

/**
 * 筛选参数接口
 *
 * ! 通过采用 kotlin 反射的方式，对 String 类型属性进行过滤对比是否为空值
 */
interface IFilterParams {
    /**
     * Typed non-null String, so isEmpty checks it but reset never clears it.
     */
    val content: String

    fun isEmpty(): Boolean {
        return with(ReflectExt) { this@IFilterParams.checkValueEmpty() }
    }

    fun reset() {
        with(ReflectExt) { this@IFilterParams.resetNull() }
    }
}
