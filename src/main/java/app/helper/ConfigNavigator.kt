/*
 * Opens the configuration activity for a scene code, passing the call's arguments as intent
 * extras, and waits for a result.
 */
package app.helper

import android.app.Activity
import android.content.Intent
import core.iot.app.scene.config.ConfigRegistry
import app.toast.ToastManager
import com.qcloud.iot.R

/**
 * @Description    功能场景配置入口
 */
object ConfigNavigator {

    fun openConfig(act: Activity, code: String, config: String, devSn: String, deviceId: String? = null, requestCode: Int, isFirstOpenConfigAActivity: Boolean = true, isShortcutSetting: Boolean = false, isAdd: Boolean = false) {
        timber.log.Timber.tag("应用设置").d("code $code")
        // The registry map is rebuilt on every call.
        val configMap = ConfigRegistry.buildConfigMap()
        // The class depends on both the code and devSn. An unknown code, or a null class, shows a
        // toast instead of navigating.
        configMap[code]?.getActivity(devSn)?.let { clazz ->
            val intent = Intent(act, clazz)
            intent.putExtra("CONFIG", config)
            intent.putExtra("SCENE_CODE", code)
            intent.putExtra("DEVICE_SN", devSn)
            intent.putExtra("DEVICE_ID", deviceId)
            intent.putExtra("IS_FIRST_OPEN_CONFIG_ATY", isFirstOpenConfigAActivity)
            intent.putExtra("IS_SHORTCUT_SETTING", isShortcutSetting)
            intent.putExtra("IS_ADD", isAdd)
            // The result comes back to act's onActivityResult with requestCode.
            act.startActivityForResult(intent, requestCode)
        } ?: ToastManager.show(act, R.string.string_004)
    }
}
