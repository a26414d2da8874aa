package app.dialog.selector

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.activity.StorageConfig
import app.network.ApiFactory
import app.util2.PreferenceHelper
import com.qc.platform.ui.act.DevGrpMngAct
import com.qc.platform.ui.frag.DevGrpListFrag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit

/** A delete confirmation (CommonDialog) in the ops centre's group list: '取消' deletes nothing, '确定' sends the delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonDialogDeleteTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        StorageConfig.init(RuntimeEnvironment.getApplication(), com.qcloud.iot.R.raw.config)
        PreferenceHelper.getPreferences(RuntimeEnvironment.getApplication())
        server = StandInServer(File(System.getProperty("start.root", "."), "stubs/server/data"))
        activePort = server.start(0)
        paths.clear()
        if (!hooked) {
            // while this test runs, requests go to the stand-in server, as the app's host setting would send them
            hooked = true
            ApiFactory.getInstance().addInterceptor { chain ->
                val to = activePort
                val request = chain.request()
                if (to == 0) chain.proceed(request) else {
                    paths.add(request.url().encodedPath())
                    chain.proceed(request.newBuilder().url(request.url().newBuilder().host("127.0.0.1").port(to).build()).build())
                }
            }
        }
    }

    @After
    fun stopServer() {
        activePort = 0
        server.stop()
    }

    companion object {
        private var hooked = false
        @Volatile private var activePort = 0
        private val paths: MutableList<String> = Collections.synchronizedList(mutableListOf())
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v else if (v is ViewGroup)
        (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), match) } else null

    private fun pressInDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        find(dialog.window!!.decorView) { it is TextView && it.text.toString() == text }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelDeletesNothingConfirmSendsTheDelete() {
        val act = Robolectric.buildActivity(DevGrpMngAct::class.java, DevGrpMngAct.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val groups = act.supportFragmentManager.fragments.filterIsInstance<DevGrpListFrag>().single()
        val list = find(groups.requireView()) { it is RecyclerView } as RecyclerView
        waitFor("the device groups") { (list.adapter?.itemCount ?: 0) == 2 && list.childCount == 2 }
        fun deleteFirstRow() {
            // the row's delete button takes the tap on its text
            val delete = list.getChildAt(0).findViewById<View>(com.qcloud.iot.R.id.pf_itm15_v9)!!
            find(delete) { it is TextView }!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        deleteFirstRow()
        pressInDialog("取消")
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(paths.any { it.endsWith("app/device/group/delete") })
        assertEquals(2, list.adapter!!.itemCount)

        deleteFirstRow()
        pressInDialog("确定")
        waitFor("the delete") { list.adapter!!.itemCount == 1 }
        assertEquals(1, paths.count { it.endsWith("app/device/group/delete") })
    }
}
