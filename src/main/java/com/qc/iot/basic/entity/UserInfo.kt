/*
 * Holds a user's profile as nullable strings that Gson maps from fields of the same name, except
 * MAP_DEVICE_MAX and gender, which land in mDevMaxNumOnMap and sex. As a Parcelable it can pass
 * between Android components. The parcel carries only values, so writeToParcel and
 * createFromParcel must list the fields in the same order.
 */
package com.qc.iot.basic.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserInfo(
    var id:                String?   = null,
    var companyName:       String?   = null,
    var name:              String?   = null,
    var mobile:            String?   = null,
    var photo:             String?   = null,
    @SerializedName("MAP_DEVICE_MAX")
    var mDevMaxNumOnMap:   String?   = null,
    var email:             String?   = null,
    @SerializedName("gender")
    var sex:               String?   = null) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(companyName)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(photo)
        parcel.writeString(mDevMaxNumOnMap)
        parcel.writeString(email)
        parcel.writeString(sex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Reads the eight strings by position, in the order writeToParcel wrote them, which is
            // also the constructor's parameter order.
            return UserInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
