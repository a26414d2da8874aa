/*
 * Sets up the application. Companion properties expose the app instance and an ActivityStack
 * singleton. onCreate configures storage and the toast style, and adds an OkHttp interceptor that
 * can send requests to a configured host. It also names the login activity class and registers
 * WarpLinkMap with ClassRegistry. The map plugin and crash reporting start only when the stored
 * "is_agree_privacy" flag is true. Otherwise collection by the push library is switched off, and
 * initLibraries stays public so it can be called once consent is given.
 */
package com.qc.iot

import android.view.Gravity
import cn.jiguang.api.utils.JCollectionAuth
import com.qc.iot.ui.act.LoginAct
import com.qc.support.Application
import app.crash.CrashInit
import app.helper.HostConfig
import app.helper.initMapPlugin
import app.helper.WarpLinkMap
import app.factory.ClassRegistry
import lib.biz.support.helper.init.AppInit
import app.activity.ActivityStack
import app.activity.StorageConfig
import app.network.ApiFactory
import app.toast.ToastBuilder
import app.util2.PreferenceHelper
import app.util2.StringUtils
import app.util2.TokenManager
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request

class AppApplication : Application() {
    companion object {

        /**
         * Assigned in onCreate, so reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AppApplication
            private set


        lateinit var config: ActivityStack
            private set

        /**
         * Computed on every read from the stored token, so it changes as soon as the token is set
         * or cleared.
         */
        val isLoggedIn: Boolean
            get() = StringUtils.isNotBlank(TokenManager.getToken())
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        config = ActivityStack.getInstance()
        StorageConfig.init(this, 2131820545)
        // First access here creates the lazy interceptor, so every request made through ApiFactory
        // passes through it.
        ApiFactory.getInstance().addInterceptor(domainInterceptor)

        PreferenceHelper.getPreferences(applicationContext)
        ToastBuilder.create()
            .setGravity(Gravity.CENTER)
            .setBackgroundDrawable(R.drawable.drawable_background_toast)
            .setTextSize(16f)
            .apply()
        // The consent flag is read only at startup.
        if (PreferenceHelper.getBoolean("is_agree_privacy", false)) {
            initLibraries()
        } else {
            // 用户未同意隐私协议时关闭极光的数据采集
            JCollectionAuth.setAuth(this, false)
        }
        AppInit.init(this)
        ActivityStack.getInstance().activityClass = LoginAct::class.java

        ClassRegistry.lazyInstance.addClasses(WarpLinkMap())

    }

    /**
     * Starts the map plugin and crash reporting, which onCreate only does after consent has been
     * given.
     */
    fun initLibraries() {
        applicationContext.initMapPlugin()
        CrashInit().initCrashReport(this)
    }


    /**
     * 获取全局设置的域名拦截器，用于处理同一个请求在不同时刻，可能配置不同的域名
     */
    val domainInterceptor: Interceptor by lazy {
        // A "domain" request header is used only as a marker and is stripped before sending. A
        // value of "fixed" keeps the request's own host. Otherwise a configured host replaces the
        // scheme, host and port but keeps the path and query. For example, a configured https host
        // on port 8443 turns a request's scheme and port into https and 8443, with the rest
        // unchanged.
        Interceptor { chain ->
            val request: Request = chain.request()
            val url: HttpUrl = request.url()
            val domains = request.headers("domain")
            val existFixedHeader = domains.contains("fixed")
            val newRequest = request.newBuilder()
            newRequest.removeHeader("domain")

            val host = HostConfig.getHost()
            // The rewrite is skipped when no host is configured, when the request is marked
            // "fixed", or when the configured host equals the default host.
            if (host.isNotEmpty() && !existFixedHeader && host != HostConfig.getDefaultHost()) {
                // parse returns null for a malformed or non-http(s) host string, and the request
                // then goes out with its original URL.
                val httpUrl: HttpUrl? = HttpUrl.parse(host)
                if (null != httpUrl) {
                    val httpUrlNew = url.newBuilder()
                        .scheme(httpUrl.scheme())
                        .host(httpUrl.host())
                        .port(httpUrl.port())
                        .build()
                    return@Interceptor chain.proceed(newRequest.url(httpUrlNew).build())
                } else {
                    timber.log.Timber.w("parse error")
                }
            }
            // This fallback sends the request with its original URL, minus the "domain" header.
            chain.proceed(newRequest.build())
        }
    }

}
