/*
 * A device category option used in pickers through KeyValuePair, with id as the key and name as
 * the text. A null id or name is read through orDefault(). Parcelling writes and reads id, name
 * and deviceTypeCode in that order.
 */
package com.qc.iot.scene.digital.entity

import android.os.Parcel
import android.os.Parcelable
import app.helper2.orDefault
import app.ui.contract.KeyValuePair

/**
 * 设备类型（规则的设备类别选项）
 */
class DeviceCategoryOpt(var id: String? = null,
                        var name: String? = null,
                        var deviceTypeCode: String? = null) : KeyValuePair, Parcelable {
  /**
   * The key is always a String, never null.
   */
  override val key get() = id.orDefault()
  override val value get() = name.orDefault()

  override fun describeContents() = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    // The order must match the constructor arguments in createFromParcel.
    out.writeString(id)
    out.writeString(name)
    out.writeString(deviceTypeCode)
  }
  companion object CREATOR : Parcelable.Creator<DeviceCategoryOpt> {
    override fun createFromParcel(parcel: Parcel) =
        DeviceCategoryOpt(parcel.readString(), parcel.readString(), parcel.readString())
    override fun newArray(size: Int) = arrayOfNulls<DeviceCategoryOpt>(size)
  }
}

/**
 * 设备类型列表（rule/getDeviceTypes）
 */
class DeviceCategoryOptList {
  /**
   * Null when the response has no list.
   */
  var deviceTypes: List<DeviceCategoryOpt>? = null
}
