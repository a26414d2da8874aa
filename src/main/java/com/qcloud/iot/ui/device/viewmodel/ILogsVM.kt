/*
 * Declares the two loading operations a logs view model must provide.
 */
package com.qcloud.iot.ui.device.viewmodel

interface ILogsVM {

    fun loadData(isPush: Boolean)
    fun loadStatus()
}
