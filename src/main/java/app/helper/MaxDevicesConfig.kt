/*
 * Persists the cap on devices shown on the map as a string and parses it on read. A single shared
 * instance comes from a synchronized lazy.
 */
package app.helper

import app.helper2.StringUtils
import app.util2.PreferenceHelper

/**
 * @Description    设备在地图上的最大显示数量
 */
class MaxDevicesConfig {

    fun getMaxDevicesOnMap(): Int {
        return try {
            // Any failed parse, such as "abc" or an empty value, yields 500, while "-5" parses and
            // is returned as is.
            StringUtils.orDefault(PreferenceHelper.getString(KEY_DEV_MAX_NUM_ON_MAP)).toInt()
        } catch (e: Exception) {
            // 默认 500
            500
        }
    }

    fun setMaxDevicesOnMap(maxDevices: String) {
        // The value is stored without validation; a bad string only shows up as the default on
        // read.
        PreferenceHelper.putString(KEY_DEV_MAX_NUM_ON_MAP, maxDevices)
    }

    companion object {
        private const val KEY_DEV_MAX_NUM_ON_MAP = "KEY_DEV_MAX_NUM_ON_MAP"

        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MaxDevicesConfig() }

        val instance: MaxDevicesConfig by lazyInstance
    }
}
