/*
 * Parcelable wrappers that carry a rule's command or a device's conditions, together with the
 * device category and device option chosen for them. In every writeToParcel the fields must be
 * written in the same order createFromParcel reads them. ActionVo is not Parcelable and only pairs
 * a Cmd with its display text.
 */
package com.qc.iot.scene.digital.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 执行动作：规则命令及其设备类别、设备选项
 */
class CommandVo(var cmd: Task.Config.Command = Task.Config.Command()) : Parcelable {
  var categoryOpt: DeviceCategoryOpt? = null
  var deviceOpt: DeviceOpt1? = null

  override fun describeContents() = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    // The command uses its own writeToParcel, and Command.CREATOR reads it back first.
    cmd.writeToParcel(out, flags)
    out.writeParcelable(categoryOpt, flags)
    out.writeParcelable(deviceOpt, flags)
  }
  companion object CREATOR : Parcelable.Creator<CommandVo> {
    override fun createFromParcel(parcel: Parcel) = CommandVo(Task.Config.Command.CREATOR.createFromParcel(parcel)).apply {
      // Each option is read with its own class loader, in the order it was written.
      categoryOpt = parcel.readParcelable(DeviceCategoryOpt::class.java.classLoader)
      deviceOpt = parcel.readParcelable(DeviceOpt1::class.java.classLoader)
    }
    override fun newArray(size: Int) = arrayOfNulls<CommandVo>(size)
  }
}

/**
 * 触发条件：一台设备的“且”与“或”条件
 */
class ConditionVo(var andIfs: List<IfsVo> = emptyList(),
                  var orIfs: List<IfsVo> = emptyList()) : Parcelable {
  var categoryOpt: DeviceCategoryOpt? = null
  var deviceOpt: DeviceOpt1? = null

  override fun describeContents() = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    // Both condition lists go first, with "and" before "or".
    out.writeTypedList(andIfs)
    out.writeTypedList(orIfs)
    out.writeParcelable(categoryOpt, flags)
    out.writeParcelable(deviceOpt, flags)
  }
  companion object CREATOR : Parcelable.Creator<ConditionVo> {
    /**
     * IfsVo's companion serves as the creator, and a null list is read back as empty.
     */
    override fun createFromParcel(parcel: Parcel) =
        ConditionVo(parcel.createTypedArrayList(IfsVo).orEmpty(), parcel.createTypedArrayList(IfsVo).orEmpty()).apply {
          categoryOpt = parcel.readParcelable(DeviceCategoryOpt::class.java.classLoader)
          deviceOpt = parcel.readParcelable(DeviceOpt1::class.java.classLoader)
        }
    override fun newArray(size: Int) = arrayOfNulls<ConditionVo>(size)
  }
}

/**
 * 执行动作列表的一行：命令与其描述
 */
class ActionVo(var cmd: Task.Config.Cmd, var value: String)
