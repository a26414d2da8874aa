/*
 * Identifies the device's vendor ROM family and version from system properties, read in three
 * ways. execGetProp spawns getprop, getSystemProperty calls the hidden SystemProperties.get
 * through reflection, and isMiuiByBuildProp parses build.prop through BuildProp. isRom probes a
 * fixed list of property keys, records the first family found in the shared romType field and
 * compares it with the argument. isOppo and isVivo delegate to isRom, so each call spawns getprop
 * processes again. The remaining checks read single properties and parse version digits from them.
 */
package app.util2

import android.annotation.SuppressLint
import android.os.Build
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * ROM Utils
 */
object RomUtils {

    const val MIUI_VERSION_NAME_PROP = "ro.miui.ui.version.name"
    const val EMUI_VERSION_PROP = "ro.build.version.emui"
    const val OPPO_VERSION_PROP = "ro.build.version.opporom"
    const val SMARTISAN_VERSION_PROP = "ro.smartisan.version"
    const val VIVO_VERSION_PROP = "ro.vivo.os.version"

    const val MIUI = "MIUI"
    const val EMUI = "EMUI"
    const val FLYME = "FLYME"
    const val OPPO = "OPPO"
    const val SMARTISAN = "SMARTISAN"
    const val VIVO = "VIVO"
    const val QIKU = "QIKU"


    /**
     * Both fields are overwritten on every isRom call. romVersion is set only on the fallback
     * branch, to Build.DISPLAY or "unknown".
     */
    private var romType:String = ""
    private var romVersion:String = ""

    fun isRom(rom: String):Boolean{
        // Order decides priority: the first key with a non-empty value wins. With none,
        // Build.DISPLAY containing FLYME is tried before the upper-cased manufacturer name, so a
        // name with no key here can match only through Build.MANUFACTURER.
        when {
            StringUtils.isNotEmpty(execGetProp(MIUI_VERSION_NAME_PROP)) -> romType = MIUI
            StringUtils.isNotEmpty(execGetProp(EMUI_VERSION_PROP)) -> romType = EMUI
            StringUtils.isNotEmpty(execGetProp(OPPO_VERSION_PROP)) -> romType = OPPO
            StringUtils.isNotEmpty(execGetProp(VIVO_VERSION_PROP)) -> romType = VIVO
            StringUtils.isNotEmpty(execGetProp(SMARTISAN_VERSION_PROP)) -> romType = SMARTISAN
            else -> {
                romVersion = Build.DISPLAY
                if (romVersion.toUpperCase().contains(FLYME)) {
                    romType = FLYME
                } else {
                    romVersion = "unknown"
                    romType = Build.MANUFACTURER.toUpperCase()
                }
            }
        }
        return romType == rom
    }

    val isEmui: Boolean
        get() {
            val emuiVersion = getSystemProperty(EMUI_VERSION_PROP)
            return StringUtils.isNotBlank(emuiVersion)
        }

    val emuiVersion: String
        get() = if (isEmui) getSystemProperty(EMUI_VERSION_PROP) else ""

    //华为EMUI3.1
    val isEmui3_1: Boolean
        get() {
            val emuiVersion = emuiVersion
            // Accepts either the exact value "EmotionUI 3" or any value containing
            // "EmotionUI_3.1".
            return "EmotionUI 3" == emuiVersion || emuiVersion.contains("EmotionUI_3.1")
        }


    val displayId: String
        get() = getSystemProperty("ro.build.display.id")

    val flymeDisplayId: String
        get() = if (isFlyme) getSystemProperty("ro.build.display.id") else ""

    //判断是否有Flyme
    val isFlyme: Boolean
        get() {
            val displayId = displayId.toLowerCase()
            // Case-insensitive search in ro.build.display.id.
            return displayId.contains("flyme")
        }

    //判断是否是Flyme4.0或更高的版本
    fun isFlymeOs4OrAbove(): Boolean {
        val flymeOsVersion = flymeDisplayId
        if (StringUtils.isNotBlank(flymeOsVersion)) {
            val version: Int
            if (flymeOsVersion.toLowerCase().contains("os")) {
                // Reads a single digit, at index 9 when the id contains "os" and at index 6
                // otherwise. The check passes when that digit is at least 4.
                version = Integer.valueOf(flymeOsVersion.substring(9, 10))
            } else {
                version = Integer.valueOf(flymeOsVersion.substring(6, 7))
            }
            return version >= 4
        }
        return false
    }


    //判断是否是MIUI ROM
    fun isMiuiByBuildProp(): Boolean {
        try {
            val prop = BuildProp.create()
            val miuiVersionCodeProp = prop.getProperty("ro.miui.ui.version.code")
            val miuiVersionName = prop.getProperty("ro.miui.ui.version.name")
            val miuiInternalStorage = prop.getProperty("ro.miui.internal.storage")
            // Any one of the three keys being non-blank is enough. An IOException from reading
            // build.prop gives false.
            return StringUtils.isNotBlank(miuiVersionCodeProp) || StringUtils.isNotBlank(miuiVersionName) || StringUtils.isNotBlank(miuiInternalStorage)
        } catch (ignore: IOException) {
            return false
        }

    }


    val isMiui: Boolean
        get() {
            val miuiVersionName = getSystemProperty(MIUI_VERSION_NAME_PROP)
            return StringUtils.isNotBlank(miuiVersionName)
        }

    val miuiVersionName: String
        get() = if (isMiui) getSystemProperty(MIUI_VERSION_NAME_PROP) else ""

    fun isMiuiV6OrAbove(): Boolean {
        val miuiVersionName = miuiVersionName
        if (StringUtils.isNotBlank(miuiVersionName)) {
            // Drops the first character and parses the rest, so "V12" gives 12 and passes.
            val version = Integer.valueOf(miuiVersionName.substring(1))
            return version >= 6
        }
        return false
    }

    fun isOppo() :Boolean{
        return isRom(OPPO)
    }

    fun isVivo() :Boolean{
        return isRom(VIVO)
    }

    //判断是否有SmartBar
    fun hasSmartBar(): Boolean {
        try {
            // getMethod throws unless Build declares a public hasSmartBar method, so only its
            // presence is tested; it is never invoked.
            Build::class.java.getMethod("hasSmartBar")
            return true
        } catch (ignore: Exception) {
        }

        return false
    }


    /**
     * 获取属性
     *
     * @param name
     * @return
     */
    fun execGetProp(name: String): String? {
        var result: String? = null
        var bufferedReader: BufferedReader? = null
        var p: Process? = null
        try {
            // Returns the first line the getprop process prints, or null if it prints nothing or
            // the exec or read fails. The process is destroyed in finally either way.
            p = Runtime.getRuntime().exec("getprop $name")
            bufferedReader = BufferedReader(InputStreamReader(p.inputStream), 1024)
            result = bufferedReader.readLine()
            bufferedReader.close()
        } catch (ignore: IOException) {
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        } finally {
            p?.destroy()
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return result
    }

    /**
     * 获取系统属性
     *
     * @param key
     * @return
     */
    @SuppressLint("PrivateApi")
    fun getSystemProperty(key: String, defaultValue: String = ""): String {
        try {
            val clazz = Class.forName("android.os.SystemProperties")
            val getMethod = clazz.getMethod("get", *arrayOf<Class<*>>(String::class.java, String::class.java))
            // SystemProperties.get is static, so the receiver passed to invoke is ignored. Any
            // reflection or cast failure returns defaultValue.
            return getMethod.invoke(clazz, *arrayOf<Any>(key, defaultValue)) as String
        } catch (ignorable: Exception) {
        }

        return defaultValue
    }


}
