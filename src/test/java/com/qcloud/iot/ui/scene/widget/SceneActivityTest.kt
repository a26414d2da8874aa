/*
 * Runs SceneActivity and SceneRuleActivity against the PlatformServer that each test opens with
 * use, so the server is closed when the test ends. initApp is given the Robolectric application
 * before any screen is built. Instead of ScreenTest, this class finds shown texts and lists by
 * walking the view tree itself and waits through server.await.
 */
package com.qcloud.iot.ui.scene.widget

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qc.platform.PlatformServer
import com.qcloud.iot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The older scene screens against the stand-in server: the scene page (MainActivity's centre button) lists the
 * scenes, switches one and opens a scene's rules; the rules page lists the scene's rules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SceneActivityTest {

    /**
     * Walks the view tree depth first and collects text only from TextViews that are shown, so
     * text on hidden views is left out.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shownList(v: View): RecyclerView? = when {
        // childCount > 0 skips lists that have not bound any rows yet, so the first match is a
        // list with rows on screen.
        v is RecyclerView && v.isShown && v.childCount > 0 -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shownList(v.getChildAt(it)) }
        else -> null
    }

    private fun toast() = ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    @Test
    fun listsTheScenesSwitchesOneAndOpensItsRules() = PlatformServer.standIn().use { server ->
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        val page = Robolectric.buildActivity(SceneActivity::class.java).setup().get()
        // both scenes listed (the list can show its first row before the second)
        server.await { "示例数字场景" in texts(page.window.decorView) && shownList(page.window.decorView)?.adapter?.itemCount == 2 }

        // The first row's status view switches that scene, and the server's reply appears as a
        // toast.
        val row = shownList(page.window.decorView)!!.getChildAt(0)
        row.findViewById<View>(R.id.tv_status)!!.performClick()
        // toast() is null until any toast appears, so the wait ends at the first toast and its
        // text is checked next.
        server.await { toast() != null }
        assertEquals("操作成功", toast())

        shownList(page.window.decorView)!!.getChildAt(0).performClick()
        // A row tap starts the rules page with the scene's id under key_of_id, which is s1 for the
        // first row.
        val next = shadowOf(page).nextStartedActivity
        assertEquals(SceneRuleActivity::class.java.name, next.component!!.className)
        assertEquals("s1", next.getStringExtra("key_of_id"))
    }

    @Test
    fun theRulesPageListsTheScenesRules() = PlatformServer.standIn().use { server ->
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), SceneRuleActivity::class.java)
            .putExtra("key_of_id", "s1").putExtra("key_of_name", "示例数字场景")
        val page = Robolectric.buildActivity(SceneRuleActivity::class.java, intent).setup().get()
        server.await { "规则名称：水位超限开阀" in texts(page.window.decorView) }
        assertTrue("示例数字场景" in texts(page.window.decorView))
    }
}
