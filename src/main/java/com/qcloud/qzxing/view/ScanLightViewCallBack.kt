package com.qcloud.qzxing.view

/**
 * The torch switch of the scan view: shows whether the torch is on, with the picture and text of that state.
 */
interface ScanLightViewCallBack {
    fun setLightState(on: Boolean, iconRes: Int, text: String)
}
