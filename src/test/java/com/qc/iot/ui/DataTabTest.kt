package com.qc.iot.ui

import android.view.View
import app.analysis.rainfall.RainfallFragment
import app.scene.analysis.waterlevel.ui.WaterLevelFragment
import com.qc.iot.ui.act.MainAct
import com.qc.iot.ui.frag.DataFrag
import com.qcloud.iot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data tab as a user reaches it after a login as demo: the account's templates, each opening its analysis page. */
@RunWith(RobolectricTestRunner::class)
class DataTabTest : ScreenTest() {

    @Test
    fun aTemplateTabOpensItsPageOnTodaysReadings() {
        login("demo", "123456")
        val main = open<MainAct>(started(MainAct::class.java).putExtra("TAB", 3))
        val tab = await { main.supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? DataFrag }
        val root = tab.requireView()
        await { text(root, "雨量分析") }
        tap(root, "雨量分析")
        val page = await { tab.adapter.getCurrentFragment() as? RainfallFragment }
        // the host's part: the window is shown (Robolectric's window never reports it to views added later)
        main.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        val card = page.requireView().findViewById<View>(com.qc.iot.scene.analysis.R.id.v1)!!
        // its first monitoring point; today has no readings yet: the chart is empty, not failed
        await { text(card, "水位监测站1") }
        await { text(card, "暂无数据") ?: text(card, "请求失败") }
        assertNull(text(card, "请求失败"))
    }

    @Test
    fun twoTemplatesOfOnePageOpenAPageEach() {
        login("demo", "123456")
        val main = open<MainAct>(started(MainAct::class.java).putExtra("TAB", 3))
        val tab = await { main.supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? DataFrag }
        val root = tab.requireView()
        // the flooding page's two URLs (/shuijinAnalyze, /shuijinAnalyze2): the second opened after the first
        await { text(root, "积水分析") }
        tap(root, "积水分析")
        val first = await { tab.adapter.getCurrentFragment() as? WaterLevelFragment }
        tap(root, "积水黑点分析")
        val second = await { (tab.adapter.getCurrentFragment() as? WaterLevelFragment)?.takeIf { it !== first } }
        assertNotSame(first, second)
        assertEquals("5eabeb4be5904c498742a80e93c965e2", second.templateId)
    }
}
