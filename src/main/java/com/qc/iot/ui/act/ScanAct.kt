/*
 * Shows a barcode scanner screen and hands the decoded text back to the activity that opened it.
 * initView asks for the camera permission. Only when it is granted does startScan set up the
 * scanner view with theme-coloured corners and scan line, a beep and a result listener. If it is
 * denied, a close dialog with a message is shown instead. The first result is returned under
 * "qrCode" with RESULT_OK, and the screen closes.
 */
package com.qc.iot.ui.act

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.permission.PermissionDialogDesc
import app.permission.PermissionRequest
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActScanBinding
import com.qcloud.qzxing.ScanConfig
import com.qcloud.qzxing.view.OnScanResultListener
import com.qcloud.qzxing.view.ScanBarView
import ui.ext.createCloseDialog
import ui.ext.setVisibleOrGone

class ScanAct : ThmAct<ActScanBinding,ThemeViewModel>(){
    companion object {
        /**
         * The activity should be opened for a result. The isAddDev flag is read back in initView
         * only to decide whether the button is visible.
         */
        fun newIntent(context: Context, isAddDev: Boolean): Intent {
            return Intent(context, ScanAct::class.java)
                .putExtra("isAddDev", isAddDev)
        }
    }

    override fun initView() {
        binding.toolbar.setTitle("扫码")
        binding.button.setOnClickListener {
            finish()
        }

        // A null intent or a missing extra counts as false, so the button stays gone unless
        // isAddDev was passed as true.
        binding.button.setVisibleOrGone(intent?.getBooleanExtra("isAddDev", false) ?: false)

        // No scanning happens until the camera permission is granted, because startScan is called
        // only from onGranted.
        PermissionRequest(this, PermissionDialogDesc(
            getString(2131886724),
            getString(2131886734)))
            .permission(Manifest.permission.CAMERA)
            .onGranted {
                startScan()
            }.onDenied {
                createCloseDialog()
                    .setContent(getString(R.string.str_0191))
                    .show()
            }
            .requestAll()
    }

    private var scanStarted = false
    private fun startScan() {
        // The flag makes startScan take effect at most once per activity instance, so the view is
        // configured, bound and given a listener only once.
        if (scanStarted) return
        scanStarted = true

        val color = ContextCompat.getColor(this, R.color.theme)
        val scanConfig = ScanConfig.Builder()
            //设置描述文字
            .setDecText(getString(R.string.tip_scan_code))
            //设置是否显示描述文字
            .setShowDes(true)
            //设置边角颜色
            .setCornerColor(color)
            //设置边角长度
            .setCornerWidth(10)
            //设置扫描线颜色
            .setScanLineColor(color)
            //设置扫码线速
            .setScanLineSpeed(ScanConfig.LINE_MEDIUM)
            //扫描样式
            .setScanLineStyle(ScanBarView.STYLE_HYBRID)
            //设置是否播放声音
            .setPlaySound(true)
            //铃声地址
            .setDingPath(R.raw.beep)
            .create()

        binding.zxingView.apply {
            // The view is tied to this activity's lifecycle before its config and listener are
            // set.
            syncLifeStart(this@ScanAct)
            setConfig(scanConfig)
            setOnScanResultListener(object : OnScanResultListener {
                override fun onResult(data: String?) {
                    // A null result is passed on as is, so the caller may receive a null "qrCode".
                    finishWithResult(data)
                }
            })
        }
    }

    private fun finishWithResult(qrCode: String?) {
        // The caller reads the scanned text under the "qrCode" key.
        setResult(RESULT_OK, Intent().putExtra("qrCode", qrCode))
        finish()
    }
}
