/*
 * Converts a response object into thumbnail items by converting it to JSON with Gson and reading
 * it back as D3. Each list entry's thumbnail and date become a MediaThumbVo, and the reported
 * total is stored on the parser instance.
 */
package scene.analysis.view

import com.google.gson.Gson
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.biz.n038.D3
import com.qc.iot.scene.analysis.source.DataParser

class MediaListParser : DataParser<List<MediaThumbVo>> {

    /**
     * Holds the total from the latest successful parse; it keeps its old value when parsing fails
     * or yields null.
     */
    var total = 0

    override fun invoke(data: Any?): List<MediaThumbVo> {
        val gson = Gson()
        val list = ArrayList<MediaThumbVo>()
        try {
            val json = gson.toJson(data)

            gson.fromJson(json, D3::class.java)?.let {
                total = it.total
                it.list?.forEach { item ->
                    list.add(MediaThumbVo(item.thumbnail, item.date))
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

}
