/*
 * Turns each config2 entry of a MenCiSceneBean into an editable angle row and publishes the rows
 * through listValue. Each row comes from the createConfig template with its own five-level choice
 * list, and initData overwrites value, level and levelValue from the entry.
 */
package com.qcloud.iot.ui.appscene.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.beans.ConfigContentBean
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.beans.MenCiSceneBean
import com.qcloud.iot.enums.PreAlarmLevel
import com.qcloud.qclib.base.vm.BaseViewModel

class MenCiVMImpl : BaseViewModel() {

    val listValue = MutableLiveData<List<ConfigContentBean>>()

    fun initData(bean: MenCiSceneBean) {
        val list = ArrayList<ConfigContentBean>()
        // Only config2 is read, and a null config2 yields an empty list; null angle or level
        // values become empty strings.
        for (config in bean.config2 ?: arrayListOf()) {
            val contentBean = createConfig()
            contentBean.value = config.angle ?: ""
            contentBean.level = config.level ?: ""
            contentBean.levelValue = PreAlarmLevel.getLevelByKey(config.level ?: "").value
            list.add(contentBean)
        }

        // Direct LiveData assignment, so it must run on the main thread; it replaces any earlier
        // list.
        listValue.value = list
    }

    fun createConfig(): ConfigContentBean {
        val config = ConfigContentBean()
        config.valueName = "倾角："
        config.unit = "度"
        config.levelName = "预警等级："
        config.level = PreAlarmLevel.Level_O.key
        config.levelValue = ""
        config.list = createLevel()
        return config
    }

    /**
     * Each call builds a new list, LEVEL_I to LEVEL_V, with the key in value and the display text
     * in label.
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
