/*
 * Serializes an untyped payload to JSON with Gson and reads it back as D2, then wraps its x
 * labels, y values and the D2 itself in one ChartDataDto.
 */
package app.scene.n007

import android.os.Bundle

import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n007.D2
import com.qc.iot.scene.analysis.entity.ChartDataDto
import com.qc.iot.scene.analysis.entity.XYAxisDto

import com.qc.iot.scene.analysis.source.DataParser

class ChartDataMapper: DataParser<List<ChartDataDto>> {


    override fun invoke(source: Any?): List<ChartDataDto> {

        val gson = Gson()

        val datas = mutableListOf<ChartDataDto>()

        try {
            val data = gson.fromJson(gson.toJson(source),D2::class.java)

            val yList = ArrayList<Float>()

            // Null y entries become 0f, so each y keeps its index.
            data.yList?.forEach {
                yList.add(it ?: 0f)
            }

            datas.add(ChartDataDto(
                XYAxisDto(data.xList,yList)
                ,mExtra = Bundle().also { bundle -> bundle.putParcelable("data",data) }
            ))

        }catch (ex:Exception) {
            // Any failure leaves the returned list empty.
            ex.printStackTrace()
        }

        return datas
    }
}
