/*
 * Flattens a JSON tree of roots, mounts and persons into one list of D3 rows, depth first, with
 * isChild 1, 2 and 3 for the three levels. The record is round-tripped through Gson into Data,
 * then nested loops add rows as they are met. Person deviceSn values are joined upward with
 * semicolons, and the first person of a mount seeds mExtra on that mount and, if still unset, on
 * the root.
 */
package com.qc.iot.scene.analysis.biz.n024

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import app.ui.contract.KeyValuePair
import app.helper2.orDefault
import com.qc.iot.scene.analysis.source.DataParser

open class Parser2: DataParser<List<KeyValuePair>> {

    override fun invoke(record: Any?): List<KeyValuePair> {
        val data = ArrayList<KeyValuePair>(0)
        val gson = Gson()

        try {
            // The toJson/fromJson round trip turns whatever shape record has into typed Data. A null
            // record yields a null list, so the loop throws and an empty list is returned.
            val list = gson.fromJson<List<Data>>(gson.toJson(record), object : TypeToken<List<Data>>() {}.type)
            // For a root with mount A (persons p1 sn1, p2 sn2) and mount B (person p3 sn3) the
            // rows are root, A, p1, p2, B, p3, with A.deviceSn "sn1;sn2", B.deviceSn "sn3",
            // root.deviceSn "sn1;sn2;sn3" and root.mExtra p1.
            for (d in list) {
                // root
                val root = D3().also { root ->
                    data.add(root)

                    root.isChild = 1
                    root.name = d.p1
                }

                val rootItems = ArrayList<String>(0)
                for (m in d.p2 ?: listOf()) {
                    // mount
                    val mount = D3().also { mount ->
                        data.add(mount)

                        mount.isChild = 2
                        mount.name = m.p1
                    }

                    val mountItems = ArrayList<String>(0)
                    for ((ix, p) in (m.p2 ?: listOf()).withIndex()) {
                        // person
                        D3().also { person ->
                            data.add(person)

                            person.isChild = 3
                            person.name = p.p2
                            person.deviceSn = p.p3
                            person.deviceLabelName = p.p4

                            // The null checks keep the first assignment, so a root takes the first
                            // person of its first mount that has any persons.
                            if (ix == 0) {
                                // 人员第一个数据作为 root/mount 的默认项
                                if (root.mExtra == null) root.mExtra = person
                                if (mount.mExtra == null) mount.mExtra = person
                            }

                            // 人员默认选中自己
                            person.mExtra = person

                            // collect children
                            mountItems.add(p.p3.orDefault())
                        }
                    }

                    mount.deviceSn = mountItems.joinToString(";").also {
                        rootItems.add(it)
                    }
                }

                root.deviceSn = rootItems.joinToString(";")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return data
    }

    companion object

    /**
     * Gson shape of one root: rootName and rootList fill p1 and p2, I1 holds mountName and
     * personList, and I2 holds one person.
     */
    class Data {
        @SerializedName("rootName")
        var p1: String? = null

        @SerializedName("rootList")
        var p2: List<I1>? = null



        class I1 {
            @SerializedName("mountName")
            var p1: String? = null

            @SerializedName("personList")
            var p2: List<I2>? = null
        }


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
}
