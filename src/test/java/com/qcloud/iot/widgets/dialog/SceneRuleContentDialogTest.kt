/*
 * Builds one scene rule whose trigger and action JSON are made with Gson. It loads the parsed
 * conditions into a content dialog, then the parsed commands into the same dialog, and checks the
 * title and rows after each showing. shown() opens the dialog and runs the main looper past the
 * delayed fill. It then lays the list out at a fixed size so the RecyclerView creates its rows,
 * and returns the title with those rows. Confirm is clicked last because it is expected to close
 * the dialog.
 */
package com.qcloud.iot.widgets.dialog

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.qcloud.iot.R
import com.qcloud.iot.beans.SceneRuleBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The rule content sheet (older-only job): a rule's stored conditions and actions, read through the scene factory. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SceneRuleContentDialogTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private val rule = SceneRuleBean().apply {
        // One device condition with one and-clause and an empty or-list; the assertions expect opt
        // "0" with val "30" to read as the greater-than sentence ending in ℃, and the empty
        // or-list to hide layout_or.
        ifContent = Gson().toJson(mapOf("isOnce" to 1, "condition" to listOf(mapOf(
            "sn" to "QC000500020602001", "deviceName" to "1号墒情站", "deviceTypeName" to "土壤",
            "andIfs" to listOf(mapOf("key" to "SoilTM", "name" to "土壤温度", "opt" to "0", "val" to "30")),
            "orIfs" to emptyList<Any>()))))
        // One device with one command of two attributes: the expected row shows the select's "1"
        // as its option text and the input's "60" as it stands, each on its own tab-indented line
        // under the command name.
        doContent = Gson().toJson(listOf(mapOf(
            "sn" to "QC000600010601007", "deviceName" to "1号阀", "deviceTypeName" to "水控阀",
            "cmds" to listOf(mapOf("name" to "开关阀门", "cmd" to "5002", "attrs" to listOf(
                mapOf("type" to "select", "val" to "1", "label" to "开启或关闭"),
                mapOf("type" to "input", "val" to "60", "label" to "开启水控阀时间(秒)")))))))
    }

    private fun shown(dialog: SceneRuleContentDialog): Pair<String, List<View>> {
        dialog.show()
        // before the sheet's first showing its views do not exist yet: it fills them 200 ms later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        // The `!!` makes a missing list id fail here rather than later in an assertion.
        val list = dialog.findViewById<RecyclerView>(R.id.list_info)!!
        // Without an exact measure and layout the RecyclerView has no children, so childCount
        // would be 0 and every row check would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val title = dialog.findViewById<AppCompatTextView>(R.id.tv_title)!!.text.toString()
        // Only attached children are returned, so rows beyond the 800 px height would be missing;
        // the single entry here fits.
        return title to (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Throws when the row lacks the id, so a wrong layout fails loudly instead of comparing an
     * empty string.
     */
    private fun View.text(id: Int) = findViewById<AppCompatTextView>(id)!!.text.toString()

    @Test
    fun showsTheRulesConditionsThenItsActions() {
        val dialog = SceneRuleContentDialog(activity)

        dialog.replaceIf(rule.listTriggerCondition())
        val (ifTitle, ifRows) = shown(dialog)
        assertEquals(activity.getString(R.string.tip_if_rule_content), ifTitle)
        assertEquals(1, ifRows.size)
        assertEquals("1号墒情站(土壤)", ifRows[0].text(R.id.tv_device_name))
        assertEquals("土壤温度大于30℃", ifRows[0].text(R.id.tv_and_condition))
        assertEquals(View.GONE, ifRows[0].findViewById<View>(R.id.layout_or)!!.visibility)

        // The same instance is refilled and shown again, so the title and rows must switch from
        // the condition ones to the action ones.
        dialog.replaceDo(rule.listDoCmd())
        val (doTitle, doRows) = shown(dialog)
        assertEquals(activity.getString(R.string.tip_do_rule_content), doTitle)
        assertEquals("1号阀(水控阀)", doRows[0].text(R.id.tv_device_name))
        assertEquals("开关阀门\n\t开启或关闭：开启\n\t开启水控阀时间(秒)：60", doRows[0].text(R.id.tv_cmd_condition))

        // Closing through the confirm button is checked through isShowing rather than through any
        // callback.
        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        assertEquals(false, dialog.isShowing)
    }
}
