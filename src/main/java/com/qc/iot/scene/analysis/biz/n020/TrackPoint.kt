/*
 * Holds one GPS track point, which Gson fills through the annotated keys and which is passed
 * between Android components as a Parcelable; latLng has no annotation, so Gson matches it by its
 * own name.
 */
package com.qc.iot.scene.analysis.biz.n020

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TrackPoint(
    @SerializedName("j") var lng: Double = 0.toDouble(), //经度
    @SerializedName("s") var speed: String? = null, //速度
    @SerializedName("t") var date: String? = null,  //日期
    @SerializedName("w") var lat: Double = 0.toDouble(), //纬度
    var latLng: DoubleArray? = null //坐标
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order lng, speed, date, lat, latLng, and createFromParcel reads
     * them back in exactly that order. Changing one side alone misaligns every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lng)
        dest.writeString(speed)
        dest.writeString(date)
        dest.writeDouble(lat)
        dest.writeDoubleArray(this.latLng)
    }


    class TrackPointCreator : Parcelable.Creator<TrackPoint> {
        override fun createFromParcel(parcel: Parcel): TrackPoint {
            return TrackPoint(
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.createDoubleArray()
            )
        }

        override fun newArray(size: Int): Array<TrackPoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackPoint> = TrackPointCreator()
    }
}
