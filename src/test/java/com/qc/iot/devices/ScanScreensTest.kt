/*
 * Paints a QR code of sn into a camera preview frame and hands that frame to a scan screen's view
 * as if the camera had delivered it. It then runs the main looper until the screen finishes. Each
 * test grants the camera permission before building its activity, because setup() creates the
 * screen at once. The scan helper then checks that the activity ended with RESULT_OK and returned
 * sn under "qrCode".
 */
package com.qc.iot.devices

import android.Manifest
import android.app.Activity
import android.app.Application
import android.hardware.Camera
import android.os.Looper
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.huawei.hms.hmsscankit.RemoteView
import com.qc.iot.ui.act.HWSScanAct
import com.qc.iot.ui.act.ScanAct
import com.qcloud.iot.R
import com.qcloud.qzxing.view.ScanZxingView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The device QR scan screens: a preview frame of Robolectric's camera showing a QR code made for the run is decoded
 * and its text goes back to the caller under "qrCode".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanScreensTest {
    private val sn = "QC00010002040100000031"

    /** A camera frame (NV21) of the camera's preview size with the code on white in its middle (in the scan frame). */
    private fun frameWithCode(camera: Camera): ByteArray {
        val size = camera.parameters.previewSize
        // The code square is half the preview height and centred; for a 640x480 preview, side is
        // 240, x0 is 200 and y0 is 120.
        val side = size.height / 2
        val code = QRCodeWriter().encode(sn, BarcodeFormat.QR_CODE, side, side)
        val x0 = (size.width - side) / 2
        val y0 = (size.height - side) / 2
        // NV21 holds width*height luma bytes followed by half as many chroma bytes; 128 leaves the
        // chroma neutral, and the loop below writes only the luma plane.
        val frame = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
        for (y in 0 until size.height) for (x in 0 until size.width) {
            // The range checks come first, so code.get is reached only for coordinates inside the
            // square; every pixel outside it stays white.
            val inCode = x - x0 in 0 until side && y - y0 in 0 until side && code.get(x - x0, y - y0)
            frame[y * size.width + x] = if (inCode) 0 else 255.toByte()
        }
        return frame
    }

    private fun scan(activity: Activity, view: ScanZxingView) {
        view.onPreviewFrame(frameWithCode(Camera.open()), Camera.open())
        val end = System.currentTimeMillis() + 30_000
        // Main-looper time is advanced in 20 ms steps while real time passes too, until the screen
        // finishes or 30 seconds run out; a frame that never decodes then fails on the assertions
        // below.
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(sn, shadowOf(activity).resultIntent.getStringExtra("qrCode"))
    }

    @Test
    fun scanActReturnsTheCodeRead() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val act = Robolectric.buildActivity(ScanAct::class.java, ScanAct.newIntent(app, true)).setup().get()
        scan(act, act.findViewById(R.id.scan_view)!!)
    }

    @Test
    fun scanKitScreenReturnsTheCodeRead() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val act = Robolectric.buildActivity(HWSScanAct::class.java).setup().get()
        val frame = act.findViewById<ViewGroup>(R.id.frame_layout)!!
        scan(act, frame.getChildAt(0) as RemoteView)
    }
}
