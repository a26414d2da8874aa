package com.qc.platform

import app.file.picker.Navigator
import com.qc.platform.ui.act.PubCmdModAct
import com.qc.platform.ui.frag.PubCmdListFrag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The thing-model hub's edit pages, opened from the rows of its tabs. */
@RunWith(RobolectricTestRunner::class)
class ThingModelEditsTest : PlatformScreenTest() {

    /** A public command opened from its row, renamed and saved, is what its page loads next. */
    @Test
    fun publicCommandIsEditedAndSaved() {
        val root = page(Navigator.buildThinModIntent(app), "公共命令", PubCmdListFrag::class.java)
        await { shows(root, "设置上报间隔").takeIf { it } }
        press(root, R.id.pf_itm20_v9)
        val edit = forResult(PubCmdModAct::class.java)
        await { edit.newBinding.formItem1.value.takeIf { it == "设置上报间隔" } }
        edit.newBinding.formItem1.setValue("上报间隔")
        edit.newBinding.saveButton.getRightButton().textView!!.performClick()
        await { edit.isFinishing.takeIf { it } }
        val again = open<PubCmdModAct>(PubCmdModAct.createIntent(app, "pc2"))
        assertEquals("上报间隔", await { again.newBinding.formItem1.value.takeIf { it.isNotEmpty() } })
    }
}
