/*
 * Describes one device by serial number, name, raw JSON config string and an optional water
 * height, and can be passed through an Android Parcel. The cx and cy getters reparse the config
 * string through parseConfig on every read. They then turn the deviceConfig x or y string into a
 * Float, yielding null when any step is missing or unparsable. writeToParcel and CREATOR must keep
 * the same field order, with an int flag written before the optional WaterHeight.
 */
package com.qc.iot.scene.analysis.biz.n029

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

class DeviceItem(
    var sn: String,
    var name: String? = null,
    var config: String? = null,
    var d: WaterHeight? = null
) : Parcelable {

    val cx: Float?
        get() {
            val config = parseConfig()
            if (config == null) {
                return null
            }
            val deviceConfig = config.deviceConfig
            if (deviceConfig == null) {
                return null
            }
            val value = deviceConfig.x ?: return null
            return try {
                // Going through BigDecimal turns a decimal string such as "12.5" into 12.5f, while
                // a non-numeric string throws and yields null.
                value.toBigDecimal().toFloat()
            } catch (e: Exception) {
                null
            }
        }

    val cy: Float?
        get() {
            val config = parseConfig()
            if (config == null) {
                return null
            }
            val deviceConfig = config.deviceConfig
            if (deviceConfig == null) {
                return null
            }
            val value = deviceConfig.y ?: return null
            return try {
                value.toBigDecimal().toFloat()
            } catch (e: Exception) {
                null
            }
        }

    fun parseConfig(): ConfigDto? {
        // A null or empty config skips Gson entirely, and malformed JSON is caught and also yields
        // null.
        return if (config.isNullOrEmpty()) {
            null
        } else {
            try {
                return Gson().fromJson<ConfigDto>(config, ConfigDto::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sn)
        parcel.writeString(name)
        parcel.writeString(config)
        // 0 marks an absent height and 1 a following WaterHeight, matched by the readInt check in
        // createFromParcel.
        if (d == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            d?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeviceItem> {
        /**
         * Reads fields in the order writeToParcel wrote them, and sn is read with a non-null
         * assertion because it is always written from a non-null property.
         */
        override fun createFromParcel(parcel: Parcel) =
            DeviceItem(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else WaterHeight.CREATOR.createFromParcel(parcel)
            )


        override fun newArray(size: Int) =
            arrayOfNulls<DeviceItem>(size)
    }
}
