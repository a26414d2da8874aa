/*
 * Turns an XYListBean's string Y values into floats, returning an empty list when yList is null.
 */
package com.qcloud.iot.ext

import com.qcloud.iot.beans.XYListBean
import com.qcloud.qclib.utils.ConvertUtil

/**
 * 整合Y轴数据线性
 * @receiver XYListBean
 * @return List<Float>
 */
fun XYListBean.getValidYList() =
    this.yList?.mapNotNull {
        // Null or empty entries are dropped rather than zeroed, so the result can be shorter than
        // yList.
        if (it.isNullOrEmpty()) {
            null
        } else {
            ConvertUtil.toFloat(it, 0f)
        }
    } ?: listOf()
