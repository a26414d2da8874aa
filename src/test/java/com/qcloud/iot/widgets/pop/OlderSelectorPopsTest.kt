/*
 * Shows each selector popup at the bottom of a bare activity, taps rows of its list and checks
 * what the listener receives and how the beans' selection flags change. rows() shows the popup,
 * drains the main looper, then measures and lays the list out so its rows exist as children; it is
 * called again to reshow the same popup. The device test depends on its order: pick, confirm,
 * reshow, pick, dismiss.
 */
package com.qcloud.iot.widgets.pop

import android.app.Application
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.entity.Company
import com.qcloud.iot.R
import com.qcloud.iot.beans.TemplateDeviceBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The older app's selector popups (older-only jobs): picking a company, picking several devices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OlderSelectorPopsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun rows(pop: android.widget.PopupWindow, listId: Int): RecyclerView {
        // The decor view exists after setup(), and the popup must be showing before its content
        // view's list can be laid out.
        pop.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val list = pop.contentView.findViewById<RecyclerView>(listId)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return list
    }

    @Test
    fun companyPickerHandsOnAndMarksTheChosenCompany() {
        // Ids c0 and c1: tapping child 1 should report c1 only, set that bean's isSelect and close
        // the popup.
        val companies = listOf("甲公司", "乙公司").mapIndexed { i, name -> Company().apply { companyId = "c$i"; companyName = name } }
        val pop = SelectCompanyPop(activity, companies)
        val picked = mutableListOf<String?>()
        pop.onItemClickListener = object : SelectCompanyPop.OnItemClickListener {
            override fun onItemClick(bean: Company) { picked.add(bean.companyId) }
        }
        rows(pop, R.id.list_key).getChildAt(1).performClick()

        assertEquals(listOf("c1"), picked)
        assertTrue(companies[1].isSelect)
        assertFalse(pop.isShowing)
    }

    @Test
    fun multipleDevicePickerConfirmsTheChosenAndACancelRestoresTheSelection() {
        val devices = (1..3).map { n -> TemplateDeviceBean().apply { deviceSn = "SN$n"; name = "设备$n" } }
        // multiple = true lets several rows be ticked before anything is confirmed.
        val pop = SelectMultipleDevicePop(activity, devices, multiple = true)
        val confirmed = mutableListOf<List<String?>>()
        pop.setOnMultipleSelectConfirmListener { list -> confirmed.add(list.map { it.deviceSn }) }

        val list = rows(pop, R.id.recycler_view)
        // Rows 0 and 2 are ticked, so the single confirm is expected to hand over SN1 then SN3, in
        // list order.
        list.getChildAt(0).performClick()
        list.getChildAt(2).performClick()
        pop.contentView.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertEquals(listOf(listOf("SN1", "SN3")), confirmed)

        // shown again, a row ticked, then closed without confirming: the confirmed choice comes back
        rows(pop, R.id.recycler_view).getChildAt(1).performClick()
        // Dismissing without confirming must restore the flags saved at the last confirm: row 1's
        // tick is undone, and the listener is not called again.
        pop.dismiss()
        assertEquals(listOf(true, false, true), devices.map { it.isSelectMultiple })
        assertEquals(1, confirmed.size)
    }
}
