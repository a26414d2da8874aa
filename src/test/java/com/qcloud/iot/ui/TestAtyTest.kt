package com.qcloud.iot.ui

import android.app.Application
import android.view.View
import com.qcloud.iot.R
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older test page (older-only job): its button raises the crash it exists to produce. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestAtyTest {

    @Test
    fun buttonRaisesTheCrash() {
        val activity = Robolectric.buildActivity(TestAty::class.java).setup().get()
        val button = activity.findViewById<View>(R.id.button)!!
        assertThrows(NullPointerException::class.java) { button.performClick() }
    }
}
