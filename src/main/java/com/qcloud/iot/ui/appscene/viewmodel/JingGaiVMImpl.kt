/*
 * Turns a JingGaiSceneBean into editable rows: config1 entries become angle rows, and config2
 * entries become water-level rows only when sceneCode differs from jinggai1. Each row starts from
 * a template that sets labels, unit and a five-entry alarm-level list, and initData then
 * overwrites value, level and levelValue from the entry. createFlow and createPool build the fixed
 * choice lists for water flow direction and pool shape.
 */
package com.qcloud.iot.ui.appscene.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.beans.ConfigContentBean
import com.qcloud.iot.beans.JingGaiSceneBean
import com.qcloud.iot.beans.KeyValueBean
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.enums.PoolType
import com.qcloud.iot.enums.PreAlarmLevel
import com.qcloud.iot.enums.WaterFlow
import com.qcloud.qclib.base.vm.BaseViewModel

class JingGaiVMImpl : BaseViewModel() {

    /**
     * One row per config1 entry in input order; a null config1 gives an empty list.
     */
    val listAngleValue = MutableLiveData<List<ConfigContentBean>>()
    val listWaterValue = MutableLiveData<List<ConfigContentBean>>()

    /**
     * Must be set before initData is called: while it equals jinggai1, the water rows are skipped
     * and listWaterValue keeps whatever it held before, which is unset on a new instance.
     */
    var sceneCode = "jinggai1"

    /**
     * Assigns LiveData.value directly, so it has to run on the main thread.
     */
    fun initData(bean: JingGaiSceneBean) {
        val list = ArrayList<ConfigContentBean>()
        for (config in bean.config1 ?: arrayListOf()) {
            val contentBean = createAngleConfig()
            contentBean.value = config.angle ?: ""
            contentBean.level = config.level ?: ""
            contentBean.levelValue = PreAlarmLevel.getLevelByKey(config.level ?: "").value
            list.add(contentBean)
        }

        listAngleValue.value = list

        // Water level config only applies to scenes other than "jinggai1"
        if (sceneCode != "jinggai1") {
            // This list shadows the outer one; the angle rows were already posted, so reusing the
            // name leaves them untouched.
            val list = ArrayList<ConfigContentBean>()
            for (config in bean.config2 ?: arrayListOf()) {
                val contentBean = createWaterConfig()
                // Water rows take their value from each entry's height, whereas angle rows take it
                // from angle.
                contentBean.value = config.height ?: ""
                contentBean.level = config.level ?: ""
                contentBean.levelValue = PreAlarmLevel.getLevelByKey(config.level ?: "").value
                list.add(contentBean)
            }

            listWaterValue.value = list
        }
    }

    fun createAngleConfig(): ConfigContentBean {
        val config = ConfigContentBean()
        config.valueName = "设备倾角："
        config.unit = "度"
        config.levelName = "预警等级："
        config.level = PreAlarmLevel.Level_O.key
        config.levelValue = ""
        config.list = createLevel()
        return config
    }

    /**
     * Same template as createAngleConfig except for its label and the mm unit, which are the only
     * things that tell the two row kinds apart.
     */
    fun createWaterConfig(): ConfigContentBean {
        val config = ConfigContentBean()
        config.valueName = "水位低于："
        config.unit = "mm"
        config.levelName = "预警等级："
        config.level = PreAlarmLevel.Level_O.key
        config.levelValue = ""
        config.list = createLevel()
        return config
    }

    /**
     * Returns a fresh list on each call with LEVEL_I to LEVEL_V in order, key in value and display
     * text in label.
     */
    fun createLevel(): List<KeyValueBean2> {
        val list = ArrayList<KeyValueBean2>()
        val bean1 = KeyValueBean2()
        bean1.value = PreAlarmLevel.LEVEL_I.key
        bean1.label = PreAlarmLevel.LEVEL_I.value
        list.add(bean1)

        val bean2 = KeyValueBean2()
        bean2.value = PreAlarmLevel.LEVEL_II.key
        bean2.label = PreAlarmLevel.LEVEL_II.value
        list.add(bean2)

        val bean3 = KeyValueBean2()
        bean3.value = PreAlarmLevel.LEVEL_III.key
        bean3.label = PreAlarmLevel.LEVEL_III.value
        list.add(bean3)

        val bean4 = KeyValueBean2()
        bean4.value = PreAlarmLevel.LEVEL_IV.key
        bean4.label = PreAlarmLevel.LEVEL_IV.value
        list.add(bean4)

        val bean5 = KeyValueBean2()
        bean5.value = PreAlarmLevel.LEVEL_V.key
        bean5.label = PreAlarmLevel.LEVEL_V.value
        list.add(bean5)
        return list
    }

    /**
     * Two choices, FORWARD then REVERSE; the enum key goes through setKey and its display text
     * into value.
     */
    fun createFlow(): List<KeyValueBean> {
        val list = ArrayList<KeyValueBean>()
        val bean1 = KeyValueBean()
        bean1.setKey(WaterFlow.FORWARD.key)
        bean1.value = WaterFlow.FORWARD.value
        list.add(bean1)

        val bean2 = KeyValueBean()
        bean2.setKey(WaterFlow.REVERSE.key)
        bean2.value = WaterFlow.REVERSE.value
        list.add(bean2)

        return list
    }

    /**
     * Two choices, SQUARE then CIRCULAR, built the same way as createFlow and returned as a new
     * list on each call.
     */
    fun createPool(): List<KeyValueBean> {
        val list = ArrayList<KeyValueBean>()
        val bean1 = KeyValueBean()
        bean1.setKey(PoolType.SQUARE.key)
        bean1.value = PoolType.SQUARE.value
        list.add(bean1)

        val bean2 = KeyValueBean()
        bean2.setKey(PoolType.CIRCULAR.key)
        bean2.value = PoolType.CIRCULAR.value
        list.add(bean2)

        return list
    }

}
