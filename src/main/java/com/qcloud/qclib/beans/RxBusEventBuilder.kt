/*
 * Collects a payload and click id for a type fixed at creation; each build() returns a new
 * RxBusEvent copying the current values.
 */
package com.qcloud.qclib.beans

class RxBusEventBuilder internal constructor(internal var type: Int) {
    var obj: Any? = null// 传递数据
    var clickId = 0// 点击事件的类型

    fun obj(obj: Any?): RxBusEventBuilder {
        this.obj = obj
        return this
    }

    fun clickId(clickId: Int): RxBusEventBuilder {
        this.clickId = clickId
        return this
    }

    fun build(): RxBusEvent {
        return RxBusEvent(this)
    }
}
