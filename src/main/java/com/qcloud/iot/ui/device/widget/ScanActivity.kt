/*
 * Asks for camera permission and, once it is granted, configures a QZxingView scanner with the
 * app's colors, scan line and sound. The first decoded result is sent back to the caller as
 * RESULT_OK with KEY_RESULT, and the screen closes. If permission is denied, a close dialog
 * explains why; the back-to-input button closes without a result, so the caller gets
 * RESULT_CANCELED.
 */
package com.qcloud.iot.ui.device.widget

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.ScanVMImpl
import com.qcloud.qzxing.ScanConfig
import com.qcloud.qzxing.view.OnScanResultListener
import com.qcloud.qzxing.view.QZxingView
import com.qcloud.qzxing.view.ScanBarView
import ui.ext.createCloseDialog
import app.permission.PermissionDialogDesc
import app.permission.PermissionRequest

class ScanActivity: BaseActivity<ScanVMImpl>() {

    /**
     * Guards startScanning so a repeated grant callback does not configure the scanner twice.
     */
    private var scanning = false

    override fun getLayoutId(): Int = R.layout.activity_scan
    override fun getViewModelClass(): Class<ScanVMImpl> = ScanVMImpl::class.java

    private fun startScanning() {
        if (scanning) {
            return
        }
        scanning = true
        val color = ContextCompat.getColor(this, R.color.colorPrimary)
        val cfg = ScanConfig.Builder()
            .setDecText(getString(R.string.tip_scan_code))
            .setShowDes(true)
            .setCornerColor(color)
            .setCornerWidth(10)
            .setScanLineColor(color)
            .setScanLineSpeed(ScanConfig.LINE_MEDIUM)
            .setScanLineStyle(ScanBarView.STYLE_HYBRID)
            .setPlaySound(true)
            .setDingPath(R.raw.scan_sound)
            .create()

        // A missing scan_view throws on the !! rather than scanning silently.
        findViewById<QZxingView>(R.id.scan_view)!!.apply {
            syncLifeStart(this@ScanActivity)
            setConfig(cfg)
            setOnScanResultListener(object : OnScanResultListener {
                // The result is passed through as is, including null.
                override fun onResult(result: String?) {
                    finishWithResult(result)
                }
            })
        }
    }

    private fun finishWithResult(result: String?) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("KEY_RESULT", result)
        })
        finish()
    }

    override fun initView() {
        findViewById<AppCompatTextView>(R.id.btn_back_to_input)!!.setOnClickListener {
            // No result is set here, so the caller receives RESULT_CANCELED.
            finish()
        }
        PermissionRequest(
            this,
            PermissionDialogDesc(
                getString(R.string.permission_dialog_title_camera),
                getString(R.string.permission_dialog_desc_camera)
            )
        ).permission(Manifest.permission.CAMERA)
            .onGranted {
                startScanning()
            }
            .onDenied {
                // Without the camera nothing can be scanned, so the dialog is the only way
                // forward.
                createCloseDialog()
                    .setContent(getString(R.string.str_0191))
                    .show()
            }.requestAll()
    }
}
