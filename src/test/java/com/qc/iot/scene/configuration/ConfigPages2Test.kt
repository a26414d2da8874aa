package com.qc.iot.scene.configuration

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pages n023-n044 (issue 10), each read, edited and saved on its device through the registry, then reopened. */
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

    /** The dam section's points come from the server for the region the page shows. */
    @Test fun n030Seepage() {
        val page = page("shenyafenxi", """{"shenyajiChangsuo":"东区","deviceConfig":{"x":"3","y":"4"}}""")
        await { field(page, "120") }
        field(page, "3")!!.setText("5")
        val again = saveAndReopen(page)
        assertTrue(kept(), field(again, "5") != null)
    }

    @Test fun n031WaterBody() { editField("shuizhi2", """{"baseConfig":{"shuizhiRateType":"0","config1":"1","config3":"55"},"changsuo":"东区"}""", "55.0", "60.5") }

    @Test fun n033Temperature() { editField("wendujiance", """{"baseConfig":{"Templimit":"60","Heartbeattime":"30","Alarmtime":"5"},"changsuo":"东区"}""", "60", "70") }

    @Test fun n034Camera() { editField("tongyongjiankong", """{"baseConfig":{},"changsuo":"东区"}""", "东区", "西区") }

    @Test fun n035SampleSite() { editField("chongqing1", """{"baseConfig":{"warnType":[]},"changsuo":"东区"}""", "东区", "西区") }

    @Test fun n036Fertigation() { editField("shuifei1", """{"baseConfig":{"eleswarn":[],"config3":[]},"changsuo":"东区"}""", "东区", "西区") }

    @Test fun n037WaterValve() {
        editField("shuikongfa1", """{"baseConfig":{"eleswarn":[{"val":"30"}]},"adConfig":{},"changsuo":"东区"}""", "30", "35", sn = "QC000300050701")
    }

    @Test fun n038SmartFertigation() {
        editField("zhinengshuifei", """{"baseConfig":{"config3":[{"angle":"15"}],"eleswarn":[],"eleList":[]},"adConfig":{"shoubuSn":"SB1"},"changsuo":"东区"}""", "15", "20")
    }

    @Test fun n039IrrigationBox() { editField("shuifeishoubu", """{"baseConfig":{"config3":[{"angle":"15"}],"eleswarn":[],"eleList":[]},"changsuo":"东区"}""", "15", "20") }

    @Test fun n040AiBox() { editField("aiboxWarn", """{"baseConfig":{"smsWarn":[],"normalWarn":[]},"changsuo":"东区"}""", "东区", "西区") }

    @Test fun n041CityIrrigation() { editField("chengShiShouBu", """{"baseConfig":{"eleList":[],"config3":[{"angle":"15"}]},"changsuo":"东区"}""", "15", "20") }

    @Test fun n042Station() { editField("QC000400110602Jfht", """{"baseConfig":{"eleswarn":[],"config3":[{"angle":"15"}]},"config7":"5","changsuo":"东区"}""", "15", "20") }

    @Test fun n044MoistureTilt() { editField("hanshuilvqingjiao", """{"changsuo":"东区"}""", "东区", "西区") }
}
