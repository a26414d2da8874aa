package com.qc.iot.scene.digital

import android.app.Activity
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.module.base.ModuleController
import android.content.Intent
import com.qc.iot.scene.digital.act.Action1ModifyAct
import com.qc.iot.scene.digital.act.AddAct
import com.qc.iot.scene.digital.act.GeneralConfigAct
import com.qc.iot.scene.digital.act.Task1ModifyAct
import com.qc.iot.scene.digital.act.Task2ModifyAct
import com.qc.iot.scene.digital.act.TaskAct
import com.qc.iot.scene.digital.act.TaskLogsAct
import com.qc.iot.scene.digital.entity.CommandVo
import com.qc.iot.scene.digital.entity.DeviceCategoryOpt
import com.qc.iot.scene.digital.entity.DeviceOpt1
import com.qc.iot.scene.digital.entity.Task
import com.qc.iot.scene.digital.entity.Scene
import com.qc.iot.scene.digital.module.IModule
import com.qc.iot.ui.ScreenTest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.selector.ChoiceDialog
import app.dialog.selector.CommonDialog
import android.widget.EditText
import app.dialog.selector.OptionDialog
import app.dialog.selector.MultiChoiceDialog
import com.qc.iot.scene.digital.act.Task2TypeAct
import com.qc.iot.scene.digital.act.Task2TrigAct
import com.qc.iot.scene.digital.act.Task2IntvAct
import com.qc.iot.scene.digital.entity.ConditionVo
import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog
import com.qc.support.ext.rx_aty_result2.HolderActivity
import app.scene.digital.frag.SceneMainFrag
import com.qc.iot.basic.widget.ThmSwitchButton
import com.qc.iot.scene.digital.frag.AutoListFrag
import com.qc.iot.scene.digital.frag.ManListFrag
import com.qc.iot.ui.act.MainAct
import com.qcloud.iot.R
import com.qcloud.qclib.beans.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The digital scene screens, started as their callers start them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DigitalScreensTest : ScreenTest() {

    /** The list row (a child of a RecyclerView) that shows [name] under [root]. */
    private fun row(root: View, name: String): View = await {
        text(root, name)?.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }
    }

    /** The scene tab after a login as demo. */
    private fun sceneTab(): SceneMainFrag {
        login("demo", "123456")
        val main = open<MainAct>(started(MainAct::class.java).putExtra("TAB", 2))
        return await { main.supportFragmentManager.findFragmentById(R.id.fl_main_contentLayout) as? SceneMainFrag }
    }

    /** The page the scene tab shows ('全部' first). */
    private fun scenes(tab: SceneMainFrag): View = await { tab.tabAdapter.getCurrentFragment()?.view }

    /**
     * The screen a page started for its result through the result holder, opened; the function hands its result to the
     * holder, which reports it when it is destroyed, as Android does once it finished.
     */
    private inline fun <reified A : Activity> forResult(): Pair<A, () -> Unit> {
        val holder = Robolectric.buildActivity(HolderActivity::class.java, started(HolderActivity::class.java)).setup()
        val request = shadowOf(holder.get()).nextStartedActivityForResult
        val act = open<A>(request.intent)
        return act to {
            shadowOf(holder.get()).receiveResult(request.intent, shadowOf(act).resultCode, shadowOf(act).resultIntent)
            holder.pause().stop().destroy()
        }
    }

    /** Picks the option at [index] of an option sheet. */
    private fun pick(options: OptionDialog, index: Int) =
        await { options.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(index) }.itemView.performClick()

    /** The scene tab lists the scenes; a scene switched off shows off once the server took it; one deleted on '确定' leaves the list. */
    @Test
    fun sceneTabSwitchesOffAndDeletesScenes() {
        val page = scenes(sceneTab())
        val switch = row(page, "示例数字场景").findViewById<ThmSwitchButton>(R.id.sb_status)!!
        assertTrue(switch.isChecked())
        switch.performClick()
        // the changed row is bound anew (a new holder may take it) once the server took the change
        await { views(page).filter { it.parent is RecyclerView && text(it, "示例数字场景") != null }
            .map { it.findViewById<ThmSwitchButton>(R.id.sb_status)!! }.firstOrNull { !it.isChecked() } }
        press(row(page, "停用的数字场景"), R.id.bn_delete)
        tap(dialog<CommonDialog>().window!!.decorView, "确定")
        await { page.takeIf { text(it, "停用的数字场景") == null } }
    }

    private fun <T> answer(call: ModuleCall<BaseResponse<T>>): T? {
        var out: BaseResponse<T>? = null
        call.enqueue(object : ModuleCallback<BaseResponse<T>> {
            override fun onSuccess(t: BaseResponse<T>) { out = t }
            override fun onError(code: Int, message: String) = error("$code $message")
        })
        return await { out }.data
    }

    /** The scene tab's add button: a scene named, typed and placed is saved at the server. */
    @Test
    fun sceneTabAddsAScene() {
        val tab = sceneTab()
        scenes(tab)
        tab.getBinding().toolbar.rightBtn.performClick()
        val (add, handBack) = forResult<AddAct>()
        add.binding.formItem1.setValue("东区场景")
        add.binding.formItem2.performClick()
        pick(dialog(), 0)
        add.binding.formItem3.performClick()
        pick(dialog(), 1)
        add.binding.saveButton.getRightButton().textView!!.performClick()
        await { add.takeIf { it.isFinishing } }
        handBack()
        var names: List<String?>? = null
        ModuleController().obtain(IModule::class.java)!!.list(-1, 1, 20).enqueue(object : ModuleCallback<com.qc.support.entity.Resp.List.B<Scene.Data>> {
            override fun onSuccess(t: com.qc.support.entity.Resp.List.B<Scene.Data>) { names = t.results!!.map { it.name } }
            override fun onError(code: Int, message: String) = error("$code $message")
        })
        assertTrue(await { names }.contains("东区场景"))
    }
    /** An automatic rule's schedule type: a cycle of 0 minutes is refused; every 15 minutes comes back to the rule. */
    @Test
    fun scheduleTypeHandsBackACycleTask() {
        val rule = open<Task2ModifyAct>(Task2ModifyAct.createIntent(RuntimeEnvironment.getApplication(), "s1", "r1"))
        await { rule.binding.item1.value.takeIf { it == "水位超限开阀" } }
        rule.binding.item2.performClick()
        val (type, handBack) = forResult<Task2TypeAct>()
        type.binding.item1.performClick()
        pick(dialog(), 2)
        type.binding.item4.setValue("0")
        type.binding.saveButton.getRightButton().textView!!.performClick()
        assertTrue(!type.isFinishing)
        type.binding.item4.setValue("15")
        type.binding.saveButton.getRightButton().textView!!.performClick()
        val config = shadowOf(type).resultIntent.getParcelableExtra<Task.Config.AutoConfig>("config")!!
        assertEquals(2, config.type)
        assertEquals("15", config.cycleTaskConfig?.minInterval)
        handBack()
        await { rule.binding.item2.value.takeIf { it == "循环任务" } }
    }

    /** The rows of [list] once laid out: the holder at [index]. */
    private fun rowOf(list: RecyclerView, index: Int): View = await {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(index)?.itemView
    }

    /** The date-time wheels the page opened, set to the given time and confirmed. */
    private fun wheels(y: Int, mo: Int, d: Int, h: Int, mi: Int) = confirmWheels { setSelectedItem(y, mo, d, h, mi) }

    /** The date-time wheels the page opened, turned by [turn] (left as they open if none) and confirmed. */
    private fun confirmWheels(turn: DateTimePickerDialog.() -> Unit = {}) =
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as DateTimePickerDialog).run {
            turn()
            // the app's themed picker (ThmDateTimePicker): its confirm button hands its listener to its text
            val ok = contentView.findViewById<View>(R.id.bn_confirm)!!
            ((ok as? com.qc.support.widget.ColorButton)?.textView ?: ok).performClick()
        }

    /** A timed task: a time from the wheels, repeated on the weekdays checked in the multiple choice sheet. */
    @Test
    fun timedTaskRepeatsOnTheCheckedWeekdays() {
        val type = open<Task2TypeAct>(Task2TypeAct.createIntent(RuntimeEnvironment.getApplication(), Task.Config.AutoConfig()))
        type.binding.item1.performClick()
        pick(dialog(), 1)
        type.binding.bnAdd.performClick()
        rowOf(type.binding.recyclerView, 0).findViewById<View>(R.id.parent)!!.performClick()
        wheels(2100, 1, 1, 7, 30)
        type.binding.item3.performClick()
        pick(dialog(), 2)
        val days = dialog<MultiChoiceDialog>()
        val list = days.findViewById<RecyclerView>(R.id.recycler_view)!!
        await { list.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        await { list.findViewHolderForAdapterPosition(3) }.itemView.performClick()
        // the themed confirm button hands its listener to its text
        days.findViewById<View>(R.id.bn_right)!!.let { ((it as? com.qc.support.widget.ColorButton)?.textView ?: it).performClick() }
        assertEquals("周一、周三", type.binding.item3.value)
        type.binding.saveButton.getRightButton().textView!!.performClick()
        val config = shadowOf(type).resultIntent.getParcelableExtra<Task.Config.AutoConfig>("config")!!
        assertEquals(listOf("07:30"), config.timeTaskConfig!!.times)
        assertEquals("2,4", config.timeTaskConfig!!.repeat)
    }

    /** A stored timer reopened: the wheels open on its 07:30, and confirming them as they open keeps 07:30. */
    @Test
    fun reopenedTimerKeepsItsTime() {
        val given = Task.Config.AutoConfig(type = 1, timeTaskConfig = Task.Config.TimeTaskConfig(arrayListOf("07:30"), "0"))
        val type = open<Task2TypeAct>(Task2TypeAct.createIntent(RuntimeEnvironment.getApplication(), given))
        rowOf(type.binding.recyclerView, 0).findViewById<View>(R.id.parent)!!.performClick()
        confirmWheels()
        type.binding.saveButton.getRightButton().textView!!.performClick()
        val config = shadowOf(type).resultIntent.getParcelableExtra<Task.Config.AutoConfig>("config")!!
        assertEquals(listOf("07:30"), config.timeTaskConfig!!.times)
    }

    /** A stored timer repeating on one weekday reopened: it shows that weekday, and saving keeps it. */
    @Test
    fun reopenedTimerKeepsItsSingleWeekday() {
        val given = Task.Config.AutoConfig(type = 1, timeTaskConfig = Task.Config.TimeTaskConfig(arrayListOf("07:30"), "2"))
        val type = open<Task2TypeAct>(Task2TypeAct.createIntent(RuntimeEnvironment.getApplication(), given))
        assertEquals("周一", type.binding.item3.value)
        type.binding.saveButton.getRightButton().textView!!.performClick()
        val config = shadowOf(type).resultIntent.getParcelableExtra<Task.Config.AutoConfig>("config")!!
        assertEquals("2", config.timeTaskConfig!!.repeat)
    }

    /** A trigger condition of an automatic rule: device type, device, then a row's element, operator and value, handed back. */
    @Test
    fun triggerConditionHandsBackTheConditionRow() {
        val rule = open<Task2ModifyAct>(Task2ModifyAct.createIntent(RuntimeEnvironment.getApplication(), "s1", "r1"))
        await { rule.binding.item1.value.takeIf { it == "水位超限开阀" } }
        rule.binding.bnAdd1.performClick()
        val (trig, handBack) = forResult<Task2TrigAct>()
        trig.binding.item1.performClick()
        pick(dialog(), 0)
        // while the device types loaded, the page showed its loading text dialog (the themed LoadingDialog)
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it is app.dialog.selector.TextDialog })
        trig.binding.item2.performClick()
        pick(dialog(), 0)
        await { "水位监测站1".takeIf { trig.binding.item2.value == it } }
        trig.binding.bnAdd1.performClick()
        val row = rowOf(trig.binding.recyclerView1, 0)
        row.findViewById<View>(R.id.tv_content1)!!.performClick()
        pick(dialog(), 0)
        row.findViewById<View>(R.id.tv_content2)!!.performClick()
        pick(dialog(), 1)
        row.findViewById<com.qc.iot.basic.widget.FormView1A>(R.id.et_content3)!!.editText.setText("30")
        trig.binding.saveButton.getRightButton().textView!!.performClick()
        val back = shadowOf(trig).resultIntent.getParcelableExtra<ConditionVo>("config")!!
        assertEquals(listOf("waterLevel", "1", "30"), back.andIfs.single().ifs.let { listOf(it.key, it.opt, it.mVal) })
        assertEquals("QC00010002040100000022", back.deviceOpt!!.sn)
        handBack()
        await { rule.binding.recyclerView1.adapter!!.itemCount.takeIf { it == 2 } }
    }

    /** An automatic rule's active window: the end date and a daily time range picked on the wheels, handed back. */
    @Test
    fun activeTimeWindowHandsBackTheDatesAndTimes() {
        val rule = open<Task2ModifyAct>(Task2ModifyAct.createIntent(RuntimeEnvironment.getApplication(), "s1", "r1"))
        await { rule.binding.item1.value.takeIf { it == "水位超限开阀" } }
        rule.binding.item3.performClick()
        val (window, handBack) = forResult<Task2IntvAct>()
        window.binding.item2.performClick()
        wheels(2100, 1, 2, 18, 0)
        assertEquals("2100-01-02 18:00", window.binding.item2.value)
        window.binding.addButton.performClick()
        rowOf(window.binding.recyclerView, 0).findViewById<View>(R.id.tv_time1)!!.performClick()
        wheels(2100, 1, 1, 8, 30)
        rowOf(window.binding.recyclerView, 0).findViewById<View>(R.id.tv_time2)!!.performClick()
        wheels(2100, 1, 1, 17, 45)
        window.binding.saveButton.getRightButton().textView!!.performClick()
        val config = shadowOf(window).resultIntent.getParcelableExtra<Task.Config.AutoConfig>("config")!!
        assertEquals("2100-01-02 18:00", config.finalTimeEnd)
        assertEquals(listOf("08:30" to "17:45"), config.effectiveTime!!.map { it.stime to it.etime })
        handBack()
    }

    /** Editing a scene shows its name, saves the new one and closes with RESULT_OK; the server keeps it. */
    @Test
    fun editSceneSavesTheNewName() {
        val intent = AddAct.FACTORY.createIntent(RuntimeEnvironment.getApplication(), "s1")
        val act = open<AddAct>(intent)
        await { act.binding.formItem1.value.takeIf { it == "示例数字场景" } }
        act.binding.formItem1.setValue("雨水泵站场景")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        await { act.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        val detail: Scene.Detail? = answer(ModuleController().obtain(IModule::class.java)!!.detail("s1"))
        assertEquals("雨水泵站场景", detail?.digitalScene?.name)
    }

    /**
     * A scene's icon: its add button -> '相册' (MediaPickDialog) -> the album's pick (handed back as the album does) is
     * uploaded (app/file/appAdd) and saved with the scene; the scene edited again shows it.
     */
    @Test
    fun sceneIconIsUploadedSavedAndShownOnEdit() {
        val app = RuntimeEnvironment.getApplication()
        val photo = java.io.File(app.cacheDir, "icon.jpg")
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        val act = open<AddAct>(AddAct.FACTORY.createIntent(app, "s1"))
        await { act.binding.formItem1.value.takeIf { it == "示例数字场景" } }
        tap(act.binding.thumbView, "上传图片")
        dialog<app.dialog.selector.MediaPickDialog>().findViewById<View>(R.id.btn_album)!!.performClick()
        val holder = Robolectric.buildActivity(HolderActivity::class.java, started(HolderActivity::class.java)).create()
        val album = shadowOf(holder.get()).nextStartedActivityForResult.intent
        assertEquals(com.qc.support.ui.act.ImageSelectAct::class.java.name, album.component!!.className)
        shadowOf(holder.get()).receiveResult(album, Activity.RESULT_OK, Intent().putStringArrayListExtra("KEY_RESULT", arrayListOf(photo.path)))
        holder.destroy()
        val url = await { act.binding.thumbView.file?.url }
        act.binding.saveButton.getRightButton().textView!!.performClick()
        await { act.takeIf { it.isFinishing } }
        val detail: Scene.Detail? = answer(ModuleController().obtain(IModule::class.java)!!.detail("s1"))
        assertEquals(url, detail?.digitalScene?.iconUrl)
        val again = open<AddAct>(AddAct.FACTORY.createIntent(app, "s1"))
        await { again.binding.formItem1.value.takeIf { it == "示例数字场景" } }
        assertTrue(!shows(again.binding.thumbView, "上传图片"))
    }

    /** The water-valve command page (n1) shows the rule's command and hands back the edited one; it needs the control time. */
    @Test
    fun valveCommandPageReturnsTheEditedCommand() {
        val given = Task.Config.Cmd(cmd = "waterValveControl").apply {
            attrs = arrayListOf(Task.Config.Attr("time", "30"), Task.Config.Attr("status", "0"), Task.Config.Attr("pressure", "5"))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), com.qc.iot.scene.digital.dev.n1.ConfigAct::class.java).putExtra("cmd", given)
        val act = open<com.qc.iot.scene.digital.dev.n1.ConfigAct>(intent)
        assertEquals("关闭", act.binding.formItem2.value)
        assertEquals("30", act.binding.formItem3.value)

        act.binding.formItem3.setValue("")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        assertTrue(!act.isFinishing)

        act.binding.formItem3.setValue("45")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        val cmd = shadowOf(act).resultIntent.getParcelableExtra<Task.Config.Cmd>("cmd")!!
        assertEquals("waterValveControl", cmd.cmd)
        assertEquals(listOf("time" to "45", "status" to "0", "pressure" to "5"), cmd.attrs?.map { it.attr to it.mVal })
    }

    private fun ruleNames(runType: String): List<String?> {
        var names: List<String?>? = null
        ModuleController().obtain(IModule::class.java)!!.getTaskList("s1", 1, 20, runType).enqueue(object : ModuleCallback<com.qc.support.entity.Resp.List.B<Task.CellData>> {
            override fun onSuccess(t: com.qc.support.entity.Resp.List.B<Task.CellData>) { names = t.results!!.map { it.name } }
            override fun onError(code: Int, message: String) = error("$code $message")
        })
        return await { names }
    }

    /** A manual rule opens with its name and action, and saving the new name closes the page; the server keeps it. */
    @Test
    fun manualRuleEditSavesTheNewName() {
        val intent = Task1ModifyAct.createIntent(RuntimeEnvironment.getApplication(), "s1", "r2")
        val act = open<Task1ModifyAct>(intent)
        await { act.binding.item1.value.takeIf { it == "手动开阀" } }
        assertEquals(1, act.binding.recyclerView.adapter!!.itemCount)
        act.binding.item1.setValue("手动关阀")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        await { act.takeIf { it.isFinishing } }
        assertEquals(listOf("手动关阀"), ruleNames("1"))
    }

    /** An automatic rule opens with its condition and action; an empty name is refused, a new one saved. */
    @Test
    fun automaticRuleEditRefusesAnEmptyNameAndSavesTheNewOne() {
        val intent = Task2ModifyAct.createIntent(RuntimeEnvironment.getApplication(), "s1", "r1")
        val act = open<Task2ModifyAct>(intent)
        await { act.binding.item1.value.takeIf { it == "水位超限开阀" } }
        assertEquals(1, act.binding.recyclerView1.adapter!!.itemCount)
        assertEquals(1, act.binding.recyclerView2.adapter!!.itemCount)
        act.binding.item1.setValue("")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        assertTrue(!act.isFinishing)
        act.binding.item1.setValue("水位超限关阀")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        await { act.takeIf { it.isFinishing } }
        assertEquals(listOf("水位超限关阀"), ruleNames("2"))
    }

    /** An action opens with its delay, device and commands; a negative delay is refused, a valid one hands the action back. */
    @Test
    fun actionPageRefusesANegativeDelayAndHandsBackTheAction() {
        val command = Task.Config.Command().apply {
            delays = 5
            cmdContent = Task.Config.CommandContent().apply {
                cmdType = 1; sn = "QC00010002040100000022"; cmds = arrayListOf(Task.Config.Cmd(cmd = "open"))
            }
        }
        val vo = CommandVo(command).apply {
            categoryOpt = DeviceCategoryOpt("t1", "水阀", "sw01")
            deviceOpt = DeviceOpt1("d1", "1号阀", "QC00010002040100000022")
        }
        val intent = Action1ModifyAct.createIntent(RuntimeEnvironment.getApplication(), "s1", vo)
        val act = open<Action1ModifyAct>(intent)
        assertEquals("5", act.binding.formItem1.value)
        assertEquals("1号阀", act.binding.formItem3.value)
        assertEquals(1, act.binding.recyclerView.adapter!!.itemCount)
        act.binding.formItem1.setValue("-1")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        assertTrue(!act.isFinishing)
        act.binding.formItem1.setValue("8")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        val back = shadowOf(act).resultIntent.getParcelableExtra<CommandVo>("cmd")!!
        assertEquals(8, back.cmd.delays)
        assertEquals("QC00010002040100000022", back.cmd.cmdContent!!.sn)
        assertEquals(listOf("open"), back.cmd.cmdContent!!.cmds!!.map { it.cmd })
    }

    /** The rules of the first scene, as its row's detail button opens them. */
    private fun rulesOfTheFirstScene(): TaskAct {
        press(row(scenes(sceneTab()), "示例数字场景"), R.id.bn_detail)
        return open(started(TaskAct::class.java))
    }

    /** A scene's rules: the automatic page lists the automatic rule, the manual tab the manual one. */
    @Test
    fun ruleTabsListTheAutomaticAndTheManualRules() {
        val act = rulesOfTheFirstScene()
        val root = act.window.decorView
        await { text(root, "水位超限开阀") }
        act.binding.tvMan.performClick()
        assertEquals(1, act.binding.viewPager.currentItem)
        await { text(root, "手动开阀") }
    }

    /** A manual rule runs from its row once '确定' confirms it. */
    @Test
    fun manualRuleRunsOnConfirm() {
        val act = rulesOfTheFirstScene()
        act.binding.tvMan.performClick()
        val manual = act.supportFragmentManager.fragments.filterIsInstance<ManListFrag>().single()
        press(row(manual.requireView(), "手动开阀"), R.id.bn_execute)
        tap(dialog<CommonDialog>().window!!.decorView, "确定")
        assertTrue(await { manual.getViewModel()?.executeResult?.value }.isSuccess)
    }

    /** A rule's run log, from its row's record button, lists its runs with the time cut to minutes. */
    @Test
    fun ruleRunLogListsTheRuns() {
        val act = rulesOfTheFirstScene()
        val auto = act.supportFragmentManager.fragments.filterIsInstance<AutoListFrag>().single()
        press(row(auto.requireView(), "水位超限开阀"), R.id.bn_record)
        val log = open<TaskLogsAct>(started(TaskLogsAct::class.java))
        await { text(log.window.decorView, "2025-08-28 15:30") }
    }

    /** An automatic rule switched off from its row once the server took it; a rule deleted on '确定' is gone at the server. */
    @Test
    fun ruleIsSwitchedOffAndDeleted() {
        val act = rulesOfTheFirstScene()
        val auto = act.supportFragmentManager.fragments.filterIsInstance<AutoListFrag>().single()
        press(row(auto.requireView(), "水位超限开阀"), R.id.sb_status)
        await { views(auto.requireView()).filter { it.parent is RecyclerView && text(it, "水位超限开阀") != null }
            .map { it.findViewById<ThmSwitchButton>(R.id.sb_status)!! }.firstOrNull { !it.isChecked() } }
        press(row(auto.requireView(), "水位超限开阀"), R.id.bn_delete)
        tap(dialog<CommonDialog>().window!!.decorView, "确定")
        await { auto.requireView().takeIf { text(it, "水位超限开阀") == null } }
        assertEquals(emptyList<String?>(), ruleNames("2"))
    }

    /** The state filter lists only the server's rows: with the automatic rule off, '启用' leaves none of the earlier rows. */
    @Test
    fun ruleFilterLeavesNoStaleRows() {
        val act = rulesOfTheFirstScene()
        val auto = act.supportFragmentManager.fragments.filterIsInstance<AutoListFrag>().single()
        press(row(auto.requireView(), "水位超限开阀"), R.id.sb_status)
        await { views(auto.requireView()).filter { it.parent is RecyclerView && text(it, "水位超限开阀") != null }
            .map { it.findViewById<ThmSwitchButton>(R.id.sb_status)!! }.firstOrNull { !it.isChecked() } }
        act.binding.tvFilter.performClick()
        pick(dialog(), 1)
        await { auto.requireView().takeIf { shows(it, "暂无数据") } }
        assertTrue(!shows(auto.requireView(), "水位超限开阀"))
    }

    /** The generic command page (a device group has no SN): a model of the device type, its required attribute refused empty, then handed back. */
    @Test
    fun generalCommandPageHandsBackTheModelAndItsAttribute() {
        val act = open<GeneralConfigAct>(GeneralConfigAct.createIntent(RuntimeEnvironment.getApplication(), "sw01"))
        act.binding.formView.textView.performClick()
        tap(dialog<ChoiceDialog>().window!!.decorView, "开阀")
        val value = await { rowOf(act.binding.recyclerView, 0).let { r -> views(r).firstOrNull { it is EditText } as EditText? } }
        act.binding.saveButton.getRightButton().textView!!.performClick()
        assertTrue(!act.isFinishing)
        value.setText("20")
        act.binding.saveButton.getRightButton().textView!!.performClick()
        val cmd = shadowOf(act).resultIntent.getParcelableExtra<Task.Config.Cmd>("cmd")!!
        assertEquals("open", cmd.cmd)
        assertEquals(listOf("time" to "20"), cmd.attrs?.map { it.attr to it.mVal })
    }

    /** The generic command page's attribute list: the attributes of a command picked next replace those shown. */
    @Test
    fun nextCommandsAttributesReplaceTheShownOnes() {
        val adapter = app.adapter.CellAttrAdapter()
        adapter.setItems(listOf(com.qc.platform.entity.Cell.CmdAttrs.Attr().apply { attrTag = "time" }))
        adapter.setItems(listOf(com.qc.platform.entity.Cell.CmdAttrs.Attr().apply { attrTag = "angle" }))
        assertEquals(listOf("angle"), adapter.itemList.map { it.attrTag })
    }

    /**
     * The device command pages n2..n5 show the command given and hand it back. CommandFormatter picks them by SN families
     * whose prefixes the first commit hides (every SN goes to n1), so they are opened here as Action1ModifyAct opens them.
     */
    @Test
    fun devicePagesN2ToN5HandBackTheirCommands() {
        fun cmd(name: String, vararg attrs: Pair<String, String>) = Task.Config.Cmd(cmd = name).apply {
            this.attrs = ArrayList(attrs.map { Task.Config.Attr(it.first, it.second) })
        }
        fun <A : Activity> handBack(cls: Class<A>, given: Task.Config.Cmd, check: (A) -> Unit, save: (A) -> Unit): List<Pair<String?, String?>> {
            val act = open<A>(Intent(RuntimeEnvironment.getApplication(), cls).putExtra("cmd", given))
            check(act)
            save(act)
            val back = shadowOf(act).resultIntent.getParcelableExtra<Task.Config.Cmd>("cmd")!!
            assertEquals(given.cmd, back.cmd)
            return back.attrs!!.map { it.attr to it.mVal }
        }
        assertEquals(listOf<Pair<String?, String?>>("bucket" to "BUCKET_2"), handBack(com.qc.iot.scene.digital.dev.n2.ConfigAct::class.java,
            cmd("stop", "bucket" to "BUCKET_2"), { assertEquals("水肥桶2", it.binding.formItem5.value) },
            { it.binding.saveButton.getRightButton().textView!!.performClick() }))
        assertEquals(listOf<Pair<String?, String?>>("pressMax" to "5", "mainPumpCtrlFlag" to "1"), handBack(com.qc.iot.scene.digital.dev.n3.ConfigAct::class.java,
            cmd("main_pump_control", "pressMax" to "5", "mainPumpCtrlFlag" to "1"), { assertEquals("启动", it.binding.item6.value) },
            { it.binding.saveButton.getRightButton().textView!!.performClick() }))
        assertEquals(listOf<Pair<String?, String?>>("famenNo" to "90"), handBack(com.qc.iot.scene.digital.dev.n4.ConfigAct::class.java,
            cmd("angleControl3Do", "famenNo" to "90"), { assertEquals("2关", it.binding.item2.value) },
            { it.binding.saveButton.getRightButton().textView!!.performClick() }))
        assertEquals(listOf<Pair<String?, String?>>("wutongport1" to "50", "wutongport2" to "0", "wutongport3" to "0", "wutongport4" to "0"),
            handBack(com.qc.iot.scene.digital.dev.n5.ConfigAct::class.java, cmd("angleControl5Do", "wutongport1" to "25"),
                { assertEquals("25", it.binding.percentText1.text.toString()) },
                { it.binding.seekBar1.progress = 10; it.binding.saveButton.getRightButton().textView!!.performClick() }))
    }
}
