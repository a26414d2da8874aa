/*
 * Opens ConfigAty with an intent carrying DEVICE_SN and the CONFIG JSON, and checks the views
 * filled from that JSON. It then saves through the v1 view and reads the SCENE_CONFIG string put
 * in the result intent. Each test runs inside PlatformServer.standIn().use, so a server is open
 * during the page's requests and is closed afterwards. Checks on the returned JSON are substring
 * matches, so key order and extra keys do not affect them.
 */
package com.qcloud.iot.ui.appscene.config016

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.qc.platform.PlatformServer
import com.qcloud.iot.R
import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The older health-code configuration page (config016 ConfigAty), opened as its scene's device page opens it with the
 * device's "CONFIG" JSON: it shows the stored configuration, fetches the place's devices from the stand-in server and
 * hands the edited configuration back as "SCENE_CONFIG" under the same JSON keys.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OlderHealthCodeConfigTest {

    /**
     * Nested base configuration plus one device entry. The second test rewrites the exact text
     * "Volume":70, so respelling or reformatting that field breaks its replace.
     */
    private val stored = """{"jiankangma2Changsuo":"东区","jiankangma2ChangsuoId":"p1","jiankangma2Direction":"1",
        "jiankangma2BaseConfig":{"Volume":70,"VerifyMode":48,"VerifyResetTime":3,"ProvinceCode":"440000","CityCode":"440400",
        "PlaceCode":"440404","ProvinceName":"广东省","CityName":"珠海市","PlaceName":"金湾区"},
        "deviceList":[{"deviceSn":"QC00020011000000000001","deviceName":"数字哨兵1"}]}"""

    /**
     * initApp runs before the activity is built. setup() takes the activity through create, start
     * and resume, so the views are filled when this returns.
     */
    private fun open(sn: String = "QC00020011000000000001", config: String = stored): ConfigAty {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigAty::class.java)
            .putExtra("DEVICE_SN", sn).putExtra("CONFIG", config)
        return Robolectric.buildActivity(ConfigAty::class.java, intent).setup().get()
    }

    @Test
    fun pageShowsTheStoredConfigFetchesThePlacesDevicesAndHandsBackTheEdit() = PlatformServer.standIn().use { server ->
        val page = open()
        assertEquals("70", page.findViewById<EditText>(R.id.lcp16p2v37)!!.text.toString())
        // Expected texts are the label the page shows for VerifyMode 48, and the province, city
        // and place names joined in that order: 广东省 + 珠海市 + 金湾区.
        assertEquals("白名单-健康信息核验（人脸）", page.findViewById<TextView>(R.id.lcp16p2v45)!!.text.toString())
        assertEquals("广东省珠海市金湾区", page.findViewById<TextView>(R.id.lcp16p2v40)!!.text.toString())
        assertEquals("数字哨兵1", page.findViewById<TextView>(R.id.lcp16p1v5)!!.text.toString())
        assertTrue(page.findViewById<RadioButton>(R.id.lcp16p1v8)!!.isChecked)

        page.findViewById<View>(R.id.lcp16p1v5)!!.performClick()
        // The device selector is set only after the server answers, so the test waits on the
        // page's field instead of asserting at once.
        server.await { page.mDevOptSelector != null }
        assertTrue(page.mDevOptSelector != null)

        // a factory reset is switched on only once confirmed
        page.findViewById<View>(R.id.lcp16p2v17)!!.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the work posted by the confirmation run before the volume is
        // edited and the page saved.
        shadowOf(Looper.getMainLooper()).idle()
        page.findViewById<EditText>(R.id.lcp16p2v37)!!.setText("60")
        page.findViewById<View>(R.id.v1)!!.performClick()

        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val json = shadowOf(page).resultIntent.getStringExtra("SCENE_CONFIG")!!
        // Volume 60 comes from the edit and FactoryResetAll 1 from the confirmed reset. The other
        // fragments are expected unchanged from the stored JSON.
        listOf("\"Volume\":60", "\"VerifyMode\":48", "\"VerifyResetTime\":3", "\"FactoryResetAll\":1", "\"PlaceCode\":\"440404\"",
            "\"jiankangma2Changsuo\":\"东区\"", "\"jiankangma2Direction\":\"1\"", "\"deviceSn\":\"QC00020011000000000001\"")
            .forEach { assertTrue(json, json.contains(it)) }
    }

    @Test
    fun theOtherDeviceTypeKeepsItsStoredFactoryReset() = PlatformServer.standIn().use {
        // A different serial, with Volume replaced by scFactoryReset 1. Saving without any edit
        // must keep that flag in the result.
        val page = open("QC00060007060100000001", stored.replace("\"Volume\":70", "\"scFactoryReset\":1"))
        page.findViewById<View>(R.id.v1)!!.performClick()
        assertTrue(page.isFinishing)
        val json = shadowOf(page).resultIntent.getStringExtra("SCENE_CONFIG")!!
        assertTrue(json, json.contains("\"scFactoryReset\":1"))
    }

    @Test
    fun saveRefusesAResultPageStayBelowOneSecond() = PlatformServer.standIn().use {
        val page = open()
        // Zero in this field is expected to block the save, so the page must stay open.
        page.findViewById<EditText>(R.id.lcp16p2v47)!!.setText("0")
        page.findViewById<View>(R.id.v1)!!.performClick()
        assertFalse(page.isFinishing)
    }
}
