package com.qc.iot.scene.configuration

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.activity.StorageConfig
import app.helper.ConfigNavigator
import app.network.ApiFactory
import com.qc.iot.scene.configuration.widget.RegionView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The scene configuration pages as the device screens open them: ConfigNavigator.openConfig -> ConfigRegistry -> the
 * page, in add mode (the page hands its JSON back) and edit mode (the page saves it on the device through
 * app/person/updatePersonScene, then the scene's changeConfig), against the stand-in server on a free port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigPagesTest {
    private val root = File(System.getProperty("start.root", "."))
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        StorageConfig.init(app, com.qcloud.iot.R.raw.config)
        server = StandInServer(File(root, "stubs/server/data"))
        activePort = server.start(0)
        if (!hooked) {
            hooked = true
            ApiFactory.getInstance().addInterceptor { chain ->
                val to = activePort
                val request = chain.request()
                chain.proceed(if (to == 0) request else request.newBuilder().url(request.url().newBuilder().host("127.0.0.1").port(to).build()).build())
            }
        }
    }

    @After
    fun stopServer() {
        activePort = 0
        server.stop()
    }

    /** Opens the page the registry gives [code], the way the device screens do, and returns it set up. */
    private fun open(code: String, config: String, sn: String = "QC-SN-3", deviceId: String? = "d3", isAdd: Boolean): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ConfigNavigator.openConfig(host, code, config, sn, deviceId, 7255, isShortcutSetting = true, isAdd = isAdd)
        val intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun click(act: Activity, text: String) =
        views(act.window.decorView).first { (it as? TextView)?.text?.toString() == text }.performClick()

    private fun idle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    private fun post(path: String): String {
        val c = URL("http://127.0.0.1:$activePort/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        return c.inputStream.bufferedReader().readText()
    }

    @Test
    fun addModeShowsTheConfigAndHandsItBackCheckingItsRanges() {
        val config = """{"config1":{"min":"10","max":"30"},"config2":{"min":"5"},"config3":{"min":"6.5","max":"8.5"},""" +
            """"config4":{"min":"20","max":"40"},"config5":{"max":"0.5"},"config6":{"max":"0.1"}}"""
        val page = open("shuizhiyuye", config, isAdd = true)
        val upper = (page as com.qc.iot.scene.configuration.biz.n021.ConfigActivity).binding20.editText3
        assertEquals("30", upper.text.toString())

        upper.setText("10")
        click(page, "保存")
        assertFalse(page.isFinishing)
        assertEquals("请输入有效的水温安全范围", toast())

        upper.setText("30")
        click(page, "保存")
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals(config, shadowOf(page).resultIntent.getStringExtra("SCENE_CONFIG"))
    }

    @Test
    fun editModeSavesOnTheDeviceThenTheSceneAndReopensWithIt() {
        val page = open("tongyongqingjiao", """{"changsuo":"东区"}""", isAdd = false)
        click(page, "保存")
        idle { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val saved = shadowOf(page).resultIntent.getStringExtra("SCENE_CONFIG")!!
        assertTrue(saved, saved.contains("\"changsuo\":\"东区\""))
        assertTrue(post("app/device/map/deviceDetail?id=d3").contains("changsuo"))

        val again = open("tongyongqingjiao", saved, isAdd = false)
        assertEquals("东区", views(again.window.decorView).filterIsInstance<RegionView>().first().region)
    }

    @Test
    fun aFailedSaveKeepsThePageOpenWithTheServersMessage() {
        val page = open("tongyongqingjiao", """{"changsuo":"东区"}""", deviceId = "nobody", isAdd = false)
        click(page, "保存")
        idle { toast() == "not found" }
        assertFalse(page.isFinishing)
        assertEquals("not found", toast())
    }

    @Test
    fun aPageWithoutRequiredValuesSavesNothing() {
        val page = open("tongyongqingjiao", "", isAdd = true)
        click(page, "保存")
        assertFalse(page.isFinishing)
        assertEquals("请输入归属区域", toast())
    }

    @Test
    fun listRowsAreReadAndSavedAndAnIncompleteRowStopsTheSave() {
        val config = """{"config7":"3","config1":[{"level":1,"angle":"15"}]}"""
        val page = open("jinggai1", config, isAdd = true)
        click(page, "保存")
        assertEquals(config, shadowOf(page).resultIntent.getStringExtra("SCENE_CONFIG"))

        val again = open("jinggai1", config, isAdd = true)
        again.findViewById<View>(com.qc.iot.basic.R.id.bs_wgt18_v2)!!.performClick()
        click(again, "保存")
        assertFalse(again.isFinishing)
        assertEquals("请输入【第2项】倾角", toast())
    }

    @Test
    fun theValvePageIsChosenByTheDevicesSn() {
        val page = open("shuikongfa1", "", sn = "QC000300050701", isAdd = true)
        assertEquals(com.qc.iot.scene.configuration.biz.n037.ConfigActivity1::class.java, page.javaClass)
    }

    @Test
    fun anUnknownSceneCodeOpensNothing() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ConfigNavigator.openConfig(host, "nosuchscene", "", "QC-SN-3", "d3", 7255)
        assertNull(shadowOf(host).nextStartedActivity)
        assertEquals(host.getString(com.qcloud.iot.R.string.string_004), toast())
    }

    @Test
    fun theDoorAccessAllowListShowsTheDevicesEntries() {
        val intent = Intent(app, com.qc.iot.scene.configuration.biz.n004.ListAct::class.java).putExtra("device_sn", "QC-MJ-4").putExtra("region", "东区")
        val list = Robolectric.buildActivity(com.qc.iot.scene.configuration.biz.n004.ListAct::class.java, intent).setup().visible().get()
        val shown = { views(list.window.decorView).mapNotNull { (it as? TextView)?.text?.toString() } }
        idle { shown().any { it.contains("王五") } }
        assertTrue(shown().toString(), "一共有2条白名单信息" in shown() && "王五" in shown())
    }

    companion object {
        @Volatile private var activePort = 0
        private var hooked = false
    }
}
