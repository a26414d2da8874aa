/*
 * Supplies five fixed Chinese label strings, returned as a new mutable list each call.
 */
package com.qcloud.iot.ui.data.scene020

internal object LineChartNameList1Initializer : () -> ArrayList<String> {

    override fun invoke(): ArrayList<String> {
        return arrayListOf(
            "绿码",
            "黄码",
            "红码",
            "行程（正常）",
            "行程（异常）"
        )
    }

}
