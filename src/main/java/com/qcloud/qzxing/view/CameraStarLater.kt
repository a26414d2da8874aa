package com.qcloud.qzxing.view

/**
 * A part of the scan view that is set up once the camera preview runs.
 */
interface CameraStarLater {
    fun cameraStartLaterInit()
}
