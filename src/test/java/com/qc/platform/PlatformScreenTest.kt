package com.qc.platform

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.qc.iot.ui.ScreenTest
import com.qc.support.ext.rx_aty_result2.HolderActivity
import org.robolectric.RuntimeEnvironment

/** What the platform's screen tests share beside ScreenTest: pages opened for a result, the tabs of the hubs. */
abstract class PlatformScreenTest : ScreenTest() {
    protected val app get() = RuntimeEnvironment.getApplication()

    /** The page [cls] a row or button opens for its result (through the result holder the app starts first). */
    protected fun <A : Activity> forResult(cls: Class<A>): A {
        open<HolderActivity>(started(HolderActivity::class.java))
        return open(started(cls))
    }

    /** The hub [intent] opens, turned to [tab] as a user would; gives the view of that tab's page [cls] (the pager keeps them all). */
    protected fun page(intent: Intent, tab: String, cls: Class<out Fragment>): View {
        val act = open<FragmentActivity>(intent)
        tap(act.window.decorView, tab)
        return act.supportFragmentManager.fragments.single { cls.isInstance(it) }.requireView()
    }
}
