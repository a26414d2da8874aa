package com.qc.iot.ui

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.activity.StorageConfig
import app.util2.PreferenceHelper
import com.qc.iot.ui.act.RecProListAct
import com.qc.platform.PlatformServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The alarm tab's screens against the stand-in server's alarm data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmScreensTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rows(list: RecyclerView): List<List<String>> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /** A handling record's steps, as ProcessFrag opens them (record h1 of the handled alarms). */
    @Test
    fun recordStepsListTheHandlingSteps() {
        val app = RuntimeEnvironment.getApplication()
        StorageConfig.init(app, com.qcloud.iot.R.raw.config)
        PreferenceHelper.getPreferences(app)
        PlatformServer(emptyMap(), standIn = true).use { server ->
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            RecProListAct.start(host, "h1", 1)
            val intent = shadowOf(host).nextStartedActivity
            val act = Robolectric.buildActivity(RecProListAct::class.java, intent).setup().get()
            val list = act.findViewById<RecyclerView>(com.qcloud.iot.R.id.list_content)!!
            server.await { (list.adapter?.itemCount ?: 0) > 0 }
            assertEquals(listOf(listOf("2025-08-27 09:40:00", "水位偏高"), listOf("2025-08-27 10:00:00", "已到现场处理")), rows(list))
        }
    }
}
