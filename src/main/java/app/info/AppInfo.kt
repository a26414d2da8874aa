/*
 * Reads facts about the running package through its Context: the display label, the first launcher
 * activity, a path for an APK in the app's downloads folder and the version name. Each method is
 * stateless. The two package lookups catch NameNotFoundException, print it and then return a
 * fallback value.
 */
package app.info

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import app.util2.FileUtils
import java.io.File

object AppInfo {
    /**
     * 应用名称获取
     */
    fun getAppName(context: Context): String {
        val pm = context.packageManager
        // Stays empty when the package lookup throws, so callers get an empty string rather than
        // an exception.
        var appName = ""
        try {
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            appName = packageInfo.applicationInfo!!.loadLabel(pm).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return appName
    }

    /**
     * 应用启动类
     */
    fun getLauncherActivityName(context: Context): String {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setPackage(context.packageName)
        val pi = context.packageManager.queryIntentActivities(intent, 0)
        // Only the first activity that matches is used. If nothing in this package handles MAIN
        // with the LAUNCHER category, the result is an empty string.
        val info = pi.firstOrNull()
        val activityName = if (info != null) {
            info.activityInfo.name
        } else {
            ""
        }
        return activityName
    }

    fun getApkPath(context: Context): String {
        var file = ""

        // When FileUtils reports storage as not mounted, the path stays empty. Otherwise it is the
        // app-specific downloads directory plus the package name, e.g. <dir>/com.example.apk.
        if (FileUtils.isExternalStorageMounted()) {
            val rootFile = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            file = "${rootFile!!.absolutePath}${File.separator}${context.packageName}.apk"
        }
        return file
    }

    fun getVersionName(context: Context): String? {
        val pm = context.packageManager
        // Stays null when the lookup throws, unlike getAppName, which returns an empty string.
        var versionName: String? = null

        try {
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return versionName
    }
}
