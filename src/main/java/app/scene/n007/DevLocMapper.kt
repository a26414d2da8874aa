/*
 * Round-trips an untyped payload through Gson into D1, stores it as devData, and adds a
 * one-element locationList when GeoUtils.toLocation converts its latitude and longitude.
 */
package app.scene.n007

import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n007.D1
import com.qc.iot.scene.analysis.entity.DevLocDto

import com.qc.iot.scene.analysis.source.DataParser
import app.analysis.util.GeoUtils
class DevLocMapper: DataParser<DevLocDto> {


    override fun invoke(source: Any?): DevLocDto {

        val gson = Gson()

        val data = DevLocDto()

        try {
            val devData = gson.fromJson(gson.toJson(source),D1::class.java)
            data.devData = devData
            GeoUtils.toLocation(this,devData.latitude,devData.longitude)?.let {
                data.locationList = arrayListOf(it)
            }
        }catch (ex:Exception) {
            // The DTO is still returned, keeping any field set before the failure.
            ex.printStackTrace()
        }

        return data
    }
}
