package com.qc.platform

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import com.qc.platform.ui.act.DmCmdSendAct
import app.file.picker.Navigator
import com.qc.platform.ui.act.DmCmdModAct
import com.qc.platform.ui.act.DmMoreFuncAct
import com.qc.platform.ui.act.DmSensCovAct
import com.qc.platform.ui.act.DmSensCreAct
import com.qc.platform.ui.act.DmSensDataAct
import com.qc.platform.ui.frag.DmProParRuleFrag
import com.qc.platform.ui.frag.DmSensListFrag
import app.dialog.selector.ChoiceDialog
import com.qc.platform.ui.frag.DmCmdListFrag
import com.qc.platform.ui.frag.DmCmdSendListFrag
import com.qc.platform.ui.frag.DmUpgPkgListFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.qc.platform.ui.act.DmUpgPkgCreAct
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A device model's more-functions pages (commands, upgrade packages, sent commands), opened as the model list opens them. */
@RunWith(RobolectricTestRunner::class)
class ModelFunctionsTest : PlatformScreenTest() {
    private val intent get() = Navigator.buildDmMoreFuncIntent(app, "dt1", "水位监测仪", "QC000100020401")

    private fun functions() = open<DmMoreFuncAct>(intent)

    /** The commands tab lists the model's own commands; one edited and saved is what its page loads next. */
    @Test
    fun modelCommandIsListedEditedAndSaved() {
        val root = page(intent, "命令", DmCmdListFrag::class.java)
        await { shows(root, "设置水位阈值").takeIf { it } }
        assertFalse(shows(root, "设置上报间隔"))
        assertEquals("水位阈值", editAndReopen(root, R.id.pf_itm11_v8, DmCmdModAct::class.java, DmCmdModAct.newIntent(app, "dt1", "mc2"),
            "设置水位阈值", "水位阈值") { it.newBinding.item1 to it.newBinding.saveButton })
    }

    /** The upgrade-package tab lists the model's packages; a confirmed delete takes the row away. */
    @Test
    fun upgradePackageIsListedAndDeleted() {
        val root = page(intent, "升级包", DmUpgPkgListFrag::class.java)
        await { shows(root, "water-2.1.0.bin").takeIf { it } }
        assertFalse(shows(root, "soil-1.3.2.bin"))
        press(root, R.id.pf_itm12_v13)
        tap(dialog<android.app.Dialog>().window!!.decorView, "确定")
        await { (!shows(root, "water-2.1.0.bin")).takeIf { it } }
    }

    /** The upgrade-package tab's add button opens the add page for this model; saving without a package file is refused. */
    @Test
    fun upgradePackageAddWantsAFile() {
        val act = functions()
        tap(act.window.decorView, "升级包")
        act.binding.toolbar.rightBtn.performClick()
        val add = forResult(DmUpgPkgCreAct::class.java)
        assertTrue(shows(add.window.decorView, "水位监测仪") && shows(add.window.decorView, "QC000100020401"))
        add.binding.saveButton.getRightButton().textView!!.performClick()
        assertEquals("请上传软件升级包", toast())
        assertFalse(add.isFinishing)
    }

    /** The sent-commands tab lists the commands sent to this model's devices only. */
    @Test
    fun sentCommandsOfTheModel() {
        val root = page(intent, "已发送命令", DmCmdSendListFrag::class.java)
        await { shows(root, "重启").takeIf { it } }
        assertFalse(shows(root, "设置上报间隔"))
    }

    /** The send button of the sent-commands tab: a command chosen for all the model's devices, its value typed, is sent and listed. */
    @Test
    fun commandIsSentToTheModelsDevices() {
        val act = functions()
        tap(act.window.decorView, "已发送命令")
        act.binding.toolbar.rightBtn.performClick()
        val send = forResult(DmCmdSendAct::class.java)
        send.binding.item1.textView.performClick()
        tap(dialog<ChoiceDialog>().window!!.decorView, "当前型号下的所有设备")
        send.binding.item2.textView.performClick()
        tap(dialog<ChoiceDialog>().window!!.decorView, "重启")
        val value = await { views(send.binding.recyclerView).firstOrNull { it is EditText } as EditText? }
        value.setText("30")
        send.binding.saveButton.getRightButton().textView!!.performClick()
        await { send.isFinishing.takeIf { it } }
        val list = page(intent, "已发送命令", DmCmdSendListFrag::class.java)
        await { (views(list).single { it is RecyclerView } as RecyclerView).adapter?.itemCount?.takeIf { it == 2 } }
    }

    /** The sensors tab's add button offers the sensors to bind; the one chosen is saved for the model and listed with its sensors. */
    @Test
    fun sensorIsAddedToTheModel() {
        functions().binding.imageButton3.performClick()
        val add = forResult(DmSensCreAct::class.java)
        val list = add.binding.refreshView.recyclerView
        await { list.childCount.takeIf { it == 2 } }
        list.getChildAt(1)!!.findViewById<View>(R.id.pf_itm29_v1)!!.performClick()
        add.binding.saveButton.textView!!.performClick()
        await { add.isFinishing.takeIf { it } }
        val again = functions().window.decorView
        await { shows(again, "土壤温湿度计").takeIf { it } }
    }

    /** The cover button offers the model's device groups; covering one is confirmed by the server. */
    @Test
    fun sensorsAreCoveredToAGroup() {
        functions().binding.imageButton1.performClick()
        val cover = open<DmSensCovAct>(started(DmSensCovAct::class.java))
        cover.binding.item1.textView.performClick()
        val groups = dialog<ChoiceDialog>().window!!.decorView
        // the sheet shows one row at first: scroll to the group, as a user would
        (views(groups).single { it is RecyclerView } as RecyclerView).scrollToPosition(1)
        await { shows(groups, "一号水库").takeIf { it } }
        tap(groups, "一号水库")
        cover.binding.saveButton.getRightButton().textView!!.performClick()
        await { cover.isFinishing.takeIf { it } }
    }

    /** A bound sensor's details page shows the sensor and its elements; the rules dialog lists the model's parse rules. */
    @Test
    fun sensorDetailsAndParseRules() {
        val root = page(intent, "传感器", DmSensListFrag::class.java)
        await { shows(root, "雷达水位计").takeIf { it } }
        press(root, R.id.pf_itm28_v8)
        val sensor = open<DmSensDataAct>(started(DmSensDataAct::class.java)).window.decorView
        await { shows(sensor, "雷达水位计").takeIf { it } }
        val act = functions()
        act.binding.imageButton2.performClick()
        val rules = dialog<DmProParRuleFrag.RuleDialog>().window!!.decorView
        await { shows(rules, "要素名称：水位高度").takeIf { it } }
    }

    /** The parse-rule button: a rule ticked and saved is stored by the server ("保存成功") and the dialog closes. */
    @Test
    fun parseRuleIsTickedAndSaved() {
        functions().binding.imageButton2.performClick()
        val rules = dialog<DmProParRuleFrag.RuleDialog>()
        val root = rules.window!!.decorView
        await { shows(root, "要素名称：水位高度").takeIf { it } }
        press(root, R.id.pf_itm31_v0)
        tap(root, "保存")
        assertEquals("保存成功", await { toast()?.takeIf { it.isNotEmpty() } })
        assertFalse(rules.isShowing)
    }
}
