/*
 * Flattens a three-level tree (root, mount, person) into one list of D3 options, in pre-order.
 * isChild is set to 1, 2 or 3 by depth. Each parent's deviceSn joins its children's serial numbers
 * with ";". Each parent's mExtra points to a person option.
 */
package com.qc.iot.scene.analysis.biz.n012

import app.ui.contract.KeyValuePair
import app.helper2.StringUtils
import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

open class DevOptParser : DataParser<List<out KeyValuePair>> {

    companion object

    /**
     * A subclass that keeps the generic List<Data> type for Gson at runtime.
     */
    class ListTypeToken : TypeToken<List<Data>>()

    class I2 {
        @SerializedName("id")
        var p1: String? = null
        @SerializedName("name")
        var p2: String? = null
        @SerializedName("deviceSn")
        var p3: String? = null
        @SerializedName("deviceLabelName")
        var p4: String? = null
    }

    class I1 {
        @SerializedName("mountName")
        var p1: String? = null
        @SerializedName("personList")
        var p2: List<I2>? = null
    }

    class Data {
        @SerializedName("rootName")
        var p1: String? = null
        @SerializedName("rootList")
        var p2: List<I1>? = null
    }

    override fun invoke(input: Any?): List<KeyValuePair> {
        val list = ArrayList<KeyValuePair>(0)
        val gson = Gson()
        try {
            // Serializing and re-parsing lets input be any structure Gson can write, such as maps
            // from an earlier parse. Null input parses to null, ends in the catch, and yields an
            // empty list.
            val pages = gson.fromJson<List<Data>>(gson.toJson(input), ListTypeToken().type)
            for (data in pages) {
                // Each node is added before its children, so the list order is root, its first
                // mount, that mount's persons, the next mount, and so on.
                val node1 = D3().also { list.add(it) }
                node1.isChild = 1
                node1.name = (data.p1)

                val deviceSnArray1 = ArrayList<String>(0)

                val mountList = data.p2 ?: emptyList()
                for (mountNode in mountList) {
                    val node2 = D3().also { list.add(it) }
                    node2.isChild = 2
                    node2.name = (mountNode.p1)

                    val deviceSnArray2 = ArrayList<String>(0)

                    val personList = mountNode.p2 ?: emptyList()
                    for (index in personList.indices) {
                        val personNode = personList[index]
                        val node3 = D3().also { list.add(it) }
                        node3.isChild = 3
                        node3.name = (personNode.p2)
                        node3.deviceSn = (personNode.p3)
                        node3.deviceLabelName = (personNode.p4)

                        // The root takes the first person of its first mount that has persons.
                        // Each mount takes its own first person. A mount with no persons keeps a
                        // null mExtra.
                        if (index == 0) {
                            if (node1.mExtra == null) {
                                node1.mExtra = node3
                            }
                            if (node2.mExtra == null) {
                                node2.mExtra = node3
                            }
                        }
                        // Each person option refers to itself as its extra.
                        node3.mExtra = node3
                        deviceSnArray2.add(StringUtils.orDefault(personNode.p3))
                    }

                    // For example, persons "A" and "B" give the mount "A;B". Mounts "A;B" and an
                    // empty mount give the root "A;B;".
                    val deviceSn2 = deviceSnArray2.joinToString(";")
                    node2.deviceSn = (deviceSn2)

                    deviceSnArray1.add(deviceSn2)
                }

                val deviceSn1 = deviceSnArray1.joinToString(";")
                node1.deviceSn = (deviceSn1)
            }
        } catch (e: Exception) {
            // A failure partway through returns the nodes built so far. Parents still in progress
            // are left without a deviceSn.
            e.printStackTrace()
        }
        return list
    }
}
