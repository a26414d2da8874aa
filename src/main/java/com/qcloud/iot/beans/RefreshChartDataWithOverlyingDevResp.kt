package com.qcloud.iot.beans

/**
 * 获取叠加设备查询的第一手信息
 *
 * @param mXYList       叠加设备+折线图
 * @param resultList            叠加设备节点信息
 */
class RefreshChartDataWithOverlyingDevResp(
    @Deprecated("useless")
    val mXYList: List<XYListBean>? = null,
    resultList: List<DeviceElementBean>? = null
) {
    val mChartDataList = resultList
}
