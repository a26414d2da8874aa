/*
 * Flattens a three-level root, mount and person tree into one pre-order list of Option.Device.B
 * nodes, with isChild 1, 2 or 3 marking depth. Serials flow bottom-up: parsePersons returns person
 * serials, parseMounts joins them per mount with ';', and invoke joins the mount strings for the
 * root. For root R with mount M1 (persons a, b) and mount M2 (person c), the list is [R, M1, a, b,
 * M2, c], with M1 "a;b", M2 "c" and R "a;b;c".
 */
package com.qc.iot.scene.analysis.parser

import com.qc.iot.scene.analysis.source.DataParser
import app.helper2.StringUtils
import app.ui.contract.KeyValuePair
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.entity.Option

open class DeviceOptionParser1 : DataParser<List<KeyValuePair?>?> {
    /**
     * The TypeToken subclass captures the generic List<Data> type so Gson can build typed elements
     * from the array.
     */
    class RootDataListToken : TypeToken<List<Data>?>()

    class Data {
        @SerializedName("rootName")
        var name: String? = null
        var rootList: MutableList<MountNode?>? = null

        class MountNode {
            @SerializedName("mountName")
            var name: String? = null
            var hasWarn = 0
            var personList: MutableList<PersonNode?>? = null
        }

        class PersonNode {
            var id: String? = null
            var name: String? = null
            var deviceSn: String? = null

            /**
             * 是否在线
             */
            var isConnect: String? = null

            /**
             * 数据标签
             */
            var deviceLabelName: String? = null

            /**
             * 是否有报警
             */
            var hasWarn = 0

            var sceneConfig: String? = null
        }
    }

    override fun invoke(data: Any?): List<KeyValuePair?>? {
        val list: MutableList<KeyValuePair?> = ArrayList(0)
        val gson = Gson()
        try {
            // The input is re-read from JSON. A null or non-array input throws here or in the
            // loop; the exception is caught, and the nodes added so far are returned.
            val records = gson.fromJson<List<Data>>(gson.toJson(data), RootDataListToken().type)
            for (node in records) {
                val deviceNode = Option.Device.B()
                // The root is added before its mounts are parsed, so it precedes them in the list;
                // its fields are filled after the children return.
                list.add(deviceNode)

                deviceNode.isChild = 1
                deviceNode.name = node.name
                // A mount with no persons contributes an empty segment, so mount strings "" and
                // "c" give the root ";c".
                deviceNode.deviceSn = parseMounts(node.rootList, list).joinToString(";")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * @return deviceSn
     */
    fun parseMounts(mounts: MutableList<Data.MountNode?>?, nodes: MutableList<KeyValuePair?>): List<String?> {
        // Returns one joined serial string per mount, in mount order, while appending each mount
        // and then its persons to nodes.
        val list = ArrayList<String?>()
        var sn: String?
        if (mounts != null) {
            var deviceNode: Option.Device.B
            for (mount in mounts) {
                deviceNode = Option.Device.B()
                nodes.add(deviceNode)

                // A null mount entry throws at mount!!, and invoke catches it.
                sn = parsePersons(mount!!.personList, nodes).joinToString(";")
                list.add(sn)

                deviceNode.isChild = 2
                deviceNode.name = mount.name
                deviceNode.hasWarn = mount.hasWarn
                deviceNode.deviceSn = sn
            }
        }
        return list
    }

    /**
     * @param nodes 数据添加到这个list
     * @return deviceSn
     */
    fun parsePersons(
        persons: MutableList<Data.PersonNode?>?,
        nodes: MutableList<KeyValuePair?>
    ): List<String?> {
        // Each person is appended at depth 3, and its serial is collected for the parent's joined
        // string.
        val deviceSnList = ArrayList<String?>()
        if (persons != null) {
            var deviceNode: Option.Device.B
            for (person in persons) {
                deviceNode = Option.Device.B()
                nodes.add(deviceNode)

                // The joined list holds StringUtils.orDefault of the serial, while the node itself
                // keeps the raw deviceSn.
                deviceSnList.add(StringUtils.orDefault(person!!.deviceSn))

                deviceNode.isChild = 3
                deviceNode.name = person.name
                deviceNode.deviceSn = person.deviceSn
                deviceNode.deviceLabelName = person.deviceLabelName
                deviceNode.hasWarn = person.hasWarn
                deviceNode.sceneConfig = person.sceneConfig
                deviceNode.isConnect = person.isConnect
            }
        }
        return deviceSnList
    }

    companion object
}
