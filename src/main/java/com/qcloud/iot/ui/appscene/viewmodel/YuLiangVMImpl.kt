/*
 * Builds the row list for a YuLiangSceneBean from its config2 entries and publishes it through
 * listValue. initData asks createConfig for a preset row per entry, and createConfig attaches a
 * new five-option list from createLevel. initData then overwrites the row's value, level and level
 * text with the entry's data. The presets and the level options match those of TuRangVMImpl; only
 * the source list differs.
 */
package com.qcloud.iot.ui.appscene.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.beans.ConfigContentBean
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.beans.YuLiangSceneBean
import com.qcloud.iot.enums.PreAlarmLevel
import com.qcloud.qclib.base.vm.BaseViewModel

class YuLiangVMImpl : BaseViewModel() {

    /**
     * Holds the latest rows, replaced whole by initData.
     */
    val listValue = MutableLiveData<List<ConfigContentBean>>()
    var sceneCode = "yuliang1"

    /**
     * Assigns with setValue, so it must be called on the main thread. A null config2 yields an
     * empty list and replaces any earlier rows.
     */
    fun initData(bean: YuLiangSceneBean) {
        val contentData = arrayListOf<ConfigContentBean>()
        val itemList = bean.config2 ?: arrayListOf()
        itemList.forEach {
            val contentBean = createConfig()
            contentBean.value = it.angle ?: ""
            contentBean.level = it.level ?: ""
            // Derives the shown level text from the stored key; an absent level is looked up with
            // an empty key.
            contentBean.levelValue = PreAlarmLevel.getLevelByKey(it.level ?: "").value
            contentData.add(contentBean)
        }
        listValue.value = contentData
    }

    fun createConfig(): ConfigContentBean {
        val config = ConfigContentBean()
        config.valueName = "倾角："
        config.unit = "度"
        config.levelName = "预警等级："
        // Default key for a fresh row; initData replaces it with the entry's level, or with an
        // empty string.
        config.level = PreAlarmLevel.Level_O.key
        config.levelValue = ""
        config.list = createLevel()
        return config
    }

    /**
     * Options are added in fixed order, LEVEL_I through LEVEL_V, each pairing the enum's key as
     * value with its value as label.
     */
    fun createLevel(): List<KeyValueBean2> {
        val list = arrayListOf<KeyValueBean2>()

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
