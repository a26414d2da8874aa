/*
 * Logs in as demo through the user module before each test and saves the token. Two tests then
 * open DevModifyAct for device d1 twice: once to change a field and save, and once more to read
 * back what the server kept. Each field is awaited until loaded data fills it, and a save counts
 * as done when the activity is finishing. A third test logs in as agent instead. It starts the
 * main screen and follows a home-list row's wgt10v30 view to DevDetailsAct, then checks that the
 * archive's name also shows on that row.
 */
package com.qc.iot.devices

import com.qc.iot.basic.widget.FormView1A
import com.qc.iot.basic.widget.SaveButton
import com.qc.iot.ui.ScreenTest
import android.view.View
import app.home.ui.HomeFragment
import com.qc.iot.ui.act.DevDetailsAct
import com.qc.iot.ui.act.DevModifyAct
import com.qc.iot.ui.act.MainAct
import app.module.base.ModuleCallback
import app.module.base.ModuleController
import app.util2.HashUtils
import app.util2.TokenManager
import com.qc.iot.entity.User
import com.qc.iot.module.IUserModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.iot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A device archive from the home tab's row settings: DevModifyAct loads it from the server and saves an edit back. */
@RunWith(RobolectricTestRunner::class)
class DeviceArchiveScreensTest : ScreenTest() {

    @Before
    fun loggedIn() {
        // logged in as demo, as the login screen leaves it
        var login: User.Login? = null
        // The password is passed through HashUtils.hash first, so the module is given the hash and
        // not the plain text.
        ModuleController().obtain(IUserModule::class.java)!!.login("demo", HashUtils.hash("123456")!!)
            .enqueue(object : ModuleCallback<BaseResponse<User.Login>> {
                // login receives the response data; onError leaves it null.
                override fun onSuccess(t: BaseResponse<User.Login>) { login = t.data }
                override fun onError(code: Int, message: String) {}
            })
        // The captured login stays null until onSuccess runs, and that null is what await is
        // handed until then. Its token is saved through TokenManager before any test body runs.
        TokenManager.saveToken(await { login }.token!!)
    }

    @Test
    fun editingTheArchiveSavesTheNewName() {
        val app = RuntimeEnvironment.getApplication()
        val act = Robolectric.buildActivity(DevModifyAct::class.java, DevModifyAct.newIntent(app, "d1")).setup().get()
        val name = act.findViewById<FormView1A>(R.id.item2)!!
        // Waiting for a non-empty value makes sure the loaded archive is bound before the edit, so
        // a late load does not replace the typed name.
        await { name.value.takeIf { it.isNotEmpty() } }
        name.setValue("一号雨量站")
        act.findViewById<SaveButton>(R.id.sbtn_save)!!.getRightButton().textView!!.performClick()
        // Finishing is the sign the test takes that the save went through.
        await { act.takeIf { it.isFinishing } }
        // the server keeps the edit: the archive opened again shows the new name
        val again = Robolectric.buildActivity(DevModifyAct::class.java, DevModifyAct.newIntent(app, "d1")).setup().get()
        // A fresh activity loads from the server again, so the name can only come from what was
        // saved.
        assertEquals("一号雨量站", await { again.findViewById<FormView1A>(R.id.item2)!!.value.takeIf { it.isNotEmpty() } })
    }

    /** An address typed into the archive is the one the server keeps. */
    @Test
    fun editingTheArchiveSavesTheTypedAddress() {
        val app = RuntimeEnvironment.getApplication()
        val act = Robolectric.buildActivity(DevModifyAct::class.java, DevModifyAct.newIntent(app, "d1")).setup().get()
        // The address field sits in a nested include and is reached through the binding's themed
        // edit text, not through an id lookup.
        val address = act.binding.includeLayout005.wUiAlertLl.themeEditText
        await { address.text.toString().takeIf { it.isNotEmpty() } }
        address.setText("东湖路8号")
        act.findViewById<SaveButton>(R.id.sbtn_save)!!.getRightButton().textView!!.performClick()
        await { act.takeIf { it.isFinishing } }
        val again = Robolectric.buildActivity(DevModifyAct::class.java, DevModifyAct.newIntent(app, "d1")).setup().get()
        // Read back through a second DevModifyAct, as the name test does.
        assertEquals("东湖路8号", await { again.binding.includeLayout005.wUiAlertLl.themeEditText.text.toString().takeIf { it.isNotEmpty() } })
    }

    /** An agent account's row settings on the home tab open the device's read-only archive. */
    @Test
    fun agentsRowSettingsOpenTheReadOnlyArchive() {
        // This replaces the demo login from @Before with an agent account before the main screen
        // opens.
        login("agent", "123456")
        // The MainAct intent that the login flow started is taken and built into the activity.
        val main = open<MainAct>(started(MainAct::class.java))
        val home = await { main.supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? HomeFragment }
        // Row 0 is awaited until the RecyclerView has bound a view holder for it.
        val row = await { home.getBinding().recyclerView.findViewHolderForAdapterPosition(0) }.itemView
        // Clicking the row's wgt10v30 view is expected to start DevDetailsAct.
        row.findViewById<View>(R.id.wgt10v30)!!.performClick()
        val archive = open<DevDetailsAct>(started(DevDetailsAct::class.java))
        // The archive's name is read from layout004's ivLayout0045 once it is no longer empty.
        val name = await { archive.binding.layout004.ivLayout0045.text.toString().takeIf { it.isNotEmpty() } }
        // The name is also the assertion message, so a failure reports which name the row lacked.
        assertTrue(name, shows(row, name))
    }
}
