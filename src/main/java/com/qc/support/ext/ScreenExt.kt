/*
 * Looks up the platform status-bar height by resource name, returning 0 if the resource is not
 * found.
 */
package com.qc.support.ext

import android.content.Context

/**
 * 获取状态栏高度
 */
fun Context.getStatusBarHeight(): Int {
    val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
    var statusBarHeight = 0
    if (resId > 0) {
        statusBarHeight = resources.getDimensionPixelSize(resId)
    }
    return statusBarHeight
}
