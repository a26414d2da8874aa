/*
 * Parses a paged image response into MediaThumbVo items. The response goes through Gson into D3,
 * its total is stored on the mapper, and its list is parsed again as D2 elements. Each element's
 * thumbnail becomes url and its date becomes des.
 */
package app.analysis.report.detail

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.biz.n037.D2
import com.qc.iot.scene.analysis.biz.n037.D3

class MediaThumbMapper : DataParser<List<MediaThumbVo>> {

    /**
     * Overwritten by each successful parse and left unchanged if D3 parsing throws, so read it
     * after invoke.
     */
    var total: Int = 0 // 总记录数

    override fun invoke(arg: Any?): List<MediaThumbVo> {
        val gson = Gson()
        val ret = mutableListOf<MediaThumbVo>()
        try {
            val json = gson.toJson(arg)
            val respData = gson.fromJson(json, D3::class.java)
            total = respData.total
            val results = gson.toJson(respData.list)
            val listType = object : TypeToken<List<D2>>() {}.type
            // A null list serializes to "null" and parses back to null. The forEach then throws,
            // so the result is empty while total is already set.
            val resultList = gson.fromJson<List<D2>>(results, listType)

            resultList.forEach {
                ret.add(MediaThumbVo(url = it.thumbnail, des = it.date))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }
}
