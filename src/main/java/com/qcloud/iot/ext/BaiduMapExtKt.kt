/*
 * Holds map helpers for a Baidu MapView: moving the camera and treating latitude as y and
 * longitude as x. From that they compute line slope, intercept, the per-axis step along a line,
 * and the angle from one point to another. getSlope marks a vertical line with Double.MAX_VALUE,
 * which the other helpers test for.
 */
package com.qcloud.iot.ext

import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.sqrt

/*
MapView扩展:移动相机
 */
fun MapView.moveCamera(latLng: LatLng, zoom: Float = map.mapStatus.zoom, withAnim: Boolean = true) =
    MapStatusUpdateFactory.newMapStatus(
        MapStatus.Builder()
            .target(latLng)
            .zoom(zoom)
            .build()).run {
        // Animates to the new target and zoom, or jumps there when withAnim is false; zoom
        // defaults to the current level.
        if (withAnim) map.animateMapStatus(this)
        else map.setMapStatus(this)
    }
/*
根据斜率计算:沿直线移动distance时,y轴方向移动的距离
 */
fun Any.getYMoveDistance(distance: Double = 0.0005, slope: Double) = if (slope != Double.MAX_VALUE && slope != 0.0)
    /**
     * dy = d·|m|/√(1+m²); for example m = 1 and d = 0.0005 give about 0.000354.
     */
    abs(distance * slope / sqrt(1 + slope * slope)) else distance
/*
根据斜率计算:沿直线移动distance时,x轴方向移动的距离
 */
fun Any.getXMoveDistance(distance: Double = 0.0005, slope: Double) = if (slope != Double.MAX_VALUE && slope != 0.0)
    /**
     * dx = d/|m|/√(1+1/m²), which is d/√(1+m²); m = 1 also gives about 0.000354.
     */
    abs(distance / slope / sqrt(1 + 1 / (slope * slope))) else distance
//根据一个点位坐标和斜率计算该点在y轴上的截距
fun Any.getInterception(slope: Double, latLng: LatLng) = latLng.latitude - slope * latLng.longitude
/*
根据两个坐标点计算以第一个点为中心时第二个点的角度
 */
fun Any.getAngle(fromPoint: LatLng, toPoint: LatLng): Double {
    val slope = getSlope(fromPoint, toPoint)
    return when {
        // Returns 0 for a vertical line pointing north and 180 for south; a horizontal line gives
        // -90 east and 90 west.
        slope == Double.MAX_VALUE -> if (toPoint.latitude > fromPoint.latitude) 0.0 else 180.0
        slope == 0.0 -> if (toPoint.longitude > fromPoint.longitude) -90.0 else 90.0
        else -> {
            // 斜率与纬度差异号时角度需再转半圈
            val f = if ((toPoint.latitude - fromPoint.latitude) * slope < 0) 180.0f else 0.0f
            // With slope 1 toward the north-east, atan gives 45°, so the result is -45. Toward the
            // south-west the sign test adds 180, so the result is 135.
            180 * (atan(slope) / PI) + f - 90
        }
    }
}
//获取两点连线的斜率
fun Any.getSlope(fromPoint: LatLng, toPoint: LatLng) = if (toPoint.longitude == fromPoint.longitude) Double.MAX_VALUE else (toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude)
