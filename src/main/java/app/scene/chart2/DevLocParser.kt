/*
 * Builds a DevLocDto from response data: the whole payload is read into the class a subclass
 * returns from devDataClass, and its top-level latitude and longitude strings become a
 * single-point location list when GeoUtils yields a location.
 */
package app.scene.chart2

import app.analysis.util.GeoUtils
import com.qc.iot.scene.analysis.source.DataParser
import app.helper2.orDefault
import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.DevLocDto
import org.json.JSONObject

abstract class DevLocParser : DataParser<DevLocDto> {

    abstract fun devDataClass(): Class<*>

    final override fun invoke(data: Any?): DevLocDto {
        val gson = Gson()
        val dto = DevLocDto()
        // Serialization sits outside the try, so its errors reach the caller instead of being
        // printed.
        val json: String = gson.toJson(data)
        try {
            dto.devData = gson.fromJson(json, devDataClass())

            //坐标解析
            val jsonObject = JSONObject(json)
            jsonObject.optString("latitude").orDefault().let { strLatitude ->
                jsonObject.optString("longitude").orDefault().let { strLongitude ->
                    GeoUtils.toLocation(this, strLatitude, strLongitude)?.let {
                        dto.locationList = arrayListOf(it)
                    }
                }
            }
        } catch (e: Exception) {
            // Later failures still return the record, which may then hold devData but no
            // locations.
            e.printStackTrace()
        }
        return dto
    }
}
