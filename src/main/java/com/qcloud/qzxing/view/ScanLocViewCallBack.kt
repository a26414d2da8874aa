package com.qcloud.qzxing.view

/**
 * Marks where in the scan view a code was found.
 */
interface ScanLocViewCallBack {
    fun showLocation(x: Float, y: Float)
}
