package com.qc.platform

import app.file.picker.Navigator
import app.helper.initMapPlugin
import com.qc.platform.ui.act.DevSensDataAct
import com.qc.platform.ui.frag.DevCmdListFrag
import com.qc.platform.ui.frag.DmCmdSendListFrag
import androidx.appcompat.app.AppCompatActivity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.qc.platform.ui.act.DmMoreFuncAct
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import com.qc.platform.ui.frag.DevSensListFrag
import com.qc.platform.ui.frag.MapFrag
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import com.qc.platform.ui.act.ElemColDataListAct
import com.qc.platform.ui.frag.ChartFrag
import com.qc.platform.entity.Cell
import com.qc.platform.ui.frag.DevDataFrag
import com.qc.platform.ui.frag.ElemDataFrag
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import com.qc.platform.widget.DevDataView1
import android.app.Dialog
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.dialog.selector.ChoiceDialog
import com.qc.platform.ui.act.DevCmdDataAct
import com.qc.platform.ui.act.DevCmdSendAct
import com.qc.platform.ui.act.DevDataAct
import com.qc.platform.ui.frag.DevProParRuleFrag
import com.qc.platform.ui.frag.DmProParRuleFrag
import androidx.fragment.app.DialogFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Device analysis (DevDataAct) on one device: its sensors, its place on the map, the commands sent to it. */
@RunWith(RobolectricTestRunner::class)
class DeviceAnalysisTest : PlatformScreenTest() {
    private val device get() = Navigator.buildDevDataIntent(app, "d1", "QC00010002040100000022", "水位监测站1")

    /** The sensors tab lists the device's sensors; a sensor's details page shows it. */
    @Test
    fun deviceSensorIsListedAndOpened() {
        val root = page(device, "传感器", DevSensListFrag::class.java)
        await { shows(root, "雷达水位计").takeIf { it } }
        assertFalse(shows(root, "土壤温湿度计"))
        press(root, R.id.pf_itm4_v8)
        val sensor = open<DevSensDataAct>(started(DevSensDataAct::class.java)).window.decorView
        await { shows(sensor, "量程0-10m").takeIf { it } }
    }

    /** The map tab puts the device's marker at its place. */
    @Test
    fun mapShowsTheDevice() {
        app.initMapPlugin()
        val root = page(device, "地图", MapFrag::class.java)
        await { views(root).any { it is android.widget.TextView && it.text.startsWith("Map stand-in: centre 30.00000, 120.00000") }.takeIf { it } }
    }

    /** The commands tab lists the commands sent to this device only; a row opens the command's details. */
    @Test
    fun commandsSentToTheDevice() {
        val root = page(device, "命令", DevCmdListFrag::class.java)
        await { shows(root, "重启").takeIf { it } }
        assertFalse(shows(root, "设置上报间隔"))
        press(root, R.id.pf_itm9_v7)
        val details = open<DevCmdDataAct>(started(DevCmdDataAct::class.java)).window.decorView
        assertTrue(shows(details, "水位监测站1") && shows(details, "reboot"))
    }

    /** The toolbar's stop-all, confirmed: the device's pending commands leave its list. */
    @Test
    fun devicePendingCommandsAreStoppedAll() {
        val act = open<DevDataAct>(device)
        tap(act.window.decorView, "命令")
        val root = act.supportFragmentManager.fragments.single { it is DevCmdListFrag }.requireView()
        await { shows(root, "重启").takeIf { it } }
        act.binding.toolbar.rightBtn.performClick()
        tap(dialog<Dialog>().window!!.decorView, "确定")
        await { (!shows(root, "重启")).takeIf { it } }
    }

    /** The send button offers the commands; one chosen, its required value typed, is sent to the device and listed. */
    @Test
    fun commandIsSentToTheDevice() {
        val act = open<DevDataAct>(device)
        tap(act.window.decorView, "命令")
        act.binding.toolbar.rightBtn2.performClick()
        val send = forResult(DevCmdSendAct::class.java)
        send.binding.formItem1.textView.performClick()
        tap(dialog<ChoiceDialog>().window!!.decorView, "重启")
        val value = await { views(send.binding.recyclerView).firstOrNull { it is EditText } as EditText? }
        value.setText("30")
        send.binding.saveButton.getRightButton().textView!!.performClick()
        await { send.isFinishing.takeIf { it } }
        val list = page(device, "命令", DevCmdListFrag::class.java)
        await { (views(list).single { it is RecyclerView } as RecyclerView).adapter?.itemCount?.takeIf { it == 2 } }
    }

    /** The sensors tab's rule button lists the device's protocol parse rules. */
    @Test
    fun deviceParseRules() {
        val act = open<DevDataAct>(device)
        tap(act.window.decorView, "传感器")
        act.binding.toolbar.rightBtn.performClick()
        await { shows(dialog<DevProParRuleFrag.RuleDialog>().window!!.decorView, "要素名称：水位高度").takeIf { it } }
    }

    /** A pull on the details page reloads the device: its six info rows stand once, not twice. */
    @Test
    fun detailsPullShowsTheInfoRowsOnce() {
        val frag = open<DevDataAct>(device).supportFragmentManager.fragments.single { it is DevDataFrag } as DevDataFrag
        await { shows(frag.requireView(), "水位高度").takeIf { it } }
        assertTrue(frag.getRefreshLayout().autoRefresh())
        await { frag.getRefreshLayout().takeUnless { it.isRefreshing } }
        val info = views(frag.requireView().findViewById<DevDataView1>(R.id.item1)!!).single { it is RecyclerView } as RecyclerView
        assertEquals(6, info.adapter?.itemCount)
    }

    /** A detail element opens its latest readings and from there its whole history; its chart action charts the readings. */
    @Test
    fun elementHistoryAndChart() {
        val root = page(device, "详情", DevDataFrag::class.java)
        await { shows(root, "水位高度").takeIf { it } }
        press(root, R.id.pf_itm2_v1)
        val elem = dialog<ElemDataFrag.ElemDataDialog>()
        await { shows(elem.window!!.decorView, "12.1").takeIf { it } }
        elem.binding.moreButton.performClick()
        val history = open<ElemColDataListAct>(started(ElemColDataListAct::class.java)).window.decorView
        await { shows(history, "12.1").takeIf { it } }
        press(root, R.id.pf_itm2_v6)
        val chart = dialog<ChartFrag.ChartDialog>().binding.chartView
        await { shadowOf(chart).webViewClient?.also { it.onPageFinished(chart, "file:///android_asset/echarts.html") }
            ?.let { shadowOf(chart).lastEvaluatedJavascript }?.takeIf { "12.1" in it } }
    }

    /**
     * The device's and the model's sent-command lists, re-created with their screen (a turn), still list their own commands;
     * so do the device's analysis and the model's more functions, re-created whole: each page shows its own device or model;
     * so do the parse-rule, element and element chart dialogs.
     */
    @Test
    fun commandListsComeBackWhenTheScreenIsRecreated() {
        listOf(DevCmdListFrag("d1", "QC00010002040100000022", "水位监测站1"), DmCmdSendListFrag("dt1")).forEach { frag ->
            val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, frag, "list").commitNow()
            screen.recreate()
            val root = screen.get().supportFragmentManager.findFragmentByTag("list")!!.requireView()
            await { shows(root, "重启").takeIf { it } }
            assertFalse(shows(root, "设置上报间隔"))
        }
        app.initMapPlugin()
        val model = Navigator.buildDmMoreFuncIntent(app, "dt1", "水位监测仪", "QC000100020401")
        listOf<Pair<ActivityController<out FragmentActivity>, List<Pair<String, String>>>>(
            Robolectric.buildActivity(DevDataAct::class.java, device) to
                listOf("详情" to "水位高度", "传感器" to "雷达水位计", "地图" to "Map stand-in: centre 30.00000, 120.00000", "命令" to "重启"),
            Robolectric.buildActivity(DmMoreFuncAct::class.java, model) to
                listOf("传感器" to "雷达水位计", "命令" to "设置水位阈值", "升级包" to "water-2.1.0.bin", "已发送命令" to "重启"),
        ).forEach { (screen, pages) ->
            screen.setup().recreate()
            val root = screen.get().window.decorView
            for ((tab, shown) in pages) {
                tap(root, tab)
                await { views(root).any { it is TextView && it.isShown && it.text.startsWith(shown) }.takeIf { it } }
            }
        }
        listOf(DmProParRuleFrag("dt1") to "要素名称：水位高度", DevProParRuleFrag("d1") to "要素名称：水位高度",
            ElemDataFrag("QC00010002040100000022", "水位高度", "WaterH") to "12.1").forEach { (dialog, shown) ->
            val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            dialog.show(screen.get().supportFragmentManager, "dialog")
            screen.get().supportFragmentManager.executePendingTransactions()
            screen.recreate()
            val again = screen.get().supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
            assertTrue(await { shows(again.dialog!!.window!!.decorView, shown).takeIf { it } })
        }
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        ChartFrag("QC00010002040100000022", Cell.SensorElement(name = "水位高度", userArmKey = "WaterH")).show(screen.get().supportFragmentManager, "dialog")
        screen.get().supportFragmentManager.executePendingTransactions()
        screen.recreate()
        val chart = ((screen.get().supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).dialog as ChartFrag.ChartDialog).binding.chartView
        await { shadowOf(chart).webViewClient?.also { it.onPageFinished(chart, "file:///android_asset/echarts.html") }
            ?.let { shadowOf(chart).lastEvaluatedJavascript }?.takeIf { "12.1" in it } }
    }
}
