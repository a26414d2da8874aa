package app.bluetooth

/** The result of [BluetoothManager.connect]. */
interface BluetoothConnectListener {
    fun onConnectResult(success: Boolean, errCode: Int, errMsg: String)
}
