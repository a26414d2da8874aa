/*
 * Turns each config1 entry of a ShuiJinSceneBean into an editable height row in mm and publishes
 * the rows through listValue. Rows start from the createConfig template, and initData copies
 * height and level into each one.
 */
package com.qcloud.iot.ui.appscene.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.beans.ConfigContentBean
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.beans.ShuiJinSceneBean
import com.qcloud.iot.enums.PreAlarmLevel
import com.qcloud.qclib.base.vm.BaseViewModel

class ShuiJinVMIml :
    BaseViewModel() {

    val listValue = MutableLiveData<List<ConfigContentBean>>()

    fun initData(bean: ShuiJinSceneBean) {
        val list = ArrayList<ConfigContentBean>()
        // Inside the loop, bean names the new row and shadows the parameter; i is the config1
        // entry being copied.
        for (i in bean.config1 ?: arrayListOf()) {
            val bean = createConfig()
            bean.value = i.height ?: ""
            bean.level = i.level ?: ""
            bean.levelValue = PreAlarmLevel.getLevelByKey(i.level ?: "").value
            list.add(bean)
        }

        // Must run on the main thread; a null config1 posts an empty list.
        listValue.value = list
    }

    fun createConfig(): ConfigContentBean {
        val bean1 = ConfigContentBean()
        bean1.valueName = "水浸高度："
        bean1.unit = "mm"
        bean1.levelName = "预警等级："
        bean1.level = PreAlarmLevel.Level_O.key
        bean1.levelValue = ""
        bean1.list = createLevel()
        return bean1
    }

    /**
     * Returns a new list each call, LEVEL_I to LEVEL_V, with the key in value and the text in
     * label.
     */
    fun createLevel(): List<KeyValueBean2> {
        val list = ArrayList<KeyValueBean2>()
        val b1 = KeyValueBean2()
        b1.value = PreAlarmLevel.LEVEL_I.key
        b1.label = PreAlarmLevel.LEVEL_I.value
        list.add(b1)

        val b2 = KeyValueBean2()
        b2.value = PreAlarmLevel.LEVEL_II.key
        b2.label = PreAlarmLevel.LEVEL_II.value
        list.add(b2)

        val b3 = KeyValueBean2()
        b3.value = PreAlarmLevel.LEVEL_III.key
        b3.label = PreAlarmLevel.LEVEL_III.value
        list.add(b3)

        val b4 = KeyValueBean2()
        b4.value = PreAlarmLevel.LEVEL_IV.key
        b4.label = PreAlarmLevel.LEVEL_IV.value
        list.add(b4)

        val b5 = KeyValueBean2()
        b5.value = PreAlarmLevel.LEVEL_V.key
        b5.label = PreAlarmLevel.LEVEL_V.value
        list.add(b5)
        return list
    }

}
