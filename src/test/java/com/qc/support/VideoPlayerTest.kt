/*
 * Builds GsyPlayerAct from createIntent with a URL, reads the GsyPlayer view found by its id, and
 * checks its URL and state through the lifecycle. Pause and resume map to the player's pause and
 * playing states. The fullscreen button asks for landscape orientation. Back presses undo that
 * first and then return the player to its normal state.
 */
package com.qc.support

import android.app.Application
import android.content.pm.ActivityInfo
import com.qc.iot.basic.media.GsyPlayer
import com.qc.iot.basic.ui.act.GsyPlayerAct
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Playing a video by URL: the player gets the URL and plays, pauses with the screen, turns full screen and back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerTest {
    @Test
    fun playerPlaysTheUrlAndFollowsTheScreen() {
        val url = "http://127.0.0.1/video/1.mp4"
        // setup() takes the activity through create, start and resume, so the player is expected
        // to be playing already when the first assertions run.
        val ctrl = Robolectric.buildActivity(GsyPlayerAct::class.java, GsyPlayerAct.createIntent(RuntimeEnvironment.getApplication(), url)).setup()
        val act = ctrl.get()
        val player = act.findViewById<GsyPlayer>(com.qc.iot.basic.R.id.video_player)!!
        assertEquals(url, player.url)
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
        ctrl.pause()
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PAUSE, player.currentState)
        ctrl.resume()
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)

        // full screen, then back turns the screen back instead of leaving
        player.fullscreenButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, act.requestedOrientation)
        // The first back press is expected to restore portrait without finishing the activity.
        // Only the second press brings the player to CURRENT_STATE_NORMAL.
        act.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, act.requestedOrientation)
        assertFalse(act.isFinishing)
        act.onBackPressed()
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL, player.currentState)
    }
}
