/*
 * Holds the response shapes that Gson fills for this scene: devices with coordinates, a tree of
 * mounts listing persons and their devices, named integer values, track points, and axis series
 * for cars present and absent. @SerializedName ties each property to its JSON key, so renaming a
 * property leaves the mapping intact. TracePoint alone is also Parcelable, so a track can be
 * passed between Android components.
 */
package com.qcloud.iot.ui.data.scene019

import android.os.Parcel
import android.os.Parcelable
import com.baidu.mapapi.model.LatLng
import com.google.gson.annotations.SerializedName
import com.qcloud.iot.beans.XYAxisBean

class Data {

    class DeviceNodes {

        var nodes: List<DeviceNode>? = null

        class DeviceNode {
            var deviceId: String? = null
            var personId: String? = null
            var deviceName: String? = null
            var deviceSn: String? = null
            /**
             * Coordinates arrive as strings and must be parsed to doubles before a LatLng can be
             * built from them.
             */
            var latitude: String? = null
            var longitude: String? = null
        }
    }

    class RootTree {

        @SerializedName("rootName")
        var rootName: String? = null

        @SerializedName("rootList")
        var rootList: List<MountNode>? = null

        class MountNode {
            @SerializedName("mountName")
            var mountName: String? = null

            @SerializedName("personList")
            var personList: List<PersonDevice>? = null

        }

        class PersonDevice {

            var name: String? = null

            var id: String? = null

            var deviceSn: String? = null

            @SerializedName("gpsBoatChepai")
            var boatPlate: String? = null

            @SerializedName("gpsBoatIcon")
            var boatIcon: String? = null
        }
    }

    class BingData {
        @SerializedName("bingData")
        var dataList: List<BingItem>? = null

        class BingItem {
            @SerializedName("value")
            var value: Int = 0
            var name: String? = null
        }

    }

    /**
     * The JSON keys j, w, s and t fill lng, lat, speed and date, while h keeps its own name;
     * latLng is filled only by a latLng key in the JSON or by the caller.
     */
    class TracePoint(
        var h: String? = null,
        @SerializedName("j")
        var lng: Double = 0.0,
        @SerializedName("s")
        var speed: String? = null,
        @SerializedName("t")
        var date: String? = null,
        @SerializedName("w")
        var lat: Double = 0.0,
        var latLng: LatLng? = null
    ) : Parcelable {
        // What the @Parcelize plugin would write: the fields in order (the map point is not carried).
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(h)
            dest.writeDouble(lng)
            dest.writeString(speed)
            dest.writeString(date)
            dest.writeDouble(lat)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcel looks up to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<TracePoint> {
            /**
             * Reads back in the write order (string, double, string, string, double) into h, lng,
             * speed, date and lat; latLng takes its default null, so a received point must rebuild
             * it from lat and lng.
             */
            override fun createFromParcel(source: Parcel) =
                TracePoint(source.readString(), source.readDouble(), source.readString(), source.readString(), source.readDouble())

            override fun newArray(size: Int) = arrayOfNulls<TracePoint>(size)
        }
    }


    class CarPresence {

        @SerializedName("hasCar")
        var hasCar: XYAxisBean? = null

        @SerializedName("noCar")
        var noCar: XYAxisBean? = null
    }

}
