package app.dialog.selector

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qc.platform.PlatformServer
import com.qc.platform.ui.act.DevGrpMngAct
import com.qc.platform.ui.frag.DevGrpListFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A delete confirmation (CommonDialog) in the ops centre's group list: '取消' deletes nothing, '确定' sends the delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonDialogDeleteTest {

    private fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v else if (v is ViewGroup)
        (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), match) } else null

    /** The ops centre's group list, opened anew, once it shows [rows] groups. */
    private fun PlatformServer.groups(rows: Int): RecyclerView {
        val act = Robolectric.buildActivity(DevGrpMngAct::class.java, DevGrpMngAct.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val frag = act.supportFragmentManager.fragments.filterIsInstance<DevGrpListFrag>().single()
        val list = find(frag.requireView()) { it is RecyclerView } as RecyclerView
        await { list.adapter?.itemCount == rows && list.childCount == rows }
        assertEquals(rows, list.childCount)
        return list
    }

    /** Taps the first row's delete button (it takes the tap on its text), then [button] in the confirmation. */
    private fun PlatformServer.deleteFirstRow(list: RecyclerView, button: String) {
        find(list.getChildAt(0).findViewById<View>(com.qcloud.iot.R.id.pf_itm15_v9)!!) { it is TextView }!!.performClick()
        var dialog: android.app.Dialog? = null
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.also { dialog = it } != null }
        find(dialog!!.window!!.decorView) { it is TextView && it.text.toString() == button }!!.performClick()
        assertFalse(dialog!!.isShowing)
    }

    @Test
    fun cancelDeletesNothingConfirmSendsTheDelete() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            server.deleteFirstRow(server.groups(2), "取消")
            // the server still has both groups
            val list = server.groups(2)
            server.deleteFirstRow(list, "确定")
            server.await { list.adapter!!.itemCount == 1 }
            assertEquals(1, list.adapter!!.itemCount)
            server.groups(1)
        }
    }
}
