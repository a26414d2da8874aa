/*
 * Converts an untyped reply into a DevLocDto by round-tripping it through Gson into D1 and storing
 * it as device data. When GeoUtils yields a coordinate, a one-point location list is added;
 * otherwise the list is null.
 */
package app.stat.data

import app.analysis.util.GeoUtils
import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n028.D1
import com.qc.iot.scene.analysis.entity.DevLocDto

////定位数据map
internal class DevLocationParser : DataParser<DevLocDto> {
    override fun invoke(data: Any?): DevLocDto {
        val gson = Gson()
        val dto = DevLocDto()

        try {
            // Any? 在这里直接当做 Object 传给 Gson
            val dataObject = gson.fromJson(gson.toJson(data), D1::class.java)

            dto.devData = dataObject

            //将经纬度转换为地图线路所需经纬度线段集合
            val latLng = GeoUtils.toLocation(this, dataObject.latitude, dataObject.longitude)
            dto.locationList = if (latLng != null) arrayListOf(latLng) else null

        } catch (e: Exception) {
            // Failures are only logged, so the caller still gets a DTO, possibly without device
            // data.
            e.printStackTrace()
        }
        return dto
    }
}
