/*
 * Opens the company-operation screen from its Navigator intent and finds its shipment list
 * fragment. The test sets a model in the filter dialog and confirms it, then waits for the list to
 * reload.
 */
package com.qc.platform

import app.dialog.selector.BaseBindingDialog
import app.file.picker.Navigator
import android.view.View
import com.qc.iot.basic.widget.FormView2
import com.qc.iot.basic.widget.SaveButton
import com.qc.platform.ui.frag.CoCompOutListFrag
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Company operation: the shipments list and its filter. */
@RunWith(RobolectricTestRunner::class)
class CompanyOperationTest : PlatformScreenTest() {

    /** The filter's device model chosen and confirmed, only that model's shipments are listed. */
    @Test
    fun shipmentsAreFilteredByModel() {
        val act = open<androidx.fragment.app.FragmentActivity>(Navigator.buildCompOpeIntent(app))
        // `single` fails if the screen holds no CoCompOutListFrag or more than one.
        val root = act.supportFragmentManager.fragments.single { it is CoCompOutListFrag }.requireView()
        // Waiting for the first load makes the later disappearance of this row a sign of the
        // filter, not of loading.
        await { shows(root, "土壤墒情站").takeIf { it } }
        root.findViewById<View>(R.id.iv_more)!!.performClick()
        val filter = dialog<BaseBindingDialog<*>>().window!!.decorView
        filter.findViewById<FormView2>(R.id.item2)!!.textView.performClick()
        pick("水位监测仪")
        filter.findViewById<SaveButton>(R.id.save_button)!!.getRightButton().textView!!.performClick()
        // Waiting for the other model to leave, then checking the chosen one, makes an emptied
        // list fail the test.
        await { (!shows(root, "土壤墒情站")).takeIf { it } }
        assertTrue(shows(root, "水位监测仪"))
    }
}
