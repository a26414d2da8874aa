/*
 * Labels the automation flow open only for exactly "1"; null or any other value reads closed.
 */
package com.qc.iot.device.widget

object AutoFlowFormatter : (String?) -> String {
    override fun invoke(value: String?): String {
        return "自动流程(${if ("1" == value) "打开" else "关闭"})"
    }
}
