package app.bluetooth

/** A device seen by [BluetoothManager.startScan]. */
interface BluetoothScanListener {
    fun onDeviceFound(deviceId: String?, deviceName: String, mac: String, rssi: Int)
}
