package com.qc.iot.scene.configuration

import android.app.Activity
import android.app.Dialog
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.helper.ConfigNavigator
import app.helper.HostConfig
import app.util2.DateUtils
import com.google.gson.JsonParser
import com.qc.iot.basic.widget.ThmButton1
import com.qc.iot.ui.ScreenTest
import com.qcloud.qclib.widget.customview.wheelview.WheelView
import org.junit.Assert.assertEquals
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

    /**
     * An allow list's SMS reminder and share link: row button [sms] -> 确定 gives 发送成功; ib_right's time picker, its
     * year wheel turned by a finger one row on (next year) -> 确定 gives 未安装微信 (WeChat gets the link, and is not here); the
     * link [link], of this server and ending in id=<its id>, answers the record of device [sn] and the time picked.
     */
    protected fun remindAndShare(list: Activity, sms: Int, sn: String, link: () -> String?) {
        press(list.window.decorView, sms)
        tap(dialog<Dialog>().window!!.decorView, "确定")
        assertEquals("发送成功", await { toast() })
        list.findViewById<View>(R.id.ib_right)!!.performClick()
        val picker = popup()
        val wheel = picker.findViewById<WheelView>(R.id.wheel_year)!!
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f))
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50f, y, 0))
        await { wheel.takeIf { !it.isScrolling } }
        picker.findViewById<ThmButton1>(R.id.bn_confirm)!!.textView!!.performClick()
        assertEquals("未安装微信", await { toast()?.takeIf { it != "发送成功" } })
        val url = link()!!
        val kept = JsonParser.parseString(post(url.removePrefix(HostConfig.getHost()))).asJsonObject["data"].asJsonObject
        assertEquals("${HostConfig.getHost()}share?id=${kept["id"].asString}", url)
        assertEquals(sn, kept["deviceSn"].asString)
        assertTrue(kept.toString(), kept["limitTime"].asString > DateUtils.formatNow("yyyy-MM-dd HH:mm"))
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
