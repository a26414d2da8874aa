/*
 * Turns an untyped response record into a DevLocDto: Gson re-serializes the record and reads it
 * back as D1, which becomes devData, and a non-null GeoUtils result becomes the single-entry
 * locationList.
 */
package app.waterquality.data

import com.qc.iot.scene.analysis.source.DataParser
import app.analysis.util.GeoUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n036.D1
import com.qc.iot.scene.analysis.entity.DevLocDto

// 请求到的数据转为设备位置数据的具体实现
class DevLocationParser : DataParser<DevLocDto> {
    override fun invoke(record: Any?): DevLocDto {
        val gson = Gson()
        val data = DevLocDto() // 业务数据放到DevLocDto的devData里
        try {
            var devData = gson.fromJson(
                gson.toJson(record), D1::class.java)
            data.devData = devData
            // 把经纬度转换为坐标存储到DevLocDto的locationList里
            GeoUtils.toLocation(this, devData.latitude, devData.longitude)
                ?.also {
                    data.locationList = listOf(it)
                }
        }catch (e:Exception){
            // Errors are only logged, and the partly filled DevLocDto is still returned.
            e.printStackTrace()
        }
        return data
    }
}
