/*
 * Drives the rule editor chain with real activities. The rules page starts AddSceneRuleActivity,
 * which starts the condition and command pickers for a result. answer() opens each picker from its
 * start request, lets the test fill it, waits for it to finish and passes its result back to the
 * editor. pick() chooses an option in the newest option dialog and skips the one it used before.
 * rows() lays a list out before counting its rows, so their views exist for the lookups that
 * follow. One test builds command JSON through SceneFactory without any screen.
 */
package com.qcloud.iot.ui.scene.widget

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.selector.OptionDialog
import com.qc.iot.ui.ScreenTest
import com.qcloud.iot.R
import com.qcloud.iot.adapters.DataSceneRuleAdapter
import com.qcloud.iot.beans.CmdAttrBean
import com.qcloud.iot.beans.SceneCmdBean
import com.qcloud.iot.beans.SceneRuleDoBean
import com.qcloud.iot.ui.scene.factory.SceneFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The older rule editor as the older rules page (SceneRuleActivity / SceneRuleFragment) leads to it, against the
 * stand-in server: a rule added with a condition (SelectIfRuleActivity) and a command (SelectDoRuleActivity), saved,
 * listed, opened again for editing with what was saved; a rule's run records (RuleRecordActivity).
 */
@RunWith(RobolectricTestRunner::class)
class OlderRuleEditorTest : ScreenTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Falls back to the text of the toast's TextView when the shadow holds no text, so toasts
     * built with their own view are read too; the result is null when no toast was shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /**
     * Holds the picker pick() used last, so the next call skips it even if it still counts as
     * showing and waits for a new one instead.
     */
    private var lastPicker: Dialog? = null

    /** Picks [option] in the next option picker shown. */
    private fun pick(option: String) {
        val picker = await { ShadowDialog.getShownDialogs().lastOrNull { it is OptionDialog && it !== lastPicker && it.isShowing } }
        lastPicker = picker
        // The options can appear after the dialog does, so the option's text is awaited before the
        // tap.
        await { text(picker.window!!.decorView, option) }
        tap(picker.window!!.decorView, option)
    }

    /**
     * The rules page reads the scene id and name from these extras; the tests expect scene s1 to
     * list the rule 水位超限开阀.
     */
    private fun rulesPage(): SceneRuleActivity = open(Intent(app, SceneRuleActivity::class.java)
        .putExtra("key_of_id", "s1").putExtra("key_of_name", "示例数字场景"))

    /** Opens the picker [request] started from [caller] and hands its answer back as Android would. */
    private fun <A : Activity> answer(caller: Activity, cls: Class<A>, fill: (A) -> Unit) {
        // The editor starts its pickers for a result, so the request comes from the caller's
        // started-for-result queue; its class is checked before the picker is opened from that
        // same intent.
        val request = shadowOf(caller).nextStartedActivityForResult
        assertEquals(cls.name, request.intent.component!!.className)
        val screen = open<A>(request.intent)
        fill(screen)
        // The block is null until the picker finishes, which happens only when fill's last save is
        // accepted.
        await { screen.takeIf { it.isFinishing } }
        // receiveResult hands the picker's result code and data to the caller's onActivityResult,
        // matched by the request intent, as the framework does after the picker closes.
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** The rules page's row of the rule [name], scrolled into view. */
    private fun ruleRow(page: Activity, name: String): View {
        // More than one RecyclerView can exist, so the list chosen is the one that is shown and
        // whose DataSceneRuleAdapter list holds a rule of that name.
        val list = await {
            views(page.window.decorView).firstOrNull { v ->
                v is RecyclerView && v.isShown && (v.adapter as? DataSceneRuleAdapter)?.list?.any { it.name == name } == true
            } as RecyclerView?
        }
        // Scrolls to the rule's index in the adapter list so its row is bound as a view before its
        // text is searched.
        list.scrollToPosition((list.adapter as DataSceneRuleAdapter).list.indexOfFirst { it.name == name })
        var item: View = await { text(page.window.decorView, "规则名称：$name") }
        // Climbs from the matched TextView until the parent is the RecyclerView, which yields the
        // whole row so its buttons can be found by id.
        while (item.parent !is RecyclerView) item = item.parent as View
        return item
    }

    /**
     * Measuring and then laying out within fixed bounds of 1000 by 4000 makes the list bind its
     * rows, so views() can find them; the adapter's item count is returned.
     */
    private fun rows(screen: Activity, id: Int) = screen.findViewById<RecyclerView>(id)!!.let { list ->
        list.measure(0, 0); list.layout(0, 0, 1000, 4000); list.adapter!!.itemCount
    }

    @Test
    fun aRuleIsAddedWithAConditionAndACommandThenOpenedForEditing() {
        val rules = rulesPage()
        await { text(rules.window.decorView, "规则名称：水位超限开阀") }
        rules.findViewById<View>(R.id.iv_right)!!.performClick()
        val editor = open<AddSceneRuleActivity>(started(AddSceneRuleActivity::class.java))
        editor.findViewById<EditText>(R.id.et_name)!!.setText("土壤干旱开阀")
        editor.findViewById<EditText>(R.id.et_time)!!.setText("30")
        // nothing to trigger on yet
        tap(editor.window.decorView, "保存")
        assertEquals("请至少添加一个触发条件", toast())

        tap(editor.window.decorView, "+ 添加触发条件")
        answer(editor, SelectIfRuleActivity::class.java) { cond ->
            val root = cond.window.decorView
            cond.findViewById<View>(R.id.btn_device_type)!!.performClick()
            pick("土壤墒情仪")
            cond.findViewById<View>(R.id.btn_device_name)!!.performClick()
            pick("土壤监测点1")
            // rows() is called here for its layout effect: the condition row has to exist as views
            // before tv_element_name is searched.
            rows(cond, R.id.list_and)
            views(root).first { it.id == R.id.tv_element_name && it.isShown }.performClick()
            pick("土壤湿度")
            views(root).first { it.id == R.id.tv_element_opt && it.isShown }.performClick()
            pick("小于")
            // an element without its value is refused
            tap(root, "保存")
            // The message names the chosen element, which shows the element pick took effect while
            // its value was still empty.
            assertEquals("请输入必须满足项的要素土壤湿度的值", toast())
            (views(root).first { it.id == R.id.num_et && it.isShown } as EditText).setText("20")
            tap(root, "保存")
        }
        // One condition row in the editor shows that the picker's result reached it through
        // answer().
        assertEquals(1, rows(editor, R.id.list_if))
        assertTrue(shows(editor.window.decorView, "土壤监测点1(土壤墒情仪)"))

        tap(editor.window.decorView, "+ 添加执行命令")
        answer(editor, SelectDoRuleActivity::class.java) { cmd ->
            val root = cmd.window.decorView
            cmd.findViewById<View>(R.id.btn_device_type)!!.performClick()
            pick("水控阀")
            cmd.findViewById<View>(R.id.btn_device_name)!!.performClick()
            pick("水控阀1")
            rows(cmd, R.id.list_cmd)
            views(root).first { it.id == R.id.tv_cmd_name && it.isShown }.performClick()
            pick("开关阀门")
            // The command row is laid out again after each pick so that the views shown only after
            // that pick can be found.
            rows(cmd, R.id.list_cmd)
            views(root).first { it.id == R.id.btn_value && it.isShown }.performClick()
            pick("开启")
            // opening the valve asks for how long
            rows(cmd, R.id.list_cmd)
            (views(root).first { it.id == R.id.et_input && it.isShown } as EditText).setText("60")
            tap(root, "保存")
        }
        assertEquals(1, rows(editor, R.id.list_do))
        assertTrue(shows(editor.window.decorView, "水控阀1(水控阀)"))

        tap(editor.window.decorView, "保存")
        // Saving now passes every check; the editor finishing and the toast below show the save
        // went through.
        await { editor.takeIf { it.isFinishing } }
        assertEquals("保存成功", toast())

        // the rules page lists it; its edit button opens the editor on what was saved
        val again = rulesPage()
        ruleRow(again, "土壤干旱开阀").findViewById<View>(R.id.btn_edit)!!.performClick()
        val edit = open<AddSceneRuleActivity>(started(AddSceneRuleActivity::class.java))
        await { edit.findViewById<EditText>(R.id.et_name)!!.text.toString().takeIf { it == "土壤干旱开阀" } }
        assertEquals("30", edit.findViewById<EditText>(R.id.et_time)!!.text.toString())
        assertEquals(1, rows(edit, R.id.list_if))
        assertEquals(1, rows(edit, R.id.list_do))
        // The value 20 was typed but 20.0 with % is shown, so this text comes from the loaded rule
        // and not from the typed input.
        assertTrue(shows(edit.window.decorView, "土壤湿度小于20.0%"))
        // The duration label is matched with in against the whole text, since it sits inside a
        // longer TextView.
        assertTrue(views(edit.window.decorView).any { it is TextView && it.isShown && "开启水控阀时间(秒)：60" in it.text.toString() })
    }

    @Test
    fun aConditionValueTypedThenErasedIsRefused() {
        // The picker is opened directly with SCENE_ID s1, without the editor, because only its own
        // save check is tested here.
        val cond = open<SelectIfRuleActivity>(Intent(app, SelectIfRuleActivity::class.java).putExtra("SCENE_ID", "s1"))
        val root = cond.window.decorView
        cond.findViewById<View>(R.id.btn_device_type)!!.performClick()
        pick("土壤墒情仪")
        cond.findViewById<View>(R.id.btn_device_name)!!.performClick()
        pick("土壤监测点1")
        rows(cond, R.id.list_and)
        views(root).first { it.id == R.id.tv_element_name && it.isShown }.performClick()
        pick("土壤湿度")
        val value = views(root).first { it.id == R.id.num_et && it.isShown } as EditText
        value.setText("20")
        // Clearing the field after typing must be refused at save just as an untouched field is.
        value.setText("")
        tap(root, "保存")
        assertEquals("请输入必须满足项的要素土壤湿度的值", toast())
    }

    @Test
    fun theEditorAndTheCommandPickerRefuseWhatIsMissing() {
        val rules = rulesPage()
        await { text(rules.window.decorView, "规则名称：水位超限开阀") }
        rules.findViewById<View>(R.id.iv_right)!!.performClick()
        val editor = open<AddSceneRuleActivity>(started(AddSceneRuleActivity::class.java))
        tap(editor.window.decorView, "保存")
        // Each save reports the first missing item: the name, then the interval, then a condition;
        // each message comes only after the earlier item is filled.
        assertEquals("请输入规则名称", toast())
        editor.findViewById<EditText>(R.id.et_name)!!.setText("一次性开阀")
        tap(editor.window.decorView, "保存")
        assertEquals("请输入距离上次执行的最小时间间隔", toast())
        // a one-shot rule has no interval
        tap(editor.window.decorView, "只执行一次")
        // With the interval layout GONE, the next save skips the interval check and stops at the
        // missing condition.
        assertEquals(View.GONE, editor.findViewById<View>(R.id.layout_time)!!.visibility)
        tap(editor.window.decorView, "保存")
        assertEquals("请至少添加一个触发条件", toast())

        tap(editor.window.decorView, "+ 添加执行命令")
        // The picker is opened without answer() because it is never saved; only its refusals are
        // checked.
        val cmd = open<SelectDoRuleActivity>(shadowOf(editor).nextStartedActivityForResult.intent)
        tap(cmd.window.decorView, "保存")
        assertEquals("请选择设备型号", toast())
        cmd.findViewById<View>(R.id.btn_device_name)!!.performClick()
        // Choosing a device name before a device type is refused with its own message.
        assertEquals("请先选择设备型号", toast())
    }

    /** A weather station's and a valve's on/off command goes out with its option names keyed by the option values. */
    @Test
    fun aSelectCommandKeysItsOptionNamesByValue() {
        for (sn in listOf("QC0002000106010001", "QC0006000106010001")) {
            val attr = CmdAttrBean().apply { type = "select"; value = "1" }
            val rule = SceneRuleDoBean().apply { this.sn = sn; cmds = listOf(SceneCmdBean().apply { cmd = "1"; attrs = mutableListOf(attr) }) }
            // createDoContent turns the rules into a JSON string; the check looks for a name
            // object keyed by the option values 0 and 1.
            val json = SceneFactory().createDoContent(listOf(rule))
            // json is passed as the failure message, so a mismatch prints the whole output.
            assertTrue(json, "\"name\":{\"0\":\"关闭\",\"1\":\"开启\"}" in json)
        }
    }

    @Test
    fun aRulesRecordButtonListsItsRunRecords() {
        ruleRow(rulesPage(), "水位超限开阀").findViewById<View>(R.id.btn_record)!!.performClick()
        val records = open<RuleRecordActivity>(started(RuleRecordActivity::class.java))
        // The run time, together with the success text below, shows that the records page loaded
        // that rule's run record.
        await { text(records.window.decorView, "2025-08-28 15:30:00") }
        assertTrue(views(records.window.decorView).any { it is TextView && it.isShown && "执行成功" in it.text.toString() })
    }
}
