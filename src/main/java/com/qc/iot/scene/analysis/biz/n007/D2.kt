/*
 * Carries a chart's x labels plus ten series of nullable floats, and moves them between Android
 * components as a Parcelable. writeToParcel writes xList first and then each series in a fixed
 * order. CREATOR.createFromParcel reads the same layout back in that same order and passes the
 * results to the constructor by position. Each series is a list flag (0 for null, 1 for present),
 * then a size, then a flag per element, with a float following only when that element is not null.
 * The two private helpers in the companion write and read that element format for every series
 * except yList.
 */
package com.qc.iot.scene.analysis.biz.n007

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is optional and mutable; a null list and an empty list stay distinct in the
 * parcel, so [] comes back as an empty list and null comes back as null.
 */
class D2(
    @SerializedName("xlist") var xList: List<String>? = null,
    var yList: MutableList<Float?>? = null,
    var phYList: MutableList<Float?>? = null,
    var hxxylYList: MutableList<Float?>? = null,
    var tmdYList: MutableList<Float?>? = null,
    var swenYList: MutableList<Float?>? = null,
    var yhhydwYList: MutableList<Float?>? = null,
    var rjyYList: MutableList<Float?>? = null,
    var sweiYList: MutableList<Float?>? = null,
    var jylYList: MutableList<Float?>? = null,
    var adYList: MutableList<Float?>? = null
) : Parcelable {
    /**
     * 0 tells Android the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the contract with createFromParcel: adding, removing or reordering a
     * series on one side only makes every later read take the wrong ints and floats. Example:
     * yList = [1.5, null] writes 1, 2, 1, 1.5f, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(this.xList)
        // Every list writes a presence flag before each value
        if (this.yList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size tells the reader how many flag/value pairs follow.
            parcel.writeInt(this.yList!!.size)
            for (i in this.yList!!.indices) {
                if (this.yList!![i] == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeFloat(this.yList!![i]!!)
                }
            }
        }

        // These elements are written with a presence flag, so a null element keeps its slot.
        if (this.phYList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.phYList!!.size)
            for (i in this.phYList!!.indices) {
                    writeNullableFloat(parcel, this.phYList!![i])
            }
        }

        if (this.hxxylYList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.hxxylYList!!.size)
            for (i in this.hxxylYList!!.indices) {
                    writeNullableFloat(parcel, this.hxxylYList!![i])
            }
        }

        if (this.tmdYList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.tmdYList!!.size)
            for (i in this.tmdYList!!.indices) {
                    writeNullableFloat(parcel, this.tmdYList!![i])
            }
        }

        if (this.swenYList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.swenYList!!.size)
            for (i in this.swenYList!!.indices) {
                    writeNullableFloat(parcel, this.swenYList!![i])
            }
        }

        if (this.yhhydwYList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.yhhydwYList!!.size)
            for (i in this.yhhydwYList!!.indices) {
                    writeNullableFloat(parcel, this.yhhydwYList!![i])
            }
        }

        if (this.rjyYList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.rjyYList!!.size)
            for (i in this.rjyYList!!.indices) {
                    writeNullableFloat(parcel, this.rjyYList!![i])
            }
        }

        if (this.sweiYList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.sweiYList!!.size)
            for (i in this.sweiYList!!.indices) {
                    writeNullableFloat(parcel, this.sweiYList!![i])
            }
        }

        if (this.jylYList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.jylYList!!.size)
            for (i in this.jylYList!!.indices) {
                    writeNullableFloat(parcel, this.jylYList!![i])
            }
        }

        if (this.adYList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.adYList!!.size)
            for (i in this.adYList!!.indices) {
                    writeNullableFloat(parcel, this.adYList!![i])
            }
        }
    }

    /**
     * Android finds a Parcelable's factory through a static field named CREATOR; naming the
     * companion CREATOR makes Kotlin emit that field.
     */
    companion object CREATOR : Parcelable.Creator<D2> {
        override fun createFromParcel(parcel: Parcel): D2 {
            // Pairs with writeStringList; a null xList is read back as null.
            val strings = parcel.createStringArrayList()
            var ylist : MutableList<Float?>? = null
            // The first int is the yList presence flag; 0 leaves ylist null and skips the size,
            // matching the single 0 the writer emits for a null list.
            var i = parcel.readInt()
            if (i != 0) {
                val count = parcel.readInt()
                ylist = mutableListOf<Float?>()
                // count drives the loop, so a written size of 0 gives an empty list rather than
                // null.
                for (j in 0 until count) {
                    val isNotNull = parcel.readInt()
                    if (isNotNull == 0) {
                        ylist.add(null)
                    }else {
                        ylist.add(parcel.readFloat())
                    }
                }
            }

            var beanPhYList : MutableList<Float?>? = null
            // These lists also carry a per-element flag, so a null slot is restored as null.
            if (parcel.readInt() != 0) {
                beanPhYList = mutableListOf<Float?>()
                val count = parcel.readInt()
                for (j in 0 until count) {
                    beanPhYList.add(readNullableFloat(parcel))
                }

            }

            var hxxylYList : MutableList<Float?>? = null
            if (parcel.readInt() != 0) {
                hxxylYList = mutableListOf<Float?>()
                val count = parcel.readInt()
                for (j in 0 until count) {
                    hxxylYList.add(readNullableFloat(parcel))
                }

            }

            var tmdYList : MutableList<Float?>? = null
            if (parcel.readInt() != 0) {
                tmdYList = mutableListOf<Float?>()
                val count = parcel.readInt()

                for (j in 0 until count) {
                    tmdYList.add(readNullableFloat(parcel))
                }

            }

            var swenYList : MutableList<Float?>? = null
            if (parcel.readInt() != 0) {
                swenYList = mutableListOf<Float?>()
                val count = parcel.readInt()
                for (j in 0 until count) {
                    swenYList.add(readNullableFloat(parcel))
                }

            }

            var yhhydwList : MutableList<Float?>? = null
            if (parcel.readInt() != 0) {
                yhhydwList = mutableListOf<Float?>()
                val count = parcel.readInt()
                for (j in 0 until count) {
                    yhhydwList.add(readNullableFloat(parcel))
                }

            }

            var rjyYList : MutableList<Float?>? = null
            if (parcel.readInt() != 0) {
                rjyYList = mutableListOf<Float?>()
                val count = parcel.readInt()
                for (j in 0 until count) {
                    rjyYList.add(readNullableFloat(parcel))
                }

            }

            var sweiYList : MutableList<Float?>? = null
            if (parcel.readInt() != 0) {
                sweiYList = mutableListOf<Float?>()
                val count = parcel.readInt()
                for (j in 0 until count) {
                    sweiYList.add(readNullableFloat(parcel))
                }

            }

            var jylYList : MutableList<Float?>? = null
            if (parcel.readInt() != 0) {
                jylYList = mutableListOf<Float?>()
                val count = parcel.readInt()
                for (j in 0 until count) {
                    jylYList.add(readNullableFloat(parcel))
                }

            }

            var adYList: MutableList<Float?>? = null
            if (parcel.readInt() != 0) {
                adYList = mutableListOf<Float?>()
                val count = parcel.readInt()

                for (s in 0 until count) {
                    adYList.add(readNullableFloat(parcel))
                }
            }
            // Arguments must follow the constructor's parameter order; the lists passed here are
            // the new MutableLists built above.
            return D2(strings,ylist,beanPhYList,hxxylYList,tmdYList,swenYList,yhhydwList,rjyYList,sweiYList,jylYList, adYList)
        }

        /**
         * Writes 0 for null, otherwise 1 and then the float, so a missing reading still takes one
         * slot and every element keeps its index after a round trip.
         */
        private fun writeNullableFloat(parcel: Parcel, value: Float?) {
            if (value == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeFloat(value)
            }
        }

        /**
         * Reads one flag and, only when it is non-zero, the float after it; used for every series
         * except yList, which repeats the same steps inline.
         */
        private fun readNullableFloat(parcel: Parcel): Float? {
            return if (parcel.readInt() == 0) null else parcel.readFloat()
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects for typed arrays.
         */
        override fun newArray(size: Int): Array<D2?> {
            return arrayOfNulls<D2>(size)
        }

    }
}
