/*
 * Application subclass that prepares the process early: attachBaseContext may set a WebView data
 * directory suffix, then installs MultiDex, and onCreate plants a Timber debug tree.
 */
package com.qc.support

import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.multidex.MultiDex
import timber.log.Timber

open class Application : android.app.Application() {


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        // Runs first because on Android P and later the WebView data directory suffix must be set
        // before any WebView starts in the process.
        initWebViewDataDirectory()

        MultiDex.install(this)

    }
    /**
     * Process name used as the WebView data directory suffix; always null here.
     */
    val currentProcessName: String?
        get() {
            return null
        }

    fun initWebViewDataDirectory(): Unit {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val currentProcessName = currentProcessName
            if(currentProcessName!=null){
                // The default process, named like the package, keeps the plain directory; other
                // processes need their own suffix because WebView data cannot be shared across
                // processes.
                if (packageName != currentProcessName) { //判断不等于默认进程名称

                    WebView.setDataDirectorySuffix(currentProcessName)

                }
            }

        }
    }


    override fun onCreate() {
        super.onCreate()

        Timber.plant(Timber.DebugTree())
    }
}
