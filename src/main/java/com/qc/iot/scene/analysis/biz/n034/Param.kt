/*
 * Carries one optional string, sn, through a Parcel: writeToParcel writes it as the only field and
 * CREATOR reads it back in that order, so both sides must change together.
 */
package com.qc.iot.scene.analysis.biz.n034

import android.os.Parcel
import android.os.Parcelable

class Param (
    var sn: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Param> {
        override fun createFromParcel(parcel: Parcel): Param {
            return Param(parcel.readString())
        }

        override fun newArray(size: Int): Array<Param?> {
            return arrayOfNulls(size)
        }
    }

}
