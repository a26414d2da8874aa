package com.qcloud.qzxing.view

/**
 * Receives the text of a decoded code.
 */
interface OnScanResultListener {
    fun onResult(data: String?)
}
