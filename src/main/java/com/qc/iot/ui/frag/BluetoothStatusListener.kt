package com.qc.iot.ui.frag

/** The result of [app.bluetooth.BluetoothManager.openBluetoothAdapter]. */
interface BluetoothStatusListener {
    fun onBluetoothStatus(success: Boolean, errCode: Int, errMsg: String)
}
