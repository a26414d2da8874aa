package com.qc.iot.devices

import com.qc.iot.basic.widget.FormView1A
import com.qc.iot.basic.widget.SaveButton
import com.qc.iot.ui.ScreenTest
import com.qc.iot.ui.act.DevModifyAct
import app.module.base.ModuleCallback
import app.module.base.ModuleController
import app.util2.HashUtils
import app.util2.TokenManager
import com.qc.iot.entity.User
import com.qc.iot.module.IUserModule
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.iot.R
import org.junit.Assert.assertEquals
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
        ModuleController().obtain(IUserModule::class.java)!!.login("demo", HashUtils.hash("123456")!!)
            .enqueue(object : ModuleCallback<BaseResponse<User.Login>> {
                override fun onSuccess(t: BaseResponse<User.Login>) { login = t.data }
                override fun onError(code: Int, message: String) {}
            })
        TokenManager.saveToken(await { login }.token!!)
    }

    @Test
    fun editingTheArchiveSavesTheNewName() {
        val app = RuntimeEnvironment.getApplication()
        val act = Robolectric.buildActivity(DevModifyAct::class.java, DevModifyAct.newIntent(app, "d1")).setup().get()
        val name = act.findViewById<FormView1A>(R.id.item2)!!
        await { name.value.takeIf { it.isNotEmpty() } }
        name.setValue("一号雨量站")
        act.findViewById<SaveButton>(R.id.sbtn_save)!!.getRightButton().textView!!.performClick()
        await { act.takeIf { it.isFinishing } }
        // the server keeps the edit: the archive opened again shows the new name
        val again = Robolectric.buildActivity(DevModifyAct::class.java, DevModifyAct.newIntent(app, "d1")).setup().get()
        assertEquals("一号雨量站", await { again.findViewById<FormView1A>(R.id.item2)!!.value.takeIf { it.isNotEmpty() } })
    }
}
