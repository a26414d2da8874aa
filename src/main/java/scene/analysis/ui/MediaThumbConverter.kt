/*
 * Turns an untyped snapshot response into thumbnail items. invoke round-trips the response through
 * Gson into a D5 and copies its total into the public total field. It then maps each entry's url
 * and time to a MediaThumbVo. Last, it may prefix each description with text from textProvider.
 */
package scene.analysis.ui

import android.text.TextUtils
import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.biz.n024.D5

/**
 * @Description 设备抓拍实时数据的数据转换器
 */
internal class MediaThumbConverter(
    //拼接在每条描述前面的文本
    private val textProvider: (() -> String)?

) : DataParser<List<MediaThumbVo>> {

    /*服务器传回来的总共条数*/
    var total = 0

    private val gson = Gson()

    override fun invoke(responseData: Any?): List<MediaThumbVo> {
        val data = arrayListOf<MediaThumbVo>()
        try {
            // A JSON round trip converts the generic map structure into D5. A null response
            // serializes to "null", so pageDto comes back null and the list stays empty.
            val pageDto: D5? = gson.fromJson(
                gson.toJson(responseData),
                D5::class.java
            )
            pageDto?.run {

                // This is overwritten on each successful parse, so it reflects only the latest
                // response.
                this@MediaThumbConverter.total = this.total

                this.list?.forEach { itemData ->
                    data.add(
                        MediaThumbVo(
                            url = itemData.url,
                            des = itemData.time,
                        )
                    )
                }

            }
        } catch (e: java.lang.Exception) {
            // A failed parse leaves the list empty or partly filled, and total keeps its earlier
            // value.
            e.printStackTrace()
        }
        // The provider is queried once per call, after parsing. Only items with a non-null des get
        // the prefix, and a null or empty text adds none; info "A" and des "B" give "A\nB".
        textProvider?.let {
            val info = it.invoke()
            if (!TextUtils.isEmpty(info)) {
                data.forEach {
                    it.des?.run {
                        it.des = String.format("%s\n%s", info, this)
                    }
                }
            }
        }

        return data
    }


}
