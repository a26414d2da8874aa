/*
 * Plain data holders for app version checks, verification codes and password rules. The password
 * pair implements Parcelable by hand: PwRule writes a presence flag before nesting its
 * PasswordLimits, and each constructor reads fields in exactly the order its writeToParcel writes
 * them.
 */
package com.qc.iot.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class App {

    class Version {
        var isUpdate = false
        var isForce  = false
        var url: String? = null
        var version: String? = null
        var content: String? = null

        /**
         * Reports a new version only when the server flagged an update and also supplied a URL;
         * isForce and version are not consulted here.
         */
        fun haveNewVersion(): Boolean {
            return isUpdate && url != null
        }
    }

    class PictureVerifyCode {
        var vcodeImage: String? = null
    }

    class SmsVerifyCode {
        var uid: String? = null
    }

    class PwRule (
        var rule: PasswordLimits? = null,
        @SerializedName("ruleStr") var prompt: String? = null, // 密码提示文案
    ) : Parcelable {
        class PasswordLimits (
            @SerializedName("PWD_LIMIT_LEN") var rule1: String? = null,
            @SerializedName("PWD_LIMIT_NEED_BIG") var rule2: String? = null,
            @SerializedName("PWD_LIMIT_NEED_SMALL") var rule3: String? = null,
            @SerializedName("PWD_LIMIT_NEED_SPECI") var rule4: String? = null,
            @SerializedName("PWD_LIMIT_NEED_DIGIT") var rule5: String? = null,
        ) : Parcelable {
            /**
             * Reads the five strings in the same order writeToParcel writes rule1 through rule5,
             * so reordering either side shifts every value on the other.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(rule1)
                parcel.writeString(rule2)
                parcel.writeString(rule3)
                parcel.writeString(rule4)
                parcel.writeString(rule5)
            }

            override fun describeContents(): Int { return 0 }

            companion object CREATOR : Parcelable.Creator<PasswordLimits> {
                override fun createFromParcel(parcel: Parcel): PasswordLimits { return PasswordLimits(parcel) }
                override fun newArray(size: Int): Array<PasswordLimits?> { return arrayOfNulls(size) }
            }
        }

        /**
         * The leading int is the marker written by writeToParcel: 0 means no limits, so the next
         * read is prompt; any other value reads a nested PasswordLimits from the same parcel
         * first.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else PasswordLimits.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        /**
         * PasswordLimits writes no null marker of its own, so the 0 or 1 written here is what lets
         * the reader tell a null rule apart.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (rule == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                rule!!.writeToParcel(parcel, flags)
            }
            parcel.writeString(prompt)
        }

        override fun describeContents(): Int { return 0 }

        companion object CREATOR : Parcelable.Creator<PwRule> {
            override fun createFromParcel(parcel: Parcel): PwRule { return PwRule(parcel) }
            override fun newArray(size: Int): Array<PwRule?> { return arrayOfNulls(size) }
        }
    }
}
