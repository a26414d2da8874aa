package com.qcloud.iot.ui.record

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.qc.iot.ui.ScreenTest
import com.qcloud.iot.R
import com.qcloud.iot.ui.record.widget.DetailActivity
import com.qcloud.iot.ui.record.widget.HandleRecordFragment
import com.qcloud.iot.widgets.dialog.OptionDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The older handling-record page (the record tab's second page; twin of the program's ProcessFrag) against the
 * stand-in server: it lists the records of the chosen type and opens a record's details.
 */
@RunWith(RobolectricTestRunner::class)
class OlderHandleRecordTest : ScreenTest() {

    @Test
    fun listsTheRecordsOfTheChosenTypeAndOpensOne() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = HandleRecordFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val root = page.requireView()
        // type 1 (人员布防): the warning handling records
        await { text(root, "水位监测站1水文监测") }
        root.findViewById<View>(R.id.btn_record_type)!!.performClick()
        val types = dialog<OptionDialog>()
        await { text(types.window!!.decorView, "设备布防") }
        tap(types.window!!.decorView, "设备布防")
        // type 2: the maintenance records
        await { text(root, "土壤墒情站3土壤监测") }
        tap(root, "土壤墒情站3土壤监测")
        started(DetailActivity::class.java)
    }
}
