package com.qc.iot.scene.configuration

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pages n023-n044 (issue 10), each read, edited and saved on its device through the registry, then reopened. */
@RunWith(RobolectricTestRunner::class)
class ConfigPages2Test : ConfigPageTest() {

    @Test fun n025AirQuality() { editField("yuliang2", """{"config3":{"value1":"11","value2":"22","value3":"33"},"config7":"5"}""", "22", "25") }

    @Test fun n027Soil() {
        editField("turang1", """{"baseConfig":{"config1":true,"config3":[{"angle":"15"}],"eleswarn":[{"val":"30"}],"eleList":[]},"changsuo":"东区"}""", "15", "20")
    }

    @Test fun n028Flooding() { editField("shuijin1", """{"baseConfig":{"config7":"5"},"changsuo":"东区"}""", "5", "6") }

    @Test fun n033Temperature() { editField("wendujiance", """{"baseConfig":{"Templimit":"60","Heartbeattime":"30","Alarmtime":"5"},"changsuo":"东区"}""", "60", "70") }

    @Test fun n034Camera() { editField("tongyongjiankong", """{"baseConfig":{},"changsuo":"东区"}""", "东区", "西区") }

    @Test fun n035SampleSite() { editField("chongqing1", """{"baseConfig":{"warnType":[]},"changsuo":"东区"}""", "东区", "西区") }

    @Test fun n036Fertigation() { editField("shuifei1", """{"baseConfig":{"eleswarn":[],"config3":[]},"changsuo":"东区"}""", "东区", "西区") }

    @Test fun n038SmartFertigation() {
        editField("zhinengshuifei", """{"baseConfig":{"config3":[{"angle":"15"}],"eleswarn":[],"eleList":[]},"adConfig":{"shoubuSn":"SB1"},"changsuo":"东区"}""", "15", "20")
    }

    @Test fun n039IrrigationBox() { editField("shuifeishoubu", """{"baseConfig":{"config3":[{"angle":"15"}],"eleswarn":[],"eleList":[]},"changsuo":"东区"}""", "15", "20") }

    @Test fun n040AiBox() { editField("aiboxWarn", """{"baseConfig":{"smsWarn":[],"normalWarn":[]},"changsuo":"东区"}""", "东区", "西区") }

    @Test fun n041CityIrrigation() { editField("chengShiShouBu", """{"baseConfig":{"eleList":[],"config3":[{"angle":"15"}]},"changsuo":"东区"}""", "15", "20") }

    @Test fun n042Station() { editField("QC000400110602Jfht", """{"baseConfig":{"eleswarn":[],"config3":[{"angle":"15"}]},"config7":"5","changsuo":"东区"}""", "15", "20") }

    @Test fun n044MoistureTilt() { editField("hanshuilvqingjiao", """{"changsuo":"东区"}""", "东区", "西区") }
}
