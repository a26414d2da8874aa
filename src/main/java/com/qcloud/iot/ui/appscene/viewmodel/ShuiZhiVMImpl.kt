/*
 * Supplies the fixed choice lists for a monitoring screen: the monitor type, plus a level list for
 * each of the two types. It holds no state, and every call builds new lists. These lists fill key
 * and label, whereas the createLevel methods of the other view models fill value and label.
 */
package com.qcloud.iot.ui.appscene.viewmodel

import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.enums.HeiChouLevel
import com.qcloud.iot.enums.ShuiZhiLevel
import com.qcloud.iot.enums.ShuiZhiMonitorType
import com.qcloud.qclib.base.vm.BaseViewModel

class ShuiZhiVMImpl :
    BaseViewModel() {

    /**
     * Two entries in order, SHUI_ZHI then HEI_CHOU; a caller can pick the matching level list by
     * the chosen key.
     */
    fun getMonitorType():List<KeyValueBean2>{
        val list = ArrayList<KeyValueBean2>()
        val bean1 = KeyValueBean2()
        bean1.key = ShuiZhiMonitorType.SHUI_ZHI.key
        bean1.label = ShuiZhiMonitorType.SHUI_ZHI.value
        list.add(bean1)

        val bean2 = KeyValueBean2()
        bean2.key = ShuiZhiMonitorType.HEI_CHOU.key
        bean2.label = ShuiZhiMonitorType.HEI_CHOU.value
        list.add(bean2)

        return list
    }

    /**
     * Five ShuiZhiLevel entries, LEVEL_I to LEVEL_V in that order.
     */
    fun getMonitorLevelByShuiZhi():List<KeyValueBean2>{
        val list = ArrayList<KeyValueBean2>()
        val bean1 = KeyValueBean2()
        bean1.key = ShuiZhiLevel.LEVEL_I.key
        bean1.label = ShuiZhiLevel.LEVEL_I.value
        list.add(bean1)

        val bean2 = KeyValueBean2()
        bean2.key = ShuiZhiLevel.LEVEL_II.key
        bean2.label = ShuiZhiLevel.LEVEL_II.value
        list.add(bean2)

        val bean3 = KeyValueBean2()
        bean3.key = ShuiZhiLevel.LEVEL_III.key
        bean3.label = ShuiZhiLevel.LEVEL_III.value
        list.add(bean3)

        val bean4 = KeyValueBean2()
        bean4.key = ShuiZhiLevel.LEVEL_IV.key
        bean4.label = ShuiZhiLevel.LEVEL_IV.value
        list.add(bean4)

        val bean5 = KeyValueBean2()
        bean5.key = ShuiZhiLevel.LEVEL_V.key
        bean5.label = ShuiZhiLevel.LEVEL_V.value
        list.add(bean5)
        return list
    }

    /**
     * Only three HeiChouLevel entries, LEVEL_I to LEVEL_III, so the choice list is shorter than
     * the ShuiZhi one.
     */
    fun getMonitorLevelByHeiChou():List<KeyValueBean2>{
        val list = ArrayList<KeyValueBean2>()
        val bean1 = KeyValueBean2()
        bean1.key = HeiChouLevel.LEVEL_I.key
        bean1.label = HeiChouLevel.LEVEL_I.value
        list.add(bean1)

        val bean2 = KeyValueBean2()
        bean2.key = HeiChouLevel.LEVEL_II.key
        bean2.label = HeiChouLevel.LEVEL_II.value
        list.add(bean2)

        val bean3 = KeyValueBean2()
        bean3.key = HeiChouLevel.LEVEL_III.key
        bean3.label = HeiChouLevel.LEVEL_III.value
        list.add(bean3)

        return list
    }

}
