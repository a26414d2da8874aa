/*
 * Turns a GpsSceneBean's two threshold lists into editable rows: config1 entries become elevation
 * rows and config2 entries become horizontal rows, each published through its own LiveData. Every
 * row starts from a template that sets labels, unit and a five-entry alarm-level choice list, and
 * initData then overwrites value, level and levelValue from the entry.
 */
package com.qcloud.iot.ui.appscene.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.beans.ConfigContentBean
import com.qcloud.iot.beans.GpsSceneBean
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.enums.PreAlarmLevel
import com.qcloud.qclib.base.vm.BaseViewModel

class GpsVMImpl :
    BaseViewModel() {

    /**
     * Holds one row per config1 entry, in input order; it is unset until initData runs, and a null
     * or empty config1 posts an empty list.
     */
    val listElevationValue = MutableLiveData<List<ConfigContentBean>>()
    val listHorizontalValue = MutableLiveData<List<ConfigContentBean>>()

    /**
     * Assigns LiveData.value directly, so it must run on the main thread; each call replaces both
     * lists rather than appending to them.
     */
    fun initData(bean: GpsSceneBean) {
        val list1 = ArrayList<ConfigContentBean>()
        for (config in bean.config1 ?: arrayListOf()) {
            val contentBean = createElevationConfig()
            // Null data or level becomes an empty string; levelValue is the display text of the
            // PreAlarmLevel found for the level key.
            contentBean.value = config.data ?: ""
            contentBean.level = config.level ?: ""
            contentBean.levelValue = PreAlarmLevel.getLevelByKey(config.level ?: "").value
            list1.add(contentBean)
        }

        listElevationValue.value = list1

        val list2 = ArrayList<ConfigContentBean>()
        for (config in bean.config2 ?: arrayListOf()) {
            val contentBean = createHorizontalConfig()
            contentBean.value = config.data ?: ""
            contentBean.level = config.level ?: ""
            contentBean.levelValue = PreAlarmLevel.getLevelByKey(config.level ?: "").value
            list2.add(contentBean)
        }

        listHorizontalValue.value = list2
    }

    /**
     * A template row carries Level_O's key with empty display text until initData overwrites them.
     */
    fun createElevationConfig(): ConfigContentBean {
        val config = ConfigContentBean()
        config.valueName = "设备仰角："
        config.unit = "度"
        config.levelName = "预警等级："
        config.level = PreAlarmLevel.Level_O.key
        config.levelValue = ""
        config.list = createLevel()
        return config
    }

    fun createHorizontalConfig(): ConfigContentBean {
        val config = ConfigContentBean()
        config.valueName = "设备横角："
        config.unit = "度"
        config.levelName = "预警等级："
        config.level = PreAlarmLevel.Level_O.key
        config.levelValue = ""
        config.list = createLevel()
        return config
    }

    /**
     * Builds a new list on each call, so rows never share one choices list; entries run LEVEL_I to
     * LEVEL_V, with the enum key stored in value and its display text in label.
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


}
