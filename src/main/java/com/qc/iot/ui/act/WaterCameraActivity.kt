/*
 * Runs a Camera2 preview in a TextureView, captures one JPEG, draws an on-screen watermark panel
 * onto it, saves the result and opens a result screen with the saved path. Control starts in
 * checkLocationPermission, moves through requestPermissions to subscribeLocation, and a valid
 * location fix calls openCameraWhenReady, then openCamera2, then mStateCallback, then
 * startPreview. A capture tap runs captureStillPicture, the JPEG arrives in onImageAvailable, and
 * composeWatermark plus saveImage run on an io thread. The camera fields (device, session, preview
 * builder, image reader) are shared by all these steps. onResume must start the background thread
 * before the flow reopens the camera, and onPause closes the camera before stopping that thread.
 */
package com.qc.iot.ui.act

import android.Manifest
import android.annotation.SuppressLint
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
import android.hardware.camera2.params.StreamConfigurationMap
import android.media.ImageReader
import android.media.MediaActionSound
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.bitmap.CameraUtils
import app.bitmap.ImageUtils
import app.bitmap.LocationUtils
import app.bitmap.OrientationTracker
import app.camera.focus.FocusTouchListener
import app.helper2.ImagePickerUtils
import app.util2.ScreenUtils
import app.map.event.SizeListener
import app.map.view.LocationView2
import app.permission.BasePermissionChecker
import app.permission.PermissionDialogDesc
import ui.ext.loadBusinessFactory
import ui.ext.DialogHelper
import app.util2.ClickThrottle
import app.util2.DateUtils
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.support.permission.ActPerChecker
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActivityWatermarkCameraBinding
import com.qcloud.iot.databinding.Layout009Binding
import com.qcloud.iot.databinding.Layout010Binding
import com.qcloud.iot.databinding.Layout011Binding
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * Receives captured JPEG frames as the ImageReader listener. Its SizeListener callback is left
 * empty.
 */
class WaterCameraActivity : ThmAct<ActivityWatermarkCameraBinding, ThemeViewModel>(), ImageReader.OnImageAvailableListener
        , SizeListener {

    // Camera id passed to CameraManager as "0" or "1". switchCamera toggles it, and
    // composeWatermark takes the mirroring path when it is 1.
    private var mCurrentCameraPosition = 0
    // Created in onResume and torn down in onPause. Session callbacks, repeating requests and
    // still captures are posted to its handler.
    private var mBackgroundThread: HandlerThread? = null
    private var mBackgroundHandler: Handler? = null
    // Recreated by each openCamera2 call before configureImageReader runs, because the reader's
    // image listener and the camera state callback are both bound to it.
    private var mMainHandler: Handler? = null
    // JPEG reader sized to the largest JPEG output, holding at most one image, and replaced on
    // every configureImageReader call.
    private var mImageReader: ImageReader? = null
    private var mCameraDevice: CameraDevice? = null
    private var mCaptureSession: CameraCaptureSession? = null
    // Holds the live preview settings. Flash changes mutate it and resubmit it, and
    // captureStillPicture copies its auto-exposure mode into the still request.
    private var mPreviewRequestBuilder: CaptureRequest.Builder? = null
    private var mCharacteristics: CameraCharacteristics? = null
    private var mCaptureRequestBuilder: CaptureRequest.Builder? = null
    private var mShutterSound: MediaActionSound? = null
    // Created in initView, enabled in onResume and disabled in onPause. Its lastRotation is
    // sampled at capture time.
    private var mOrientationListener: OrientationTracker? = null
    // Device rotation recorded when a still is requested. composeWatermark reads it afterwards to
    // flip and rotate the photo.
    private var devRotation = 0
    // Stays null until configureImageReader finds a stream configuration map. updateTransform
    // returns early while it is null, and startPreview falls back to 0x0.
    private var mPreviewSize: Size? = null
    // Live clock subscription. startTimeTicker refuses to start a second one while this is not
    // disposed.
    private var mTimeSubscription: DisposableObserver<Long>? = null
    private var mNeedRequestPermissionAgain = false
    // Lazy because getString needs the activity's resources, which are not ready during field
    // initialization.
    private val mPermissionChecker by lazy {
        ActPerChecker(this,
                PermissionDialogDesc(getString(R.string.watermark_camera_need_camera_permission),
                        getString(R.string.watermark_camera_need_location_permission)
                ))
    }
    // Location source created on first use from the business factory. It is started in
    // subscribeLocation and released in onDestroy.
    private val mLocationViewDelegate: LocationView2 by lazy<LocationView2> {
        loadBusinessFactory().getLocationView()
    }

    /**
     * [CameraDevice.StateCallback] is called when [CameraDevice] changes its status.
     */
    private val mStateCallback: CameraDevice.StateCallback = object : CameraDevice.StateCallback() {
        // Releases a lock permit, keeps the device and builds the preview session. openCamera2
        // reaches this through manager.openCamera on mMainHandler.
        override fun onOpened(cameraDevice: CameraDevice) {
            // This method is called when the camera is opened. We start camera preview here.
            mCameraOpenCloseLock.release()
            mCameraDevice = cameraDevice
            startPreview()
        }

        // On disconnect or error the device is closed and dropped, but no reopen is attempted
        // here.
        override fun onDisconnected(cameraDevice: CameraDevice) {
            mCameraOpenCloseLock.release()
            cameraDevice.close()
            mCameraDevice = null
        }

        override fun onError(cameraDevice: CameraDevice, error: Int) {
            mCameraOpenCloseLock.release()
            cameraDevice.close()
            mCameraDevice = null
        }
    }
    // Single-permit lock. closeCamera acquires it around teardown, and each of the three state
    // callbacks releases it.
    private val mCameraOpenCloseLock = Semaphore(1)
    /**
     * The current state of Flash setting.
     */
    private var mFlash = "AUTO"

    // Sets up views, sound, the error-retry action and the orientation tracker, then starts the
    // location and permission flow. onResume calls checkLocationPermission again.
    override fun initView() {
        // 先置为0
        mCurrentCameraPosition = 0
        bindDeviceInfo()

        loadShutterSound()

        // The retry button on the error layout reruns the whole location and permission check.
        binding.emptyLayout.invokeErrorLayoutFunction {
            it.setOnRetryButtonClickListener { view ->
                checkLocationPermission()
            }
        }

        mOrientationListener = OrientationTracker(this, this)

        // 开始获取位置定位
        checkLocationPermission()
    }

    // The camera permission is requested in requestPermissions, and this method is reached only
    // from that flow's location callback or from a camera switch.
    @SuppressLint("MissingPermission")
    private fun openCamera2(width: Int, height: Int) {

        // Must be assigned before configureImageReader, which registers the image listener on this
        // handler.
        mMainHandler = Handler(mainLooper)

        try {
            // Sets mPreviewSize, which updateTransform on the next line and startPreview both
            // read. Reversing these two calls would skip the transform on the first open.
            configureImageReader(width, height)

            updateTransform(width, height)

            val manager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Asynchronous: the opened device is delivered to mStateCallback, which then calls
            // startPreview.
            manager.openCamera(mCurrentCameraPosition.toString(), mStateCallback, mMainHandler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * switch camera
     */
    private fun switchCamera(width: Int, height: Int) {
        mCurrentCameraPosition = if (mCurrentCameraPosition == 0) {
            1
        } else {
            0
        }
        mCaptureSession?.close()
        mCameraDevice?.close()
        openCamera2(width, height)
    }

    // Requests camera, storage and location permissions in one call. A full grant starts location,
    // and a denial explains which groups are still missing.
    private fun requestPermissions() {
        binding.emptyLayout.displayLoadingLayout()

        val cameraPermissionArray = arrayOf<String>(Manifest.permission.CAMERA)
        val storagePermissionArray = arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val positioningPermissionArray = arrayOf<String>(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        // The first lambda runs on grant, the second on denial. The permissions vararg spreads the
        // three arrays joined in order.
        mPermissionChecker.requestPermissions({
            subscribeLocation()
        }, {
            val hadCameraPermission = checkPermissionGranted(cameraPermissionArray)
            val hadStoragePermission = checkPermissionGranted(storagePermissionArray)
            val hadPositioningPermission = checkPermissionGranted(positioningPermissionArray)

            var showMessage = ""

            // Only combinations with two or more denied groups produce a message. For example,
            // camera and location denied with storage granted gives permission_camera_location. A
            // single denied group leaves showMessage empty, so no dialog appears.
            if (!hadCameraPermission && !hadStoragePermission && !hadPositioningPermission) {
                showMessage = getString(R.string.permission_camera_storage_location)
            } else if (!hadCameraPermission && !hadStoragePermission) {
                // 用户未同意拍照和存储权限
                showMessage = getString(R.string.permission_camera_storage)
            } else if (!hadCameraPermission && !hadPositioningPermission) {
                // 用户未同意拍照和位置
                showMessage = getString(R.string.permission_camera_location)
            } else if (!hadStoragePermission && !hadPositioningPermission) {
                // 用户未同意读写和位置
                showMessage = getString(R.string.permission_storage_location)
            }

            if (showMessage.isNotEmpty()) {
                DialogHelper.createDialog(this).setContent(showMessage).show()
            }
        }, permissions = *(cameraPermissionArray + storagePermissionArray + positioningPermissionArray))
    }

    // AND of checkSelfPermission over the array, so one denied entry makes it false. An empty
    // array returns true.
    private fun checkPermissionGranted(array: Array<String>): Boolean {
        var result = true
        for (item in array) {
            result = result && (ContextCompat.checkSelfPermission(this, item) == PackageManager.PERMISSION_GRANTED)
        }
        return result
    }

    // Picks the largest JPEG size for the ImageReader, then chooses a preview size for the view,
    // swapping width and height when display rotation and sensor orientation differ by 90 degrees.
    // If the stream map is missing, the reader and mPreviewSize are left as they were.
    private fun configureImageReader(width: Int, height: Int) {
        val manager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        mCharacteristics = manager.getCameraCharacteristics(mCurrentCameraPosition.toString())

        if (mCharacteristics != null) {

            val map: StreamConfigurationMap? = mCharacteristics!!.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)

            if (map != null) {
                val sizes = map.getOutputSizes(ImageFormat.JPEG)
                // Compares sizes by area using CameraUtils.CompareSizesByArea. This largest size
                // also serves as the aspect reference passed to chooseOptimalSize.
                val largest = Collections.max(sizes.toList(), CameraUtils.CompareSizesByArea()
                )
                // The previous reader is closed before it is replaced, which releases the surface
                // it owned.
                mImageReader?.close()
                mImageReader = ImageReader.newInstance(largest.width, largest.height,
                        ImageFormat.JPEG, /*maxImages*/1)
                // Images are delivered on mMainHandler, so onImageAvailable runs on the main
                // thread.
                mImageReader?.setOnImageAvailableListener(this, mMainHandler)

                // Find out if we need to swap dimension to get the preview size relative to sensor
                // coordinate.
                val orientation = this@WaterCameraActivity.windowManager.defaultDisplay.rotation
                // Falls back to 0 when the characteristic is absent, which counts as a
                // landscape-aligned sensor.
                val sensorOrientation = mCharacteristics?.get(CameraCharacteristics.SENSOR_ORIENTATION)
                        ?: 0
                var swappedDimensions = false
                when (orientation) {
                    // Example: a portrait display at ROTATION_0 with a 90-degree sensor sets
                    // swappedDimensions, so a 1080x2340 view is requested as 2340x1080.
                    Surface.ROTATION_0, Surface.ROTATION_180 -> if (sensorOrientation == 90 || sensorOrientation == 270) {
                        swappedDimensions = true
                    }
                    Surface.ROTATION_90, Surface.ROTATION_270 -> if (sensorOrientation == 0 || sensorOrientation == 180) {
                        swappedDimensions = true
                    }
                }

                val displaySize: Point = Point()
                windowManager.defaultDisplay.getSize(displaySize)
                var rotatedPreviewWidth = width
                var rotatedPreviewHeight = height

                var maxPreviewWidth = displaySize.x
                var maxPreviewHeight = displaySize.y

                // With the swap, the display bounds are exchanged too. Continuing the example,
                // maxPreviewWidth becomes 2340 and maxPreviewHeight becomes 1080 before the caps
                // below.
                if (swappedDimensions) {
                    rotatedPreviewWidth = height
                    rotatedPreviewHeight = width
                    maxPreviewWidth = displaySize.y
                    maxPreviewHeight = displaySize.x
                }

                // Caps the preview bounds at 1920x1080. In the example, 2340 is cut to 1920 and
                // 1080 is kept.
                if (maxPreviewWidth > 1920) {
                    maxPreviewWidth = 1920
                }

                if (maxPreviewHeight > 1080) {
                    maxPreviewHeight = 1080
                }

                // Preview candidates are the sizes the camera offers for SurfaceTexture output,
                // matching the TextureView that startPreview draws into.
                val choices = map.getOutputSizes(SurfaceTexture::class.java)
                mPreviewSize = CameraUtils.chooseOptimalSize(
                        choices,
                        rotatedPreviewWidth,
                        rotatedPreviewHeight,
                        maxPreviewWidth,
                        maxPreviewHeight,
                        largest)

            }

        }
    }

    // Modal dialog with a single acknowledge button, used for capture pipeline failures.
    private fun showError(message: String) {
        DialogHelper.createDialog(this).setContent(message)
                .setConfirmText(this@WaterCameraActivity.getString(R.string.btn_i_know)).show()
    }

    // Each call creates a new thread. The handler is built from its looper only after start, since
    // a looper exists only once the thread runs.
    private fun startBackgroundThread() {
        mBackgroundThread = HandlerThread("CameraBackground")
        mBackgroundThread!!.start()
        mBackgroundHandler = Handler(mBackgroundThread!!.looper)
    }

    // Permissions are requested only when the system location service is on. Otherwise an error
    // layout and a dialog appear: confirm opens app settings, and cancel closes the screen.
    private fun checkLocationPermission() {

        if (LocationUtils.isLocationEnabled(this)) {
            requestPermissions()
        } else {
            binding.emptyLayout.displayErrorLayout(getString(R.string.water_camera_location_unsuccessful_hint))

            DialogHelper.createDialog(this).setContent(getString(R.string.str_0218))
                    .setConfirmListener {
                        ImagePickerUtils.openAppSettings(this)
                        mNeedRequestPermissionAgain = true
                    }.setCancelListener {
                finish()
            }.show()
        }
    }

    // Shows a running clock in the watermark panel. The start time is formatted once, and each
    // tick re-renders it offset by the tick count in seconds.
    private fun startTimeTicker() {
        // Returns early while a live subscription exists, so repeated location callbacks do not
        // stack several tickers.
        if (mTimeSubscription != null) {
            if (!mTimeSubscription!!.isDisposed) {
                Timber.d("getCodeThread has init ")
                return
            }
        }

        val tvTime: AppCompatTextView = binding.includedLayout.includedLayout011.valueText5

        val format = DateUtils.formatNow("HH:mm:ss")

        tvTime.text = format
        mTimeSubscription = object : DisposableObserver<Long>() {
            override fun onNext(data: Long) {
                val time = data
                if (time != null) {
                    // Observable.interval emits 0, 1, 2 and so on, one per second. Each value is
                    // passed to DateUtils.formatDateOffset as a Calendar.SECOND offset from the
                    // start string.
                    tvTime.text = DateUtils.formatDateOffset(format, "HH:mm:ss", Calendar.SECOND, time.toInt())
                }
            }

            override fun onComplete() {
                stopTimeTicker()
            }

            override fun onError(e: Throwable) {

            }
        }
        // Ticks are observed on the main thread, which lets onNext write to the TextView directly.
        Observable.interval(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(mTimeSubscription)
    }

    // quitSafely lets already queued messages finish, and join waits for the thread to end. The
    // fields are cleared only when join is not interrupted.
    private fun stopBackgroundThread() {
        mBackgroundThread?.quitSafely()
        try {
            mBackgroundThread?.join()
            mBackgroundThread = null
            mBackgroundHandler = null
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    // After disposal, the next startTimeTicker passes its guard and subscribes again.
    private fun stopTimeTicker() {
        if (mTimeSubscription != null) {
            if (!mTimeSubscription!!.isDisposed) {
                mTimeSubscription!!.dispose()
            }
        }
    }

    // Returns at once when no device is open. Otherwise it builds a still request aimed only at
    // the ImageReader, so the JPEG arrives through onImageAvailable rather than through a capture
    // callback.
    private fun captureStillPicture() {
        val mDevice: CameraDevice = mCameraDevice ?: return

        try {
            // CaptureRequest请求实例。请求中包括需要捕获图片的配置信息。
            mCaptureRequestBuilder = mDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            val imageReader = mImageReader
            if (imageReader != null) {
                mCaptureRequestBuilder?.addTarget(imageReader.surface)
            }
            mCaptureRequestBuilder?.set(
                    CaptureRequest.CONTROL_MODE,
                    CameraMetadata.CONTROL_MODE_AUTO)
            mCaptureRequestBuilder?.set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            // Copying auto-exposure from the preview builder carries the flash choice made in
            // updateFlashMode into the still capture.
            mCaptureRequestBuilder?.set(
                    CaptureRequest.CONTROL_AE_MODE,
                    mPreviewRequestBuilder?.get(CaptureRequest.CONTROL_AE_MODE))
            // Remember the device rotation and set the JPEG orientation.
            devRotation = mOrientationListener?.lastRotation ?: 0

            // Orientation comes from CameraUtils.getDisplayRotation, separate from the devRotation
            // recorded above.
            mCaptureRequestBuilder?.set(
                    CaptureRequest.JPEG_ORIENTATION,
                    CameraUtils.getDisplayRotation(this))

            // 发送捕获静态图片请求
            val request = mCaptureRequestBuilder?.build()
            if (request != null) {
                // The capture is queued on the background handler. Without a session, nothing is
                // sent.
                mCaptureSession?.capture(request, null, mBackgroundHandler)
            }

            mShutterSound?.play(MediaActionSound.SHUTTER_CLICK)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a new [CameraCaptureSession] for camera preview.
     */
    private fun startPreview() {
        val cameraView = binding.includedLayout.cameraView
        try {
            val texture = cameraView.surfaceTexture
            if (texture != null) {
                // Buffer size follows mPreviewSize, and updateTransform scales the view to fit
                // that aspect ratio.
                texture.setDefaultBufferSize(mPreviewSize?.width ?: 0, mPreviewSize?.height ?: 0)
            }

            // 创建相机预览可用的
            val surface = Surface(texture)
            // 创建使用surface作为监听对象的CaptureRequest.Builder
            mPreviewRequestBuilder = mCameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            mPreviewRequestBuilder?.addTarget(surface)

            // 创建相机捕获会话。第一个参数是捕获数据的输出Surface列表，第二个参数是CameraCaptureSession的状态回调接口，
            // 当它创建好后会回调onConfigured方法，第三个参数用来确定Callback在哪个线程执行。
            if (mCameraDevice != null) {
                // Both surfaces must be listed now, because Camera2 requests may only target
                // surfaces configured in the session. That includes the later still capture into
                // the reader.
                mCameraDevice!!.createCaptureSession(Arrays.asList(surface, mImageReader?.surface),
                        object : CameraCaptureSession.StateCallback() {

                            @SuppressLint("ClickableViewAccessibility")
                            override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                                // The device can be closed or disconnected while configuration is
                                // still running. In that case the new session is ignored.
                                if (null == mCameraDevice) {
                                    return
                                }

                                // 当摄像头已经准备好时，开始显示预览
                                mCaptureSession = cameraCaptureSession
                                // 设置聚焦监听
                                cameraView.setOnTouchListener(
                                        FocusTouchListener(mCharacteristics, cameraView, mPreviewRequestBuilder, mCaptureSession, mBackgroundHandler)
                                )
                                try {
                                    // 自动聚焦
                                    mPreviewRequestBuilder?.set(
                                            CaptureRequest.CONTROL_MODE,
                                            CameraMetadata.CONTROL_MODE_AUTO)
                                    mPreviewRequestBuilder?.set(
                                            CaptureRequest.CONTROL_AF_MODE,
                                            CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                                    // 自动曝光
                                    mPreviewRequestBuilder?.set(
                                            CaptureRequest.CONTROL_AE_MODE,
                                            CaptureRequest.CONTROL_AE_MODE_ON)
                                    // 自动白平衡
                                    mPreviewRequestBuilder?.set(
                                            CaptureRequest.CONTROL_AWB_MODE,
                                            CaptureRequest.CONTROL_AWB_MODE_AUTO)

                                    // 开始显示相机预览
                                    val previewRequest = mPreviewRequestBuilder?.build()

                                    // Each new session starts with AE_MODE_ON here, whatever
                                    // mFlash currently shows.
                                    if (previewRequest != null) {
                                        mCaptureSession?.setRepeatingRequest(previewRequest,
                                                null, mBackgroundHandler)
                                    }
                                } catch (e: CameraAccessException) {
                                    e.printStackTrace()
                                } catch (e: IllegalStateException) {
                                    e.printStackTrace()
                                    mCameraDevice?.close()
                                    openCamera2(cameraView.width, cameraView.height)
                                }

                            }

                            // Only a toast is shown. The camera is not retried.
                            override fun onConfigureFailed(
                                    cameraCaptureSession: CameraCaptureSession) {
                                showToast(getString(R.string.baidu_map_create_session_failed))
                            }
                        }, mBackgroundHandler)
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * 点击手电筒
     */
    private fun onFlashClick(v: View) {
        when (mFlash) {
            "AUTO" -> {
                mFlash = "OFF"
            }
            "OFF" -> {
                mFlash = "ON"
            }
            else -> {
                mFlash = "AUTO"
            }
        }
        updateFlashMode()
    }

    // Maps the flash state to preview AE and flash keys, updates the label and resubmits the
    // preview. With no camera open, the builder calls do nothing but the label still changes.
    private fun updateFlashMode() {
        val labelTextView: TextView = binding.includedLayout.includedLayout010.labelText
        when (mFlash) {
            "AUTO" -> {
                mPreviewRequestBuilder?.set(CaptureRequest.CONTROL_AE_MODE,
                        CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
                labelTextView.text = getString(R.string.water_camera_auto_flash_hint)
            }
            "OFF" -> {
                // OFF sets FLASH_MODE explicitly as well as plain AE_MODE_ON. The AUTO and ON
                // branches leave FLASH_MODE as it was.
                mPreviewRequestBuilder?.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
                mPreviewRequestBuilder?.set(CaptureRequest.CONTROL_AE_MODE,
                        CaptureRequest.CONTROL_AE_MODE_ON)
                labelTextView.text = getString(R.string.water_camera_off_flash_hint)
            }
            "ON" -> {
                mPreviewRequestBuilder?.set(CaptureRequest.CONTROL_AE_MODE,
                        CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH)
                labelTextView.text = getString(R.string.water_camera_on_flash_hint)
            }
        }

        resumeRepeatingRequest()
    }

    // Rebuilds from the current builder and replaces the running repeating request. The broad
    // catch also absorbs failures from an already closed session.
    private fun resumeRepeatingRequest() {
        val builder = mPreviewRequestBuilder ?: return

        try {
            mCaptureSession?.setRepeatingRequest(builder.build(), null, mBackgroundHandler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Closes session, device and reader while holding the lock permit. The permit is returned in
    // finally even if the wait is interrupted.
    private fun closeCamera() {
        try {
            mCameraOpenCloseLock.acquire()
            mCaptureSession?.close()
            mCameraDevice?.close()
            mImageReader?.close()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } finally {
            mCameraOpenCloseLock.release()
        }
    }

    /**
     * Configures the necessary [android.graphics.Matrix] transformation to the camera view.
     * This method should be called after the camera preview size is determined in
     * [configureImageReader] and also the size of the camera view is fixed.
     * @param width  The width of the camera view
     * @param height The height of the camera view
     */
    private fun updateTransform(width: Int, height: Int) {
        if (null == mPreviewSize) {
            return
        }
        //noinspection ConstantConditions
        val rotation = this@WaterCameraActivity.windowManager.defaultDisplay.rotation
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val bufferRect = RectF(0f, 0f, mPreviewSize!!.height.toFloat(), mPreviewSize!!.width.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()
        /**
         * Orientation 手机横屏显示
         *
         */
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            val scale = Math.max(
                    height.toFloat() / mPreviewSize!!.height,
                    width.toFloat() / mPreviewSize!!.width)
            matrix.postScale(scale, scale, centerX, centerY)
            matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
        } else if (Surface.ROTATION_180 == rotation) {
            matrix.postRotate(180f, centerX, centerY)
        }
        binding.includedLayout.cameraView.setTransform(matrix)
    }

    // Left empty. Preview transforms are updated from onSurfaceTextureSizeChanged instead.
    override fun onSizeChanged(width: Int, height: Int) {

    }

    // Starts location updates. Each fix with both coordinates strictly above 0.0 shows the
    // content, writes the address, opens the camera and starts the clock. A fix at 0.0 or with a
    // negative coordinate shows the error layout.
    private fun subscribeLocation() {
        mLocationViewDelegate.setOnLocationCallback { longitude, latitude, address ->
            if (latitude > 0.0 && longitude > 0.0) {
                binding.emptyLayout.showContent()
                binding.includedLayout.includedLayout011.valueText1.text = address ?: ""
                openCameraWhenReady()
                startTimeTicker()
            } else {
                binding.emptyLayout.displayErrorLayout(getString(R.string.water_camera_location_unsuccessful_hint))
            }
        }
        mLocationViewDelegate.start(this)
    }

    // Runs on the main thread. It stops the camera, copies the JPEG bytes, then composes and saves
    // on an io thread. Success opens the result screen, and failure reopens the camera and shows
    // an error.
    override fun onImageAvailable(reader: ImageReader?) {

        // 主动关闭摄像头
        mCameraDevice?.close()

        if (reader == null) {
            return
        }

        // A JPEG image has a single plane. The image is closed right after copying because the
        // reader holds at most one image.
        val reqImage = reader.acquireNextImage()
        val buffer = reqImage.planes[0].buffer
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        reqImage.close()

        val alert = getString(R.string.str_0208)
        showLoadingDialogWithMessage(alert)

        // Only the Observable.create body moves to io. The watermark view's drawing cache inside
        // composeWatermark is built on this main thread.
        composeWatermark(bytes, this)
                .flatMap {
                    saveImage(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onComplete() {
                        hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        Timber.d("error: " + e.message)
                        // The camera is reopened only on failure. After success, the return from
                        // the result screen triggers onResume, which runs the location flow again
                        // and reopens it.
                        openCameraWhenReady()

                        showError(e.message ?: getString(R.string.str_0210))
                    }

                    override fun onNext(path: String) {

                        ImageUtils.refreshMediaGallery(this@WaterCameraActivity, path)

                        WaterCameraResultActivity.start(this@WaterCameraActivity, path)

                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
    }

    /**
     * 合成带水印的照片
     */
    private fun composeWatermark(bytes: ByteArray, activity: WaterCameraActivity): Observable<Bitmap> {
        val viewWatermark = activity.binding.includedLayout.includedLayout011.rootLayout
        // Rebuilding the cache captures the panel's current text, including the ticking time.
        viewWatermark.destroyDrawingCache()
        viewWatermark.isDrawingCacheEnabled = true
        viewWatermark.buildDrawingCache()

        val bitmapWatermark = viewWatermark.drawingCache

        return Observable.create<Bitmap> { e ->
            val imageOrientation = CameraUtils.getImageOrientation(bytes)
            Timber.d("imageOrientation ==> $imageOrientation")
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val bitmapComposedWatermark: Bitmap?
            // 获取图片和图片水印的Bitmap对象、创建合成图片所需要的Bitmap对象bitmapComposedWatermark

            val bitmapRawPhoto: Bitmap?

            if (activity.mCurrentCameraPosition == 1) {

                // 如果是前置摄像头、需要翻转图片
                val devRotation = activity.devRotation

                if (devRotation == 0 || devRotation == 180) {
                    // 水平翻转
                    bitmapRawPhoto = ImageUtils.rotateBitmapInverse(bitmap, devRotation)
                } else {
                    bitmapRawPhoto = bitmap
                }
            } else {
                bitmapRawPhoto = ImageUtils.rotateBitmapByRight(bitmap, imageOrientation)
            }

            // The empty background is sized from the oriented photo when it is usable, otherwise
            // from the decoded bitmap.
            val bitmapBackgroundMap: Bitmap?
            if (bitmapRawPhoto == null
                    || bitmapRawPhoto.isRecycled) {
                bitmapBackgroundMap = ImageUtils.createEmptyBitmap(bitmap)
            } else {
                bitmapBackgroundMap = ImageUtils.createEmptyBitmap(bitmapRawPhoto)
            }

            // With no background bitmap, the decoded bitmap is recycled first and the watermark is
            // drawn with a null background.
            if (bitmapBackgroundMap == null) {
                if (!bitmap
                                .isRecycled) {
                    bitmap
                            .recycle()
                }
                System.gc() // 提醒系统及时回收
                if (bitmapRawPhoto != null && !bitmapRawPhoto.isRecycled) {
                    bitmapComposedWatermark = ImageUtils.drawMarkedBitmap(
                            bitmapRawPhoto,
                            bitmapWatermark,
                            null)
                } else {
                    bitmapComposedWatermark = null
                }
            } else if (bitmapRawPhoto != null && !bitmapRawPhoto.isRecycled) {
                bitmapComposedWatermark = ImageUtils.drawMarkedBitmap(bitmapRawPhoto,
                        bitmapWatermark,
                        bitmapBackgroundMap)
            } else {
                bitmapComposedWatermark = ImageUtils.drawMarkedBitmap(bitmap,
                        bitmapWatermark,
                        bitmapBackgroundMap)
            }

            // The decoded bitmap is recycled once composition is done, unless an earlier branch
            // already recycled it.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }

            if (bitmapComposedWatermark == null) {
                // A null composition ends the chain with an error; return@create skips the emit below.
                e.onError(Exception(activity.getString(R.string.using_baidu_map_failed)))
                return@create
            }

            // The composite is recycled after rotation, so only the rotated bitmap reaches
            // saveImage.
            val rotation = ImageUtils.rotateBitmapForDevice(
                    bitmapComposedWatermark,
                    activity.devRotation)
            if (!bitmapComposedWatermark.isRecycled) {
                bitmapComposedWatermark.recycle()
            }

            Timber.d("rotation = $rotation")

            if (rotation != null) {
                e.onNext(rotation)
                e.onComplete()
            } else {
                e.onError(Exception(activity.getString(R.string.str_0210)))
            }
        }
    }

    companion object {
        /**
         * Opens this screen for a result, passing the device serial and name as extras that
         * bindDeviceInfo reads.
         */
        fun start(activity: Activity, deviceSn: String?, deviceName: String, requestCode: Int) {
            val intent = Intent(activity, WaterCameraActivity::class.java)
            intent.putExtra("DEVICE_SN", deviceSn)
            intent.putExtra("DEVICE_NAME", deviceName)

            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Names the file with a 14-digit yyyyMMddHHmmss timestamp plus ".png". A null from
         * saveToGallery throws here, and the chain reports it through onError.
         */
        private fun saveImage(bitmap: Bitmap): ObservableSource<String> {
            val date = Date()
            val formatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
            val format = formatter.format(date)
            val fileName = format + ".png"
            return ImageUtils.saveToGallery(bitmap, fileName)!!
        }
    }

    /**
     * 初始化设备信息及按钮
     */
    private fun bindDeviceInfo() {
        val statusView = binding.footerView
        val layoutParams = statusView.layoutParams
        layoutParams.height = ScreenUtils.getStatusBarHeight(this@WaterCameraActivity)
        statusView.layoutParams = layoutParams

        val root = binding.includedLayout

        // Missing extras become empty strings instead of null text.
        val deviceSn = intent.getStringExtra("DEVICE_SN").orEmpty()
        val deviceName = intent.getStringExtra("DEVICE_NAME").orEmpty()
        // The date and weekday are fixed when the screen opens. Only the time field ticks.
        val value = DateUtils.formatNow("yyyy-MM-dd") + "\t" + DateUtils.getChineseWeekday()

        val binding10: Layout010Binding = root.includedLayout010
        binding10.labelText.setOnClickListener(this@WaterCameraActivity::onFlashClick)
        binding10.iconImage.setOnClickListener(this@WaterCameraActivity::onSwitchCameraClick)

        val binding11: Layout011Binding = root.includedLayout011
        binding11.valueText4.text = deviceSn
        binding11.valueText3.text = value
        binding11.inputEditText.setText(deviceName)
        // The hint is cleared while the field has focus and restored when focus leaves.
        binding11.inputEditText.setOnFocusChangeListener{
                _, v ->
            if (v) {
                binding11.inputEditText.hint = ""
            } else {
                binding11.inputEditText.setHint(R.string.water_camera_default_device_name_hint)
            }
        }

        val binding9: Layout009Binding = root.includedLayout009
        binding9.labelText.setOnClickListener(this@WaterCameraActivity::onBackClick)
        binding9.iconImage.setOnClickListener(this@WaterCameraActivity::onCaptureClick)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * 点击切换摄像头
     *
     * @param view 视图
     */
    private fun onSwitchCameraClick(view: View) {
        // 全屏了，所以cameraView的长宽=屏幕长宽
        val cameraView = binding.includedLayout.cameraView
        switchCamera(cameraView.width, cameraView.height)
    }

    // ClickThrottle.isRapidClick drops taps that come too close together, so only one still
    // request is sent per burst.
    private fun onCaptureClick(view: View) {
        // 防多点
        if (!ClickThrottle.isRapidClick()) {
            captureStillPicture()
        } else {
            Timber.d("点太快了")
        }
    }

    // Forwards only successful results that carry data for request code 2399 to this screen's
    // caller, then closes the screen. Every other case is ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null || resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            2399 -> {
                run {
                    setResult(RESULT_OK, data)
                    finish()
                }
                return
            }
            else -> {
                // do nothing
            }
        }
    }

    // Releases the location source and the shutter sound player. The camera and thread were
    // already handled in onPause.
    override fun onDestroy() {
        super.onDestroy()

        mLocationViewDelegate.onDestroy()
        mShutterSound?.release()
    }

    // Closes the camera before stopping the background thread that its session posts to. It then
    // stops the clock and the orientation tracker.
    override fun onPause() {
        closeCamera()
        stopBackgroundThread()

        stopTimeTicker()

        mOrientationListener?.disable()
        super.onPause()
    }

    // The background thread starts before checkLocationPermission, so a camera reopened through
    // the location flow has a handler for its session.
    override fun onResume() {
        super.onResume()
        startBackgroundThread()

        mOrientationListener?.enable()

        checkLocationPermission()
    }

    // Preloads the click so that play in captureStillPicture does not wait on loading.
    private fun loadShutterSound() {
        mShutterSound = MediaActionSound()
        mShutterSound?.load(MediaActionSound.SHUTTER_CLICK)
    }

    // Opens the camera at once if the TextureView surface exists. Otherwise it installs a listener
    // that opens it when the surface becomes available and updates the transform when the size
    // changes.
    private fun openCameraWhenReady() {
        // The [TextureView] for camera preview.
        val mTextureView = binding.includedLayout.cameraView

        if (mTextureView.isAvailable) {
            openCamera2(mTextureView.width, mTextureView.height)
        } else {
            mTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                    openCamera2(width, height)
                }

                override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
                    updateTransform(width, height)
                }

                // Returning true lets the TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                    return true
                }

                override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
                }
            }
        }
    }
}
