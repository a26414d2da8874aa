/*
 * Turns an untyped response into MediaThumbVo thumbnails. It re-serialises the response with Gson,
 * reads it as D5, and builds one thumbnail from each list entry's url and time. A parse failure is
 * printed and returns whatever was collected so far, possibly nothing. When the supplier yields
 * non-empty text, that text is prefixed on its own line to every description that is already
 * non-null.
 */
package app.analysis.chart

import android.text.TextUtils
import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.biz.n027.D5

class MediaThumbLoader constructor(private val descriptionSupplier: (() -> String?)?) :
    DataParser<List<MediaThumbVo>> {
    /**
     * Holds the total of the last successfully parsed page; it is not reset when parsing fails.
     */
    private var total = 0
    private val gson = Gson()

    override fun invoke(obj: Any?): List<MediaThumbVo> {
        val list = mutableListOf<MediaThumbVo>()

        try {
            // Round-tripping through JSON lets a map-shaped object be read as D5.
            val json = gson.toJson(obj)
            val page = gson.fromJson(json, D5::class.java)
            if (page != null) {
                total = page.total
                page.list?.apply {
                    var e: MediaThumbVo
                    for (p in this) {
                        e = MediaThumbVo(p.url, p.time)
                        list.add(e)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Example: supplier "Dev1" and description "10:00" become "Dev1\n10:00"; entries with a
        // null description stay unchanged.
        descriptionSupplier?.invoke()?.apply {
            if (!TextUtils.isEmpty(this)) {
                for (e in list) {
                    e.des?.let {
                        e.des = String.format("%s\n%s", this, it)
                    }
                }
            }
        }

        return list
    }
}
