/*
 * Reads a paged record payload as D3 by a Gson JSON round trip. Each item's thumbnail and date
 * become a MediaThumbVo, and the page total is kept on the parser.
 */
package scene.analysis.n025.view

import com.google.gson.Gson
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.biz.n025.D3
import com.qc.iot.scene.analysis.source.DataParser

class MediaThumbParser : DataParser<List<MediaThumbVo>> {

    /**
     * Overwritten by every parse that reaches the page. It keeps its previous value when the JSON
     * step fails, so it is not tied to the list a call returns.
     */
    var total = 0

    override operator fun invoke(data: Any?): List<MediaThumbVo> {
        val svg = Gson()
        val newList = mutableListOf<MediaThumbVo>()
        try {
            val detailJson = svg.toJson(data)
            val recordPage = svg.fromJson(detailJson, D3::class.java)
            total = recordPage.total
            recordPage.list?.let { voList ->
                voList.forEach { item ->
                    newList.add(MediaThumbVo(item.thumbnail, item.date))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newList
    }
}
