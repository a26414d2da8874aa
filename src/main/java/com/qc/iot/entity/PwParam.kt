/*
 * Carries the parameters for the login password check between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same order: four strings, then an int
 * flag for rule followed by the rule's own data when it is present, then firstLogin as 0 or 1.
 */
package com.qc.iot.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 登录檢測密碼所需要的參數
 */
class PwParam(
    val user: String = "",
    val mobile: String = "",
    val smsCode: String = "",
    val uid: String = "",
    val rule: App.PwRule? = null,
    val firstLogin: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(user)
        dest.writeString(mobile)
        dest.writeString(smsCode)
        dest.writeString(uid)
        // Flag 0 means no rule follows; flag 1 means PwRule's own writeToParcel output follows.
        if (rule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rule.writeToParcel(dest, flags)
        }
        dest.writeInt(if (firstLogin) 1 else 0)
    }

    class Creator : Parcelable.Creator<PwParam> {
        /**
         * Reads fields in exactly the write order. The !! never fails on this class's output,
         * because all four strings are non-null when written.
         */
        override fun createFromParcel(parcel: Parcel) = PwParam(
            user = parcel.readString()!!,
            mobile = parcel.readString()!!,
            smsCode = parcel.readString()!!,
            uid = parcel.readString()!!,
            rule = if (parcel.readInt() == 0) null else App.PwRule.CREATOR.createFromParcel(parcel),
            firstLogin = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<PwParam>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PwParam> = Creator()
    }
}
