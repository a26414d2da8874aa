/*
 * Camera choice that can be listed as an IOption and passed between Android components as a
 * Parcelable. Gson reads and writes xName as name and xValue as value. The option key is xValue
 * and the shown value is xName. getOption returns the bean itself.
 */
package com.qcloud.iot.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.qcloud.iot.listener.IOption

class SjldfxCameraBean(
    @SerializedName("name")
    var xName: String? = null,

    @SerializedName("value")
    var xValue: String? = null,
    var deviceSn: String? = null
) : IOption, Parcelable {

    override fun getKey(): Any? {
        return xValue
    }

    override fun getValue(): String? {
        return xName
    }

    override fun getOption(): Any {
        return this
    }

    /**
     * Writes name, value and deviceSn in that order. createFromParcel reads them back in the same
     * order into the same constructor slots, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(xName)
        parcel.writeString(xValue)
        parcel.writeString(deviceSn)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SjldfxCameraBean> {
        override fun createFromParcel(parcel: Parcel): SjldfxCameraBean {
            return SjldfxCameraBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SjldfxCameraBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SjldfxCameraBean> = Creator()
    }
}
