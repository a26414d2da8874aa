/*
 * A selectable device or group with a key and text for pickers, where an empty sn marks a group
 * and groupKey gives its rule reference. It parcels as four strings whose write order must match
 * the constructor's argument order. The two list classes only hold lists from responses, with
 * every field nullable.
 */
package com.qc.iot.scene.digital.entity

import android.os.Parcel
import android.os.Parcelable
import app.helper2.orDefault
import app.ui.contract.KeyValuePair

/**
 * 设备或档案组选项。档案组没有 sn，规则里以 "qc_group_" 加组 id 指向它。
 */
class DeviceOpt1(var id: String? = null,
                 var name: String? = null,
                 var sn: String? = null,
                 var deviceTypeCode: String? = null) : KeyValuePair, Parcelable {
  override val key get() = id.orDefault()
  override val value get() = name.orDefault()

  /**
   * Both null and an empty sn count as a group.
   */
  val isGroupOpt get() = sn.isNullOrEmpty()
  /**
   * Built for any option, group or not; id "7" gives "qc_group_7".
   */
  val groupKey get() = "qc_group_" + id.orDefault()

  override fun describeContents() = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    // Written as id, name, sn, deviceTypeCode, the order createFromParcel reads them back.
    out.writeString(id)
    out.writeString(name)
    out.writeString(sn)
    out.writeString(deviceTypeCode)
  }
  companion object CREATOR : Parcelable.Creator<DeviceOpt1> {
    override fun createFromParcel(parcel: Parcel) =
        DeviceOpt1(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
    override fun newArray(size: Int) = arrayOfNulls<DeviceOpt1>(size)
  }
}

/**
 * 场景下某类设备的档案组与设备（rule/getDevices）
 */
class DeviceOptList1 {
  var personGroupSelects: List<DeviceOpt1>? = null
  var personSelects: List<DeviceOpt1>? = null
}

/**
 * 场景关联的设备、档案组及设备类型编码（rule/getDevicesByScene）
 */
class DeviceOptList2 {
  /**
   * The only mutable list in these holders.
   */
  var typeCodes: MutableList<String>? = null
  var personSelects: List<Item>? = null
  var personGroupSelects: List<Item>? = null

  class Item {
    var id: String? = null
    var deviceId: String? = null
    var name: String? = null
    var sn: String? = null
    var deviceTypeId: String? = null
    var deviceTypeName: String? = null
    var deviceTypeCode: String? = null
  }
}

/**
 * 设备类型（app/device/getDeviceType 的 value/label 选项，与设备筛选用的同一类）
 */
typealias DevOpt = com.qc.iot.entity.Option.O3
