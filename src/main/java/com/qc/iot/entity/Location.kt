/*
 * A coordinate pair and address as a Parcelable data class, so it can pass between Android
 * components.
 */
package com.qc.iot.entity

import android.os.Parcel
import android.os.Parcelable

class Location {
    data class Data(
        var lat: Double = 0.0,
        var lng: Double = 0.0,
        var address: String? = null,
    ) : Parcelable {
        /**
         * Reads lat, lng and address in the order writeToParcel writes them; swapping the two
         * doubles on one side would silently exchange latitude and longitude.
         */
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(lat)
            parcel.writeDouble(lng)
            parcel.writeString(address)
        }

        override fun describeContents(): Int { return 0 }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data { return Data(parcel) }
            override fun newArray(size: Int): Array<Data?> { return arrayOfNulls(size) }
        }
    }
}
