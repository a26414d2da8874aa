package com.qc.platform

import android.app.Application
import android.os.Looper
import app.activity.StorageConfig
import app.network.ApiFactory
import app.util2.PreferenceHelper
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File
import java.net.InetSocketAddress

/**
 * Test helper: an HTTP server on 127.0.0.1 answering each path with a fixed JSON body, recording the
 * requests; the app's ApiFactory is pointed at it by an interceptor, as AppApplication's host rewrite does.
 */
class PlatformServer(private val answers: Map<String, String>, standIn: Boolean = false) : AutoCloseable {
    val requests = ArrayList<Pair<String, Map<String, String>>>()
    private val standInServer = if (standIn) StandInServer(File(System.getProperty("start.root", "."), "stubs/server/data")) else null
    private val server = if (standIn) null else HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val query = (ex.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
                .associate { it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            synchronized(requests) { requests.add(ex.requestURI.path to query) }
            val body = (answers[ex.requestURI.path] ?: """{"status":404,"message":"no such path"}""").toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    init {
        port = standInServer?.start(0) ?: server!!.address.port
        if (!hooked) {
            hooked = true
            ApiFactory.getInstance().addInterceptor { chain ->
                val url = chain.request().url()
                pending.incrementAndGet()
                try {
                    chain.proceed(chain.request().newBuilder()
                        .url(url.newBuilder().host("127.0.0.1").port(port).build()).build())
                } finally {
                    pending.decrementAndGet()
                }
            }
        }
    }

    /** Runs the main looper until [done] holds or 30 s pass. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    override fun close() {
        server?.stop(0)
        standInServer?.stop()
    }

    companion object {
        @Volatile private var port = 0
        private var hooked = false

        /** The app's requests sent and not yet answered. */
        val pending = java.util.concurrent.atomic.AtomicInteger()

        /** The start helper's stand-in server on its data folder (stubs/server/data). */
        fun standIn() = PlatformServer(emptyMap(), standIn = true)

        /** The start's part of AppApplication: the raw config and the preferences. */
        fun initApp(app: Application) {
            StorageConfig.init(app, com.qcloud.iot.R.raw.config)
            PreferenceHelper.getPreferences(app)
        }
    }
}
