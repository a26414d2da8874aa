package com.qc.support

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cat.ereza.customactivityoncrash.provider.CaocInitProvider
import com.qc.support.ui.aty.CrashAty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.Permission

/**
 * The crash screen from the app's crash handler: the manifest's init provider (CustomActivityOnCrash's) installs the
 * handler; an uncaught exception on the main thread opens CrashAty (found through its intent action) with the trace.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrashHandlerTest {
    private val before = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(before)

    @Test
    fun anUncaughtExceptionOpensTheCrashScreenWithItsTrace() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveContentProvider("${app.packageName}.customactivityoncrashinitprovider", 0)
        Robolectric.buildContentProvider(CaocInitProvider::class.java).create(info)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        // the handler ends the process after starting the crash screen: the exit is stopped here
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            handler.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        } catch (e: SecurityException) {
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(null)
        }

        val started = shadowOf(app).nextStartedActivity
        assertEquals(CrashAty::class.java.name, started.component?.className)
        assertTrue(host.isFinishing)
        val crash = Robolectric.buildActivity(CrashAty::class.java, started).setup().get()
        assertTrue(crash.findViewById<TextView>(R.id.text_view)!!.text.startsWith("java.lang.IllegalStateException: boom"))
    }
}
