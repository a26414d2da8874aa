package app.dialog.selector

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.ui.ScreenTest
import com.qc.platform.ui.act.DevGrpMngAct
import com.qc.platform.ui.frag.DevGrpListFrag
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A delete confirmation (CommonDialog) in the ops centre's group list: '取消' deletes nothing, '确定' sends the delete. */
@RunWith(RobolectricTestRunner::class)
class CommonDialogDeleteTest : ScreenTest() {

    /** The ops centre's group list, opened anew, once it shows [rows] groups. */
    private fun groups(rows: Int): RecyclerView {
        val act = open<DevGrpMngAct>(DevGrpMngAct.createIntent(RuntimeEnvironment.getApplication()))
        val frag = act.supportFragmentManager.fragments.filterIsInstance<DevGrpListFrag>().single()
        val list = views(frag.requireView()).filterIsInstance<RecyclerView>().first()
        return await { list.takeIf { it.adapter?.itemCount == rows && it.childCount == rows } }
    }

    private fun deleteFirstRow(list: RecyclerView): CommonDialog {
        // the row's delete button takes the tap on its text
        val delete = list.getChildAt(0).findViewById<View>(com.qcloud.iot.R.id.pf_itm15_v9)!!
        views(delete).first { it is TextView }.performClick()
        return dialog()
    }

    @Test
    fun cancelDeletesNothingConfirmSendsTheDelete() {
        val cancelled = deleteFirstRow(groups(2))
        tap(cancelled.window!!.decorView, "取消")
        assertFalse(cancelled.isShowing)
        // the server still has both groups
        val list = groups(2)
        val confirmed = deleteFirstRow(list)
        tap(confirmed.window!!.decorView, "确定")
        assertFalse(confirmed.isShowing)
        await { list.takeIf { it.adapter!!.itemCount == 1 } }
        groups(1)
    }
}
