/*
 * Holds an edit text's display and editing state so it can be written to a Parcel and restored.
 * The private Parcel constructor reads the fields, after the superclass state, in exactly the
 * order writeToParcel writes them, and CREATOR is how the framework reaches that constructor.
 * Adding or moving a field means changing both sides the same way.
 */
package com.qcloud.qclib.materialdesign.edittext

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class MdEditTextSavedState : View.BaseSavedState {
    var labelTextSize: Float? = null
    var labelColor: Int? = null
    var textColor: Int? = null
    var hintColor: Int? = null
    var underlineColor: Int? = null
    var highlightColor: Int? = null
    var text: String? = null
    var hintTextSize: Float? = null
    var cursorColor: Int? = null
    var errorColor: Int? = null
    var iconSize: Float? = null
    var maxLength: Int? = null
    var focused = false
    var selectionStart: Int? = null
    var selectionEnd: Int? = null
    var errorEnabled = false

    constructor(superState: Parcelable) : super(superState)
    /**
     * Restoring through this constructor leaves every nullable field non-null, since each read
     * returns a primitive.
     */
    private constructor(source: Parcel) : super(source) {
        labelTextSize = source.readFloat()
        labelColor = source.readInt()
        textColor = source.readInt()
        hintColor = source.readInt()
        underlineColor = source.readInt()
        highlightColor = source.readInt()
        text = source.readString()
        hintTextSize = source.readFloat()
        cursorColor = source.readInt()
        errorColor = source.readInt()
        iconSize = source.readFloat()
        maxLength = source.readInt()
        // Booleans travel as one byte, 1 for true and 0 for false; any other byte reads as false.
        focused = source.readByte().toInt() == 1
        selectionStart = source.readInt()
        selectionEnd = source.readInt()
        errorEnabled = source.readByte().toInt() == 1
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // Every nullable field except text must be set before writing, because !! throws
        // NullPointerException on null.
        out.writeFloat(labelTextSize!!)
        out.writeInt(labelColor!!)
        out.writeInt(textColor!!)
        out.writeInt(hintColor!!)
        out.writeInt(underlineColor!!)
        out.writeInt(highlightColor!!)
        out.writeString(text)
        out.writeFloat(hintTextSize!!)
        out.writeInt(cursorColor!!)
        out.writeInt(errorColor!!)
        out.writeFloat(iconSize!!)
        out.writeInt(maxLength!!)
        out.writeByte((if (focused) 1 else 0).toByte())
        out.writeInt(selectionStart!!)
        out.writeInt(selectionEnd!!)
        out.writeByte((if (errorEnabled) 1 else 0).toByte())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MdEditTextSavedState> = object : Parcelable.Creator<MdEditTextSavedState> {
            override fun createFromParcel(source: Parcel): MdEditTextSavedState {
                return MdEditTextSavedState(source)
            }

            // Used by the framework to build arrays of this state; entries start as null.
            override fun newArray(size: Int): Array<MdEditTextSavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
