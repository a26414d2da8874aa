package com.qc.iot.scene.configuration

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.helper.ConfigNavigator
import app.helper.HostConfig
import com.google.gson.JsonParser
import com.qc.iot.ui.ScreenTest
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * What the configuration page tests share: a page opened through ConfigNavigator -> ConfigRegistry as the device screens
 * open it (device d3 of the stand-in server), saved, and opened again on the configuration the server keeps for it.
 */
abstract class ConfigPageTest : ScreenTest() {

    protected fun page(code: String, config: String, sn: String = "QC-SN-3", deviceId: String = "d3", isAdd: Boolean = false): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ConfigNavigator.openConfig(host, code, config, sn, deviceId, 7255, isShortcutSetting = true, isAdd = isAdd)
        return open(shadowOf(host).nextStartedActivity)
    }

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /** The text fields [page] shows, in screen order. */
    protected fun fields(page: Activity) = views(page.window.decorView).filter { it is EditText && it.isShown }.map { it as EditText }

    protected fun field(page: Activity, text: String) = fields(page).firstOrNull { it.text.toString() == text }

    /** What the selector popup a page opened shows. */
    protected fun popup(): View = await { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }.contentView

    /** The stand-in server's answer to [path], as the app posts it. */
    protected fun post(path: String): String {
        val c = URL("${HostConfig.getHost()}$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        return c.inputStream.reader().readText()
    }

    /** The sceneConfig the stand-in server keeps on device d3. */
    protected fun kept(): String =
        JsonParser.parseString(post("app/person/toEdit?id=d3")).asJsonObject["data"].asJsonObject["sceneConfig"].asString

    /** Taps 保存, waits until the save went through, and opens the page again on what the server keeps. */
    protected fun saveAndReopen(page: Activity): Activity {
        tap(page.window.decorView, "保存")
        await { page.isFinishing.takeIf { it } }
        return page(page.intent.getStringExtra("SCENE_CODE")!!, kept(), page.intent.getStringExtra("DEVICE_SN")!!)
    }

    /** [code]'s page on [config] shows [old] in a field; [new] typed there and saved, the reopened page shows [new]. */
    protected fun editField(code: String, config: String, old: String, new: String, sn: String = "QC-SN-3"): Activity {
        val page = page(code, config, sn)
        // some pages show their rows once an option list of the server is in
        await { field(page, old) }.setText(new)
        val again = saveAndReopen(page)
        assertTrue(kept(), await { field(again, new) } != null)
        return again
    }
}
