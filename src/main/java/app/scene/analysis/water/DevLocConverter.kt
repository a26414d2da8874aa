/*
 * Parses a loosely typed response as D1 through a Gson round trip, keeps it as the DevLocDto's
 * device data, and adds a single location built from its latitude and longitude when GeoUtils can
 * make one.
 */
package app.scene.analysis.water

import com.qc.iot.scene.analysis.source.DataParser
import app.analysis.util.GeoUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n030.D1
import com.qc.iot.scene.analysis.entity.DevLocDto

/**
 *  数据转换器
 */
class DevLocConverter : DataParser<DevLocDto> {
    override fun invoke(listData: Any?): DevLocDto {
        val gson = Gson()
        val devLocData = DevLocDto()
        try {
            val data = gson.fromJson(gson.toJson(listData), D1::class.java)
            devLocData.devData = data
            val dto = GeoUtils.toLocation(this, data.latitude, data.longitude)
            if (null != dto) {
                devLocData.locationList = arrayListOf(dto)
            }

        } catch (e: Exception) {
            // Whatever was set before the exception is still returned, so devData may be present
            // without a location.
            e.printStackTrace()
        }
        return devLocData
    }
}
