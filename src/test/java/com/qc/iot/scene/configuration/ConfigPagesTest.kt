/*
 * Drives the scene configuration pages under Robolectric and checks their results. Each test opens
 * a page through the base class's page or open helpers, or through ConfigNavigator.openConfig on a
 * bare host Activity. It then edits or taps views and checks one of two outcomes. In add mode that
 * is the page's finishing state and its SCENE_CONFIG result extra. After an edit-mode save it is
 * what kept() returns. A refused save is checked by the page staying open and by the latest toast.
 * valvePage keeps the navigator's intent extras but swaps the target class, so any one valve page
 * class can be opened with them.
 */
package com.qc.iot.scene.configuration

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.helper.ConfigNavigator
import com.qc.iot.scene.configuration.widget.RegionView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The scene configuration pages as the device screens open them: ConfigNavigator.openConfig -> ConfigRegistry -> the
 * page, in add mode (the page hands its JSON back) and edit mode (the page saves it on the device through
 * app/person/updatePersonScene, then the scene's changeConfig), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigPagesTest : ConfigPageTest() {
    /**
     * A getter, so each read returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun addModeShowsTheConfigAndHandsItBackCheckingItsRanges() {
        // The result is compared with this exact string at the end, so the page must hand back
        // unchanged JSON when the values end up as given.
        val config = """{"config1":{"min":"10","max":"30"},"config2":{"min":"5"},"config3":{"min":"6.5","max":"8.5"},""" +
            """"config4":{"min":"20","max":"40"},"config5":{"max":"0.5"},"config6":{"max":"0.1"}}"""
        val page = page("shuizhiyuye", config, isAdd = true)
        // The cast ties this test to n021's ConfigActivity; if shuizhiyuye opened another class,
        // this line would throw ClassCastException.
        val upper = (page as com.qc.iot.scene.configuration.biz.n021.ConfigActivity).binding20.editText3
        assertEquals("30", upper.text.toString())

        // An upper bound of 10 against config1's min of 10 is refused: the page stays open and
        // shows the range toast.
        upper.setText("10")
        tap(page.window.decorView, "保存")
        assertFalse(page.isFinishing)
        assertEquals("请输入有效的水温安全范围", toast())

        // Putting 30 back makes every range valid again, so the same tap now finishes the page
        // with RESULT_OK.
        upper.setText("30")
        tap(page.window.decorView, "保存")
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals(config, shadowOf(page).resultIntent.getStringExtra("SCENE_CONFIG"))
    }

    @Test
    fun editModeSavesOnTheDeviceThenTheSceneAndReopensWithIt() {
        val page = page("tongyongqingjiao", """{"changsuo":"东区"}""")
        tap(page.window.decorView, "保存")
        // The edit-mode save answers asynchronously, and takeIf turns false into null, so await
        // keeps polling until the page is finishing.
        await { page.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val saved = shadowOf(page).resultIntent.getStringExtra("SCENE_CONFIG")!!
        // The saved JSON is the assertion message, so a failure prints it.
        assertTrue(saved, saved.contains("\"changsuo\":\"东区\""))
        assertTrue(kept().contains("changsuo"))

        // Reopening the page with the JSON it handed back checks that the region survives the
        // round trip into the first RegionView.
        val again = page("tongyongqingjiao", saved)
        assertEquals("东区", views(again.window.decorView).filterIsInstance<RegionView>().first().region)
    }

    @Test
    fun aFailedSaveKeepsThePageOpenWithTheServersMessage() {
        // With the device id nobody, the save is rejected, and the page shows the server's message
        // rather than a local text.
        val page = page("tongyongqingjiao", """{"changsuo":"东区"}""", deviceId = "nobody")
        tap(page.window.decorView, "保存")
        // The error arrives asynchronously, so the test waits for that toast before checking that
        // the page did not finish.
        await { toast()?.takeIf { it == "not found" } }
        assertFalse(page.isFinishing)
        assertEquals("not found", toast())
    }

    @Test
    fun aPageWithoutRequiredValuesSavesNothing() {
        // An empty config in add mode leaves the required region blank, so the save stops before
        // any result is set.
        val page = page("tongyongqingjiao", "", isAdd = true)
        tap(page.window.decorView, "保存")
        assertFalse(page.isFinishing)
        assertEquals("请输入归属区域", toast())
    }

    @Test
    fun listRowsAreReadAndSavedAndAnIncompleteRowStopsTheSave() {
        val config = """{"config7":"3","config1":[{"level":1,"angle":"15"}]}"""
        val page = page("jinggai1", config, isAdd = true)
        tap(page.window.decorView, "保存")
        // With one complete row, the JSON handed back equals the input string.
        assertEquals(config, shadowOf(page).resultIntent.getStringExtra("SCENE_CONFIG"))

        val again = page("jinggai1", config, isAdd = true)
        // bs_wgt18_v2 adds a second, blank row; the message must name that second row's angle.
        again.findViewById<View>(com.qc.iot.basic.R.id.bs_wgt18_v2)!!.performClick()
        tap(again.window.decorView, "保存")
        assertFalse(again.isFinishing)
        assertEquals("请输入【第2项】倾角", toast())
    }

    @Test
    fun theValvePageIsChosenByTheDevicesSn() {
        // Scene code shuikongfa1 with this SN must open n037's ConfigActivity1; the exact class is
        // compared.
        val page = page("shuikongfa1", "", sn = "QC000300050701", isAdd = true)
        assertEquals(com.qc.iot.scene.configuration.biz.n037.ConfigActivity1::class.java, page.javaClass)
    }

    /**
     * n037's second valve page: ConfigDto's SN checks send every SN to ConfigActivity1 (the first commit's prefixes are
     * empty), so nothing opens it; it is opened on the intent ConfigNavigator builds. The saved element row and manager
     * show by name, a value edited and a second manager picked are saved and shown again.
     */
    @Test
    fun theSecondValvePageSavesItsRowsAndManagers() {
        // opt 1 and the k1 manager are expected back unchanged; only val and a new k2 entry should
        // differ.
        val config = """{"baseConfig":{"eleswarn":[{"val":"30","key":"waterLevel","opt":"1"}]},"adConfig":{"k1":"u1"},"changsuo":"东区"}"""
        val page = valvePage(com.qc.iot.scene.configuration.biz.n037.ConfigActivity2::class.java, config)
        // The element name and the manager name load asynchronously, so both are awaited before
        // anything is edited.
        await { text(page.window.decorView, "水位 m") }
        await { text(page.window.decorView, "张工") }
        field(page, "30")!!.setText("35")
        // v6 opens the manager picker whose pick is expected under k2, next to k1.
        page.findViewById<View>(com.qc.iot.scene.configuration.R.id.v6)!!.performClick()
        await { text(popup(), "李工") }.performClick()
        tap(page.window.decorView, "保存")
        await { page.isFinishing.takeIf { it } }
        // Both substrings share one assertion whose message is the stored JSON, so either failure
        // shows it.
        assertTrue(kept(), kept().contains(""""eleswarn":[{"val":"35","key":"waterLevel","opt":"1"}]""") && kept().contains(""""k1":"u1","k2":"u2""""))
        // Reopening with the stored JSON checks that the edited value and the picked manager are
        // read back.
        val again = valvePage(com.qc.iot.scene.configuration.biz.n037.ConfigActivity2::class.java, kept())
        await { field(again, "35") }
        await { text(again.window.decorView, "李工") }
    }

    /** n037's third valve page (opened as the second): its fourth manager picked is saved with the rows kept. */
    @Test
    fun theThirdValvePageSavesItsFourthManager() {
        val config = """{"baseConfig":{"eleswarn":[{"val":"30","key":"waterLevel","opt":"0"}]},"adConfig":{"k1":"u1"},"changsuo":"东区"}"""
        val page = valvePage(com.qc.iot.scene.configuration.biz.n037.ConfigActivity3::class.java, config)
        await { text(page.window.decorView, "水位 m") }
        await { text(page.window.decorView, "张工") }
        // v8 is the field expected to fill k4; the row is left at 30 and must be stored unchanged.
        page.findViewById<View>(com.qc.iot.scene.configuration.R.id.v8)!!.performClick()
        await { text(popup(), "李工") }.performClick()
        tap(page.window.decorView, "保存")
        await { page.isFinishing.takeIf { it } }
        assertTrue(kept(), kept().contains(""""eleswarn":[{"val":"30","key":"waterLevel","opt":"0"}]""") && kept().contains(""""k1":"u1","k4":"u2""""))
    }

    private fun valvePage(cls: Class<out Activity>, config: String): Activity {
        // A bare host Activity lets the intent that openConfig starts be read back from its
        // shadow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ConfigNavigator.openConfig(host, "shuikongfa1", config, "QC000300050701", "d3", 7255, isShortcutSetting = true)
        // setClass replaces the component the navigator chose, so cls opens with the navigator's
        // extras.
        return open(shadowOf(host).nextStartedActivity.setClass(app, cls))
    }

    @Test
    fun anUnknownSceneCodeOpensNothing() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An unknown scene code starts nothing and shows string_004 instead.
        ConfigNavigator.openConfig(host, "nosuchscene", "", "QC-SN-3", "d3", 7255)
        assertNull(shadowOf(host).nextStartedActivity)
        assertEquals(host.getString(com.qcloud.iot.R.string.string_004), toast())
    }

    @Test
    fun theDoorAccessAllowListShowsTheDevicesEntries() {
        val intent = Intent(app, com.qc.iot.scene.configuration.biz.n004.ListAct::class.java).putExtra("device_sn", "QC-MJ-4").putExtra("region", "东区")
        val list = open<Activity>(intent)
        // A lambda, so each call collects the texts from the view tree as it is at that moment.
        val shown = { views(list.window.decorView).mapNotNull { (it as? TextView)?.text?.toString() } }
        // The rows load asynchronously, so the test waits until an entry shows before asserting.
        await { shown().takeIf { "王五" in it } }
        assertTrue(shown().toString(), "一共有2条白名单信息" in shown() && "王五" in shown())
    }

    /** n004's allow list: the entries registered on the device (status 1) show their switch on. */
    @Test
    fun theDoorAccessAllowListShowsRegisteredEntriesSwitchedOn() {
        val list = open<Activity>(Intent(app, com.qc.iot.scene.configuration.biz.n004.ListAct::class.java).putExtra("device_sn", "QC-MJ-4").putExtra("region", "东区"))
        await { text(list.window.decorView, "王五") }
        val switches = views(list.window.decorView).filterIsInstance<com.qc.iot.basic.widget.ThmSwitchButton>()
        // isNotEmpty is needed because all() is true on an empty list.
        assertTrue(switches.isNotEmpty() && switches.all { it.isChecked() })
    }

    /** n004's allow list: 王五's SMS reminder is sent; a share link for the device and a later time goes to WeChat. */
    @Test
    fun theDoorAccessAllowListRemindsAndSharesALink() {
        // Typed as ListAct so that mViewModel can be reached for the share URL.
        val list = open<com.qc.iot.scene.configuration.biz.n004.ListAct>(Intent(app, com.qc.iot.scene.configuration.biz.n004.ListAct::class.java)
            .putExtra("device_sn", "QC-MJ-4").putExtra("region", "东区"))
        await { text(list.window.decorView, "王五") }
        // im10v11 is the row control handed to remindAndShare; the lambda reads
        // mViewModel.shareUrl each time it runs.
        remindAndShare(list, R.id.im10v11, "QC-MJ-4") { list.mViewModel.shareUrl }
    }
}
