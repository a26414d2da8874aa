/*
 * Shows a live camera2 preview and takes a JPEG still. It stamps a snapshot of an on-screen
 * overlay layout onto the photo, saves it, and hands the saved path to WaterCameraResultActivity.
 * The preview opens only after location services are on, the camera, storage and location
 * permissions have been requested, and a fix with positive coordinates has arrived. The usual path
 * is ensureLocationPermission → checkPermissions → requestLocation → openCameraWhenTextureReady →
 * openCamera → cameraStateCallback → createPreviewSession. The shutter then drives takePicture →
 * onImageAvailable → processImage → saveBitmap. Camera objects, the background handler and the
 * preview request builder are shared fields: onResume/onPause create and tear them down, and every
 * camera call depends on them.
 */
package com.qcloud.iot.ui.device.widget

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.media.MediaActionSound
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qc.iot.widget.CameraView
import com.qc.support.permission.ActPerChecker
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.WaterCameraVMImpl
import com.qcloud.qclib.widget.customview.EmptyLayout
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import lib.common.camera.utils.BitmapUtils
import lib.common.camera.utils.DeviceOrientationListener
import app.util2.ImageUtils
import app.bitmap.LocationUtils
import lib.common.support.utils.ButtonUtils
import app.util2.DateUtils
import lib.iot.base.permission.PermissionTips
import lib.iot.base.permission.requestPermissions
import lib.iot.base.utils.ActivityNavigator
import app.util2.ScreenUtils
import lib.iot.core.focus.TouchFocusListener
import lib.iot.core.location.presenter.impl.LocationPresenter
import lib.iot.core.orientation.OrientationCallback
import lib.iot.core.ui.helper.DialogUtils
import lib.iot.core.ui.helper.PresenterFactory
import log.core.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * 拍照
 */
class WaterCameraActivity : BaseActivity<WaterCameraVMImpl>(), ImageReader.OnImageAvailableListener, OrientationCallback {

    companion object {

        /**
         * Opens the screen for a result, passing the serial and name under the same extra keys
         * that initViews reads back. Whatever WaterCameraResultActivity returns is forwarded by
         * onActivityResult to the activity passed here, under this requestCode.
         */
        fun start(activity: Activity, sn: String?, name: String, requestCode: Int) {
            val intent = Intent(activity, WaterCameraActivity::class.java)
                .putExtra("DEVICE_SN", sn)
                .putExtra("DEVICE_NAME", name)

            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Built on first use in checkPermissions, with its two tip texts taken from raw resource ids.
     */
    private val permissionChecker: ActPerChecker by lazy {
        ActPerChecker(this@WaterCameraActivity,
            PermissionTips(getString(2131886726),
                getString(2131886727)))
    }
    /**
     * Receives the location callback installed in requestLocation and is destroyed in onDestroy.
     */
    private val presenter: LocationPresenter by lazy { PresenterFactory.of(this@WaterCameraActivity).createLocationPresenter() }

    /**
     * Exists only between onResume and onPause; stopBackgroundThread sets it to null again.
     */
    private var backgroundThread: HandlerThread? = null

    /**
     * Runs the session callbacks, the repeating preview requests and still captures; it is
     * recreated on each resume.
     */
    private var backgroundHandler: Handler? = null

    /**
     * Recreated in every openCamera; camera state callbacks and image-available events arrive on
     * the main thread through it.
     */
    private var mainHandler: Handler? = null

    /**
     * Assigned only in onOpened while cameraAllowed is true. The close calls elsewhere leave the
     * reference in place, so a non-null value does not by itself mean the device is open.
     */
    private var cameraDevice: CameraDevice? = null

    /**
     * Set in onConfigured; updatePreview, takePicture and the touch-focus listener all send
     * requests through it.
     */
    private var captureSession: CameraCaptureSession? = null

    /**
     * Holds the preview's AE and flash settings. applyFlashMode edits it, and takePicture copies
     * its AE mode into the still request, so the chosen flash mode also applies to the photo.
     */
    private var previewRequestBuilder: CaptureRequest.Builder? = null

    /**
     * Rebuilt from the still-capture template on every takePicture call.
     */
    private var captureRequestBuilder: CaptureRequest.Builder? = null

    /**
     * Loaded in setupImageReader for the id in cameraFacing; supplies stream sizes, sensor
     * orientation and the touch-focus data.
     */
    private var cameraCharacteristics: CameraCharacteristics? = null

    /**
     * closeCamera acquires this around teardown and releases it in finally; each device state
     * callback also releases it.
     */
    private val cameraOpenCloseLock = Semaphore(1)

    /**
     * JPEG reader holding at most one image, recreated on every openCamera. Its surface is both a
     * session output and the only target of the still request.
     */
    private var imageReader: ImageReader? = null

    /**
     * Chosen in setupImageReader. It sets the texture buffer size and drives configureTransform,
     * which does nothing while this is null.
     */
    private var previewSize: Size? = null

    // 后置摄像头
    private var cameraFacing: Int = 0

    /**
     * Takes the values AUTO, OFF and ON; the flash button moves it through them in a cycle, and
     * applyFlashMode maps each one to request settings and a label.
     */
    private var flashMode = "AUTO"

    /**
     * Loaded once in initView and released in onDestroy.
     */
    private var shutterSound: MediaActionSound? = null

    private var orientationListener: DeviceOrientationListener? = null
    /**
     * Sampled from the orientation listener at the moment of capture. processImage reads it later
     * on an io thread for the front-camera flip and the final rotation.
     */
    private var deviceOrientation: Int = 0

    /**
     * The live clock subscriber. startClock reuses it while it is not disposed, and stopClock
     * disposes it on pause.
     */
    private var clockDisposable: DisposableSubscriber<Long>? = null

    private var launchedForLocationSettings = false

    /**
     * The first onResume follows initView, which has already started the location flow; this flag
     * stops that flow from running twice.
     */
    private var resumedOnce = false

    /**
     * True only between onResume and onPause. onOpened checks it, so a device that finishes
     * opening after a pause is closed at once.
     */
    private var cameraAllowed = false

    /**
     * A snapshot of the overlay layout, taken on the main thread in onImageAvailable before
     * processImage reads it on the io thread.
     */
    private var waterMark: Bitmap? = null


    override fun getLayoutId(): Int = 2131558463

    override fun getViewModelClass(): Class<WaterCameraVMImpl> = WaterCameraVMImpl::class.java

    /**
     * The orientation listener is created here but only enabled in onResume. cameraFacing 0 is
     * later turned into camera id "0" by openCamera and setupImageReader.
     */
    override fun initView() {
        cameraFacing = 0

        initViews()
        loadShutterSound()
        // Retry runs the whole location-services, permission and location-fix chain again.
        findViewById<EmptyLayout>(R.id.layout_location)!!.setOnRetryListener { ensureLocationPermission() }

        orientationListener = DeviceOrientationListener(this, this)
        ensureLocationPermission()
    }

    override fun onOrientationChanged(rotation: Int, last: Int) {
    }

    /**
     * The background thread is started before anything can open the camera, because session
     * callbacks and requests use its handler.
     */
    override fun onResume() {
        super.onResume()

        startBackgroundThread()
        cameraAllowed = true
        orientationListener?.enable()
        // Runs on every resume after the first (initView already started it), so coming back from
        // location settings retries the permission and location flow, which reopens the camera.
        if (resumedOnce) ensureLocationPermission()
        resumedOnce = true
    }

    /**
     * cameraAllowed is cleared first, so a device that opens late is closed in onOpened. The
     * camera is closed before the thread its requests use is quit, and the clock is stopped last.
     */
    override fun onPause() {
        cameraAllowed = false
        closeCamera()
        stopBackgroundThread()
        stopClock()

        orientationListener?.disable()
        super.onPause()
    }


    // 初始化
    private fun initViews() {
        (findViewById<View>(R.id.content))?.let { view ->
            val layoutParams = view.layoutParams
            // Sets the height of the view with id content to the status bar height.
            layoutParams.height = ScreenUtils.getStatusBarHeight(this)
            view.layoutParams = layoutParams
        }

        // Missing extras become empty strings, so a null serial shows an empty device code.
        val sn = intent.getStringExtra("DEVICE_SN") ?: ""
        val name = intent.getStringExtra("DEVICE_NAME") ?: ""
        // Builds the date as "yyyy-MM-dd", a tab, then the weekday text from DateUtils.getWeek.
        val date = DateUtils.getCurrentTime("yyyy-MM-dd") + "\t" + DateUtils.getWeek()

        findViewById<AppCompatTextView>(R.id.tv_device_code)!!.text = sn
        findViewById<AppCompatTextView>(R.id.tv_date)!!.text = date
        // The remark field starts out holding the device name.
        findViewById<AppCompatEditText>(R.id.et_remark)!!.setText(name)

        findViewById<AppCompatTextView>(R.id.btn_flash)!!.setOnClickListener {
            // Cycles AUTO → OFF → ON → AUTO. For example, two taps starting from AUTO leave the
            // mode at ON, which requests the flash on every shot.
            flashMode = when (flashMode) {
                "AUTO" -> "OFF"
                "OFF" -> "ON"
                else -> "AUTO"
            }
            applyFlashMode()
        }

        findViewById<AppCompatImageView>(R.id.iv_switch_camera)!!.setOnClickListener {
            // Reopens with the current size of the preview view, not the size the texture last
            // reported.
            switchCamera(findViewById<CameraView>(R.id.sfv_camera)!!.width, findViewById<CameraView>(R.id.sfv_camera)!!.height)
        }

        findViewById<AppCompatTextView>(R.id.btn_cancel)!!.setOnClickListener {
            finish()
        }

        // ButtonUtils.isFastClick filters rapid repeat taps, so a burst of taps does not queue
        // several captures.
        findViewById<AppCompatImageView>(R.id.btn_take_picture)!!.setOnClickListener {
            // 检测是否快速点击
            if (!ButtonUtils.isFastClick()) {
                takePicture()
            } else {
                Logger.debug("\u70b9\u592a\u5feb\u4e86")
            }
        }

        // Clears the hint while the field has focus and restores it from a resource id when focus
        // leaves.
        findViewById<AppCompatEditText>(R.id.et_remark)!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                findViewById<AppCompatEditText>(R.id.et_remark)!!.hint = ""
            } else {
                findViewById<AppCompatEditText>(R.id.et_remark)!!.setHint(2131886274)
            }
        }
    }


    /**
     * 检查定位权限
     */
    private fun ensureLocationPermission() {
        // When location services are off, the overlay shows an error and a dialog offers to open
        // the settings or finish. Returning from the settings screen triggers onResume, which
        // calls this again.
        if (LocationUtils.isEnabled(this@WaterCameraActivity)) {
            checkPermissions()
        } else {
            val layoutLocation = findViewById<EmptyLayout>(R.id.layout_location)
            layoutLocation.setErrorText(2131886910)
            layoutLocation.showError()

            DialogUtils.builder(this@WaterCameraActivity)
                .message(getString(R.string.str_0218))
                .positiveButton {
                    ActivityNavigator.openLocationSettings(this)
                    launchedForLocationSettings = true
                }
                .negativeButton {
                    finish()
                }
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result carrying data from WaterCameraResultActivity under WATER_PICTURE is
        // used; that data is passed on unchanged to this activity's caller, and the screen closes.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == WaterCameraResultActivity.WATER_PICTURE) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Releases the shutter sound and the location presenter; the camera and thread were already
     * released in onPause.
     */
    override fun onDestroy() {
        super.onDestroy()

        shutterSound?.release()
        presenter.onDestroy()
    }

    /**
     * Requests all three permission groups in one call. The grant path continues to
     * requestLocation, and the deny path re-checks each group to choose a message.
     */
    private fun checkPermissions() {
        findViewById<EmptyLayout>(R.id.layout_location)!!.showLoading()

        val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
        val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val locationPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Five permissions in a fixed order: camera, the two storage ones, then the two location
        // ones.
        val needPermissions = cameraPermissions + storagePermissions + locationPermissions

        permissionChecker.requestPermissions(
            onGranted = { requestLocation() },
            onDenied = onDenied@{
                // 数组中的权限是否全部已授予
                val checkGranted = { array: Array<String> ->
                    array.map { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }.all { it }
                }
                val cameraGranted = checkGranted(cameraPermissions)
                val storageGranted = checkGranted(storagePermissions)
                val locationGranted = checkGranted(locationPermissions)

                // The all-three case must come first, because it also matches every pair below it.
                // Example: camera and location denied, storage granted → str_0214. A single
                // missing group, or none, falls to else and returns without any dialog.
                val msgId = when {
                    !cameraGranted && !storageGranted && !locationGranted -> R.string.str_0212
                    !cameraGranted && !storageGranted -> R.string.str_0213
                    !cameraGranted && !locationGranted -> R.string.str_0214
                    !storageGranted && !locationGranted -> R.string.str_0215
                    else -> return@onDenied
                }

                DialogUtils.builder(this).message(getString(msgId)).show()
            },
            permissions = *needPermissions
        )
    }

    private fun requestLocation() {
        // A fix counts only if both latitude and longitude are greater than 0, so a value of 0 or
        // below in either is shown as a location error. On success the overlay shows the address,
        // then the camera opens and the clock starts.
        presenter.setOnLocationListener { latitude: Double, longitude: Double, addr: String? ->
            if (latitude > 0 && longitude > 0) {
                findViewById<EmptyLayout>(R.id.layout_location)!!.showContent()
                findViewById<AppCompatTextView>(R.id.tv_address)!!.text = addr ?: ""

                openCameraWhenTextureReady()
                startClock()
            } else {
                val layoutLocation = findViewById<EmptyLayout>(R.id.layout_location)
                layoutLocation.setErrorText(2131886910)
                layoutLocation.showError()
            }
        }

        presenter.startLocation(this)
    }

    private fun switchCamera(width: Int, height: Int) {
        // Toggles between camera ids "0" and "1"; processImage treats 1 as the front camera.
        cameraFacing = if (cameraFacing == 0) 1 else 0

        // 重新开启摄像头
        captureSession?.close()
        // Closes the session before the device, then opens the other camera. setupImageReader
        // closes the old reader during that reopen.
        cameraDevice?.close()
        openCamera(width, height)
    }

    /**
     * Sets only the preview builder; takePicture copies the AE mode from it. OFF also sets
     * FLASH_MODE_OFF explicitly. Before a session exists the builder is null, so only the button
     * label changes.
     */
    private fun applyFlashMode() {
        when (flashMode) {
            "AUTO" -> {
                previewRequestBuilder?.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
                findViewById<AppCompatTextView>(R.id.btn_flash)!!.text = getString(2131886737)
            }

            "OFF" -> {
                previewRequestBuilder?.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
                previewRequestBuilder?.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                findViewById<AppCompatTextView>(R.id.btn_flash)!!.text = getString(2131886738)
            }

            "ON" -> {
                previewRequestBuilder?.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH)
                findViewById<AppCompatTextView>(R.id.btn_flash)!!.text = getString(2131886739)
            }
        }

        updatePreview()
    }

    // 更新预览
    private fun updatePreview() {
        // Pushes the current builder as the repeating request. It does nothing when the builder or
        // session is missing and only logs camera errors.
        if (previewRequestBuilder != null) {
            try {
                captureSession?.setRepeatingRequest(previewRequestBuilder!!.build(), null, backgroundHandler)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns at once if no device has opened yet. The still request targets only the ImageReader,
     * so the JPEG arrives in onImageAvailable. It uses auto control, continuous-picture AF and the
     * preview's AE mode. The shutter sound plays once the capture has been submitted, not when it
     * completes.
     */
    private fun takePicture() {

        val cameraDevice = cameraDevice ?: return

        try {
            // 创建拍照需要的CaptureRequest.Builder
            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                imageReader?.apply {
                    addTarget(this.surface)
                }

                //自动对焦
                set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                set(CaptureRequest.CONTROL_AE_MODE, previewRequestBuilder?.get(CaptureRequest.CONTROL_AE_MODE))
            }

            // Device orientation is fixed here, at capture time; processImage reads this value
            // later.
            deviceOrientation = orientationListener?.currentOrientation() ?: 0

            // The JPEG orientation tag comes from ImageUtils.getJpegOrientation; for the back
            // camera processImage reads it again through getImageOrientation.
            captureRequestBuilder?.set(CaptureRequest.JPEG_ORIENTATION, ImageUtils.getJpegOrientation(this@WaterCameraActivity))

            captureRequestBuilder?.build()?.apply {
                captureSession?.capture(this, null, backgroundHandler)
            }

            // 播放快门声音
            shutterSound?.play(MediaActionSound.SHUTTER_CLICK)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on an io thread and ends with exactly one terminal event on the emitter. It decodes the
     * JPEG and rotates it: the front camera by deviceOrientation, but only when that is 0 or 180;
     * the back camera by the EXIF orientation. It then watermarks the result with the snapshot
     * taken in onImageAvailable, frees the intermediate bitmaps, and emits the image after a final
     * BitmapUtils.rotateResult by deviceOrientation.
     */
    private fun processImage(bytes: ByteArray, emitter: ObservableEmitter<Bitmap>) {
        val imageOrientation = ImageUtils.getImageOrientation(bytes)
        Logger.debug("imageOrientation ==> $imageOrientation")

        val imageSrc = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        var imageBeforeWaterMark: Bitmap? = null
        var imageRotate: Bitmap? = null


        // The watermark was captured on the main thread when the image arrived.
        val waterMarkBitmap = waterMark!!  // 水印

        // 前置摄像头
        imageRotate = if (cameraFacing == 1) {
            // 前置需要根据旋转角度考虑翻转或者不翻转

            when (deviceOrientation) {
                // 0,180 需要翻转图像
                0, 180 -> BitmapUtils.rotate(imageSrc, deviceOrientation)
                else -> imageSrc
            }
        } else {
            // Back-camera images are turned by the orientation read from the JPEG, not by
            // deviceOrientation.
            BitmapUtils.rotateByOrientation(imageSrc, imageOrientation)
        }

        // If rotation produced no bitmap or a recycled one, the copy is taken from the decoded
        // source instead.
        imageBeforeWaterMark = if (imageRotate == null || imageRotate.isRecycled) {
            BitmapUtils.copy(imageSrc)
        } else {
            BitmapUtils.copy(imageRotate)
        }

        // When the copy failed, the source is freed and a GC is requested before the rotated image
        // is watermarked without a copy. With no usable rotated image either, the result is null
        // and the error branch below runs.
        val imageFinal = if (imageBeforeWaterMark == null) {
            if (!imageSrc.isRecycled) {
                imageSrc.recycle()
            }
            System.gc()

            if (imageRotate == null || imageRotate.isRecycled) {
                null
            } else {
                BitmapUtils.watermark(imageRotate, waterMarkBitmap, null)
            }
        } else {
            // 给预览的图片增加水印
            if (imageRotate == null || imageRotate.isRecycled) {
                BitmapUtils.watermark(imageSrc, waterMarkBitmap, imageBeforeWaterMark)
            } else {
                BitmapUtils.watermark(imageRotate, waterMarkBitmap, imageBeforeWaterMark)
            }
        }

        // 回收源图
        if (!imageSrc.isRecycled) {
            // The source is recycled only after every branch above has finished reading it.
            imageSrc.recycle()
        }

        if (imageFinal == null) {
            emitter.onError(Exception(getString(2131886729)))
        } else {

            // The last rotation uses the capture-time device orientation; the watermarked bitmap
            // is recycled once this rotated result exists.
            val rotation = BitmapUtils.rotateResult(imageFinal, deviceOrientation)

            if (!imageFinal.isRecycled) {
                imageFinal.recycle()
            }

            Logger.debug("rotation = $rotation")
            if (rotation == null) {
                emitter.onError(Exception(getString(R.string.str_0210)))
            } else {
                emitter.onNext(rotation)
                emitter.onComplete()
            }
        }
    }

    /**
     * The file name is the local time to the second in yyyyMMddHHmmss followed by .png;
     * BitmapUtils.save supplies the observable that emits the saved path.
     */
    private fun saveBitmap(image: Bitmap): ObservableSource<String> {
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
        val date = Date()
        val fileName = simpleDateFormat.format(date) + ".png"

        return BitmapUtils.save(image, fileName)
    }


    /**
     * Every callback releases the open/close lock. onOpened keeps the device and builds the
     * preview only if the activity has not paused in the meantime. A disconnect or error just
     * closes the camera passed in.
     */
    private val cameraStateCallback = object : CameraDevice.StateCallback() {

        override fun onOpened(camera: CameraDevice) {
            cameraOpenCloseLock.release()
            if (!cameraAllowed) {
                camera.close()
                return
            }
            this@WaterCameraActivity.cameraDevice = camera
            createPreviewSession()
        }

        override fun onDisconnected(camera: CameraDevice) {
            cameraOpenCloseLock.release()
            camera.close()
        }

        override fun onError(camera: CameraDevice, error: Int) {
            cameraOpenCloseLock.release()
            camera.close()
        }
    }

    /**
     * The session is configured with both the preview texture and the reader surface, so
     * takePicture can target the reader without reconfiguring. The preview builder, though,
     * targets only the texture.
     */
    private fun createPreviewSession() {
        try {
            val texture = findViewById<CameraView>(R.id.sfv_camera)?.surfaceTexture
            previewSize?.width
            previewSize?.height

            // The buffer size follows the chosen previewSize, which configureTransform later maps
            // onto the view.
            texture?.setDefaultBufferSize(previewSize?.width ?: 0, previewSize?.height ?: 0)

            val surface = Surface(texture)

            previewRequestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            previewRequestBuilder?.addTarget(surface)

            cameraDevice?.createCaptureSession(listOf(surface, imageReader?.surface), object : CameraCaptureSession.StateCallback() {
                // A null device means the camera was closed while configuration was pending. The
                // touch-focus listener is rebuilt on each configuration, so it always holds the
                // current session and builder.
                override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                    // The camera is already closed
                    if (cameraDevice == null) {
                        return
                    }
                    captureSession = cameraCaptureSession

                    findViewById<CameraView>(R.id.sfv_camera)!!.setOnTouchListener(
                        TouchFocusListener(
                            cameraCharacteristics,
                            findViewById<CameraView>(R.id.sfv_camera),
                            previewRequestBuilder,
                            captureSession,
                            backgroundHandler
                        ))

                    // 更新预览
                    try {
                        // These defaults overwrite any AE mode set earlier by applyFlashMode, so
                        // after a reopen the preview runs with AE on.
                        previewRequestBuilder?.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
                        previewRequestBuilder?.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                        previewRequestBuilder?.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                        previewRequestBuilder?.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO)
                        previewRequestBuilder?.build()?.apply {
                            captureSession?.setRepeatingRequest(this, null, backgroundHandler)
                        }
                    } catch (e: CameraAccessException) {
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        // An illegal-state failure closes the device and opens the same camera
                        // again at the view's current size.
                        e.printStackTrace()
                        cameraDevice?.close()
                        openCamera(findViewById<CameraView>(R.id.sfv_camera)!!.width, findViewById<CameraView>(R.id.sfv_camera)!!.height)
                    }
                }

                // Configuration failure only shows a message; the device stays open with no
                // session.
                override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                    showToastMsg(getString(2131886736))
                }
            }, backgroundHandler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Closes in the order session, device, reader. An interrupted acquire skips the closes, but
     * finally still releases the lock.
     */
    private fun closeCamera() {
        try {
            cameraOpenCloseLock.acquire()

            captureSession?.close()

            cameraDevice?.close()

            imageReader?.close()

        } catch (e: InterruptedException) {
            e.printStackTrace()
        } finally {
            cameraOpenCloseLock.release()
        }
    }


    /**
     * If the TextureView already has a surface, it opens immediately at the view size. Otherwise
     * it waits for the surface and reapplies the transform whenever that size changes.
     */
    private fun openCameraWhenTextureReady() {
        if (findViewById<CameraView>(R.id.sfv_camera)!!.isAvailable) {
            openCamera(findViewById<CameraView>(R.id.sfv_camera)!!.width, findViewById<CameraView>(R.id.sfv_camera)!!.height)
        } else {
            findViewById<CameraView>(R.id.sfv_camera)!!.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                    openCamera(width, height)
                }

                override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
                    configureTransform(width, height)
                }

                // Returning true lets the TextureView release its SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                    return true
                }

                override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
                    // no-op
                }
            }
        }
    }

    /**
     * setupImageReader must run before configureTransform, because it sets the previewSize that
     * the transform needs. The camera id is cameraFacing as a string, and the state callbacks run
     * on the new main handler.
     */
    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun openCamera(width: Int, height: Int) {
        mainHandler = Handler(mainLooper)
        try {
            setupImageReader(width, height)
            configureTransform(width, height)

            val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            cameraManager.openCamera(cameraFacing.toString(), cameraStateCallback, mainHandler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Scales and rotates the preview so the texture fills the view for the current display
     * rotation. ROTATION_0 leaves the identity matrix unchanged.
     */
    private fun configureTransform(viewWidth: Int, viewHeight: Int) {
        val size = previewSize ?: return

        val rotation = windowManager.defaultDisplay.rotation
        val matrix = Matrix()
        // 需要设置的size
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        // Width and height are swapped here, because the buffer is compared with the view in
        // display orientation.
        val bufferRect = RectF(0f, 0f, size.height.toFloat(), size.width.toFloat())

        val newMatrix = matrix.apply {
            val centerX = viewRect.centerX()
            val centerY = viewRect.centerY()
            when (rotation) {
                Surface.ROTATION_0 -> {
                }
                Surface.ROTATION_90, Surface.ROTATION_270 -> {
                    bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
                    setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
                    // The larger ratio is used so the preview covers the view. Example: a
                    // 1920×1080 view with a 1440×1080 preview gives max(1080/1080, 1920/1440) =
                    // 1.333.
                    val scale = Math.max(
                        viewHeight.toFloat() / size.height,
                        viewWidth.toFloat() / size.width)
                    postScale(scale, scale, centerX, centerY)
                    // ROTATION_90 (value 1) gives 90 × (1 − 2) = −90°, and ROTATION_270 (value 3)
                    // gives +90°.
                    postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
                }
                Surface.ROTATION_180 -> postRotate(180f, centerX, centerY)
            }
        }

        findViewById<CameraView>(R.id.sfv_camera)!!.setTransform(newMatrix)
    }

    /**
     * Reads the characteristics for the current camera id, sizes the JPEG reader to the largest
     * JPEG output, and picks a preview size. With no stream map it returns early, leaving the old
     * reader and previewSize in place.
     */
    private fun setupImageReader(width: Int, height: Int) {
        val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraFacing.toString())

        val map = cameraCharacteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return
        // ImageUtils.SizeComparator decides which JPEG output size counts as largest.
        val largest = Collections.max(listOf(*map.getOutputSizes(ImageFormat.JPEG)), ImageUtils.SizeComparator())

        imageReader?.close()
        // A limit of one image means each image must be closed before the next capture can
        // deliver, which onImageAvailable does.
        imageReader = ImageReader.newInstance(largest.width, largest.height, ImageFormat.JPEG, 1)
        imageReader?.setOnImageAvailableListener(this, mainHandler)


        // Find out if we need to swap dimension to get the preview size relative to sensor
        // coordinate.
        val displayRotation = windowManager.defaultDisplay.rotation
        val sensorOrientation = cameraCharacteristics?.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        var swappedDimensions = false
        when (displayRotation) {
            Surface.ROTATION_0, Surface.ROTATION_180 -> {
                // Example: a portrait display (ROTATION_0) with a sensor at 90 is swapped, so the
                // view and screen dimensions are exchanged before the size is chosen.
                if (sensorOrientation == 90 || sensorOrientation == 270) {
                    swappedDimensions = true
                }
            }
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                if (sensorOrientation == 0 || sensorOrientation == 180) {
                    swappedDimensions = true
                }
            }
        }
        // ------------choose preview size --------------
        var rotatedPreviewWidth = width
        var rotatedPreviewHeight = height
        val point = Point()
        this@WaterCameraActivity.windowManager.defaultDisplay.getSize(point)

        // 首选是手机屏幕尺寸，其次是空间大小
        var maxPreviewWidth = point.x
        var maxPreviewHeight = point.y

        // Example: a 1080×1920 view on a 1080×2340 screen, when swapped, asks for 1920×1080 with a
        // maximum of 2340×1080.
        if (swappedDimensions) {
            rotatedPreviewWidth = height
            rotatedPreviewHeight = width
            maxPreviewWidth = point.y
            maxPreviewHeight = point.x
        }

        var prefPreviewWidth = maxPreviewWidth
        var prefPreviewHeight = maxPreviewHeight
        // Caps the preferred size at 1920×1080; with the example above, 2340 becomes 1920.
        if (prefPreviewWidth > 1920) prefPreviewWidth = 1920
        if (prefPreviewHeight > 1080) prefPreviewHeight = 1080

        previewSize = ImageUtils
            .chooseOptimalSize(map.getOutputSizes(SurfaceTexture::class.java),
                rotatedPreviewWidth,
                rotatedPreviewHeight,
                prefPreviewWidth,
                prefPreviewHeight,
                largest)
    }


    override fun onImageAvailable(reader: ImageReader?) {
        // Closes the device so the preview stops while the photo is processed; the error path
        // below reopens the camera.
        cameraDevice?.close()

        if (reader == null) return
        // The bytes are copied out of plane 0 and the image is closed at once, so the one-image
        // reader is free again.
        val image = reader.acquireNextImage()
        val buffer = image.planes[0].buffer
        val bytes = buffer.remaining().let { ByteArray(it) }
        buffer.get(bytes)
        image.close()

        // The drawing cache is destroyed and rebuilt so the snapshot shows the overlay's current
        // text, for example the latest clock tick.
        findViewById<ConstraintLayout>(R.id.layout_water_mark)!!.destroyDrawingCache()
        findViewById<ConstraintLayout>(R.id.layout_water_mark)!!.isDrawingCacheEnabled = true
        findViewById<ConstraintLayout>(R.id.layout_water_mark)!!.buildDrawingCache()
        waterMark = findViewById<ConstraintLayout>(R.id.layout_water_mark)!!.drawingCache

        showLoading(getString(R.string.str_0208))

        // Processing and saving run on io, and results come back on the main thread. The loading
        // dialog is dismissed in onComplete or onError.
        Observable.create<Bitmap> {
            processImage(bytes, it)
        }
            .flatMap { rotation ->
                saveBitmap(rotation)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {

                override fun onSubscribe(d: Disposable) {
                    // no-op
                }

                // Registers the saved file with the gallery, then opens the result screen with the
                // file's path.
                override fun onNext(s: String) {
                    BitmapUtils.notifyGallery(this@WaterCameraActivity, s)
                    WaterCameraResultActivity.start(this@WaterCameraActivity, s)
                }

                // Reopens the camera so the user can try again, and shows the error message or a
                // default text.
                override fun onError(e: Throwable) {
                    dismissLoading()
                    Logger.debug("error: ${e.message}")
                    openCameraWhenTextureReady()
                    showToast(e.message ?: getString(R.string.str_0210))
                }

                override fun onComplete() {
                    dismissLoading()
                }
            })
    }

    private fun loadShutterSound() {
        shutterSound = MediaActionSound()
        shutterSound?.load(MediaActionSound.SHUTTER_CLICK)
    }

    /**
     * Shows a message dialog with a confirm button, not a toast.
     */
    private fun showToast(message: String) {
        DialogUtils.messageBuilder(this@WaterCameraActivity).message(message).confirmText(2131886156).show()
    }

    /**
     * 开启后台线程
     */
    private fun startBackgroundThread() {
        // A new thread is created on every resume, because onPause quits and discards the previous
        // one.
        backgroundThread = HandlerThread("CameraBackground")
        backgroundThread!!.start()
        backgroundHandler = Handler(backgroundThread!!.looper)
    }


    /**
     * 停止后台线程
     */
    private fun stopBackgroundThread() {
        // quitSafely lets messages already queued run first, and join waits for the thread to end.
        // The fields are cleared only if the join is not interrupted.
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * 关闭时钟
     */
    private fun stopClock() {
        // Disposes only a live subscriber; once it is disposed, the next startClock builds a fresh
        // one.
        clockDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    /**
     * 开启时钟
     */
    private fun startClock() {
        // A live subscriber is kept as it is. Otherwise the start time c is read once, and each
        // tick shows c plus t seconds; for example, c 10:15:30 and t = 5 show 10:15:35.
        if (clockDisposable != null && !clockDisposable!!.isDisposed) {
            Logger.debug("getCodeThread has init ")
        } else {
            val c = DateUtils.getCurrentTime("HH:mm:ss")
            findViewById<AppCompatTextView>(R.id.tv_time)!!.text = c

            clockDisposable = object : DisposableSubscriber<Long>() {
                override fun onComplete() {
                    stopClock()
                }

                override fun onError(t: Throwable) {
                    // no-op
                }

                override fun onNext(t: Long?) {
                    if (t != null) {
                        val timeStr = DateUtils.addTime(c, "HH:mm:ss", Calendar.SECOND, t.toInt())
                        findViewById<AppCompatTextView>(R.id.tv_time)!!.text = timeStr
                    }
                }
            }
            // interval first emits 0 after one second and counts up from there; ticks are computed
            // off the main thread and the text is set on it.
            Flowable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clockDisposable)
        }
    }
}
