/*
 * Checks the GeofenceView that ServiceLoader finds first: with no app to answer a baidumap VIEW
 * intent the call gives false; once a matching activity is registered it gives true and starts an
 * intent whose URI carries both coordinate pairs.
 */
package app.map

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.map.view.GeofenceView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.ServiceLoader

/** The device-location screen finds its map through ServiceLoader and hands the walking route to the map app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapPluginTest {

    @Test
    fun registeredMapOpensTheWalkingRouteOnlyWhenAMapAppIsThere() {
        val context = RuntimeEnvironment.getApplication()
        // first() throws NoSuchElementException if no provider is registered for GeofenceView.
        val map = ServiceLoader.load(GeofenceView::class.java).first()
        assertFalse(map.inFence(context, 30.0, 120.0, 30.01, 120.01, "雨量监测站2"))

        val mapApp = ComponentName("com.baidu.BaiduMap", "com.baidu.BaiduMap.Nav")
        // The filter needs CATEGORY_DEFAULT because an implicit intent passed to startActivity
        // only resolves to filters that declare it.
        shadowOf(context.packageManager).addActivityIfNotPresent(mapApp)
        shadowOf(context.packageManager).addIntentFilterForActivity(mapApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("baidumap")
        })
        assertTrue(map.inFence(context, 30.0, 120.0, 30.01, 120.01, "雨量监测站2"))
        val started = shadowOf(context).nextStartedActivity.data!!
        // The coordinates are Doubles, so 30.0 prints as "30.0"; origin is the first latitude and
        // longitude pair, destination the second.
        assertEquals("30.0,120.0", started.getQueryParameter("origin"))
        assertEquals("30.01,120.01", started.getQueryParameter("destination"))
    }
}
