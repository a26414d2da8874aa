/*
 * Hosts a Huawei scan kit RemoteView in a full-screen container, asks for camera permission, and
 * hands the first decoded value back to the caller through setResult before finishing. The scan
 * view is built once in initView and stored in remoteView. After that, every activity lifecycle
 * callback is forwarded to it. savedState carries the bundle from onCreate into the view's own
 * onCreate.
 */
package com.qc.iot.ui.act

import androidx.core.content.ContextCompat
import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import app.permission.PermissionDialogDesc
import app.permission.PermissionRequest
import ui.ext.DialogHelper
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActScanHwsBinding

/**
 * 华为扫码页
 */
class HWSScanAct : ThmAct<ActScanHwsBinding, ThemeViewModel>() {
    private var remoteView: RemoteView? = null
    private var savedState: Bundle? = null

    override fun initView() {
        initToolbar()
        initScanView()

        val desc = PermissionDialogDesc(getString(R.string.permissions_camera), getString(R.string.permission_camera_content))
        // Denial only opens a close dialog with str_0191; the scan view added earlier is not
        // removed.
        PermissionRequest(this, desc).permission(Manifest.permission.CAMERA).onDenied {
            DialogHelper.createCloseDialog(this).setContent(getString(R.string.str_0191)).show()
        }.requestAll()
    }

    private fun initScanView() {
        val view = RemoteView.Builder().setContext(this).setFormat(0).build()
        // Results flow into handleScanResult, which ends the activity on the first usable scan.
        view.setOnResultCallback { scans -> handleScanResult(scans) }
        view.onCreate(savedState)
        val scanViewParam = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        binding.frameLayout.addView(view, scanViewParam)
        // Kept so the lifecycle overrides below can forward to this view; until it is set, those
        // calls do nothing because of the safe call.
        remoteView = view
    }

    private fun initToolbar() {
        val color = ContextCompat.getColor(this, R.color.app_color)
        binding.toolbar.setTitle("扫码")
        binding.scanView.setCornerColor(color)
        binding.scanView.setLineColor(color)
        binding.secondImage.setOnClickListener {
            if (remoteView?.lightStatus == true) {
                remoteView?.switchLight()
            } else {
                remoteView?.switchLight()
            }
        }
        binding.button.setOnClickListener {
            finish()
        }
    }

    private fun handleScanResult(result: Array<HmsScan>?) {
        // A null or empty batch returns without finishing, so scanning goes on.
        if (result == null || result.isEmpty()) return
        val hmsScan = result[0] ?: return
        // Only the first scan is used, and the caller reads its originalValue from the "qrCode"
        // extra.
        setResult(RESULT_OK, Intent().putExtra("qrCode", hmsScan.originalValue))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each override calls super first and then passes the same event to remoteView.
        remoteView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }
}
