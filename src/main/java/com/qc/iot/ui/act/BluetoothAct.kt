package com.qc.iot.ui.act

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.bluetooth.BluetoothManager

/**
 * 调试工具: opened by the mine tab once a Bluetooth device is connected; shows which device the tool is linked to.
 */
class BluetoothAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "调试工具"
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = "已连接：" + (BluetoothManager.getInstance().connectedName ?: "")
        })
    }
}
