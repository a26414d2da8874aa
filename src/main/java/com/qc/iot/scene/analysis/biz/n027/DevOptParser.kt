/*
 * Turns loosely typed option data into a flat list of D3 entries for a device picker. The input is
 * serialized back to JSON and read again as Data, I1 and I2 objects, which give the root, mount
 * and device levels. Each level is marked by isChild, and each parent's mExtra points at a device
 * it can fall back to. Each parent also gets a deviceSn that joins the serial numbers below it. A
 * failure partway keeps the entries already added.
 */
package com.qc.iot.scene.analysis.biz.n027

import app.helper2.orDefault
import app.ui.contract.KeyValuePair
import app.helper2.StringUtils
import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.Collections

open class DevOptParser : DataParser<List<KeyValuePair>> {
    companion object {
    }

    // Flattens the root -> mount -> device tree; each parent's deviceSn joins its children's with ";"
    override fun invoke(data: Any?): List<KeyValuePair> {
        // Parents are added before their children, so the list is in pre-order: root, then each
        // mount, then that mount's devices.
        val listOpt: MutableList<KeyValuePair> = ArrayList(0)
        val mGson = Gson()
        try {
            // Round-tripping through JSON lets an untyped map or list from the response be read as
            // typed Data objects. A null input becomes the JSON "null", so fromJson gives null,
            // the loop throws, and the catch returns an empty list.
            val jsonStr = mGson.toJson(data)
            val arr = mGson.fromJson<List<Data>>(jsonStr, object : TypeToken<List<Data>>() {}.type)
            for (group in arr) {
                val parent = D3()
                listOpt.add(parent)
                // isChild records the level: 1 for a root, 2 for a mount, 3 for a device.
                parent.isChild = 1

                parent.name = group.p1

                val sListOptDev: MutableList<String> = ArrayList(0)
                // A null mount or device list is treated as empty, so that parent is still added
                // but gets an empty deviceSn.
                for (group1 in group.p2 ?: Collections.emptyList()) {
                    val parent1 = D3()
                    listOpt.add(parent1)
                    parent1.isChild = 2

                    parent1.name = group1.p1

                    val sListOptDev1: MutableList<String> = ArrayList(0)
                    for ((i, obj) in (group1.p2
                        ?: Collections.emptyList()).withIndex()) {
                        val node = D3()
                        listOpt.add(node)
                        node.isChild = 3

                        node.name = obj.p2
                        node.deviceSn = obj.p3
                        node.deviceLabelName = obj.p4
                        // The first device becomes the default of its parents
                        if (i == 0) {
                            // The root keeps only the first device of its first mount that has any
                            // devices, because later mounts find mExtra already set.
                            if (parent.mExtra == null) {
                                parent.mExtra = node
                            }
                            if (parent1.mExtra == null) {
                                parent1.mExtra = node
                            }
                        }
                        // A device is its own default, so reading mExtra works the same on every
                        // level.
                        node.mExtra = node

                        // An entry is added for every device, even one with a null deviceSn, so
                        // separator positions stay aligned with the devices.
                        sListOptDev1.add(StringUtils.orDefaultDefault(obj.p3))
                    }
                    // For example, devices with serials "A" and "B" give the mount "A;B".
                    val sn = sListOptDev1.joinToString(";")
                    parent1.deviceSn = sn
                    sListOptDev.add(sn)
                }
                // For example, mounts "A;B" and "C" give the root "A;B;C". A mount with no devices
                // adds an empty part, as in "A;;C".
                parent.deviceSn = sListOptDev.joinToString(";")
            }
        } catch (e: Exception) {
            // Whatever entries were added before the exception are still returned.
            e.printStackTrace()
        }
        return listOpt
    }

    /**
     * Root level in JSON: rootName and the list of mounts under rootList.
     */
    class Data {
        @SerializedName("rootName")
        var p1: String? = null

        @SerializedName("rootList")
        var p2: List<I1>? = null
    }

    /**
     * Mount level in JSON: mountName and its devices under personList.
     */
    class I1 {
        @SerializedName("mountName")
        var p1: String? = null

        @SerializedName("personList")
        var p2: List<I2>? = null
    }

    /**
     * Device level in JSON: id, display name, serial number and label name.
     */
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
}
