/*
 * Converts an untyped device response into a DevLocDto that keeps the parsed D1 record. When
 * GeoUtils yields a point, it also holds a one-element location list.
 */
package app.scene.analysis.device

import app.analysis.util.GeoUtils
import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n031.D1
import com.qc.iot.scene.analysis.entity.DevLocDto

/*
* 查找设备数据
* */
class DeviceLocationParser : DataParser<DevLocDto> {

    override fun invoke(obj: Any?): DevLocDto {
        val gson = Gson()
        val result = DevLocDto()
        try {
            val deviceInfo = gson.fromJson(gson.toJson(obj), D1::class.java)
            // devData is set before the location step, so it survives when no location is
            // produced. A failure in the JSON parse leaves both fields unset.
            result.devData = deviceInfo //保存设备信息

            val latLon = GeoUtils.toLocation(this, deviceInfo.latitude, deviceInfo.longitude)
            if (latLon != null) result.locationList = arrayListOf(latLon)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
