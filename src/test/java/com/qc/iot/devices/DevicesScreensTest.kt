/*
 * Runs the home tab and a device's alarm pages end to end. Before each test a demo login is made
 * and the MainAct intent it started is kept; the home-tab tests open MainAct from it and wait for
 * HomeFragment in the content container. From there the tests click the tab's controls, lay out
 * RecyclerViews so rows exist, pick rows by their text, and wait on adapters, dialogs and shown
 * text until the server's answer appears. Other screens are launched through their own start
 * helpers on a bare AppCompatActivity host, and the intent the host recorded is built into the
 * target activity. Results between activities are handed over explicitly with receiveResult.
 */
package com.qc.iot.devices

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.home.ui.HomeFragment
import app.model.result.Result
import app.model.result.TypedResult
import app.ui.contract.KeyValuePair
import com.google.gson.Gson
import com.qc.iot.basic.entity.CloudVideoPlayParam
import com.qc.iot.basic.widget.DevStatusFilterView
import com.qc.iot.basic.widget.SaveButton
import com.qc.iot.basic.widget.ThmSwitchButton
import com.qc.iot.basic.widget.player.QCPlayerView
import com.qc.iot.dialog.DevAdminFrag
import com.qc.iot.entity.Device
import com.qc.iot.ui.act.AlertListAct
import com.qc.iot.ui.act.DevAddAct
import com.qc.iot.ui.act.DevModifyAct
import com.qc.iot.ui.act.OperationAct
import app.dialog.selector.OptionDialog
import app.dialog.DeviceListDialog
import app.device.DeviceInfoDialog
import android.view.MotionEvent
import com.qc.iot.ui.act.LocationSearchAct
import com.qc.iot.entity.Location
import com.qc.iot.basic.widget.FormView1A
import com.qc.iot.basic.widget.ThmOptEditText
import com.qc.support.ext.rx_aty_result2.HolderActivity
import com.qc.iot.ui.act.BusinessListAct
import com.qc.iot.ui.act.LogsAct
import com.qc.iot.ui.act.RecordAddAct
import com.qc.iot.ui.act.WaterCameraActivity
import com.qc.iot.ui.act.WaterCameraResultActivity
import com.qc.iot.basic.widget.ThmThumbEditableView
import com.qc.iot.ui.act.MainAct
import com.qc.iot.ui.ScreenTest
import com.qc.iot.ui.act.VideoPlayerAct
import com.qc.iot.vm.HomeFragVm
import com.qcloud.iot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The home tab's device jobs and a device's alarm jobs against the stand-in server, logged in as demo. */
@RunWith(RobolectricTestRunner::class)
class DevicesScreensTest : ScreenTest() {
    private lateinit var mainIntent: Intent

    @Before
    fun loggedIn() {
        // logged in as demo through the login screen, which opens the main screen
        login("demo", "123456")
        // started(MainAct) is expected to return the intent the login flow launched; tests that
        // need the home tab open it later.
        mainIntent = started(MainAct::class.java)
    }

    /** Lays [list] out so that its rows exist, then clicks the row showing [text]. */
    private fun clickRow(list: RecyclerView, text: String) {
        // RecyclerView only creates row views once it is measured and laid out. 1080 by 2000
        // pixels gives room for the rows the tests click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        // first throws if no TextView shows exactly the text, so the test fails without clicking
        // any row.
        views(list).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()
    }

    @Test
    fun filteringByRegionNarrowsTheHomeList() {
        val main = open<MainAct>(mainIntent)
        // The fragment in fl_main_contentLayout is awaited as a HomeFragment; the safe cast yields
        // null until it is one.
        val home = await { main.supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? HomeFragment }
        val list = home.getBinding().recyclerView
        // The list must have rows before filtering, so the later drop to zero shows the filter's
        // effect.
        await { list.adapter?.itemCount?.takeIf { it > 0 } }
        // wgt9v33 opens the filter dialog that the next line waits for.
        home.requireView().findViewById<View>(R.id.wgt9v33)!!.performClick()
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // the region column opens first and loads the regions of the account
        val regions = dialog.findViewById<RecyclerView>(R.id.recycler_view1)!!
        await { regions.adapter?.itemCount?.takeIf { it > 0 } }
        // The region row is picked, then the dialog's save confirms the choice.
        clickRow(regions, "东区泵站")
        dialog.findViewById<SaveButton>(R.id.save_button)!!.getRightButton().textView!!.performClick()
        // The tab's filter label must show the chosen region after the 所属区域： prefix.
        await { "所属区域：东区泵站".takeIf { shows(home.requireView(), it) } }
        // no device of the stand-in data stands in that region
        await { list.adapter?.itemCount?.takeIf { it == 0 } }
    }

    @Test
    fun homeToolbarOpensAddingAndManagementAndSwitchesTheCompany() {
        val main = open<MainAct>(mainIntent)
        val home = await { main.supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? HomeFragment }
        val root = home.requireView()
        // the menu: management and development, then adding a device
        root.findViewById<View>(R.id.wgt8v4)!!.performClick()
        // dialog<OptionDialog>() gives the menu dialog now showing, and its entry is clicked by
        // label.
        clickRow(dialog<OptionDialog>().findViewById(R.id.recycler_view)!!, "管理与开发")
        // Only the launch of OperationAct is checked; the intent returned is not opened.
        started(OperationAct::class.java)
        // The menu is opened again for the second entry.
        root.findViewById<View>(R.id.wgt8v4)!!.performClick()
        clickRow(dialog<OptionDialog>().findViewById(R.id.recycler_view)!!, "添加设备")
        started(DevAddAct::class.java)
        // the company selector logs in to the account's other company, which then titles the tab
        assertTrue(shows(root, "示例单位"))
        root.findViewById<View>(R.id.wgt8v2)!!.performClick()
        clickRow(dialog<OptionDialog>().findViewById(R.id.recycler_view)!!, "第二单位")
        // The switch goes through a new login, so the new title is awaited rather than checked at
        // once.
        await { shows(root, "第二单位").takeIf { it } }
    }

    /** In map mode a device tapped on the map (listed first when several stand at one place) shows its card. */
    @Test
    fun aDeviceTappedOnTheMapShowsItsCard() {
        val main = open<MainAct>(mainIntent)
        val home = await { main.supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? HomeFragment }
        await { home.getBinding().recyclerView.adapter?.itemCount?.takeIf { it > 0 } }
        // wgt9v31 switches the tab to map mode, after which a TextureMapView appears in
        // mapContainer.
        home.requireView().findViewById<View>(R.id.wgt9v31)!!.performClick()
        // The map view is found by type among all of mapContainer's descendants.
        val map = await { views(home.getBinding().mapContainer).firstOrNull { it is com.baidu.mapapi.map.TextureMapView } }
        // It is measured and laid out at 1080 by 1600, so the taps below fall inside it.
        map.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        map.layout(0, 0, 1080, 1600)
        // the user taps over the map until a device answers (a group of markers first zooms in)
        fun tapped() = ShadowDialog.getShownDialogs().any { (it is DeviceInfoDialog || it is DeviceListDialog) && it.isShowing }
        await {
            // Scans a 16-pixel grid, 68 columns by 101 rows, up to 6,868 taps per pass. tapped()
            // is checked before each tap, so once a dialog shows, every later row breaks on its
            // first check.
            for (y in 0..1600 step 16) for (x in 0..1080 step 16) {
                if (tapped()) break
                // Each tap is a DOWN and then an UP at the same point, with no move between them.
                listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { map.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x.toFloat(), y.toFloat(), 0)) }
            }
            // A pass that ends with no dialog shown yields null.
            tapped().takeIf { it }
        }
        // When the list dialog is the one showing, its first device's row is clicked by name to
        // open that device's card. When only the card opened, this step is skipped.
        ShadowDialog.getShownDialogs().lastOrNull { it is DeviceListDialog && it.isShowing }?.let { list ->
            val rows = list.findViewById<RecyclerView>(R.id.recyclerView)!!
            clickRow(rows, (rows.adapter as DeviceListDialog.DeviceListAdapter).getItems()[0].name!!)
        }
        // Whichever path was taken, a DeviceInfoDialog must now be the dialog in hand.
        val card = dialog<DeviceInfoDialog>()
        // the card is bound: the device's model line shows
        await { views(card.window!!.decorView).firstOrNull { it is TextView && it.isShown && it.text.startsWith("型号：") } }
    }

    /** The status the server picked (预警) shows checked; the list reloads on a pull and when a row's archive comes back saved. */
    @Test
    fun theHomeListReloadsOnAPullAndWhenARowsArchiveIsSaved() {
        val main = open<MainAct>(mainIntent)
        val home = await { main.supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? HomeFragment }
        // Waits until row 0 has a view holder, meaning the list has loaded.
        await { home.getBinding().recyclerView.findViewHolderForAdapterPosition(0) }
        val warning = home.requireView().findViewById<DevStatusFilterView>(R.id.wgt9v2)!!
        // checked is a private field of DevStatusFilterView, so it is read by reflection; true
        // means 预警 starts selected.
        assertTrue(DevStatusFilterView::class.java.getDeclaredField("checked").apply { isAccessible = true }.getBoolean(warning))
        val pull = home.getBinding().refreshLayout
        // autoRefresh starts the pull from code, and the following wait ends once isRefreshing is
        // false again.
        pull.autoRefresh()
        await { pull.takeUnless { it.isRefreshing } }
        // Row 0 is looked up again after the reload, and its wgt10v30 view is clicked.
        await { home.getBinding().recyclerView.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.wgt10v30)!!.performClick()
        // The click starts DevModifyAct for a result; request keeps the intent needed to send the
        // result back.
        val request = await { shadowOf(main).nextStartedActivityForResult }
        val edit = open<DevModifyAct>(request.intent)
        val name = edit.findViewById<FormView1A>(R.id.item2)!!
        await { name.value.takeIf { it.isNotEmpty() } }
        name.setValue("二号雨量站")
        edit.findViewById<SaveButton>(R.id.sbtn_save)!!.getRightButton().textView!!.performClick()
        await { edit.takeIf { it.isFinishing } }
        // receiveResult hands MainAct the edit's result code and intent through onActivityResult,
        // as if the edit had returned. The home list is then expected to show the new name.
        shadowOf(main).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        await { shows(home.requireView(), "二号雨量站").takeIf { it } }
    }

    /** In map mode each load shows just its own devices: 离线 one, then 在线 fourteen. */
    @Test
    fun eachMapLoadShowsJustItsDevices() {
        val main = open<MainAct>(mainIntent)
        val home = await { main.supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? HomeFragment }
        // The adapter is cast to DeviceAdapter so its items can be read.
        val rows = home.getBinding().recyclerView.adapter as app.list.DeviceAdapter
        await { rows.itemCount.takeIf { it > 0 } }
        home.requireView().findViewById<View>(R.id.wgt9v31)!!.performClick()
        val map = await { views(home.getBinding().mapContainer).firstOrNull { it is com.baidu.mapapi.map.TextureMapView } }
        // Reads the map's only TextView (single() fails if there are none or several) and keeps
        // the part after "; ", which holds the marker, point and line counts.
        fun points() = views(map).filterIsInstance<TextView>().single().text.toString().substringAfter("; ")
        // wgt9v5 loads the 离线 devices.
        home.requireView().findViewById<View>(R.id.wgt9v5)!!.performClick()
        // singleOrNull yields null while the list has zero or several items, so this waits for
        // exactly one item, 土壤墒情站3.
        await { rows.getItems().singleOrNull()?.takeIf { it.name == "土壤墒情站3" } }
        // One listed device gives one point on the map.
        assertEquals("0 markers, 1 points, 0 lines", points())
        home.requireView().findViewById<View>(R.id.wgt9v4)!!.performClick()
        // wgt9v4's load replaces the list with 14 items.
        await { rows.itemCount.takeIf { it == 14 } }
        // The point count follows to 14, so nothing from the earlier load is left on the map.
        assertEquals("0 markers, 14 points, 0 lines", points())
    }

    /** A row's 报修 reports a fault (the device stops; 维修 counts it); its refresh button shows the device as the server has it. */
    @Test
    fun aRowsReportAndRefreshButtonsShowTheServersState() {
        val main = open<MainAct>(mainIntent)
        val home = await { main.supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? HomeFragment }
        // row() fetches again on each call, so it reads whichever view holder is bound at position
        // 0 after updates.
        fun row() = await { home.getBinding().recyclerView.findViewHolderForAdapterPosition(0) }.itemView
        // This local started() takes no argument and reads whether the row's wgt10v19 switch is
        // checked.
        fun started() = row().findViewById<ThmSwitchButton>(R.id.wgt10v19)!!.isChecked()
        // fixing() reads the counter text inside the wgt9v3 filter.
        fun fixing() = home.requireView().findViewById<View>(R.id.wgt9v3)!!.findViewById<TextView>(R.id.wgt11v1)!!.text.toString()
        // Starting state: counter 0 and the row's switch on.
        await { fixing().takeIf { it == "0" && started() } }
        // Pressing wgt10v20 reports the fault. The counter reaching 1 and the switch turning off
        // are awaited together.
        press(row(), R.id.wgt10v20)
        await { fixing().takeIf { it == "1" && !started() } }
        // started again elsewhere: the row shows it after its refresh button
        var done: Result? = null
        // A separate HomeFragVm calls refreshWorkStatus2 for d2 with 1. It is observed on main,
        // and done is set once operationResultLiveData posts.
        HomeFragVm().apply { operationResultLiveData.observe(main) { done = it } }.refreshWorkStatus2("d2", 1)
        await { done }
        // wgt10v17 is the refresh; afterwards the switch must read on again.
        press(row(), R.id.wgt10v17)
        await { started().takeIf { it } }
    }

    @Test
    fun managerAndRegionPickedInTheDialogAreSaved() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set on the host before the dialog fragment inflates its views.
        host.setTheme(R.style.AppTheme)
        var picked: Pair<KeyValuePair?, KeyValuePair?>? = null
        // The listener stores the chosen manager and region as a pair when confirm is pressed.
        DevAdminFrag().apply { confirmListener = { admin, region -> picked = admin to region } }.show(host.supportFragmentManager, null)
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // Managers load first into recyclerView1.
        val admins = dialog.findViewById<RecyclerView>(R.id.recyclerView1)!!
        await { admins.adapter?.itemCount?.takeIf { it > 0 } }
        clickRow(admins, "李工")
        // textView2 moves on to the region step for the manager just picked.
        dialog.findViewById<TextView>(R.id.textView2)!!.performClick()
        // the regions are those of the chosen manager
        val regions = dialog.findViewById<RecyclerView>(R.id.recyclerView2)!!
        await { regions.adapter?.itemCount?.takeIf { it > 0 } }
        clickRow(regions, "南区管网")
        dialog.findViewById<SaveButton>(R.id.saveButton)!!.getRightButton().textView!!.performClick()
        val (admin, region) = await { picked }
        // The keys are checked, not the labels: u2 for the manager and c3 for the region.
        assertEquals("u2" to "c3", admin!!.key to region!!.key)
        // the home tab's model sends the change; the device then carries the new manager and region
        val vm = HomeFragVm()
        // A bare Data1 holding only the id d2; the assertion below expects chargPerson and
        // communityName to be filled in on this same object.
        val device = Device.Data1().apply { id = "d2" }
        var changed: TypedResult<Device.Data1>? = null
        vm.deviceDetailLiveData.observe(host) { changed = it }
        vm.changeChargeMan2(device, admin, region)
        await { changed }
        // changed is set by the observer once deviceDetailLiveData posts, so !! holds after the
        // await.
        assertTrue(changed!!.isSuccess)
        assertEquals(listOf("李工", "南区管网"), listOf(device.chargPerson, device.communityName))
    }

    @Test
    fun alarmLogListsTheDevicesAlarms() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // start records its intent on host, where nextStartedActivity picks it up to build
        // LogsAct.
        LogsAct.start(host, "d2", "QC00010002040100000023", "雨量监测站2", "东区泵站")
        val act = Robolectric.buildActivity(LogsAct::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.list_content)!!
        await { list.adapter?.itemCount?.takeIf { it > 0 } }
        // Exactly one alarm is listed for d2.
        assertEquals(1, list.adapter!!.itemCount)
        // The SN passed to start is shown after the SN码： prefix.
        assertTrue(shows(act.window.decorView, "SN码：QC00010002040100000023"))
    }

    @Test
    fun liveVideoOpensTheStreamAndPlaysIt() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The play parameters go through Gson as JSON, the form start2 takes; only the GB platform
        // address is set.
        val param = CloudVideoPlayParam().apply { setGbPlatform("rtmp://127.0.0.1/live/QC00010002040100000033") }
        VideoPlayerAct.start2(host, "气象监测站1", Gson().toJson(param))
        val act = Robolectric.buildActivity(VideoPlayerAct::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val player = act.findViewById<QCPlayerView>(R.id.player_view)!!
        // Passes once the player reports playing.
        await { player.takeIf { it.isPlaying() } }
    }

    /** Adding a device: the scanned SN is looked up, the form filled as a user does, and the new device saved. */
    @Test
    fun addingADeviceLooksItsSnUpAndSavesIt() {
        val app = RuntimeEnvironment.getApplication()
        // The qrCode extra carries the scanned SN that the screen looks up.
        val act = Robolectric.buildActivity(DevAddAct::class.java, Intent(app, DevAddAct::class.java).putExtra("qrCode", "QC00010002040100000031")).setup().get()
        val base = act.findViewById<View>(R.id.layout1)!!
        val place = act.findViewById<View>(R.id.layout2)!!
        // the platform knows the SN: its model shows under the SN
        await { "型号：水位计".takeIf { shows(base, it) } }
        // item1 of layout1 shows the SN from the intent.
        assertEquals("QC00010002040100000031", base.findViewById<FormView1A>(R.id.item1)!!.value)
        base.findViewById<FormView1A>(R.id.item2)!!.setValue("三号水位站")
        // layout2's item1 opens a manager picker. The first showing dialog that holds
        // recycler_view is taken as that picker.
        place.findViewById<View>(R.id.item1)!!.performClick()
        val managers = await { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { d -> d.takeIf { it.isShowing }?.findViewById<RecyclerView>(R.id.recycler_view) } }
        clickRow(managers, "张工")
        // the manager's regions load into the region field, where the user types one of them
        val region = place.findViewById<ThmOptEditText>(R.id.item2)!!
        // The text is set inside the awaited block, so it is typed again on each check and still
        // applies once the manager's regions have loaded.
        await { region.setText("东区泵站"); region.getChecked() }
        // item3 starts a HolderActivity, which in turn starts LocationSearchAct for a result.
        place.findViewById<View>(R.id.item3)!!.performClick()
        // Only create() is run on the holder, and the request it starts is read from its shadow.
        val holder = Robolectric.buildActivity(HolderActivity::class.java, shadowOf(act).nextStartedActivity).create()
        val search = shadowOf(holder.get()).nextStartedActivityForResult
        assertEquals(LocationSearchAct::class.java.name, search.intent.component!!.className)
        // The search result is delivered by hand: a Location.Data at latitude 30.2 and longitude
        // 120.2 with an address, under the KEY_RESULT key that LocationSearchAct answers with.
        shadowOf(holder.get()).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("KEY_RESULT", Location.Data(30.2, 120.2, "示例路9号")))
        holder.destroy()
        act.findViewById<SaveButton>(R.id.save_button)!!.getRightButton().textView!!.performClick()
        await { act.takeIf { it.isFinishing } }
        // A save accepted by the server closes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
    }

    /** Device alarms (AlertFrag's device button): one-key handling opens the record page for the first alarm's device. */
    @Test
    fun deviceAlarmsOneKeyHandlingRecordsAHandlingWithAPhoto() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AlertListAct.start(host, "d2", "")
        val alerts = Robolectric.buildActivity(AlertListAct::class.java, shadowOf(host).nextStartedActivity).setup().resume().get()
        val list = alerts.findViewById<RecyclerView>(R.id.list_content)!!
        await { list.adapter?.itemCount?.takeIf { it > 0 } }
        // The toolbar's right text is the one-key handling button.
        alerts.toolbar!!.rightTextView.performClick()
        val record = shadowOf(alerts).nextStartedActivity
        // The record page is started with TYPE 2 and the SN of the first alarm's device.
        assertEquals(2 to "QC00010002040100000023", record.getIntExtra("TYPE", 0) to record.getStringExtra("DEVICE_SN"))

        val act = Robolectric.buildActivity(RecordAddAct::class.java, record).setup().get()
        // The record page shows the device's name once it has loaded.
        await { "雨量监测站2".takeIf { shows(act.window.decorView, it) } }
        act.findViewById<EditText>(R.id.et_remark)!!.setText("已到现场清理雨量筒")
        // the photo comes from the watermark camera, whose result screen hands back the photo's path
        val thumb = views(act.window.decorView).filterIsInstance<ThmThumbEditableView>().single()
        thumb.findViewById<View>(R.id.bn_add)!!.performClick()
        // bn_add asks WaterCameraActivity for a photo for a result; the camera screen itself is
        // not run.
        val camera = shadowOf(act).nextStartedActivityForResult
        assertEquals(WaterCameraActivity::class.java.name, camera.intent.component!!.className)
        // A 64-byte temp file holding the bytes 0 to 63 serves as the photo.
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The result screen is started from act with the file's path, then built from the intent
        // act recorded.
        WaterCameraResultActivity.start(act, photo.path)
        val result = Robolectric.buildActivity(WaterCameraResultActivity::class.java, shadowOf(act).nextStartedActivity).setup().get()
        // Clicking subtitleText is what sets the result screen's result intent.
        result.binding.subtitleText.performClick()
        // That intent is given to act against the camera request, as though the camera had
        // returned it.
        shadowOf(act).receiveResult(camera.intent, Activity.RESULT_OK, shadowOf(result).resultIntent)
        // uploaded; saving sends the handling and closes the page with OK
        await { thumb.takeIf { it.findViewById<View>(R.id.bn_add)!!.visibility == View.GONE } }
        // The page's only SaveButton sends the handling.
        views(act.window.decorView).filterIsInstance<SaveButton>().single().getRightButton().textView!!.performClick()
        await { act.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
    }

    /** Business alarms (AlertFrag's business button) list the device's business alarms; one-key handling opens the record page as a daily inspection. */
    @Test
    fun businessAlarmsListTheDevicesAlarms() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BusinessListAct.start(host, "d2", "QC00010002040100000023")
        val act = Robolectric.buildActivity(BusinessListAct::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.list_content)!!
        await { list.adapter?.itemCount?.takeIf { it > 0 } }
        // The list holds exactly one business alarm.
        assertEquals(1, list.adapter!!.itemCount)
        act.toolbar!!.rightTextView.performClick()
        // TYPE 1 in the record request, where the device alarm list gave 2.
        assertEquals(1, shadowOf(act).nextStartedActivityForResult.intent.getIntExtra("TYPE", 0))
    }
}
