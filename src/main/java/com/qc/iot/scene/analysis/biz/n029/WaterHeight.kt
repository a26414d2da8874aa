/*
 * Wraps a water height string, which Gson reads from the WaterH key, and makes it Parcelable so
 * DeviceItem can embed it.
 */
package com.qc.iot.scene.analysis.biz.n029

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class WaterHeight(@SerializedName("WaterH") var height: String? = null) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the height, which createFromParcel reads back with one readString, so the two
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.height)
    }

    companion object CREATOR : Parcelable.Creator<WaterHeight> {
        override fun createFromParcel(parcel: Parcel): WaterHeight {
            return WaterHeight(parcel.readString())
        }

        override fun newArray(size: Int): Array<WaterHeight?> {
            return arrayOfNulls(size)
        }
    }
}
