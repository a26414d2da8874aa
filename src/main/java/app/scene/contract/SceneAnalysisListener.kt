package app.scene.contract

import app.ui.contract.KeyValuePair

/**
 * What a filter bar's rows open when tapped (device, other devices, element, hour, month, date, last 30 days).
 */
interface SceneAnalysisListener {
    val devOptList: List<KeyValuePair>
    fun showDeviceSelector(requestIfEmpty: Boolean)
    fun showOtherDeviceSelector()
    fun showElementSelector(requestIfEmpty: Boolean)
    fun showHourSelector()
    fun showMonthPicker()
    fun showDatePicker()
    fun checkRecently30()
}
