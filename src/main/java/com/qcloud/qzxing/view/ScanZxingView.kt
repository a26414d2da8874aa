package com.qcloud.qzxing.view

import android.content.Context
import android.graphics.Rect
import android.hardware.Camera
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.qcloud.qzxing.ScanConfig
import java.util.concurrent.Executors

/**
 * A camera preview with the scan frame laid over it (the subclass's floor layout and parts); preview frames are
 * decoded with ZXing inside the frame's area until one code reads, which goes to resultBack once.
 * The camera runs while the owner given to syncLifeStart is resumed.
 */
abstract class ScanZxingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ScanInterface, Camera.PreviewCallback, SurfaceHolder.Callback {

    @JvmField
    protected var onScanResultListener: OnScanResultListener? = null
    private var config = ScanConfig()
    private val surfaceView = SurfaceView(context)
    private var camera: Camera? = null
    private var surfaceReady = false
    private var lightOn = false
    private var decoding = false
    private var done = false
    private val reader = MultiFormatReader()
    private val decoder = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())
    private var soundPool: SoundPool? = null
    private var soundId = 0

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        LayoutInflater.from(context).inflate(provideFloorView(), this, true)
        surfaceView.holder.addCallback(this)
    }

    /** The layout laid over the preview, holding the views the provide* methods return. */
    abstract fun provideFloorView(): Int

    /** Called once with the text of the first code read. */
    abstract fun resultBack(content: String)

    fun setOnScanResultListener(listener: OnScanResultListener?) {
        onScanResultListener = listener
    }

    fun setConfig(config: ScanConfig) {
        this.config = config
        listOf(provideLeftTopCorner(), provideLeftBottomCorner(), provideRightTopCorner(), provideRightBottomCorner())
            .forEach { it.setCorner(config.cornerColor, config.cornerWidth) }
        provideScanBarView().setScanConfig(config.lineColor, config.lineStyle, config.lineSpeed)
        provideDecView().text = config.decText
        provideDecView().visibility = if (config.isShowDes) View.VISIBLE else View.GONE
        showLight()
        (provideLightView() as View).setOnClickListener { setLight(!lightOn) }
        if (config.isPlaySound && soundPool == null) {
            soundPool = SoundPool.Builder().setMaxStreams(1).build().also { soundId = it.load(context, config.dingPath, 1) }
        }
    }

    /** Runs the camera while the owner is resumed; the decoder and the sound end with it. */
    fun syncLifeStart(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> startCamera()
                Lifecycle.Event.ON_PAUSE -> stopCamera()
                Lifecycle.Event.ON_DESTROY -> {
                    decoder.shutdown()
                    soundPool?.release()
                    soundPool = null
                }
                else -> Unit
            }
        })
    }

    private fun startCamera() {
        if (camera != null) return
        val cam = try {
            Camera.open()
        } catch (e: RuntimeException) {
            null
        } ?: return
        camera = cam
        cam.setDisplayOrientation(90)
        val params = cam.parameters
        if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            cam.parameters = params
        }
        if (surfaceReady) cam.setPreviewDisplay(surfaceView.holder)
        cam.setPreviewCallback(this)
        cam.startPreview()
        provideScanBarView().cameraStartLaterInit()
        provideScanBarView().startScanAnimator()
    }

    private fun stopCamera() {
        val cam = camera ?: return
        camera = null
        provideScanBarView().stopScanAnimator()
        cam.setPreviewCallback(null)
        cam.stopPreview()
        cam.release()
        lightOn = false
        showLight()
    }

    private fun setLight(on: Boolean) {
        val cam = camera ?: return
        val params = cam.parameters
        params.flashMode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        cam.parameters = params
        lightOn = on
        showLight()
    }

    private fun showLight() {
        // the text says what a touch does: light when off, switch off when on
        if (lightOn) provideLightView().setLightState(true, config.lightOnRes, config.lightOffDec)
        else provideLightView().setLightState(false, config.lightOffRes, config.lightOnDec)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        camera?.let {
            it.stopPreview()
            it.setPreviewDisplay(holder)
            it.startPreview()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
    }

    /** A preview frame (NV21): decoded off the main thread, one at a time, until a code reads. */
    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (data == null || camera == null || decoding || done || decoder.isShutdown) return
        val size = camera.parameters.previewSize ?: return
        val area = parseArea(size.width, size.height)
        decoding = true
        decoder.execute {
            val result = try {
                reader.decodeWithState(BinaryBitmap(HybridBinarizer(PlanarYUVLuminanceSource(
                    data, size.width, size.height, area.left, area.top, area.width(), area.height(), false))))
            } catch (e: ReaderException) {
                null
            } finally {
                reader.reset()
            }
            main.post {
                decoding = false
                if (result != null && !done) found(result, area, size.width, size.height)
            }
        }
    }

    /**
     * The parse rect view's area in frame coordinates. The preview shows the (landscape) frame turned a quarter
     * clockwise: the view's y runs along the frame's x, the view's x against the frame's y. Whole frame until laid out.
     */
    private fun parseArea(fw: Int, fh: Int): Rect {
        val rectView = provideParseRectView()
        if (width == 0 || height == 0 || rectView.width == 0 || rectView.height == 0) return Rect(0, 0, fw, fh)
        val r = Rect(0, 0, rectView.width, rectView.height)
        offsetDescendantRectToMyCoords(rectView, r)
        val area = Rect(r.top * fw / height, (width - r.right) * fh / width, r.bottom * fw / height, (width - r.left) * fh / width)
        return if (area.intersect(0, 0, fw, fh)) area else Rect(0, 0, fw, fh)
    }

    private fun found(result: Result, area: Rect, fw: Int, fh: Int) {
        done = true
        val point = result.resultPoints?.firstOrNull()
        if (point != null && width > 0 && height > 0) {
            provideLocView().showLocation(width - (area.top + point.y) * width / fh, (area.left + point.x) * height / fw)
        }
        if (config.isPlaySound) soundPool?.play(soundId, 1f, 1f, 1, 0, 1f)
        if (config.isVibrator) (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(200)
        resultBack(result.text)
    }
}
