/*
 * Turns an untyped payload into MediaThumbVo items by round-tripping it through Gson: the payload
 * is serialized, read as D3 for its total, and its list is re-read as D2 entries mapped to
 * thumbnail and date.
 */
package app.scene.analysis.waterlevel.ui

import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.biz.n018.D2
import com.qc.iot.scene.analysis.biz.n018.D3

internal class MediaThumbParser : DataParser<List<MediaThumbVo>> {
    var total = 0

    override operator fun invoke(data: Any?): List<MediaThumbVo> {
        val gson = Gson()
        val list = ArrayList<MediaThumbVo>()
        try {
            val pagedList = gson.fromJson(gson.toJson(data), D3::class.java)
            // total is updated only when parsing gets this far, so a payload that fails earlier
            // leaves the previous count in place.
            total = pagedList.total
            val entryList =
                gson.fromJson<List<D2>>(gson.toJson(pagedList.list), MediaThumbListType().type)
            entryList.forEach {
                list.add(MediaThumbVo(it.thumbnail, it.date))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    private class MediaThumbListType : TypeToken<List<D2>>()
}
