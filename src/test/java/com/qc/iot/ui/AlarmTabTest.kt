/*
 * Logs in as demo, opens MainAct on tab 1 and waits for the RecordFragment it attaches; the tests
 * then work through its child fragments AlertFrag and ProcessFrag. Lists load asynchronously, so
 * every check goes through await, which idles the main looper between tries until the view or
 * value appears. One test starts its own server on a rewritten copy of the data to get more than
 * one page. The other tests use the server that ScreenTest starts before each test.
 */
package com.qc.iot.ui

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.dialog.selector.OptionDialog
import app.home.ui.RecordFragment
import com.qc.iot.basic.media.GsyPlayer
import com.qc.iot.basic.ui.act.GsyPlayerAct
import com.qc.iot.ui.act.MainAct
import com.qc.iot.ui.act.RecProListAct
import com.qc.iot.ui.frag.AlertFrag
import com.qc.iot.ui.frag.ProcessFrag
import com.qcloud.iot.R
import app.helper.HostConfig
import org.json.JSONArray
import org.json.JSONObject
import standin.StandInServer
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The alarm tab as a user reaches it after a login as demo: real-time alarms with the SN search, handling records. */
@RunWith(RobolectricTestRunner::class)
class AlarmTabTest : ScreenTest() {

    /**
     * started waits for the MainAct intent that the login fires; the fragment is attached after
     * setup, so the cast is polled until it succeeds.
     */
    private fun alarmTab(): RecordFragment {
        login("demo", "123456")
        val main = open<MainAct>(started(MainAct::class.java).putExtra("TAB", 1))
        return await { main.supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? RecordFragment }
    }

    @Test
    fun realTimeAlarmsAreListedAndSearchedBySn() {
        val root = alarmTab().requireView()
        await { text(root, "水位监测站1") }
        await { text(root, "雨量监测站2") }
        // After searching 0023 the first station drops out and the second stays, so the search
        // filters the list rather than only adding to it.
        root.findViewById<EditText>(R.id.et_search)!!.setText("0023")
        root.findViewById<View>(R.id.tv_search)!!.performClick()
        // takeIf yields root only once the text is gone, which makes await wait for its
        // disappearance.
        await { root.takeIf { text(it, "水位监测站1") == null } }
        await { text(root, "雨量监测站2") }
    }

    /** More than a page (20) of real-time alarms: scrolling to the end of the list shows the next page. */
    @Test
    fun realTimeAlarmsShowTheirNextPageAtTheEnd() {
        // Copies the data folder into a temp directory so rewriting alarms.json leaves the shared
        // copy untouched; start.root defaults to the working directory.
        val data = Files.createTempDirectory("alarms").toFile().also { File(System.getProperty("start.root", "."), "stubs/server/data").copyRecursively(it) }
        val alarm = JSONArray(File(data, "alarms.json").readText()).getJSONObject(0).toString()
        // Writes 25 copies of the first alarm with ids p1 to p25, so a 20-row page leaves 5 for
        // the next page.
        File(data, "alarms.json").writeText(JSONArray((1..25).map { JSONObject(alarm).put("id", "p$it") }).toString())
        val server = StandInServer(data)
        // Port 0 takes a free port; this host replaces the one set before the test, and the server
        // is stopped at the end.
        HostConfig.setHost("http://127.0.0.1:${server.start(0)}/")
        val alerts = alarmTab().childFragmentManager.fragments.filterIsInstance<AlertFrag>().single()
        val list = alerts.requireView().findViewById<RecyclerView>(R.id.list_content)!!
        // The far scroll reaches the end of the first 20 rows; the count then grows to 25, that is
        // 20 plus 5.
        await { list.takeIf { it.adapter?.itemCount == 20 } }.scrollBy(0, 100_000)
        await { list.takeIf { it.adapter?.itemCount == 25 } }
        server.stop()
    }

    @Test
    fun anAlarmsVideoPlaysInThePlayer() {
        val root = alarmTab().requireView()
        // Takes the first video button that is shown, in tree order.
        await { views(root).firstOrNull { it.id == R.id.btn_video && it.isShown } }.performClick()
        val player = open<GsyPlayerAct>(started(GsyPlayerAct::class.java))
        // The player gets the alarm's video URL unchanged.
        assertEquals("http://127.0.0.1/files/alarm-a2.mp4", player.findViewById<GsyPlayer>(com.qc.iot.basic.R.id.video_player)!!.url)
    }

    @Test
    fun aHandlingRecordOpensItsSteps() {
        val tab = alarmTab()
        tap(tab.requireView(), "处理记录")
        val records = tab.childFragmentManager.fragments.filterIsInstance<ProcessFrag>().single()
        val list = records.requireView().findViewById<RecyclerView>(R.id.list_content)!!
        // Clicks the first record once its row has been bound.
        await { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        val steps = open<RecProListAct>(started(RecProListAct::class.java))
        val stepList = steps.findViewById<RecyclerView>(R.id.list_content)!!
        await { stepList.takeIf { it.adapter?.itemCount == 2 } }
        await { text(steps.window.decorView, "已到现场处理") }
    }

    /** The handling records follow the record type (business / maintenance), device type and model filters. */
    @Test
    fun handlingRecordsFollowTheTypeAndModelFilters() {
        val tab = alarmTab()
        tap(tab.requireView(), "处理记录")
        val root = tab.childFragmentManager.fragments.filterIsInstance<ProcessFrag>().single().requireView()
        val list = root.findViewById<RecyclerView>(R.id.list_content)!!
        // Opens the filter's option sheet and clicks the row at index once its holder exists.
        fun pick(filter: Int, index: Int) {
            root.findViewById<View>(filter)!!.performClick()
            val rows = dialog<OptionDialog>().findViewById<RecyclerView>(R.id.recycler_view)!!
            await { rows.findViewHolderForAdapterPosition(index) }.itemView.performClick()
        }
        // Reads the adapter's items rather than the views, so the check does not depend on layout.
        fun names() = (list.adapter as ProcessFrag.RecordAdapter).getItems().map { it.name }
        val none = root.context.getString(R.string.tip_no_record)
        await { names().takeIf { it == listOf("水位监测站1") } }
        // device type 土壤监测 (after 全部, 水文监测): no business record
        pick(R.id.tvDeviceType, 2)
        await { root.takeIf { shows(it, none) } }
        // maintenance records of that type
        pick(R.id.tvRecordType, 1)
        // The device type picked before still holds, so the filters combine.
        await { names().takeIf { it == listOf("土壤墒情站3") } }
        // model 水位计: none of them
        pick(R.id.tvDeviceMode, 1)
        await { root.takeIf { shows(it, none) } }
    }
}
