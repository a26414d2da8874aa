package com.qcloud.iot.beans

import com.google.gson.annotations.SerializedName

/**
 * The answers of the Dev006 (defence zone, zousitoudu) analysis endpoints (IDataApi dev006Api*), with the fields
 * Dev006AnalFrag reads. The report's four series are the zone's alarm kinds, keyed as the server sends them (the
 * page's own sample data keys them all/enter/leave/totalrl).
 */
class Dev006 {
    /** dev006Api3: the four alarm series of a day, a month or the last 30 days, and their total. */
    class Dto1 {
        @SerializedName("QYRQ", alternate = ["all"])
        var data1: Axis? = null
        @SerializedName("RYDLJC", alternate = ["enter"])
        var data2: Axis? = null
        @SerializedName("BXJC", alternate = ["leave"])
        var data3: Axis? = null
        @SerializedName("RQFS", alternate = ["totalrl"])
        var data4: Axis? = null
        var total: String? = null
        var deviceSn: String? = null
    }

    class Axis {
        var xAxis: List<String>? = null
        var yAxis: List<Int>? = null
    }

    /** dev006Api4: the alarm shares by period. */
    class Dto2 {
        @SerializedName("bingData")
        var dataList: List<Item>? = null

        class Item {
            var name: String? = null
            @SerializedName("value")
            var data1: Int = 0
        }
    }

    /** dev006Api1: the mount tree, zone -> mount -> monitoring point. */
    class Dto3 {
        var rootName: String? = null
        var rootList: List<Mount>? = null

        class Mount {
            var mountName: String? = null
            var personList: List<TemplateDeviceBean>? = null
        }
    }

    /** dev006Api6: the point's real-time alarms, the first one shown. */
    class Dto4 {
        var results: List<Item>? = null

        class Item {
            var image: String? = null
            @SerializedName("name")
            var p0: String? = null
            @SerializedName("warnDate")
            var p2: String? = null
            @SerializedName("alarmType")
            var p3: String? = null
            @SerializedName("deviceLabelName")
            var p4: String? = null
        }
    }

    /** dev006Api7: the points to mark on the map. */
    class Dto5 {
        var nodes: List<Node>? = null

        class Node {
            var latitude: String? = null
            var longitude: String? = null
        }
    }

    /** The page's info panel: the first real-time alarm (dev006Api6) with the map points (dev006Api7). */
    class Dto6 {
        var data1: Dto4.Item? = null
        var data2: List<Dto5.Node>? = null
    }
}
