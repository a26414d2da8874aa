/*
 * Turns an untyped response value into a list of Option.Element. Gson serialises the value back to
 * JSON and reads it as Data, whose list field holds the elements. Any parse failure is printed and
 * yields an empty list.
 */
package com.qc.iot.scene.analysis.parser

import com.google.gson.Gson
import com.qc.iot.scene.analysis.entity.Option
import app.ui.contract.KeyValuePair
import com.qc.iot.scene.analysis.source.DataParser
import java.util.Collections

class ElementOptParser : DataParser<List<KeyValuePair?>> {

    override fun invoke(p: Any?): List<KeyValuePair?> {
        val gson = Gson()
        val list = try {
            gson.fromJson(gson.toJson(p), Data::class.java).list
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
        return list ?: Collections.emptyList()
    }

    class Data {
        var list: List<Option.Element>? = null
    }

    companion object {
        /**
         * Reads a JSON string straight into Data, and returns null instead of throwing on
         * malformed input.
         */
        fun parseData(json: String): Any? {
            return try {
                Gson().fromJson(json, Data::class.java)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }
    }
}
