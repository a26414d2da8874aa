/*
 * Turns a paged reply into thumbnail items by reserializing it to JSON, reading it as D3, keeping
 * its total and mapping each entry's thumbnail and date to a MediaThumbVo.
 */
package app.stat.data

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.biz.n028.D3

internal class MediaThumbParser : DataParser<List<MediaThumbVo>> {

    // 记录总数
    var total: Int = 0

    override operator fun invoke(resp: Any?): List<MediaThumbVo> {

        val gson = Gson()

        val thumbList = ArrayList<MediaThumbVo>()

        try {
            // 1. 将 Any? 转换为 JSON 字符串
            val jsonString = gson.toJson(resp)

            // 2. 使用转换后的字符串进行解析
            val pageData = gson.fromJson(jsonString, D3::class.java)

            this.total = pageData.total

            // 3. 遍历解析后的 D2 对象
            pageData.list?.forEach { it ->
                thumbList.add(MediaThumbVo(it.thumbnail, it.date))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 正确返回视图数据列表
        return thumbList
    }
}
