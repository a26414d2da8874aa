package com.qc.platform

import app.file.picker.Navigator
import com.qc.platform.ui.act.PubCmdModAct
import com.qc.platform.ui.frag.PubCmdListFrag
import com.qc.platform.ui.act.ElemModAct
import com.qc.platform.ui.act.SensModAct
import com.qc.platform.ui.frag.ElemMngFrag
import com.qc.platform.ui.frag.SensMngFrag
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
        assertEquals("上报间隔", editAndReopen(root, R.id.pf_itm20_v9, PubCmdModAct::class.java, PubCmdModAct.createIntent(app, "pc2"),
            "设置上报间隔", "上报间隔") { it.newBinding.formItem1 to it.newBinding.saveButton })
    }

    /** A sensor opened from its row, renamed and saved, is what its page loads next. */
    @Test
    fun sensorIsEditedAndSaved() {
        val root = page(Navigator.buildThinModIntent(app), "传感器管理", SensMngFrag::class.java)
        await { shows(root, "土壤温湿度计").takeIf { it } }
        assertEquals("温湿度计二代", editAndReopen(root, R.id.pf_itm19_v11, SensModAct::class.java, SensModAct.newIntent(app, "s2"),
            "土壤温湿度计", "温湿度计二代") { it.newBinding.item2 to it.newBinding.saveButton })
    }

    /** An element opened from its row, renamed and saved, is what its page loads next. */
    @Test
    fun elementIsEditedAndSaved() {
        val root = page(Navigator.buildThinModIntent(app), "要素管理", ElemMngFrag::class.java)
        await { shows(root, "土壤温度").takeIf { it } }
        assertEquals("表层土壤温度", editAndReopen(root, R.id.pf_itm21_v14, ElemModAct::class.java, ElemModAct.newIntent(app, "e2"),
            "土壤温度", "表层土壤温度") { it.newBinding.formItem1 to it.newBinding.saveButton })
    }
}
