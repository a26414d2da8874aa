/*
 * Maps a D3 response to MediaThumbVo items built from each entry's thumbnail and date. It also
 * stores D3's total in a field that callers can read after invoking.
 */
package app.analysis.fragment.data

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.biz.n039.D3

/**
 * 媒体缩略图解析器
 */
class MediaThumbParser : DataParser<List<MediaThumbVo>> {

    /**
     * Holds the total from the most recent parse that reached it. If a later parse fails before
     * that point, the previous total stays unchanged.
     */
    var total = 0

    override fun invoke(listData: Any?): List<MediaThumbVo> {
        val gson = Gson()
        val results = mutableListOf<MediaThumbVo>()
        try {
            val data: D3 =
                gson.fromJson(gson.toJson(listData), D3::class.java)
            total = data.total
            // A null list gives an empty result, but total is still updated.
            data.list?.forEach {
                results.add(MediaThumbVo(it.thumbnail, it.date))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return results
    }
}
