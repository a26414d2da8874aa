/*
 * Holds the generic List<ChartData> type so Gson can deserialize typed chart lists.
 */
package app.analysis.report.detail

import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.analysis.biz.n037.ChartData

class ChartListTypeToken : TypeToken<List<ChartData>>() {
}
