/*
 * Robolectric tests for the analysis pages. Each test opens a page through the base class's
 * open(...) with a template id and the device and element names the page should settle on, then
 * waits for chart data (awaitChart) and overview text (awaitTexts) in cards looked up by id. Some
 * tests then drive the page: they switch the period with tickLast30Days and pickDay, click through
 * popups and dialogs, follow activities that Robolectric records as started on the host, and read
 * a page's ViewModel result. Most checks are awaited rather than asserted at once, because the
 * page's data can arrive after the call that asked for it has returned. One test builds cards
 * directly on a bare activity to check the text they render from a reading built by hand.
 */
package app.analysis

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.scene.analysis.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The analysis pages that had no test yet, as the data tab opens them (the routed page with its template id): each
 * loads its devices, its statistics and its device overview from the stand-in server through its scene modules.
 */
class AnalysisPages5Test : AnalysisPageTest() {

    @Test
    fun groundWeatherPageShowsTheStationsReadingsAndWeather() {
        val root = open(app.scene.ground.GroundWeatherFragment(), "qixiang2fenxi", "地面气象站1", "大气温度") // /qixiang2Analyze
        awaitChart(root.findViewById(R.id.v1)!!, "15.5")
        // The overview card shows the same 15.5 as the chart, which ties the chart and the
        // overview to the same reading.
        awaitTexts(root.findViewById(R.id.v2)!!, "风速：3.2 m/s", "大气温度：15.5 ℃", "土壤湿度：35 %RH", "负责人：钱工")
    }

    /** The ground weather and pool pages end the refresh their showing started once the chart comes. */
    @Test
    fun groundWeatherAndPoolPagesEndTheirRefreshWithTheChart() {
        val ground = app.scene.ground.GroundWeatherFragment()
        awaitChart(open(ground, "qixiang2fenxi", "地面气象站1", "大气温度").findViewById(R.id.v1)!!, "15.5")
        // The refresh is checked only after the chart has arrived. Checking it before the load
        // ends could see isRefreshing still true and fail for that reason alone.
        awaitTrue { !ground.getRefreshLayout().isRefreshing }
        val pool = app.analysis.report.detail.AnalysisFragmentN037()
        // The pool page's chart lives in v5, not v1, so this test waits on that card before
        // checking the pool page's refresh.
        awaitChart(open(pool, "shuichifenxi", "水池监测点1", "水位").findViewById(R.id.v5)!!, "2.6")
        awaitTrue { !pool.getRefreshLayout().isRefreshing }
    }

    @Test
    fun workStatePageShowsTheVehiclesMinutesAndWorkPie() {
        val root = open(app.scene.work.WorkConditionFragment(), "gpsfenxi", "作业车1", "工况时长") // /gpsAnalyze
        awaitChart(root.findViewById(R.id.v1)!!, "45.0")
        // The same reading appears as 45.0 in the chart and as the whole number 45 in the overview
        // text.
        awaitTexts(root.findViewById(R.id.v2)!!, "工况：45 分钟", "负责人：吴工", "安装位置：一号工地")
        awaitChart(root.findViewById(R.id.v3)!!, "作业", "停机")
    }

    @Test
    fun waterBodyRatingPageShowsThePointsReadingsAndRating() {
        val root = open(app.scene.analysis.water.WaterAnalysisFragment(), "shuitipingjiafenxi", "水体区", "溶解氧") // /shuitipingjiaAnalyze
        awaitChart(root.findViewById(R.id.v1)!!, "7.5")
        awaitTexts(root.findViewById(R.id.v2)!!, "溶解氧(DO)：6.5 mg/L", "氨氮：0.3 mg/L")
    }

    @Test
    fun waterBodyRatingTrendNamesTheOdorLevel() {
        val root = open(app.scene.analysis.water.WaterAnalysisFragment(), "shuitipingjiafenxi", "水体区", "溶解氧")
        // the point is rated by odor (its overview's shuizhiRateType 1): the 周期性水质变化 card's tooltip names that level
        awaitTexts(root.findViewById(R.id.v2)!!, "溶解氧(DO)：6.5 mg/L")
        val trend = root.findViewById<View>(R.id.v4)!!
        // The 本年 option may not exist until the card has loaded. The card's texts are passed as
        // the failure message so a timeout shows what was there.
        awaitTrue({ texts(trend) }) { find(trend, "本年") != null }
        find(trend, "本年")!!.performClick()
        // The expected tooltip text includes its quotes, so it is matched as it stands inside the
        // chart's option string.
        awaitChart(trend, "2026-12", "'黑臭等级 : '")
    }

    @Test
    fun poolPageShowsThePoolsLevelVolumeAndPlace() {
        val root = open(app.analysis.report.detail.AnalysisFragmentN037(), "shuichifenxi", "水池监测点1", "水位") // /shuichifenxi
        // The heading carries the element 水位 that was passed to open.
        awaitTexts(root, "（水位）监测数据")
        awaitChart(root.findViewById(R.id.v5)!!, "2.6")
        awaitTexts(root.findViewById(R.id.v3)!!, "当前水位：2.4 cm", "负责人：郑工", "安装位置：一号水池")
        awaitChart(root.findViewById(R.id.v4)!!, "水位高 2.4 m， 储水量 96 m³", "可储水 120 m³")
    }

    @Test
    fun poolPageShowsTheLast30DaysAndAMonth() {
        val root = open(app.analysis.report.detail.AnalysisFragmentN037(), "shuichifenxi", "水池监测点1", "水位")
        // the filter above, its readings in the card below
        val filter = root.findViewById<View>(R.id.v1)!!
        // The filter bar (v1) and the chart card (v5) are separate views here. Each period change
        // is made on the filter and checked on v5, which moves from 2.6 to 2.8 for the last 30
        // days and to 2.7 for the picked month.
        awaitChart(root.findViewById(R.id.v5)!!, "2.6")
        tickLast30Days(filter)
        awaitChart(root.findViewById(R.id.v5)!!, "11-20", "2.8")
        pickDay(filter, R.id.wgt16v13)
        awaitChart(root.findViewById(R.id.v5)!!, "12-08", "2.7")
    }

    @Test
    fun floodingPageShowsThePointsDepthAndPlace() {
        val root = open(app.scene.analysis.waterlevel.ui.WaterLevelFragment(), "shuijinfenxi", "积水点1", "积水深度") // /shuijinAnalyze
        awaitChart(root.findViewById(R.id.v1)!!, "0.7")
        awaitTexts(root.findViewById(R.id.v3)!!, "水位：0.6 cm", "流速：2 m/s", "负责人：韩工", "安装位置：一号路口")
    }

    @Test
    fun waterCardsShowAFlowSpeedBelowOneMetrePerSecond() {
        // A bare activity only supplies a Context for the cards built below. No page is opened, so
        // nothing is loaded from a server.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // the flooding page's card (n018), the water level page's (n025) and the pool page's (n037)
        val flood = com.qc.iot.scene.analysis.biz.n018.View1(host)
        // matches gets a DevLocDto whose devData is the reading type for that template. The
        // expected text keeps the speed of 0.5 as it stands.
        flood.matches(com.qc.iot.scene.analysis.entity.DevLocDto().apply { devData = com.qc.iot.scene.analysis.biz.n018.D1().apply { waterLevel = "0.6"; speed = "0.5" } })
        awaitTexts(flood, "流速：0.5 m/s")
        val level = com.qc.iot.scene.analysis.biz.n025.View1(host)
        level.matches(com.qc.iot.scene.analysis.entity.DevLocDto().apply { devData = com.qc.iot.scene.analysis.biz.n025.D1().apply { param1 = "1.8"; param2 = "0.5" } })
        awaitTexts(level, "流速：0.5 m/s")
        val pool = com.qc.iot.scene.analysis.biz.n037.View1(host)
        pool.matches(com.qc.iot.scene.analysis.entity.DevLocDto().apply { devData = com.qc.iot.scene.analysis.biz.n037.D1().apply { waterH = "2.6"; speed = "0.5" } })
        awaitTexts(pool, "流速：0.5 m/s")
    }

    @Test
    fun peopleFlowPageShowsTheTotalAndTheFlow() {
        val root = open(scene.analysis.ui.PeopleFlowFragment(), "senfangrenliufenxi", "防区") // /senfangrenliuAnalyze
        // The card's text shows the total, 85, while the chart shows a single point of 35.0.
        awaitTexts(root.findViewById(R.id.v1)!!, "总人流量：85 人")
        awaitChart(root.findViewById(R.id.v1)!!, "35.0")
    }

    @Test
    fun waterLevelPageShowsTheStationsLevelAndPlace() {
        val root = open(scene.analysis.n025.view.WaterLevelFragment(), "shuiweifenxi", "水位站1", "水位") // /shuiweifenxi
        awaitChart(root.findViewById(R.id.v1)!!, "1.9")
        awaitTexts(root.findViewById(R.id.v3)!!, "水位：1.8 cm", "负责人：冯工", "安装位置：二号河道")
    }

    @Test
    fun riverVisionPageShowsTheTotalAndTheCounts() {
        val root = open(app.analysis.chart.AnalysisFragment2(), "hequshijuefenxi", "河道区") // /hequshijuefenxi
        awaitTexts(root.findViewById(R.id.v1)!!, "全区统计：12 次")
        awaitChart(root.findViewById(R.id.v1)!!, "5.0")
    }

    @Test
    fun settlementPageShowsTheThreeOffsetsAndThePoint() {
        val root = open(com.qc.iot.scene.analysis.biz.n028.AnalysisFragment(), "weiyifenxi", "位移站1", "沉降偏移") // /weiyiAnalyze
        // Each offset series is matched by its name and its value in the chart, and the overview
        // below gives its own figure for each.
        awaitChart(root.findViewById(R.id.v1)!!, "北向偏移", "1.3", "东向偏移", "-0.6", "高度偏移", "0.4")
        awaitTexts(root.findViewById(R.id.v3)!!, "北向偏移：1.2 mm", "东向偏移：-0.5 mm", "高度偏移：0.3 mm", "负责人：许工", "安装位置：一号测点")
    }

    @Test
    fun healthCodePageCountsTheCheckInsByCode() {
        val root = open(app.analysis.report.chart.SceneAnalysisFragment(), "veldalorfenxi", "哨兵区", "时段分析") // /veldalorAnalyze
        val top = root.findViewById<View>(R.id.v1)!!
        // The counts add up: 10 + 2 + 1 = 13 check-ins, and 8 + 1 = 9 travel-card check-ins. The
        // line break is part of the expected text.
        awaitTexts(top, "打卡量：13  绿码：10  黄码：2  红码：1\n行程卡打卡量：9  正常：8  异常：1")
        awaitChart(top, "绿码", "红码")
    }

    @Test
    fun trailerPageShowsTheWorkAndStopSeriesAndTheRunPie() {
        val root = open(app.analysis.trace.TrajectoryFragment(), "valviniafenxi", "拖车区") // /valviniaAnalyze
        awaitChart(root.findViewById(R.id.v1)!!, "工作状态", "停止状态", "6.0")
        awaitChart(root.findViewById(R.id.v2)!!, "运输", "停放")
    }

    @Test
    fun trailerRowPlaysItsTrack() {
        val root = open(app.analysis.trace.TrajectoryFragment(), "valviniafenxi", "拖车区") // /valviniaAnalyze
        // the trailer chosen in the filter is listed; its row's play button fetches its track and opens the playback
        awaitTextsRetrying(root.findViewById(R.id.v3)!!, "拖车1")
        // This clicks the first view under root with this id, which is reached only after the
        // trailer's row has appeared.
        root.findViewById<View>(R.id.im5v4)!!.performClick()
        // peekNextStartedActivity waits for the start without taking it. The next line takes it.
        awaitTrue { shadowOf(host).peekNextStartedActivity() != null }
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(com.qc.iot.scene.analysis.biz.n020.TrajectoryActivity::class.java.name, intent.component?.className)
        // The activity is built from the recorded intent, so the playback screen receives the
        // extras the row put there.
        val playback = Robolectric.buildActivity(com.qc.iot.scene.analysis.biz.n020.TrajectoryActivity::class.java, intent).setup().get()
        val play = find(playback.window.decorView, "播放")!!
        play.performClick()
        // the marker moves along the 4 points of the track
        awaitTexts(playback.window.decorView, "暂停")
    }

    @Test
    fun flowStationPageCountsThePeopleAndMasks() {
        val root = open(chart.data.FlowAnalysisFragment(), "brilarofenxi", "人流区") // /brilaRoAnalyze
        val flow = root.findViewById<View>(R.id.v1)!!
        // The figures are consistent with each other: 80 with masks plus 20 without gives the 100
        // recognised faces, out of 120 people in all.
        awaitTexts(flow, "总人流量：120 人", "脸部识别：100 人", "佩戴口罩：80 人", "未佩戴口罩：20 人")
        awaitChart(flow, "40.0")
    }

    @Test
    fun flowCardTakesASecondOverviewView() {
        val root = open(chart.data.FlowAnalysisFragment(), "brilarofenxi", "人流区")
        val flow = root.findViewById<com.qc.iot.scene.analysis.widget.style1.GraphicView1>(R.id.v1)!!
        val second = com.qc.iot.scene.analysis.biz.n017.View1(host)
        // This sets a second overview view after the page has already filled the card's first one.
        flow.setCustomDataView(second)
        // the overview row shows the new view alone, in the same place
        val row = second.parent as android.view.ViewGroup
        assertEquals(flow, row.parent)
        // The row keeps a single child, so the new view replaces the old one instead of being
        // added beside it.
        assertEquals(1, row.childCount)
    }

    /** A card given new period options offers them alone, in place of the old ones. */
    @Test
    fun cardsGivenNewRadioOptionsOfferThemAlone() {
        // This collects the texts of the card's RadioButtons in view order.
        fun options(card: View) = views(card).filterIsInstance<android.widget.RadioButton>().map { it.text.toString() }
        val root = open(chart.data.FlowAnalysisFragment(), "brilarofenxi", "人流区")
        val flow = root.findViewById<com.qc.iot.scene.analysis.widget.style1.GraphicView1>(R.id.v1)!!
        flow.setRadioGroupOpt(listOf(app.model.pair.StringPair("1", "峰值")))
        // Two calls in a row. Expecting only 均值 afterwards shows that the second call replaces the
        // first call's options.
        flow.setRadioGroupOpt(listOf(app.model.pair.StringPair("2", "均值")))
        val trend = root.findViewById<com.qc.iot.scene.analysis.widget.style1.GraphicView2Line>(R.id.v3)!!
        trend.setRadioGroupOpt(listOf(app.model.pair.StringPair("1", "今天")))
        // The parking page uses the style2 card class and is opened with only its template id.
        val parking = open(analysis.scene.page.SceneAnalysisFragment(), "tingchechangfenxi")
            .findViewById<com.qc.iot.scene.analysis.widget.style2.GraphicView1>(R.id.v1)!!
        parking.setRadioGroupOpt(listOf(app.model.pair.StringPair("2", "均值")))
        assertEquals(listOf("均值"), options(flow))
        assertEquals(listOf("今天"), options(trend))
        assertEquals(listOf("均值"), options(parking))
    }

    @Test
    fun checkpointPageCountsTheVehiclesByDirection() {
        val root = open(app.scene.chart.TrafficChartFragment(), "kakoufenxi", "卡口区", "车流量") // /kakouAnalyze
        val card = root.findViewById<View>(R.id.v1)!!
        awaitTexts(card, "总数：50，进入：30，离开：20")
        awaitChart(card, "25.0")
        // its device picker (设备名称, opened once the card's loading is over) lists the tree (all of it chosen); the area cleared, its only checkpoint picked (the area with it) and confirmed reloads the page
        awaitTrue({ "no device picker" }) {
            (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as? com.qc.iot.scene.analysis.biz.n019.DeviceSelector)?.isShowing == true ||
                false.also { card.findViewById<View>(R.id.wgt16v2)!!.performClick() }
        }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as com.qc.iot.scene.analysis.biz.n019.DeviceSelector
        assertTrue(popup.isShowing)
        val list = popup.contentView.findViewById<RecyclerView>(com.qc.iot.basic.R.id.recycler_view)!!
        // The list is measured and laid out so that the RecyclerView creates its rows. Without
        // this, views(list) finds no row texts to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        // The click goes to each text's parent, which is the row container. The area is clicked
        // before its checkpoint.
        for (row in listOf("卡口区", "一号卡口")) views(list).first { it is TextView && it.text.toString() == row }.let { (it.parent as View).performClick() }
        // This takes the last view whose text is 确定 in the popup.
        views(popup.contentView).last { it is TextView && it.text.toString() == "确定" }.performClick()
        assertFalse(popup.isShowing)
        // After the reload, the card shows the area's name and the same totals as before.
        awaitTexts(card, "卡口区", "总数：50，进入：30，离开：20")
    }

    @Test
    fun monitoringStationPageShowsTheStationsReadingsAndPlace() {
        val root = open(scene.analysis.view.SceneAnalysisFragment(), "huantaifenxi", "环态监测站1", "温度") // /huantaifenxi
        awaitChart(root.findViewById(R.id.v1)!!, "19.5")
        awaitTexts(root.findViewById(R.id.v3)!!, "负责人：李工", "安装位置：东门")
    }

    @Test
    fun monitoringStationPageShowsTheLast30DaysAndAMonth() {
        val card = open(scene.analysis.view.SceneAnalysisFragment(), "huantaifenxi", "环态监测站1", "温度").findViewById<View>(R.id.v1)!!
        // Before any period change, the chart holds the day's 19.5. The last 30 days then give
        // 14.0, and the picked month gives 15.5.
        awaitChart(card, "19.5")
        tickLast30Days(card)
        awaitChart(card, "11-20", "14.0")
        pickDay(card, R.id.wgt16v13)
        awaitChart(card, "12-08", "15.5")
    }

    @Test
    fun tiltPageShowsTheDevicesAnglesAndTheirTrend() {
        val root = open(com.qc.iot.scene.analysis.biz.n039.AnalysisFragment(), "qingjiaofenxi", "倾角监测站1") // /qingjiaofenxi
        awaitTexts(root.findViewById(R.id.v3)!!, "X轴角度：0.8°", "X轴加速度：0.01g", "负责人：赵工", "安装位置：北坡")
        awaitChart(root.findViewById(R.id.v4)!!, "1.2")
    }

    @Test
    fun tiltPageShowsTheLast30DaysAndAMonth() {
        // Unlike the tilt page test above, this one names the element as well, and the card to
        // check is v1 rather than the trend card v4.
        val card = open(com.qc.iot.scene.analysis.biz.n039.AnalysisFragment(), "qingjiaofenxi", "倾角监测站1", "X轴角度-°").findViewById<View>(R.id.v1)!!
        awaitChart(card, "0.8")
        tickLast30Days(card)
        awaitChart(card, "11-20", "0.9")
        pickDay(card, R.id.wgt16v13)
        awaitChart(card, "12-08", "1.1")
    }

    /** n039's trend reset, once confirmed, succeeds and the trend card loads the device's angles again. */
    @Test
    fun tiltTrendResetIsConfirmedAndTheTrendReloaded() {
        val page = com.qc.iot.scene.analysis.biz.n039.AnalysisFragment()
        val trend = open(page, "qingjiaofenxi", "倾角监测站1").findViewById<View>(R.id.v4)!!
        awaitChart(trend, "1.2")
        // The refresh button on the trend card brings up a confirmation dialog, which is read as
        // the latest dialog Robolectric has shown.
        trend.findViewById<View>(R.id.ib_refresh)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The dialog's texts are used as the failure message.
        assertTrue(texts(dialog).toString(), texts(dialog).contains("是否重置倾角走势？"))
        find(dialog, "确定")!!.performClick()
        // ViewModelProvider with the page as owner returns the Vm instance already stored for that
        // owner and class, if there is one, so this reads the page's own result.
        val result = ViewModelProvider(page)[com.qc.iot.scene.analysis.biz.n039.AnalysisFragment.Vm::class.java].resultLiveData
        // The latest toast is used as the failure message, so a failed reset shows what the page
        // reported.
        awaitTrue({ toast() }) { result.value?.isSuccess == true }
        // The trend card's chart must show 1.2 again after the reset.
        awaitChart(trend, "1.2")
    }
}
