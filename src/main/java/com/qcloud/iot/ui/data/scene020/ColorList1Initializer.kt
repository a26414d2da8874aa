/*
 * Supplies a new three-entry list of hex color strings on each call.
 */
package com.qcloud.iot.ui.data.scene020

internal object ColorList1Initializer : () -> ArrayList<String> {

    override fun invoke(): ArrayList<String> {
        return arrayListOf(
            "#67C23A",
            "#FFE27B",
            "#F56C6C"
        )
    }

}
