/*
 * Turns one untyped record into chart input: Gson writes the record to JSON and reads it back as
 * D3. The parser keeps its date and data in read-only properties. It turns data's total, use, last
 * and rate into a single ChartDataDto whose four fixed labels line up with four values.
 */
package analysis.scene.page

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n026.D2
import com.qc.iot.scene.analysis.biz.n026.D3
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

class ChartDataParser : DataParser<List<ChartDataDto>> {
    var date: String? = null
        private set

    var data: D2? = null
        private set

    override fun invoke(record: Any?): List<ChartDataDto> {
        val gson = Gson()
        val result = ArrayList<ChartDataDto>()
        try {
            // A null record comes back from Gson as null, so the next line throws. The catch then
            // returns an empty list, and both properties keep their earlier values.
            val usageResponse = gson.fromJson(
                gson.toJson(record),
                D3::class.java
            )
            date = usageResponse.date
            data = usageResponse.data
            if (data != null) {
                val xAxis = ArrayList<String>()
                val yAxis = ArrayList<Float>()
                xAxis.add("总量（个）")
                xAxis.add("已使用（个）")
                xAxis.add("剩余（个）")
                xAxis.add("使用率")
                // Counts are widened to Float by multiplying by 1F. For example, total 10, use 4,
                // last 6 and rate 40.0 give yAxis [10.0, 4.0, 6.0, 40.0].
                yAxis.add(data!!.total * 1F)
                yAxis.add(data!!.use * 1F)
                yAxis.add(data!!.last * 1F)
                yAxis.add(data!!.rate)
                result.add(
                    ChartDataDto(
                        mXYAxisDto = XYAxisDto().apply {
                            this.xAxis = xAxis
                            this.yAxis = yAxis
                        }
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
