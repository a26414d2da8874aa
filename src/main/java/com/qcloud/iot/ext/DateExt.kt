/*
 * Flattens a three-level MultiLevelOpt tree into one preorder list of TemplateDeviceBean rows
 * tagged 1 to 3 by isChild, and compares date strings. Each parent row's deviceSn joins the SNs
 * beneath it with ";", so a higher-level row stands for all its devices.
 */
package com.qcloud.iot.ext

import com.qcloud.iot.beans.MultiLevelOpt
import com.qcloud.iot.beans.TemplateDeviceBean
import app.util2.DateUtils
import app.util2.StringUtils
import com.qc.support.ext.valid

/**
 * 体示数据处理
 */
fun List<MultiLevelOpt>.analysis(): List<TemplateDeviceBean> {
    val treeList = arrayListOf<TemplateDeviceBean>()
    if (this.isEmpty()) {
        return treeList
    }
    //一级层级处理
    for (item in this) {
        val deviceBean1 = TemplateDeviceBean()
        treeList.add(deviceBean1)
        deviceBean1.apply {
            this.isChild = 1
            this.name = item.name
        }
        //二级层级处理
        val dev2List = item.rootList ?: listOf()
        //逆序处理
        val snList1 = arrayListOf<String>()
        // Level-2 and level-3 children are emitted in reverse source order. A level-2 node whose
        // level-3 SNs are [A, B] is followed by rows B then A, and gets deviceSn "B;A".
        for (devItem2 in dev2List.asReversed()) {
            val deviceBean2 = TemplateDeviceBean()
            treeList.add(deviceBean2)
            deviceBean2.apply {
                this.isChild = 2
                this.name = devItem2.name
            }
            //三级层级处理
            val dev3List = devItem2.personList ?: listOf()
            //逆序处理
            val snList2 = arrayListOf<String>()
            for (devItem3 in dev3List.asReversed()) {
                val deviceBean3 = TemplateDeviceBean()
                treeList.add(deviceBean3)
                deviceBean3.apply {
                    this.isChild = 3
                    this.name = devItem3.name
                    this.deviceSn = devItem3.deviceSn
                    this.deviceLabelName = devItem3.deviceLabelName
                }
                snList2.add(devItem3.deviceSn.valid())
            }
            // 二级包含有
            val sn2 = StringUtils.join(snList2, ";")
            deviceBean2.deviceSn = sn2
            // Level 1 later joins these already-joined strings, so level-2 values "B;A" and "D;C"
            // give it "B;A;D;C".
            snList1.add(sn2)
        }
        //一级包含sn
        deviceBean1.deviceSn = StringUtils.join(snList1, ";")
    }
    // Selection happens before the name filter. If the first level-1 item has no name, it is
    // removed and no returned row is selected. Rows without names are dropped, but their SNs stay
    // in their parents' deviceSn.
    if(treeList.isNotEmpty()){
        treeList[0].isSelect = true
    }
    return treeList.filter { !it.name.isNullOrEmpty() }
}


/**
 * 检测此日期是否在对比日期之前
 *
 * @param startDate 对比日期
 * @param format 日期格式
 */
fun String?.isBefore(startDate: String?, format: String = "yyyy-MM-dd"): Boolean {
    // Both strings are parsed with the same format. A receiver that does not parse, or any
    // exception while parsing or comparing, gives false, so false also means "not comparable".
    return try {
        val start = DateUtils.parseDate(startDate, format)
        val receive = DateUtils.parseDate(this, format)
        receive?.before(start) ?: false
    } catch (e: Exception) {
        false
    }
}
