/*
 * Carries a module interface class and an optional Parcelable argument through an Intent, so the
 * receiver can obtain that module and call refresh with the argument.
 */
package com.qc.live.entity

import android.os.Parcel
import android.os.Parcelable
import com.qc.live.interfaces.ILiveRecModule

class LiveRecAction(val api: Class<out ILiveRecModule>, val param: Parcelable?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads these values in this same order, so writes and reads must change
        // together.
        parcel.writeSerializable(api)
        parcel.writeParcelable(param, flags)
    }

    class Creator : Parcelable.Creator<LiveRecAction> {
        override fun createFromParcel(parcel: Parcel): LiveRecAction {
            return LiveRecAction(
                parcel.readSerializable() as Class<out ILiveRecModule>,
                parcel.readParcelable(LiveRecAction::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<LiveRecAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveRecAction> = Creator()
    }
}
