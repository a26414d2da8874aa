package com.qc.iot.scene.analysis

import android.os.Bundle
import app.analysis.AnalysisPageTest
import app.model.pair.StringPair
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.module.base.ModuleController
import com.qc.iot.scene.analysis.biz.n001.IModule1
import com.qc.iot.scene.analysis.biz.n001.IModule3
import com.qc.iot.scene.analysis.biz.n001.Parser2
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.iot.scene.analysis.parser.DeviceOptionParser2
import com.qc.iot.scene.analysis.parser.PieChartDataParser1
import com.qcloud.qclib.beans.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rainfall scene (n001): its modules load the statistics from the stand-in server, its parsers make the chart data. */
class RainfallModuleTest : AnalysisPageTest() {
    private val controller = ModuleController()
    private val device = StringPair("QC00010002040100000022", "水位监测站1")

    private fun <T : BaseResponse<*>> result(call: ModuleCall<T>): T {
        var out: Any? = null
        call.enqueue(object : ModuleCallback<T> {
            override fun onSuccess(t: T) { out = t }
            override fun onError(code: Int, message: String) { out = "$code $message" }
        })
        server.await { out != null }
        // Inside this function T erases to BaseResponse<*>, so an error string fails the cast and
        // becomes an AssertionError carrying its code and message.
        @Suppress("UNCHECKED_CAST")
        return out as? T ?: throw AssertionError(out.toString())
    }

    @Test
    fun dailyRainfallReachesTheBarChartData() {
        val module = controller.obtain(IModule1::class.java)!!
        val devices = DeviceOptionParser2()(result(module.getDeviceOpt("yuliangfenxi")).results)
        // The option list must hold exactly the one device used below.
        assertEquals(listOf(device.key), devices!!.map { it!!.key })

        val criteria = FilterCriteriaDto(mDevice = device, mElement = StringPair("1", "降雨量"),
            mDate = StringPair("2026-12-16", "2026-12-16"))
        val chart = Parser2()(result(module.getData(criteria)).data).single().mXYAxisDto!!
        assertEquals(listOf("00:00", "04:00", "08:00", "12:00", "16:00", "20:00"), chart.xAxis)
        assertEquals(listOf(0f, 1.5f, 4f, 2.5f, 0f, 4.5f), chart.yAxis)
        // The total is the sum of the six bars: 0 + 1.5 + 4 + 2.5 + 0 + 4.5 = 12.5.
        assertEquals(12.5f, chart.count)

        // the month filter asks the monthly report
        val month = Parser2()(result(module.getData(criteria.copy(mDate = null, mMonth = StringPair("2026-12", "2026-12")))).data)
        // Clearing mDate and setting mMonth gives the month's total, 15.5, rather than the single
        // day's 12.5.
        assertEquals(15.5f, month.single().mXYAxisDto!!.count)
    }

    @Test
    fun periodPieKeepsOnlyNamedSlicesAndNoneWhenAllZero() {
        val module = controller.obtain(IModule3::class.java)!!
        fun pie(time: String) = PieChartDataParser1()(result(module.getData(
            FilterCriteriaDto(mDevice = device, mExtra = Bundle().apply { putString("RADIO_GROUP_OPT", time) }))).data)
        val week = pie("2").single()!!.mXYAxisDto!!
        assertEquals(listOf("小雨", "中雨", "暴雨"), week.xAxis)
        // A zero slice is kept while other slices in the list are non-zero.
        assertEquals(listOf(3f, 1f, 0f), week.yAxis)
        // A list whose only slice is zero yields no slices at all.
        assertEquals(emptyList<Any>(), PieChartDataParser1()(mapOf("bingData" to listOf(mapOf("name" to "小雨", "value" to 0)))))
    }
}
