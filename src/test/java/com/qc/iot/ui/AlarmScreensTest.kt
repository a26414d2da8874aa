/*
 * Opens LocationAct from a bare host activity under the plain Application, reads the map view's
 * summary text, then checks the navigation popup's first option. Before the location button is
 * tapped, the test grants location permissions, sets a last GPS fix and registers an activity for
 * the baidumap scheme, because the route intent is only checked after that tap. textViews walks a
 * view tree, texts reads the strings it finds, and rows lays out a RecyclerView so its rows exist
 * as children. Each row then comes back as its list of strings.
 */
package com.qc.iot.ui

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.helper.initMapPlugin
import com.qc.iot.ui.act.LocationAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A real-time alarm's device on the map (the alarm card's location button opens LocationAct). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmScreensTest {

    /**
     * Depth first, children in index order; any TextView subclass counts as a leaf, and views that
     * are neither text nor group add nothing.
     */
    private fun textViews(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(v: View): List<String> = textViews(v).map { it.text.toString() }

    /**
     * A RecyclerView adds row views only once it is measured and laid out; the exact 1080 by 4000
     * size gives a short list room for every row, so childCount matches the rows shown.
     */
    private fun rows(list: RecyclerView): List<List<String>> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /** A real-time alarm's device on the map; relocating offers navigation, and Baidu's walking route starts at the user's fix. */
    @Test
    fun deviceShowsOnTheMapAndTheRouteStartsAtTheUsersFix() {
        val app = RuntimeEnvironment.getApplication()
        // The test runs under the plain Application, so the map plugin is set up by hand before
        // the screen opens.
        app.initMapPlugin()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocationAct.launch(host, "雨量监测站2", 120.01, 30.01)
        // launch only records the started intent on the host; building LocationAct from that
        // intent runs it with the extras launch put in.
        val act = Robolectric.buildActivity(LocationAct::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Runs posted main-thread work so the map view is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val map = act.findViewById<ViewGroup>(com.qcloud.iot.R.id.f_content)!!.getChildAt(0) as ViewGroup
        // Arguments 120.01, 30.01 come out as centre 30.01000, 120.01000, latitude first; single()
        // fails if the map shows more than one text.
        assertEquals("Map stand-in: centre 30.01000, 120.01000, zoom 18.0; 1 markers, 0 points, 0 lines", texts(map).single())

        // Permissions and the fix must exist before the tap, since the route's origin is read from
        // the last known location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.0; longitude = 120.0; time = 1 })
        // Lets an ACTION_VIEW intent with the baidumap scheme resolve to an installed activity.
        val baiduMap = ComponentName("com.baidu.BaiduMap", "com.baidu.BaiduMap.Nav")
        shadowOf(app.packageManager).addActivityIfNotPresent(baiduMap)
        shadowOf(app.packageManager).addIntentFilterForActivity(baiduMap, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("baidumap")
        })
        // the button takes taps on its text
        textViews(act.findViewById(com.qcloud.iot.R.id.callButton)!!).single().performClick()
        // Shows the popup that the tap posted.
        shadowOf(Looper.getMainLooper()).idle()
        val options = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(com.qc.iot.basic.R.id.recycler_view)!!
        assertEquals(listOf(listOf("百度地图"), listOf("高德地图"), listOf("腾讯地图")), rows(options))
        // Taps the first row's text, the first map app offered.
        options.getChildAt(0).findViewById<View>(com.qc.iot.basic.R.id.tv_content)!!.performClick()
        // The tap starts an activity whose data URI carries the route as query parameters.
        val route = shadowOf(app).nextStartedActivity.data!!
        val origin = route.getQueryParameter("origin")!!.split(",").map { it.toDouble() }
        // Allows 0.01 of latitude and 0.02 of longitude around the fix 30.0, 120.0; for example
        // 30.005, 120.015 passes.
        assertTrue("origin $origin", Math.abs(origin[0] - 30.0) < 0.01 && Math.abs(origin[1] - 120.0) < 0.02)
        // The destination is the device's point, latitude first, exactly as given to launch.
        assertEquals("30.01,120.01", route.getQueryParameter("destination"))
    }
}
