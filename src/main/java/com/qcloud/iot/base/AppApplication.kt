/*
 * Sets up process-wide state when the app starts. onCreate stores this instance and the activity
 * stack in companion fields, then loads config from a raw resource, opens preferences, styles
 * toasts, plants a debug logger and initialises Bugly. The map SDK starts here only if the privacy
 * flag is already stored. Earlier, attachBaseContext gives each non-main process its own WebView
 * data directory and installs MultiDex. Login state is read from the stored token.
 */
package com.qcloud.iot.base

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.view.Gravity
import android.webkit.WebView

import androidx.multidex.MultiDex

import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.qc.iot.channel.Bugly
import com.qcloud.iot.R
import app.activity.ActivityStack
import app.activity.StorageConfig
import app.toast.ToastBuilder
import app.util2.PreferenceHelper
import app.util2.StringUtils
import app.util2.TokenManager

import timber.log.Timber

class AppApplication : Application() {

    companion object {
        /**
         * Assigned in onCreate, so it stays null until the application object has been created.
         */
        var mApplication: AppApplication? = null
        var mAppManager: ActivityStack? = null

        /**
         * A plain mutable map held in the companion object, so it lives for the whole process and
         * is shared by every caller.
         */
        var mStaticParams: HashMap<String, Any> = hashMapOf()
        /**
         * Only the stored token is checked, through StringUtils.isNotBlank. No server call is
         * made.
         */
        fun isLogin(): Boolean {
            return StringUtils.isNotBlank(TokenManager.getToken())
        }
    }

    override fun onCreate() {
        super.onCreate()
        mApplication = this
        mAppManager = ActivityStack.getInstance()
        StorageConfig.init(this, R.raw.config)
        PreferenceHelper.getPreferences(applicationContext)
        ToastBuilder.create()
            .setGravity(Gravity.CENTER)
            .setBackgroundDrawable(R.drawable.toast_bg)
            .setTextSize(16f)
            .apply()
        Timber.plant(Timber.DebugTree())
        Bugly().init(this)
        // The map SDK is only initialised once the user has accepted the privacy policy
        if(PreferenceHelper.getBoolean("is_agree_privacy", false)){
            initMap()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs in attachBaseContext so the suffix is set before any WebView is created in
        // this process. Android rejects it after first WebView use.
        setWebViewPath()
        MultiDex.install(this)
    }

    // On API 28+ each process other than the main one needs its own WebView data directory
    private fun setWebViewPath() {
        if (Build.VERSION.SDK_INT >= 28) {
            val processName = getMyProcessName()
            // The main process is named after the package, so it keeps the default directory. A
            // null name also leaves it unchanged.
            if (processName != null && packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    private fun getMyProcessName(): String? {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Finds this process by matching its pid. Returns null if no running entry matches.
        for (info in am.runningAppProcesses) {
            if (info.pid == Process.myPid()) {
                return info.processName
            }
        }
        return null
    }

    /**
     * Public, so callers outside onCreate can start the map SDK. Coordinates are set to BD09LL.
     */
    fun initMap(){
        SDKInitializer.initialize(applicationContext)
        SDKInitializer.setCoordType(CoordType.BD09LL)
    }
}
