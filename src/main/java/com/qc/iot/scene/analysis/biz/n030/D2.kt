/*
 * D2 holds chart series: string x-axis labels plus several float y-series, and carries them across
 * an Android Parcel. writeToParcel writes xList first, then each series in declaration order as a
 * presence flag (0 for null, 1 for present), a size and the floats. yList also writes a flag
 * before each entry, because its entries may be null. SeriesCreator reads the same values back in
 * exactly that order, so any field added, removed or reordered must change both sides in step, or
 * every later read is misaligned.
 */
package com.qc.iot.scene.analysis.biz.n030

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills xList from the JSON key "xlist" and the other properties from their own names; every
 * list may be null, but only yList may hold null entries.
 */
class D2(
        @SerializedName("xlist")
        var xList: List<String>? = null,
        var yList: List<Float?>? = null,
        var phYList: List<Float>? = null,
        var hxxylYList: List<Float>? = null,
        var tmdYList: List<Float>? = null,
        var swenYList: List<Float>? = null,
        var yhhydwYList: List<Float>? = null,
        var rjyYList: List<Float>? = null,
        var sweiYList: List<Float>? = null,
        var jylYList: List<Float>? = null,
        var adYList: List<Float>? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Android's writeStringList writes a length of -1 for a null list, and
        // createStringArrayList turns that back into null, so xList needs no separate flag.
        dest.writeStringList(this.xList)
        // yList entries may be null, so each one carries a presence flag
        if (yList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val yListSize = yList!!.size
            dest.writeInt(yListSize)
            for (yValue in yList!!) {
                if (yValue == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeFloat(yValue)
                }
            }
        }
        // Every remaining series uses the same layout as yList but without per-entry flags. For
        // example, listOf(1.5f, 2f) becomes 1, 2, 1.5f, 2f; an empty list becomes 1, 0; null
        // becomes a single 0.
        if (phYList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val yListSize = phYList!!.size
            dest.writeInt(yListSize)
            for (yValue in phYList!!) {
                dest.writeFloat(yValue)
            }
        }
        if (hxxylYList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val yListSize = hxxylYList!!.size
            dest.writeInt(yListSize)
            for (yValue in hxxylYList!!) {
                dest.writeFloat(yValue)
            }
        }
        if (tmdYList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val yListSize = tmdYList!!.size
            dest.writeInt(yListSize)
            for (yValue in tmdYList!!) {
                dest.writeFloat(yValue)
            }
        }
        if (swenYList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val yListSize = swenYList!!.size
            dest.writeInt(yListSize)
            for (yValue in swenYList!!) {
                dest.writeFloat(yValue)
            }
        }
        if (yhhydwYList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val yListSize = yhhydwYList!!.size
            dest.writeInt(yListSize)
            for (yValue in yhhydwYList!!) {
                dest.writeFloat(yValue)
            }
        }
        if (rjyYList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val yListSize = rjyYList!!.size
            dest.writeInt(yListSize)
            for (yValue in rjyYList!!) {
                dest.writeFloat(yValue)
            }
        }
        if (sweiYList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val yListSize = sweiYList!!.size
            dest.writeInt(yListSize)
            for (yValue in sweiYList!!) {
                dest.writeFloat(yValue)
            }
        }
        if (jylYList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val yListSize = jylYList!!.size
            dest.writeInt(yListSize)
            for (yValue in jylYList!!) {
                dest.writeFloat(yValue)
            }
        }
        if (adYList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val yListSize = adYList!!.size
            dest.writeInt(yListSize)
            for (yValue in adYList!!) {
                dest.writeFloat(yValue)
            }
        }
    }

    /**
     * Rebuilds a D2 by reading the parcel in the order writeToParcel wrote it.
     */
    class SeriesCreator : Parcelable.Creator<D2> {
        override fun createFromParcel(parcel: Parcel): D2 {

            val xList = parcel.createStringArrayList()
            // Reads the list flag, then the size, then one entry flag per element; a 0 entry flag
            // restores a null entry.
            val yList = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = mutableListOf<Float?>()
                repeat(size) {
                    list.add(if (parcel.readInt() == 0) null else parcel.readFloat())
                }
                list
            }
            // The size argument is read before the initializer lambda runs, and the lambda reads
            // one float per index in order, which matches the flag, size, floats layout.
            val phYList = if (parcel.readInt() == 0) null else MutableList(size = parcel.readInt()) { (parcel.readFloat()) }
            val hxxylYList = if (parcel.readInt() == 0) null else MutableList(size = parcel.readInt()) { (parcel.readFloat()) }
            val tmdYList = if (parcel.readInt() == 0) null else MutableList(size = parcel.readInt()) { (parcel.readFloat()) }
            val swenYList = if (parcel.readInt() == 0) null else MutableList(size = parcel.readInt()) { (parcel.readFloat()) }
            val yhhydwYList = if (parcel.readInt() == 0) null else MutableList(size = parcel.readInt()) { (parcel.readFloat()) }
            val rjyYList = if (parcel.readInt() == 0) null else MutableList(size = parcel.readInt()) { (parcel.readFloat()) }
            val sweiYList = if (parcel.readInt() == 0) null else MutableList(size = parcel.readInt()) { (parcel.readFloat()) }
            val jylYList = if (parcel.readInt() == 0) null else MutableList(size = parcel.readInt()) { (parcel.readFloat()) }
            val adYList = if (parcel.readInt() == 0) null else MutableList(size = parcel.readInt()) { (parcel.readFloat()) }
            // The arguments are positional, so their order must match the constructor's parameter
            // list.
            return D2(xList, yList, phYList, hxxylYList, tmdYList, swenYList, yhhydwYList, rjyYList, sweiYList, jylYList, adYList)
        }

        /**
         * Gives the framework an array of nulls of the requested length, used when unparcelling
         * arrays of D2.
         */
        override fun newArray(size: Int): Array<D2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<D2> = SeriesCreator()
    }

}
