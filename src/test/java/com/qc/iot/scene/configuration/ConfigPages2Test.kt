package com.qc.iot.scene.configuration

import android.view.View
import app.dialog.selector.MultiChoiceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLEncoder

/** Pages n023-n044, each read, edited and saved on its device through the registry, then reopened. */
@RunWith(RobolectricTestRunner::class)
class ConfigPages2Test : ConfigPageTest() {

    @Test fun n023DoorSensor() { editField("menci1", """{"config1":1,"config2":[{"level":1,"angle":"15"}]}""", "15", "20") }

    @Test fun n024Gps() { editField("gps1", """{"config1":[{"data":"15","level":"1"}],"config2":[{"data":"25","level":"2"}]}""", "15", "20") }

    @Test fun n025AirQuality() { editField("yuliang2", """{"config3":{"value1":"11","value2":"22","value3":"33"},"config7":"5"}""", "22", "25") }

    @Test fun n026Rainfall() { editField("yuliang1", """{"config1":true,"config2":[{"level":1,"angle":"15"}],"config7":"5"}""", "15", "20") }

    @Test fun n027Soil() {
        editField("turang1", """{"baseConfig":{"config1":true,"config3":[{"angle":"15"}],"eleswarn":[{"val":"30"}],"eleList":[]},"changsuo":"东区"}""", "15", "20")
    }

    @Test fun n028Flooding() { editField("shuijin1", """{"baseConfig":{"config7":"5"},"changsuo":"东区"}""", "5", "6") }

    @Test fun n029WaterQuality() { editField("shuizhi1", """{"shuizhiRateType":"0","config1":"1","config2":false,"config3":"55"}""", "55", "60") }

    /** The dam section comes from the server for the region the page shows; a changed section is read back on reopening. */
    @Test fun n030Seepage() {
        val page = page("shenyafenxi", """{"shenyajiChangsuo":"东区","deviceConfig":{"x":"3","y":"4"}}""")
        await { field(page, "120") }.setText("150")
        field(page, "3")!!.setText("5")
        tap(page.window.decorView, "保存")
        await { post("app/shenyaji/stat/getDuanmianData?duanmianName=" + URLEncoder.encode("东区", "UTF-8")).takeIf { "150" in it } }
        val again = page("shenyafenxi", kept())
        assertTrue(kept(), await { field(again, "5") } != null && await { field(again, "150") } != null)
    }

    @Test fun n031WaterBody() { editField("shuizhi2", """{"baseConfig":{"shuizhiRateType":"0","config1":"1","config3":"55"},"changsuo":"东区"}""", "55.0", "60.5") }

    @Test fun n033Temperature() { editField("wendujiance", """{"baseConfig":{"Templimit":"60","Heartbeattime":"30","Alarmtime":"5"},"changsuo":"东区"}""", "60", "70") }

    @Test fun n034Camera() { editField("tongyongjiankong", """{"baseConfig":{},"changsuo":"东区"}""", "东区", "西区") }

    /** The pest warning types: the saved one shows, one more ticked in the selector is saved. */
    @Test fun n035SampleSite() {
        val page = page("chongqing1", """{"baseConfig":{"warnType":["2"]},"changsuo":"东区"}""")
        await { text(page.window.decorView, "棉铃虫") }
        page.findViewById<View>(com.qc.iot.scene.configuration.R.id.v3)!!.performClick()
        val list = popup()
        await { text(list, "棉蚜") }.performClick()
        press(list, com.qc.iot.basic.R.id.bn_right)
        val again = saveAndReopen(page)
        assertTrue(kept(), kept().contains(""""warnType":["1","2"]"""))
        await { text(again.window.decorView, "棉蚜、棉铃虫") }
    }

    /** The element warning rows show the element's name; a value edited is saved with the element's key. */
    @Test fun n036Fertigation() {
        val page = page("shuifei1", """{"baseConfig":{"eleswarn":[{"val":"30","key":"shuifeiE1","opt":"0"}],"config3":[{"angle":"15"}]},"changsuo":"东区"}""")
        await { field(page, "30") }.setText("35")
        assertTrue(shows(page.window.decorView, "施肥压力-KPa"))
        saveAndReopen(page)
        assertTrue(kept(), kept().contains(""""eleswarn":[{"val":"35","key":"shuifeiE1","opt":"0"}]"""))
    }

    /** Saved without the region it marks required, the page asks for it as n035's does and saves nothing. */
    @Test fun n036WantsItsRegion() {
        val page = page("shuifei1", "", isAdd = true)
        tap(page.window.decorView, "保存")
        assertFalse(page.isFinishing)
        assertEquals("请输入归属区域", toast())
    }

    @Test fun n037WaterValve() {
        editField("shuikongfa1", """{"baseConfig":{"eleswarn":[{"val":"30"}]},"adConfig":{},"changsuo":"东区"}""", "30", "35", sn = "QC000300050701")
    }

    @Test fun n038SmartFertigation() {
        editField("zhinengshuifei", """{"baseConfig":{"config3":[{"angle":"15"}],"eleswarn":[],"eleList":[]},"adConfig":{"shoubuSn":"SB1"},"changsuo":"东区"}""", "15", "20")
    }

    @Test fun n039IrrigationBox() { editField("shuifeishoubu", """{"baseConfig":{"config3":[{"angle":"15"}],"eleswarn":[],"eleList":[]},"changsuo":"东区"}""", "15", "20") }

    /** The warning types: the SMS list's dialog (MultiChoiceDialog) shows the saved type checked, one more ticked is saved. */
    @Test fun n040AiBox() {
        val page = page("aiboxWarn", """{"baseConfig":{"smsWarn":["ShipDetection"],"normalWarn":["FastMoving"]},"changsuo":"东区"}""")
        await { text(page.window.decorView, "船只识别") }
        page.findViewById<View>(com.qc.iot.scene.configuration.R.id.item2)!!.performClick()
        val dialog = dialog<MultiChoiceDialog>()
        assertEquals(listOf("ShipDetection"), dialog.getSelectedOptions().map { it.key })
        await { text(dialog.window!!.decorView, "人脸识别") }.performClick()
        press(dialog.window!!.decorView, com.qc.iot.basic.R.id.bn_right)
        assertTrue(shows(page.window.decorView, "人脸识别、船只识别"))
        val again = saveAndReopen(page)
        assertTrue(kept(), kept().contains(""""smsWarn":["ObjectIsRecognized","ShipDetection"],"normalWarn":["FastMoving"]"""))
        await { text(again.window.decorView, "人脸识别、船只识别") }
    }

    /** The SMS warning types cleared with the field's end icon are saved as none. */
    @Test fun n040AiBoxClearedWarnings() {
        val page = page("aiboxWarn", """{"baseConfig":{"smsWarn":["ShipDetection"],"normalWarn":["FastMoving"]},"changsuo":"东区"}""")
        await { text(page.window.decorView, "船只识别") }
        page.findViewById<com.qc.iot.scene.configuration.widget.FormView2A>(com.qc.iot.scene.configuration.R.id.item2)!!.drawableEnd.performClick()
        saveAndReopen(page)
        assertTrue(kept(), kept().contains(""""smsWarn":[],"normalWarn":["FastMoving"]"""))
    }

    /** The element choice: the saved element shows by name once the element list is in, one more picked is saved. */
    @Test fun n041CityIrrigation() {
        val page = page("chengShiShouBu", """{"baseConfig":{"eleList":["DO01"],"config3":[{"angle":"15"}]},"changsuo":"东区"}""")
        await { text(page.window.decorView, "(1)潜水泵") }
        page.findViewById<View>(com.qc.iot.scene.configuration.R.id.v8)!!.performClick()
        val list = popup()
        await { text(list, "运行灯") }.performClick()
        press(list, com.qc.iot.basic.R.id.bn_right)
        val again = saveAndReopen(page)
        assertTrue(kept(), kept().contains(""""eleList":["DO01","DO05"]"""))
        await { text(again.window.decorView, "(1)潜水泵, 运行灯") }
    }

    /** The elements cleared with the field's end icon are saved as none. */
    @Test fun n041CityIrrigationClearedElements() {
        val page = page("chengShiShouBu", """{"baseConfig":{"eleList":["DO01"],"config3":[{"angle":"15"}]},"changsuo":"东区"}""")
        await { text(page.window.decorView, "(1)潜水泵") }
        page.findViewById<com.qc.iot.scene.configuration.widget.FormView2A>(com.qc.iot.scene.configuration.R.id.v8)!!.drawableEnd.performClick()
        saveAndReopen(page)
        assertTrue(kept(), kept().contains(""""eleList":[]"""))
    }

    /** The warning rows name the device's elements from the server's list (a row keeps the element's key); a value edited is saved. */
    @Test fun n042Station() {
        val config = """{"baseConfig":{"eleswarn":[{"val":"30","key":"TM","opt":"0"}],"config3":[{"angle":"15"}]},"config7":"5","changsuo":"东区"}"""
        val page = page("QC000400110602Jfht", config, sn = "QC00040011060200000001")
        await { text(page.window.decorView, "温度") }
        field(page, "30")!!.setText("35")
        val again = saveAndReopen(page)
        assertTrue(kept(), kept().contains(""""eleswarn":[{"val":"35","key":"TM","opt":"0"}]"""))
        await { text(again.window.decorView, "温度") }
    }

    @Test fun n044MoistureTilt() { editField("hanshuilvqingjiao", """{"changsuo":"东区"}""", "东区", "西区") }
}
