/*
 * Contract for a corner marker that takes a color and a width.
 */
package com.qcloud.qzxing.view

interface ScanCornerViewCallBack {

    fun setCorner(color: Int, width: Int)
}
