package com.qc.live

import android.view.View
import com.qc.iot.scene.analysis.biz.n034.AnalysisFragment
import com.qc.iot.ui.ScreenTest
import com.qc.iot.ui.act.MainAct
import com.qc.iot.ui.frag.DataFrag
import com.qc.live.ui.act.LiveAct1
import com.qc.live.widget.player1.LiveView
import com.qc.support.ext.rx_aty_result2.HolderActivity
import com.qcloud.iot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Live video as a user reaches it: data tab -> 监控分析 (shown by the tab's pager) -> full screen plays the camera's stream. */
@RunWith(RobolectricTestRunner::class)
class LiveFromDataTabTest : ScreenTest() {

    @Test
    fun theShownCameraPageHandsItsStreamToTheLiveView() {
        login("demo", "123456")
        val main = open<MainAct>(started(MainAct::class.java).putExtra("TAB", 3))
        val tab = await { main.supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? DataFrag }
        await { text(tab.requireView(), "监控分析") }
        tap(tab.requireView(), "监控分析")
        val page = await { tab.adapter.getCurrentFragment() as? AnalysisFragment }
        await { text(page.requireView(), "设备列表(2)路") }
        // the page keeps the stream address only while the pager shows it (it was dropped: the pager gave no visibility)
        page.requireView().findViewById<View>(com.qc.iot.scene.analysis.R.id.iv_full_screen)!!.performClick()
        val holder = open<HolderActivity>(started(HolderActivity::class.java))
        val intent = await { shadowOf(holder).nextStartedActivity }
        assertEquals("rtmp://127.0.0.1/live/QC00034000000000000001", intent.getStringExtra("url"))
        val live = open<LiveAct1>(intent).findViewById<LiveView>(com.qc.live.R.id.live_view)!!
        // playing: the zoom buttons and the joystick send only then
        assertTrue(await { live.isPlaying().takeIf { it } })
    }
}
