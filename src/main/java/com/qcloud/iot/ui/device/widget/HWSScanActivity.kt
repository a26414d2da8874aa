/*
 * Shows a camera barcode scanner from the Huawei scan kit and hands the first decoded value back
 * to the calling screen. initView sets the scan frame colours and button handlers, then builds a
 * RemoteView into the fl_zxing_container layout, then asks for camera permission and shows a toast
 * if it is denied. Each lifecycle override forwards to the RemoteView once it exists. A scan
 * result ends the activity with RESULT_OK and the raw value under KEY_RESULT, while the back
 * button ends it with no result set here.
 */
package com.qcloud.iot.ui.device.widget

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.ScanVMImpl
import com.qc.iot.widget.ScanView
import app.toast.ToastManager
import app.permission.PermissionRequest
import app.permission.PermissionDialogDesc

class HWSScanActivity : BaseActivity<ScanVMImpl>() {
    /**
     * Null until initRemoteView runs, so the lifecycle forwards below do nothing before then.
     */
    private var remoteView: RemoteView? = null
    private var savedState: Bundle? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_hws_scanner
    }

    override fun getViewModelClass(): Class<ScanVMImpl> {
        return ScanVMImpl::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept because the RemoteView is built later, in initRemoteView, and receives this bundle
        // in its own onCreate.
        savedState = savedInstanceState
    }

    override fun onDestroy() {
        super.onDestroy()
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

    private fun initRemoteView() {
        val remoteView = RemoteView.Builder().setContext(this).setFormat(0).build()
        remoteView.setOnResultCallback { result: Array<HmsScan?>? -> returnScanResult(result) }
        remoteView.onCreate(savedState)
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        val container = findViewById<FrameLayout>(R.id.fl_zxing_container)
        container!!.addView(remoteView, params)
        // Stored only after onCreate(savedState), so the lifecycle overrides reach a view that has
        // already been created.
        this.remoteView = remoteView
    }

    private fun initViews() {
        val cornerColor: Int = ContextCompat.getColor(this, R.color.color_20CFBA)
        findViewById<ScanView>(R.id.scan_view)!!.setCornerColor(cornerColor)
        findViewById<ScanView>(R.id.scan_view)!!.setLineColor(cornerColor)
        findViewById<AppCompatImageView>(R.id.iv_flash)!!.setOnClickListener { v ->
            if (remoteView?.lightStatus == true)
                remoteView?.switchLight()
            else
                remoteView?.switchLight()
        }
        findViewById<AppCompatTextView>(R.id.btn_back_to_input)!!.setOnClickListener { finish() }
    }

    private fun returnScanResult(result: Array<HmsScan?>?) {
        // A null or empty array, or a null first entry, returns without finishing, so the scanner
        // keeps running; only index 0 is ever read.
        if (result.isNullOrEmpty()) return
        val scanResult = result[0] ?: return
        setResult(RESULT_OK, Intent().putExtra("KEY_RESULT", scanResult.originalValue))
        finish()
    }

    override fun initView() {
        initViews()
        initRemoteView()
        PermissionRequest(this, PermissionDialogDesc(getString(R.string.permission_camera_do), getString(R.string.permission_camera_allow)))
            .permission(Manifest.permission.CAMERA)
            .onDenied {
                ToastManager.show(this, getString(R.string.str_0191))
            }.requestAll()
    }
}
