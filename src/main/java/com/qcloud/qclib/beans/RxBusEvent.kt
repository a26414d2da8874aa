/*
 * Serializable cross-component event whose type, payload and click id are copied from an
 * RxBusEventBuilder.
 */
package com.qcloud.qclib.beans

import java.io.Serializable

/**
 * 跨组件通信 公用实体
 */
class RxBusEvent(builder: RxBusEventBuilder) : Serializable {

    var type = 0// 事件类型
    var obj: Any? = null// 传递数据
    var clickId = 0// 点击事件的类型

    override fun toString(): String {
        return "RxBusEvent(type=$type, obj=$obj, clickId=$clickId)"
    }

    companion object {
        private const val serialVersionUID = 1L
        fun newBuilder(type: Int): RxBusEventBuilder {
            return RxBusEventBuilder(type)
        }
    }

    /**
     * Must stay below the property initializers, which run in source order and would otherwise
     * overwrite these values.
     */
    init {
        type = builder.type
        obj = builder.obj
        clickId = builder.clickId
    }
}
