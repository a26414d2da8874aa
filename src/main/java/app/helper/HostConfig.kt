/*
 * Keeps the selected base host in preferences and offers a fixed list of choices.
 */
package app.helper

import app.helper2.StringUtils
import app.util2.PreferenceHelper

/**
 * @Description    全局域名配置
 */
object HostConfig {
    private const val KEY_HOST = "KEY_HOST"

    /**
     * getDefaultHost is not consulted here, so the result is whatever StringUtils.orDefault makes
     * of the stored value.
     */
    fun getHost(): String = StringUtils.orDefault(PreferenceHelper.getString(KEY_HOST))

    fun setHost(host: String) = PreferenceHelper.putString(KEY_HOST, host)

    fun getHostOptions() = arrayListOf(
        "https://iot-apps.provider.example/",
        "https://apps.customer.example/",
    )

    /**
     * Always the first entry of getHostOptions.
     */
    fun getDefaultHost() = getHostOptions()[0]
}
