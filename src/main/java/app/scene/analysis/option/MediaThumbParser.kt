/*
 * Turns a paged image payload into thumbnails. The data becomes D4 through a JSON round trip, its
 * list is read again as List<D5>, and each entry becomes a MediaThumbVo of image and creation
 * date.
 */
package app.scene.analysis.option

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.biz.n033.D4
import com.qc.iot.scene.analysis.biz.n033.D5

class MediaThumbParser : DataParser<List<MediaThumbVo>> {

    /**
     * Total from the last D4 read. It is set before the list is parsed, so it still updates if the
     * list fails. It stays unchanged when data is null.
     */
    var total = 0

    override fun invoke(data: Any?): List<MediaThumbVo> {
        val gson = Gson()
        val list = mutableListOf<MediaThumbVo>()
        try {
            val info = gson.fromJson(gson.toJson(data), D4::class.java)
            total = info.total
            val imgs: List<D5> = gson.fromJson(gson.toJson(info.list),
                object : TypeToken<List<D5>>() {}.type)
            imgs.forEach { list.add(MediaThumbVo(it.cameraImage, it.createDate))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

}
