/*
 * Reads the list field out of an untyped config by round-tripping it through Gson, and never
 * returns null: a null input, a failed parse or a missing list all give an empty list.
 */
package app.scene.analysis.data

import com.qc.iot.scene.analysis.source.DataParser
import app.ui.contract.KeyValuePair
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n035.ElementList

class ElementListParser : DataParser<List<KeyValuePair>> {

    override fun invoke(gConfig: Any?): List<KeyValuePair> {
        val gson = Gson()
        val list = try {
            gson.fromJson(gson.toJson(gConfig), ElementList::class.java).list
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return list ?: emptyList()
    }
}
