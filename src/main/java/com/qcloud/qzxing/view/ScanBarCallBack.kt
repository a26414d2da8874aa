/*
 * Contract for a scan bar that starts, stops and configures its animation.
 */
package com.qcloud.qzxing.view

interface ScanBarCallBack :CameraStarLater{

    fun startScanAnimator()

    fun stopScanAnimator()

    fun setScanConfig(lineColor: Int, lineStyle: Int, lineSpeed: Int)
}
