package app.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.location.LocationManager
import com.qc.iot.ui.frag.BluetoothStatusListener

/**
 * BLE access of the debug tool (mine tab): opens the adapter, scans for devices and connects to one by its address.
 * Error codes: 10001 no Bluetooth adapter or it is off, 10002 location services off (scanning needs them),
 * 10003 connection failed.
 */
@SuppressLint("MissingPermission")
class BluetoothManager private constructor() {
    private var statusListener: BluetoothStatusListener? = null
    private var scanListener: BluetoothScanListener? = null
    private var connectListener: BluetoothConnectListener? = null
    private var gatt: BluetoothGatt? = null

    /** The device of the last connection that came up, shown by the debug tool screen. */
    var connectedName: String? = null
        private set

    private val adapter: BluetoothAdapter? get() = BluetoothAdapter.getDefaultAdapter()

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val device = result.device
            scanListener?.onDeviceFound(device.address, device.name ?: "", device.address, result.rssi)
        }
    }

    fun setStatusListener(listener: BluetoothStatusListener?) {
        statusListener = listener
    }

    fun setScanListener(listener: BluetoothScanListener?) {
        scanListener = listener
    }

    fun setConnectListener(listener: BluetoothConnectListener?) {
        connectListener = listener
    }

    fun openBluetoothAdapter(context: Context) {
        val location = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        when {
            adapter?.isEnabled != true -> statusListener?.onBluetoothStatus(false, 10001, "bluetooth adapter not available")
            location?.isLocationEnabled != true -> statusListener?.onBluetoothStatus(false, 10002, "location service off")
            else -> statusListener?.onBluetoothStatus(true, 0, "ok")
        }
    }

    fun startScan(context: Context) {
        adapter?.bluetoothLeScanner?.startScan(scanCallback)
    }

    fun stopScan(context: Context) {
        adapter?.bluetoothLeScanner?.stopScan(scanCallback)
    }

    /** Connects over GATT to the device with this address; the listener hears whether the link came up. */
    fun connect(context: Context, deviceId: String) {
        val device = try {
            adapter?.getRemoteDevice(deviceId)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (device == null) {
            connectListener?.onConnectResult(false, 10003, "no device $deviceId")
            return
        }
        gatt?.close()
        gatt = device.connectGatt(context, false, object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    connectedName = device.name ?: device.address
                    connectListener?.onConnectResult(true, 0, "connected")
                } else if (status != BluetoothGatt.GATT_SUCCESS) {
                    connectListener?.onConnectResult(false, 10003, "connect failed: $status")
                }
            }
        })
    }

    companion object {
        private val manager by lazy { BluetoothManager() }

        fun getInstance() = manager
    }
}
