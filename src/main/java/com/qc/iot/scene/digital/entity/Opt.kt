/*
 * Holds option models for commands, packets and sensor elements. CmdOpts keeps two lists of
 * Generic1 entries, and findByCode searches both by code. Packet bundles those options with a
 * Cell.CmdAttrs. Elements wraps a list of Element rows that carry display and alarm-key fields.
 */
package com.qc.iot.scene.digital.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.contract.KeyValuePair
import app.helper2.orDefault
import com.qc.platform.entity.Cell

class Opt {
  class Generic1(var id: String? = null,
                 var name: String? = null,
                 var remarks: String? = null,
                 var code: String? = null) : KeyValuePair, Parcelable {
    /**
     * The id is the selection key and the name is the shown text. Remarks and code are only
     * carried along.
     */
    override val key get() = id.orDefault()
    override val value get() = name.orDefault()

    override fun describeContents() = 0
    /**
     * The fields are written positionally and read back in the same order, so adding a field means
     * changing both methods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(id)
      out.writeString(name)
      out.writeString(remarks)
      out.writeString(code)
    }
    companion object CREATOR : Parcelable.Creator<Generic1> {
      override fun createFromParcel(parcel: Parcel) =
          Generic1(
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              parcel.readString()
          )
      override fun newArray(size: Int) = arrayOfNulls<Generic1>(size)
    }
  }

  class CmdOpts {
    var commModels: List<Generic1>? = null
    var selfModels: List<Generic1>? = null

    /**
     * 按编码查询
     */
    fun findByCode(code: String?): Generic1? {
      // selfModels is searched first and commModels only on a miss. If code "A" is in both lists,
      // the selfModels entry is returned. A null or blank code returns null without searching.
      return if (code.isNullOrBlank()) null
      else selfModels?.find { it.code==code } ?: commModels?.find { it.code==code }
    }
  }

  class Packet(var opts1: CmdOpts? = null,
               var opts2: Cell.CmdAttrs? = null)

  class Elements {
    var sensorElementModels: List<Element>? = null
  }

  class Element(var id: String? = null,
                var name: String? = null,
                var dataType: String? = null,
                var unit: String? = null,
                var imageUrl: String? = null,
                var armKey: String? = null,
                var userArmKey: String? = null)

}
