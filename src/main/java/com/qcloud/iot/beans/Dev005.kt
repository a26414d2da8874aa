package com.qcloud.iot.beans

import com.google.gson.annotations.SerializedName

/**
 * The answers of the flow-station (人脸防疫) analysis endpoints (IDataApi dev005Api*), with the fields that
 * Dev005AnalFrag and its callbacks read; the JSON keys are those of the page's own sample answers.
 */
class Dev005 {
    /** The line report: four series of one device (total, recognised, masked, unmasked). */
    class Dto1 {
        @SerializedName("all")
        var data1: XYAxisBean? = null

        @SerializedName("enter")
        var data2: XYAxisBean? = null

        @SerializedName("leave")
        var data3: XYAxisBean? = null

        @SerializedName("x")
        var data4: XYAxisBean? = null

        var deviceSn: String? = null
    }

    /** The pie: people per name. */
    class Dto2 {
        @SerializedName("bingData")
        var dataList: List<Item>? = null

        class Item {
            var name: String? = null

            @SerializedName("all")
            var data1: Int = 0
        }
    }

    /** The device tree: root, its mounts, their devices. */
    class Dto3 {
        var rootName: String? = null
        var rootList: List<Mount>? = null

        class Mount {
            var mountName: String? = null
            var personList: List<Person>? = null
        }

        class Person {
            var name: String? = null
            var deviceSn: String? = null
            var deviceLabelName: String? = null
        }
    }

    /** The latest captures. */
    class Dto4 {
        var results: List<Item>? = null

        class Item {
            var image: String? = null
            var captureTime: String? = null

            @SerializedName("Gender")
            var gender: String? = null

            @SerializedName("Age")
            var age: String? = null

            var mountStatus: String? = null

            @SerializedName("Expression")
            var expression: String? = null

            @SerializedName("HairStyle")
            var hairStyle: String? = null

            @SerializedName("Mustache")
            var mustache: String? = null

            @SerializedName("Hat")
            var hat: String? = null

            @SerializedName("GlassesStyle")
            var glassesStyle: String? = null
        }
    }

    /** The device's points on the map. */
    class Dto5 {
        var nodes: List<Node>? = null

        class Node {
            var latitude: String? = null
            var longitude: String? = null
        }
    }

    /** The latest capture with the map points, as the page shows them together. */
    class Dto6 {
        var data1: Dto4.Item? = null
        var data2: List<Dto5.Node>? = null
    }
}
