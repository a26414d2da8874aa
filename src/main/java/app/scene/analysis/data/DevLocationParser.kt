/*
 * Builds a device location from an untyped config: Gson re-reads it as a typed record, stores that
 * as devData, and adds a single point when its latitude and longitude convert.
 */
package app.scene.analysis.data

import com.qc.iot.scene.analysis.source.DataParser
import app.analysis.util.GeoUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n035.D1
import com.qc.iot.scene.analysis.entity.DevLocDto

class DevLocationParser : DataParser<DevLocDto> {

    override fun invoke(gConfig: Any?): DevLocDto {
        val gson = Gson()
        val devLocDto = DevLocDto()
        try {
            val d024Param = gson.fromJson(gson.toJson(gConfig), D1::class.java)
            devLocDto.devData = d024Param
            val coords = GeoUtils.toLocation(this, d024Param.latitude, d024Param.longitude)
            // When toLocation gives null, locationList keeps its DevLocDto default.
            coords?.let {
                devLocDto.locationList = arrayListOf(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return devLocDto
    }
}
