package app.waterquality.data

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n036.D2
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

// 请求到的数据转为图表数据的具体实现
open class ChartDataParser : DataParser<List<ChartDataDto>> {
    override fun invoke(record: Any?): List<ChartDataDto> {
        val gson = Gson()
        val dataOut = mutableListOf<ChartDataDto>()
        try {
            // Writing record back to JSON maps the untyped response onto D2. A null or unparsable record
            // throws, which leaves the list empty. Otherwise the list holds one series.
            var reportData = gson.fromJson(
                gson.toJson(record), D2::class.java)
            dataOut.add(ChartDataDto(XYAxisDto(
                reportData.xAxis,reportData.yAxis), reportData.name))
        }catch (e:Exception){
            e.printStackTrace()
        }
        return dataOut
    }
}
