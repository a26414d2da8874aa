package com.qcloud.iot.ui.scene.widget

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qcloud.iot.R
import com.qcloud.qclib.refresh.PullRefreshLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The scene icon picker (older-only job): the page opens with its title and starts its refresh at once.
 * (Its icon adapter is never handed to the list: the page shows no icons, see the README.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectIconActivityTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun opensWithItsTitleAndStartsLoading() {
        val activity = Robolectric.buildActivity(SelectIconActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "选择图标" in shown)
        assertTrue(activity.findViewById<PullRefreshLayout>(R.id.pull_refresh)!!.isRefreshing)
    }
}
