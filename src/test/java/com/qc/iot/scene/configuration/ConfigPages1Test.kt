package com.qc.iot.scene.configuration

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import com.qc.iot.scene.configuration.act.AllowListCreateAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URLEncoder

/** Pages n001-n022, each read, edited and saved on its device through the registry, then reopened. */
@RunWith(RobolectricTestRunner::class)
class ConfigPages1Test : ConfigPageTest() {

    @Test fun n001RiverVision() { editField("hequshijuefenxi", """{"hequshijuefenxiChangsuo":"东区"}""", "东区", "西区") }

    @Test fun n002Parking() { editField("tingchechang", """{"tingchechangguishu":"东区"}""", "东区", "西区") }

    @Test fun n003SoundLight() {
        editField("shengguang1", """{"shengguang1BaseConfig":{"begin":7,"end":19,"speed":50,"repeat":2,"WarnMsg":"欢迎"},"shengguang1Changsuo":"东区"}""", "欢迎", "慢行")
        // the repeat count is saved as its row shows it
        assertTrue(kept(), kept().contains(""""repeat":2"""))
    }

    @Test fun n004DoorAccess() { editField("menjin", """{"menjinChangsuo":"东区","menjinDirection":"1"}""", "东区", "西区") }

    /** n004's sections saved in order (operator, message, info, factory reset) come back into the same slots. */
    @Test fun n004SectionsComeBackIntoTheirSlots() {
        val saved = com.qc.iot.scene.configuration.biz.n004.ConfigActivity.Vm()
        saved.extraFlow.get()!!.operator = "SetFactoryDefault"
        val param = com.qc.iot.scene.configuration.biz.n004.Param()
        assertTrue(app.config.section.ConfigSectionManager(saved).validate(param))
        val reloaded = com.qc.iot.scene.configuration.biz.n004.ConfigActivity.Vm()
        app.config.section.ConfigSectionManager(reloaded).loadFrom(param)
        assertEquals("SetFactoryDefault", reloaded.extraFlow.get()?.operator)
    }

    @Test fun n005Vocs() { editField("vocs", """{"vocsguishu":"东区"}""", "东区", "西区") }

    @Test fun n006Power() { editField("yongdian", """{"yongdianguishu":"东区"}""", "东区", "西区") }

    @Test fun n007() { editField("veldalorVM", """{"jiankangma2Changsuo":"东区","jiankangma2BaseConfig":{"veldalorVMTaskHours":2.5}}""", "2.5", "3") }

    /** n007's panel: the card and the start button, laid out at different sizes, each draw their background at their own size. */
    @Test fun n007CardAndButtonBackgroundsKeepTheirOwnSize() {
        val panel = com.qc.iot.scene.configuration.biz.n007.View1(RuntimeEnvironment.getApplication())
        val card = panel.findViewById<View>(R.id.wgt5v1)!!
        val button = panel.findViewById<View>(R.id.wgt5v7)!!
        card.layout(0, 0, 300, 120)
        button.layout(0, 0, 100, 40)
        val canvas = Canvas(Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888))
        card.draw(canvas)
        button.draw(canvas)
        card.draw(canvas)
        assertEquals(Rect(0, 0, 300, 120), card.background.bounds)
    }

    @Test fun n008() { editField("elrovio", """{"jiankangma2Changsuo":"东区","jiankangma2BaseConfig":{"Volume":90}}""", "东区", "西区") }

    /** n008's allow-list sync switch, tapped on, shows on as its flag is saved. */
    @Test fun n008SyncSwitchShowsWhatIsSaved() {
        val page = page("elrovio", """{"jiankangma2Changsuo":"东区","jiankangma2BaseConfig":{"Volume":90}}""")
        val panel = com.qc.iot.scene.configuration.biz.n008.View1(page)
        val sync = panel.findViewById<com.qc.iot.basic.widget.ThmSwitchButton>(R.id.wgt7v59)!!
        sync.performClick()
        assertTrue(sync.isChecked())
    }

    @Test fun n010Manhole2() {
        editField("jinggai2", """{"jinggai2Changsuo":"东区","config7":"5","customConfig":{"huangjigaocheng":"12"}}""", "12", "15")
    }

    @Test fun n011Manhole3() { editField("jinggai3", """{"baseConfig":{"config7":"5","config4":2.0},"changsuo":"东区"}""", "5", "6") }

    @Test fun n012Manhole4() {
        editField("jinggai4", """{"baseConfig":{"config1":[{"level":1,"angle":"15"}],"config2":[{"level":2,"height":"300"}]},"customConfig":{"huangjigaocheng":"12","config7":"5"},"changsuo":"东区"}""", "15", "20")
    }

    @Test fun n013Manhole5() {
        editField("jinggai5", """{"baseConfig":{"jinggai5Gxcs":{"banjing":1.5},"config7":"5"},"customConfig":{"huangjigaocheng":"12"},"changsuo":"东区"}""", "12", "15")
    }

    @Test fun n014Settlement() {
        editField("chenjiangweiyi", """{"chenjiangweiyiChangsuo":"东区","config7":"5","chenjiangweiyiBaseConfig":{"disNMin":"1.5"},"customConfig":{"huangjigaocheng":"12"}}""", "12", "15")
    }

    @Test fun n015() { editField("miraren1", """{"baseConfig":{"config1":[{"level":1,"angle":"15"}],"mirarenDyxx":1.5},"customConfig":{"config7":"5"},"changsuo":"东区"}""", "15", "20") }

    @Test fun n016() { editField("veldalor1", """{"jiankangma1Changsuo":"东区","jiankangma1ChangsuoId":"c1"}""", "东区", "西区") }

    @Test fun n017() {
        editField("valvinia", """{"gpsBoatChepai":"浙A1","gpsBoatFenlei":"渔船","gpsBoatYanse":"红","gpsBoatXinghao":"X1","gpsBoatIcon":"船"}""", "浙A1", "浙A2")
    }

    @Test fun n018() { editField("zousitoudu", """{"zousitouduOnOff":0,"zousitouduGsfd":"一段"}""", "一段", "二段") }

    @Test fun n019Face() { editField("renlian1", """{"renkaguishu":"东门"}""", "东门", "西门") }

    /** The threshold rows: the add button offers the server's element list less the elements set; a row's range edited is saved. */
    @Test fun n020() {
        val page = page("jaltavan1", """{"shuizhiBaseConfig":{"PH":{"name":"PH值","min":6,"max":8}},"shuizhiChangsuo":"东区"}""")
        await { field(page, "8") }.setText("9")
        page.findViewById<View>(com.qc.iot.basic.R.id.bs_wgt18_v2)!!.performClick()
        val list = popup()
        await { text(list, "水温") }
        assertFalse("an element already set is offered again", shows(list, "PH值"))
        val again = saveAndReopen(page)
        assertTrue(kept(), kept().contains(""""PH":{"name":"PH值","min":6,"max":9}"""))
        await { field(again, "9") }
    }

    /** A range left at a lone point is asked for again, as an empty one is; nothing is saved. */
    @Test fun n020RangeThatIsNoNumber() {
        val page = page("jaltavan1", """{"shuizhiBaseConfig":{"PH":{"name":"PH值","min":6,"max":8}},"shuizhiChangsuo":"东区"}""")
        await { field(page, "8") }.setText(".")
        tap(page.window.decorView, "保存")
        assertEquals("请输入第1项，PH值最大值", toast())
        assertFalse(page.isFinishing)
    }

    @Test fun n022Checkpoint() {
        editField("kakou1", """{"config3":"东卡口","kakoufenxiBaseConfig":{"snapDomain":"snap1","snapType":"1","videoDomain":"video1","videoType":"2"}}""", "video1", "video2")
    }

    /** n008's allow list: an entry created through the list's add page is sent to the device's list on the server. */
    @Test fun n008AllowListCreation() {
        val list = open<Activity>(Intent(RuntimeEnvironment.getApplication(), com.qc.iot.scene.configuration.biz.n008.ListAct::class.java)
            .putExtra("device_sn", "QC-JK-8").putExtra("region", "东区"))
        // the list takes the add tap once its first load is through
        open<Activity>(await { list.findViewById<View>(com.qc.iot.basic.R.id.ib_right2)!!.performClick(); shadowOf(list).nextStartedActivity })
        val create = open<Activity>(started(com.qc.iot.scene.configuration.act.AllowListCreateAct::class.java))
        fields(create).zip(listOf("赵六", "11010119900101123X", "三号楼")).forEach { (f, v) -> f.setText(v) }
        tap(create.window.decorView, "保存")
        await { create.isFinishing.takeIf { it } }
        assertTrue(post("app/jiankangma2/stat/whiteListSynPullSystem?deviceSn=QC-JK-8").contains("赵六"))
        // the list, opened again, shows the entry with its row number
        val again = open<Activity>(Intent(list.intent))
        await { text(again.window.decorView, "赵六") }
        assertTrue(shows(again.window.decorView, "1"))
    }

    /** n008's allow list: an entry's SMS reminder is sent; a share link for the device and a later time goes to WeChat. */
    @Test fun n008AllowListReminderAndShareLink() {
        post("app/jiankangma2/stat/whiteListSynAddOrUpdateSystem?deviceSn=QC-JK-8&idCard=110105199811112222&phone=13900139008&name="
            + URLEncoder.encode("钱八", "UTF-8"))
        val list = open<com.qc.iot.scene.configuration.biz.n008.ListAct>(Intent(RuntimeEnvironment.getApplication(), com.qc.iot.scene.configuration.biz.n008.ListAct::class.java)
            .putExtra("device_sn", "QC-JK-8").putExtra("region", "东区"))
        await { text(list.window.decorView, "钱八") }
        remindAndShare(list, R.id.im6v15, "QC-JK-8") { list.mViewModel.shareLinkUrl }
    }

    /** n007's allow list: an enabled entry (status 1) shows its switch on. */
    @Test fun n007AllowListShowsEnabledEntriesSwitchedOn() {
        val list = open<Activity>(Intent(RuntimeEnvironment.getApplication(), com.qc.iot.scene.configuration.biz.n007.ListAct::class.java)
            .putExtra("device_sn", "QC-CFG-007"))
        await { text(list.window.decorView, "姓名：孙七") }
        val switches = views(list.window.decorView).filterIsInstance<com.qc.iot.basic.widget.ThmSwitchButton>()
        assertTrue(switches.isNotEmpty() && switches.all { it.isChecked() })
    }

    /** n007's allow list: an entry edited on its edit page is updated on the server, not listed a second time. */
    @Test fun n007AllowListEdit() {
        fun list() = open<Activity>(Intent(RuntimeEnvironment.getApplication(), com.qc.iot.scene.configuration.biz.n007.ListAct::class.java)
            .putExtra("device_sn", "QC-CFG-007"))
        val first = list()
        await { text(first.window.decorView, "姓名：孙七") }
        open<Activity>(await { press(first.window.decorView, R.id.im9v9); shadowOf(first).nextStartedActivity })
        val edit = open<Activity>(started(com.qc.iot.scene.configuration.act.AllowListCreateAct::class.java))
        await { field(edit, "东区住户") }.setText("西区住户")
        tap(edit.window.decorView, "保存")
        await { edit.isFinishing.takeIf { it } }
        val again = list()
        await { text(again.window.decorView, "所属：西区住户") }
        assertTrue(shows(again.window.decorView, "一共有1条白名单信息"))
    }

    /** n007's allow list: a photo uploaded on an entry's edit page is the entry's picture once saved. */
    @Test fun n007AllowListPhoto() {
        val list = open<Activity>(Intent(RuntimeEnvironment.getApplication(), com.qc.iot.scene.configuration.biz.n007.ListAct::class.java)
            .putExtra("device_sn", "QC-CFG-007"))
        await { text(list.window.decorView, "姓名：孙七") }
        open<Activity>(await { press(list.window.decorView, R.id.im9v9); shadowOf(list).nextStartedActivity })
        val edit = open<AllowListCreateAct>(started(AllowListCreateAct::class.java))
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "face.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        var url: String? = null
        edit.viewModel.observeFileResult().observe(edit) { url = it?.data?.url }
        // what the camera or album hands the page
        edit.viewModel.uploadImage(photo.path)
        await { url }
        tap(edit.window.decorView, "保存")
        await { edit.isFinishing.takeIf { it } }
        val kept = post("app/veldalorVM/stat/whiteListSynPullSystem?deviceSn=QC-CFG-007")
        assertTrue(kept, kept.contains(""""picURI":"$url""""))
    }
}
