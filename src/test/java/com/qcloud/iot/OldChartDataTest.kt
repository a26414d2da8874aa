package com.qcloud.iot

import com.qcloud.iot.beans.WeatherBean
import com.qcloud.iot.beans.XYListBean
import com.qcloud.iot.ext.getValidYList
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The older app's chart and weather data as the server sends them. */
class OldChartDataTest {
    @Test
    fun chartSeriesReadFromServerJson() {
        val bean = Gson().fromJson("""{"xlist":["01","02","03"],"yList":["1.5","","x"]}""", XYListBean::class.java)
        assertEquals(listOf("01", "02", "03"), bean.xList)
        // blank points are dropped, unreadable ones count as 0
        assertEquals(listOf(1.5f, 0f), bean.getValidYList())
        @Suppress("DEPRECATION")
        assertEquals(listOf(1.5f, 0f, 0f), bean.yListValue)
    }

    @Test
    fun temperatureShownWithoutUnit() {
        val bean = Gson().fromJson("""{"temperature":"26℃"}""", WeatherBean::class.java)
        assertEquals("26", bean.temperature)
    }
}
