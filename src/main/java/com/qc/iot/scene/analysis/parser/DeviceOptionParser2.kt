/*
 * Parses an untyped device list into Data entries through a Gson JSON round-trip and orders them
 * by warning state, highest first. Data is both the option pair (serial as key, name as value) and
 * the WarningSource read by the comparator.
 */
package com.qc.iot.scene.analysis.parser

import com.qc.iot.scene.analysis.source.DataParser
import app.callback.WarningSource
import app.helper2.StringUtils
import app.ui.contract.KeyValuePair
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DeviceOptionParser2 :
    DataParser<List<KeyValuePair>> {
    /**
     * 按报警状态降序
     */
    class WarningComparator<T> : Comparator<T> {
        override fun compare(o: T, o1: T): Int {
            // The arguments are swapped so that a higher hasWarn sorts first. compareValues ranks
            // null below any number, so devices with a null hasWarn go last.
            return compareValues((o1 as Data).getWarning(), (o as Data).getWarning())
        }
    }

    class DeviceDataListToken : TypeToken<List<Data?>?>()

    class Data : KeyValuePair, WarningSource {
        override val key: Any
            get() = StringUtils.orDefault(deviceSn)
        override val value: String
            get() = StringUtils.orDefault(name)
        var deviceSn: String? = null

        var name: String? = null

        var hasWarn: Int? = null

        var sceneConfig: String? = null
        override fun getWarning(): Int? = hasWarn
    }

    override operator fun invoke(data: Any?): List<KeyValuePair> {
        val list: MutableList<KeyValuePair> = ArrayList()
        val gson = Gson()
        try {
            val datas = gson.fromJson<List<Data>>(
                gson.toJson(data),
                DeviceDataListToken().type
            )
            list.addAll(datas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (list.size > 1) {
            // sortWith is stable, so devices with equal warning values keep their parsed order.
            list.sortWith(WarningComparator<KeyValuePair>())
        }
        return list
    }
}
