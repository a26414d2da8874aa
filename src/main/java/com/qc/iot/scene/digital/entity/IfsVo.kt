/*
 * Pairs a Task.Config.Ifs condition with the key and display text of its chosen data factor and
 * symbol. The two setters write the selected keys into the wrapped ifs, and the getters rebuild
 * the selected options from the stored strings. The object is Parcelable, with the ifs written
 * first and then the four strings.
 */
package com.qc.iot.scene.digital.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.contract.KeyValuePair
import app.helper2.orDefault
import app.model.pair.StringPair

/**
 * 条件VO
 */
class IfsVo(var ifs: Task.Config.Ifs = Task.Config.Ifs(),
            var keyElement: String? = null,
            var valueElement: String? = null,
            var keySymbol: String? = null,
            var valueSymbol: String? = null) : Parcelable {

  /**
   * This is null until a key element is set, so an empty condition shows no selected factor.
   */
  val elementOpt: ElementOpt? get() = this.keyElement?.let { ElementOpt(it, valueElement.orDefault()) }
  /**
   * A key that is not a String is stored as null and reaches ifs.key as orDefault's fallback. The
   * method returns this, so calls can be chained.
   */
  fun setElementOpt(opt: KeyValuePair?): IfsVo {
    keyElement = opt?.key as? String
    valueElement = opt?.value
    ifs.key = (opt?.key as? String).orDefault()
    return this
  }

  /**
   * This mirrors elementOpt: a StringPair is built only while keySymbol is non-null.
   */
  val symbolOpt: StringPair? get() = this.keySymbol?.let { StringPair(it.orDefault(), valueSymbol.orDefault()) }
  fun setSymbolOpt(opt: KeyValuePair?): IfsVo {
    keySymbol = opt?.key as? String
    valueSymbol = opt?.value
    ifs.opt = (opt?.key as? String).orDefault()
    return this
  }

  override fun describeContents() = 0
  /**
   * The write order here must match the read order in createFromParcel below.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    ifs.writeToParcel(out, flags)

    out.writeString(keyElement)
    out.writeString(valueElement)

    out.writeString(keySymbol)
    out.writeString(valueSymbol)
  }
  companion object CREATOR : Parcelable.Creator<IfsVo> {
    /**
     * The ifs is restored through its own CREATOR before the strings are read, and the strings are
     * read in the order they were written.
     */
    override fun createFromParcel(parcel: Parcel) =
        IfsVo(
            Task.Config.Ifs.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    override fun newArray(size: Int) = arrayOfNulls<IfsVo>(size)
  }

}
