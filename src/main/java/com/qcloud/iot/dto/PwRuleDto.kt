/*
 * Carries a password rule and a prompt string, with Gson names mapping JSON keys, and is passed
 * between Android components as Parcelable. The nested I1 holds five string flags written in a
 * fixed order. PwRuleDto writes an int marker for whether a rule is present, then the rule if
 * there is one, then the prompt. Each CREATOR reads the values back in that same order, so the
 * writers and readers must change together.
 */
package com.qcloud.iot.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 密码规则Dto对象
 */
class PwRuleDto(
  var rule: I1? = null,
  @SerializedName("ruleStr")
  var prompt: String? = null
) : Parcelable {

  /**
   * 密码规则字段
   */
  class I1(
    @SerializedName("PWD_LIMIT_LEN")
    var rule1: String? = null, // 密码长度限制
    @SerializedName("PWD_LIMIT_NEED_BIG")
    var rule2: String? = null, // 是否需要大写字母
    @SerializedName("PWD_LIMIT_NEED_SMALL")
    var rule3: String? = null, // 是否需要小写字母
    @SerializedName("PWD_LIMIT_NEED_SPECI")
    var rule4: String? = null, // 是否需要特殊字符
    @SerializedName("PWD_LIMIT_NEED_DIGIT")
    var rule5: String? = null  // 是否需要数字
  ) : Parcelable {
    /**
     * Writes rule1 to rule5 in declaration order, and createFromParcel reads them back by
     * position, so reordering either side swaps the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.also {
        it.writeString(rule1)
        it.writeString(rule2)
        it.writeString(rule3)
        it.writeString(rule4)
        it.writeString(rule5)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<I1> {
      override fun createFromParcel(parcel: Parcel): I1 {
        return I1(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<I1?> {
        return arrayOfNulls(size)
      }
    }
  }


  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.also {
      // Marker 1 means the fields of an I1 follow and 0 means none, so the reader can restore null
      // without reading any I1 fields.
      if (this.rule != null) {
        parcel.writeInt(1)
        rule?.writeToParcel(parcel, 0)
      } else {
        parcel.writeInt(0)
      }
      parcel.writeString(prompt)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PwRuleDto> {
    /**
     * Arguments are evaluated left to right, so the marker and any I1 are read before the prompt,
     * which matches the order used in writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel): PwRuleDto {
      return PwRuleDto(
        if (parcel.readInt() != 0) I1.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<PwRuleDto?> {
      return arrayOfNulls(size)
    }
  }
}
