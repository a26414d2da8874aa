/*
 * Turns a loosely typed device-tree payload into a flat option list of roots, mounts and persons,
 * and records each person's device details on the side. invoke round-trips the input through Gson
 * into RootNode, MountNode and PersonNode. It then emits one Option.Device.B per node in
 * depth-first order, tagged with level 1, 2 or 3, and gives each mount and root the
 * semicolon-joined serials below it.
 */
package com.qc.iot.scene.analysis.biz.n020

import app.helper2.StringUtils
import com.qc.iot.scene.analysis.source.DataParser
import app.helper2.orDefault
import app.ui.contract.KeyValuePair
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.qc.iot.basic.entity.Option

class DevOptParser : DataParser<List<KeyValuePair>> {
    /**
     * Entries from every invoke call accumulate here, because nothing in this class clears the
     * list.
     */
    @JvmField
    val lazyDeviceInfos = lazy { ArrayList<DeviceInfo>() }

    val deviceInfos: ArrayList<DeviceInfo>
        get() = lazyDeviceInfos.value

    override fun invoke(data: Any?): List<KeyValuePair> {
        val map = ArrayList<Option.Device.B>()
        val gson = Gson()
        try {
            // Serializing and re-parsing turns a generic payload, such as nested maps, into the
            // typed node classes. Any exception is printed, and the entries added before it are
            // still returned.
            val rootNodes: List<RootNode> = gson.fromJson(gson.toJson(data), DeviceListType().type)
            for (rootNode in rootNodes) {
                val root = Option.Device.B()
                map.add(root)
                root.isChild = 1
                root.name = rootNode.rootName

                var allDeviceSn = ArrayList<String>(0)
                val mountNodes: List<MountNode> = rootNode.mounts ?: emptyList()
                for (mountNode in mountNodes.filterNotNull()) {
                    val mount = Option.Device.B()
                    map.add(mount)
                    mount.isChild = 2
                    mount.name = mountNode.mountName

                    var personDeviceSn = ArrayList<String>(0)
                    val personNodes: List<PersonNode> = mountNode.persons ?: emptyList()
                    for (personNode in personNodes.filterNotNull()) {
                        val person = Option.Device.B()
                        map.add(person)
                        person.isChild = 3
                        person.name = personNode.name
                        person.deviceSn = personNode.deviceSn
                        deviceInfos.add(DeviceInfo(personNode.deviceSn, personNode.logo, personNode.licensePlate))
                        personDeviceSn.add(personNode.deviceSn.orDefault())
                    }
                    // For example, persons s1 and s2 give the mount "s1;s2". A second mount with
                    // s3 makes the root "s1;s2;s3", and a mount without persons adds an empty
                    // segment.
                    val mountSpiltSign = personDeviceSn.joinToString(";")
                    mount.deviceSn = mountSpiltSign
                    allDeviceSn.add(mountSpiltSign)
                }
                val rootSpiltSign = allDeviceSn.joinToString(";")
                root.deviceSn = rootSpiltSign
            }
            if (!map.isEmpty()) {
                // Selection is set before the name filter, so if the first root has no name, no
                // returned entry is selected.
                map[0].isSelect = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val result = ArrayList<KeyValuePair>()
        for (item in map) {
            // Nodes with a null or empty name are dropped, but their serials still appear in their
            // parents' joined deviceSn.
            if (item.name.isNullOrEmpty().not()) {
                result.add(item)
            }
        }
        return result
    }

    class RootNode {
        @SerializedName(value = "rootName")
        var rootName: String? = null
        @SerializedName(value = "rootList")
        var mounts: List<MountNode>? = null
    }

    class MountNode {
        @SerializedName(value = "mountName")
        var mountName: String? = null
        @SerializedName(value = "personList")
        var persons: List<PersonNode>? = null
    }

    class PersonNode {
        var name: String? = null
        var id: String? = null
        var deviceSn: String? = null
        @SerializedName(value = "gpsBoatChepai")
        var licensePlate: String? = null //车牌
        @SerializedName(value = "gpsBoatIcon")
        var logo: String? = null //设备分布图
    }

    /**
     * Subclassing TypeToken keeps the generic List<RootNode?> type that Gson needs at runtime.
     */
    class DeviceListType : TypeToken<List<RootNode?>?>()
}
