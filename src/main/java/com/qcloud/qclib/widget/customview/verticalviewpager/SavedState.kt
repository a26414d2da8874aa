/*
 * Carries a pager position and optional adapter state through the view save and restore cycle, on
 * top of View.BaseSavedState; CREATOR rebuilds instances from the parcel that writeToParcel fills.
 */
package com.qcloud.qclib.widget.customview.verticalviewpager

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class SavedState : View.BaseSavedState {
    var position: Int = 0
    var adapterState: Parcelable? = null

    var classLoader: ClassLoader? = null
        private set

    constructor(superState: Parcelable) : super(superState)

    override fun toString(): String {
        return "FragmentPager.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " position=" + position + "}"
    }

    /**
     * Writes the base state first, then position, then adapter state; the parcel constructor reads
     * in exactly this order, so any change must be made in both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(position)
        out.writeParcelable(adapterState, flags)
    }

    constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel) {
        classLoader = loader
        // The one-argument createFromParcel passes null, so this falls back to this class's loader
        // and readParcelable can still resolve the adapter state's class.
        if (classLoader == null) {
            classLoader = javaClass.classLoader
        }
        position = parcel.readInt()
        adapterState = parcel.readParcelable(classLoader)
    }

    companion object CREATOR : Parcelable.ClassLoaderCreator<SavedState> {
        override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState {
            return SavedState(source, loader)
        }

        override fun createFromParcel(source: Parcel): SavedState {
            return SavedState(source, null)
        }

        override fun newArray(size: Int): Array<SavedState?> {
            return arrayOfNulls<SavedState>(size)
        }
    }
}
