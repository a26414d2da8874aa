package com.qc.iot.scene.analysis.biz.n029

import android.os.Parcel
import android.os.Parcelable

/**
 * A point of the section chart (x along the section, y the height); name labels a device's column.
 * Carried in a Bundle (KEY_POINT) from ChartSeriesParser to ChartOptionBuilder.
 */
class Point(var x: Float, var y: Float, var name: String? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(x)
        parcel.writeFloat(y)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Point> {
        override fun createFromParcel(parcel: Parcel) = Point(parcel.readFloat(), parcel.readFloat(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Point>(size)
    }
}
