/*
 * Supplies the three legend names, indexed like the colour and fill providers.
 */
package com.qc.iot.scene.analysis.biz.n021

object WarningNamesProvider : Function0<ArrayList<String>> {
    override operator fun invoke(): ArrayList<String> {
        return arrayListOf("预警处理", "设备预警", "业务预警")
    }
}
