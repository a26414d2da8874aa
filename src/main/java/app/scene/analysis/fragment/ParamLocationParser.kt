/*
 * Builds a DevLocDto from an untyped config: Gson re-reads it as Param, which becomes devData, and
 * its latitude and longitude become at most one location point.
 */
package app.scene.analysis.fragment

import com.qc.iot.scene.analysis.source.DataParser
import app.analysis.util.GeoUtils
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n009.Param
import com.qc.iot.scene.analysis.entity.DevLocDto

class ParamLocationParser : DataParser<DevLocDto> {


    override fun invoke(gConfig: Any?): DevLocDto {
        val gson = Gson()
        val devLocDto = DevLocDto()
        try {
            val sn009Param = gson.fromJson(gson.toJson(gConfig), Param::class.java)
            devLocDto.devData = sn009Param
            val coords = GeoUtils.toLocation(this, sn009Param.latitude, sn009Param.longitude)
            coords?.let {
                devLocDto.locationList = arrayListOf(it)
            }
        } catch (e: Exception) {
            // Parse failures land here; whatever fields were set before the failure are returned
            // as they are.
            e.printStackTrace()
        }
        return devLocDto
    }
}
