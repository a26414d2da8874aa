package com.qc.live

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.activity.StorageConfig
import app.network.ApiFactory
import com.qc.live.ui.act.LiveAct1
import com.qc.live.widget.JoystickView1
import com.qc.live.widget.player1.LiveView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Live video with PTZ control: LiveAct1 plays the stream it is given, the joystick and zoom buttons send the
 * camera's PTZ commands (app/cloudcamera/stat/ptzOpen) to the stand-in server, and a stream the player cannot open
 * shows the retry layer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveAct1Test {
    /**
     * The `start.root` system property names the directory that holds `stubs/server/data`. Without
     * it, the working directory is used.
     */
    private val root = File(System.getProperty("start.root", "."))
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        StorageConfig.init(RuntimeEnvironment.getApplication(), com.qcloud.iot.R.raw.config)
        server = StandInServer(File(root, "stubs/server/data"))
        // The port that `start` returns is the one the interceptor redirects to.
        activePort = server.start(0)
        // The ApiFactory instance outlives a single test, so the interceptor is added only once.
        // Because it reads `activePort` on each request, that one interceptor serves every later
        // test's server.
        if (!hooked) {
            hooked = true
            ApiFactory.getInstance().addInterceptor { chain ->
                val request = chain.request()
                val to = activePort
                // A port of 0 means no server is running, so the request goes out unchanged.
                if (to == 0) return@addInterceptor chain.proceed(request)
                // Only the host and port are replaced. The scheme, path and query stay as the app
                // built them.
                val url = request.url().newBuilder().host("127.0.0.1").port(to).build()
                val response = chain.proceed(request.newBuilder().url(url).build())
                // An entry is added only after a response returns, for example
                // "app/cloudcamera/stat/ptzOpen?deviceSn=cam1&command=left".
                sent.add(url.encodedPath().trimStart('/') + "?" + url.query())
                response
            }
        }
        // Clearing the list stops an earlier test's calls from satisfying this test's wait.
        sent.clear()
    }

    @After
    fun stopServer() {
        // The port is reset before the server stops, so calls that arrive late are not redirected
        // to the closed port.
        activePort = 0
        server.stop()
    }

    /**
     * The loop gives up after 30 real seconds without failing. The caller's assertion after the
     * wait decides the result.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun playsTheStreamAndSendsPtzCommands() {
        val intent = LiveAct1.newIntent(RuntimeEnvironment.getApplication(), "摄像头", "cam1", "rtmp://127.0.0.1/live/cam1", null)
        val act = Robolectric.buildActivity(LiveAct1::class.java, intent).setup().get()
        // the title given shows in the themed toolbar
        assertEquals("摄像头", act.binding.toolbar.getTitleView().text.toString())
        val liveView = act.findViewById<LiveView>(R.id.live_view)!!
        idleUntil { liveView.isPlaying() }
        assertTrue(liveView.isPlaying())

        val joystick = act.findViewById<JoystickView1>(R.id.joystick_view)!!
        // A 400×400 layout gives the joystick a size, and the touch at (50, 200) lies 150 px left
        // of its centre at the same height. The test expects that touch to send "left", and the
        // release to send "stop".
        joystick.layout(0, 0, 400, 400)
        touch(joystick, MotionEvent.ACTION_DOWN, 50f, 200f)
        touch(joystick, MotionEvent.ACTION_UP, 50f, 200f)
        idleUntil { sent.count { it.startsWith("app/cloudcamera") } >= 2 }
        // the calls go out on the network threads, in either order
        assertEquals(
            setOf("app/cloudcamera/stat/ptzOpen?deviceSn=cam1&command=left", "app/cloudcamera/stat/ptzOpen?deviceSn=cam1&command=stop"),
            sent.filter { it.startsWith("app/cloudcamera") }.toSet()
        )
    }

    @Test
    fun aStreamThePlayerCannotOpenShowsRetry() {
        // With no title and an ftp address, the player cannot open the stream.
        val intent = LiveAct1.newIntent(RuntimeEnvironment.getApplication(), null, "cam1", "ftp://127.0.0.1/cam1", null)
        val act = Robolectric.buildActivity(LiveAct1::class.java, intent).setup().get()
        val liveView = act.findViewById<LiveView>(R.id.live_view)!!
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        assertEquals(false, liveView.isPlaying())
        assertEquals(View.VISIBLE, liveView.binding.portraitCover.binding.errorLayout.visibility)
    }

    /**
     * These values live in the companion because JUnit creates a new instance for each test.
     * `activePort` is volatile and `sent` is a CopyOnWriteArrayList because the interceptor runs
     * on network threads.
     */
    companion object {
        @Volatile private var activePort = 0
        private var hooked = false
        private val sent: MutableList<String> = CopyOnWriteArrayList()
    }
}
