/*
 * Turns an untyped image response into thumbnail items. The record is serialized to JSON and read
 * back as D5, and each list entry's url and time become one MediaThumbVo. When the provider
 * returns a non-empty prefix, that prefix goes on its own line above each item's existing
 * description.
 */
package app.scene.analysis.fragment2

import android.text.TextUtils
import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.biz.n012.D5

class MediaThumbResponseParser(private val prefixProvider: (() -> String?)?) : DataParser<List<MediaThumbVo>>{
    private val gson: Gson = Gson()
    private var total: Int = 0

    override fun invoke(record: Any?): List<MediaThumbVo> {
        val result = ArrayList<MediaThumbVo>(0)
        try {
            // Round-tripping through Gson lets a map-shaped record become a typed D5. A null
            // record serializes to "null" and reads back as null, so the result is an empty list.
            val json = gson.toJson(record)
            val data = gson.fromJson(json, D5::class.java)
            if (data != null){
                total = data.total
                data.list?.let {
                    for (dto in it) {
                        result.add(MediaThumbVo(dto.url, dto.time))
                    }
                }
            }

        }catch (e: Exception){
            e.printStackTrace()
        }

        prefixProvider?.invoke()?.let {
            if (!TextUtils.isEmpty(it)){
                for (vo in result) {
                    // Example: with prefix "P" and description "D", the new description is "P\nD".
                    // Items with a null description are left as they are.
                    vo.des?.let { des ->
                        vo.des = String.format("%s\n%s", it, des)
                    }
                }
            }
        }

        return result
    }

}
