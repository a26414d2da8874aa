package app.analysis.device

import app.ui.contract.KeyValuePair
import model.Level
import ui.ext.getLevelValue

/**
 * What the analysis pages read from a device option of their filter bar: its serial number (the option's key) and
 * whether it is a device attached under a monitoring point (level III), the kind whose camera and position cards
 * the pages show.
 */
object DeviceUtils {
    fun getSn(device: KeyValuePair?): String? = device?.key as? String

    fun print(device: KeyValuePair?): String? = getSn(device)

    fun isLocationDevice(device: KeyValuePair?): Boolean = getLevelValue(device) == Level.III.code
}

fun KeyValuePair.deviceKey(): String? = DeviceUtils.getSn(this)

fun KeyValuePair.getDeviceId(): String? = DeviceUtils.getSn(this)

fun KeyValuePair.isAttached(): Boolean = DeviceUtils.isLocationDevice(this)

fun KeyValuePair.isSupportGeo(): Boolean = DeviceUtils.isLocationDevice(this)

val KeyValuePair.isCameraDevice: Boolean get() = DeviceUtils.isLocationDevice(this)
