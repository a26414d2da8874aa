package com.qc.iot.ui

import android.view.View
import app.analysis.rainfall.RainfallFragment
import com.qc.iot.ui.act.MainAct
import com.qc.iot.ui.frag.DataFrag
import com.qcloud.iot.R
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
}
