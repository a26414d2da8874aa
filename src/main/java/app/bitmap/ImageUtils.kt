/*
 * Bitmap helpers: saving as JPEG through an RxJava Observable, creating blank ARGB_8888 canvases,
 * stamping one bitmap over another, and rotating by fixed angles, plus helpers that build a
 * shareable Uri for a file and ask the media scanner to index it. saveToGallery prepares the
 * target file in the app's storage path and passes it to saveBitmapAsync, which leaves the write
 * to saveBitmapJpeg until someone subscribes. The create, draw and rotate helpers return null for
 * a null or recycled input instead of throwing. Saving and drawing recycle the bitmaps they
 * consume.
 */
package app.bitmap

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.content.FileProvider

import app.util2.RomUtils
import app.statusbar.storage.getStoragePath

import com.qc.iot.AppApplication

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import timber.log.Timber

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {
    /**
     * 保存图片
     */
    private fun saveBitmapJpeg(file: File, bitmap: Bitmap, emitter: ObservableEmitter<String>) {
        // `use` closes the stream before the path is emitted. onNext runs before the bitmap is
        // recycled and onComplete is sent, so the bitmap cannot be used after a successful save.
        // An IOException ends the stream with onError and leaves the bitmap unrecycled.
        try {
            val path = file.absolutePath
            val out = FileOutputStream(file)
            out.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            emitter.onNext(path)
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            emitter.onComplete()
        } catch (e: IOException) {
            emitter.onError(e)
        }
    }

    /**
     * 创建透明的bitmap，之后可以在canvas上面画东西
     *
     * @param pic    用来获取宽高的图片，可以和创建的图片大小一样
     */
    fun createEmptyBitmap(pic: Bitmap?): Bitmap? {
        // Yields null for a null or recycled source, or when allocation throws OutOfMemoryError.
        // Otherwise it yields a new bitmap of the source's size, e.g. 640x480 in gives a blank
        // 640x480 out.
        var bitmap: Bitmap? = null
        if (pic == null || pic.isRecycled) {
            return null
        }
        val picWidth = pic.width
        val picHeight = pic.height
        try {
            bitmap = Bitmap.createBitmap(picWidth, picHeight, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            Timber.d("outOfMemory = " + e.message)
        }
        return bitmap
    }

    /**
     * Observable.create is lazy: nothing is written until subscription, and the write runs on
     * whatever scheduler the subscriber picks.
     */
    fun saveBitmapAsync(file: File, bitmap: Bitmap): Observable<String> {

        return Observable.create {ins->
            saveBitmapJpeg(file, bitmap, ins)
        }
    }

    fun getFileUri(context: Context, file: File?): Uri? {
        return if (file != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, "com.qcloud.iot.fileprovider", file)
            } else Uri.fromFile(file)
        } else null
    }

    /**
     * 在图片上面盖图章
     *
     * @param backBitmap  底图，绘制后回收
     * @param markBitmap  图章，绘制后回收
     * @param applyBitmap 绘制目标，为空或已回收时按底图大小新建
     */
    fun drawMarkedBitmap(
            backBitmap: Bitmap?,
            markBitmap: Bitmap?,
            applyBitmap: Bitmap?
    ): Bitmap? {
        // Both sources must be present and unrecycled, or null is returned and nothing is
        // recycled. A supplied target keeps its own size and is drawn from the top-left.
        var bitmap = applyBitmap
        Timber.d(
                "backBitmap = " + backBitmap?.isRecycled + ", markBitmap = " + markBitmap?.isRecycled + ", applyBitmap = " + bitmap?.isRecycled
        )
        if (backBitmap == null || backBitmap.isRecycled || markBitmap == null || markBitmap.isRecycled) {
            return null
        }
        val picWidth = backBitmap.width
        val picHeight = backBitmap.height
        if (bitmap == null || bitmap.isRecycled) {
            try {
                bitmap = Bitmap.createBitmap(picWidth, picHeight, Bitmap.Config.ARGB_8888)
            } catch (e: OutOfMemoryError) {
                bitmap = null
                Timber.d("outOfMemory = " + e.message)
            }
        }
        // When allocation failed, null is returned and both sources stay unrecycled.
        if (bitmap == null) return null
        try {
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(backBitmap, 0f, 0f, null)
            // The null source rect takes the whole stamp, and the destination rect stretches it to
            // the back bitmap's size, e.g. a 100x100 stamp over a 1920x1080 back becomes
            // 1920x1080.
            canvas.drawBitmap(
                    markBitmap, null, RectF(
                    0f,
                    0f,
                    picWidth.toFloat(),
                    picHeight.toFloat(),
            ), null
            )
            canvas.save()
            canvas.restore()
        } catch (e: Exception) {
            Timber.d("e = " + e.message)
            e.printStackTrace()
        } finally {
            backBitmap.recycle()
            markBitmap.recycle()
        }
        return bitmap
    }

    /**
     * 只考虑90，180，270的角度，其他角度不旋转
     */
    fun rotateBitmapByRight(bitmap: Bitmap?, degree: Int): Bitmap? {
        if (bitmap == null || bitmap.isRecycled) {
            return null
        }
        // 270 becomes -90, the same orientation. Any other value, including 360, keeps 0 and still
        // goes through createBitmap with an identity matrix. A quarter turn swaps the dimensions:
        // 640x480 rotated 90 comes back 480x640.
        var rotate = 0
        if (degree == 90) {
            rotate = 90
        } else if (degree == 180) {
            rotate = 180
        } else if (degree == 270) {
            rotate = -90
        }
        val matrix = Matrix()
        matrix.postRotate(rotate.toFloat())
        val newBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
        )
        return newBitmap
    }

    /**
     * 根据具体设备旋转图片
     */
    fun rotateBitmapForDevice(bitmap: Bitmap?, inDegree: Int): Bitmap? {
        if (bitmap == null || bitmap.isRecycled) {
            return null
        }

        var degree = inDegree
        // Only multiples of 360 are rewritten; other angles pass through, so 90 rotates by 90. The
        // SDK check admits only API 27. There, devices where RomUtils.isVivo or isOppo is true get
        // 0 and others get -180, so an input of 0 is turned half over. Every other API level gets
        // 0.
        if (degree % 360 == 0) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                //Android8.1的设备
                degree = if (RomUtils.isVivo() || RomUtils.isOppo()) {
                    0
                } else {
                    //其他设备，旋转180度
                    -180
                }
            } else {
                degree = 0
            }
        }

        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        val newBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
        )
        return newBitmap
    }

    /**
     * 将图片旋转一个角度
     */
    fun rotateBitmapInverse(bitmap: Bitmap?, degree: Int): Bitmap? {
        if (bitmap == null || bitmap.isRecycled) {
            return null
        }

        val rotate: Int

        // 0 maps to -180 and 180 stays 180, both half turns. For 90 and 270 the input object
        // itself is returned, not a new bitmap.
        when (degree) {
            0 -> {
                rotate = -180
            }

            90, 270 -> {
                return bitmap
            }

            180 -> {
                rotate = 180
            }

            else -> {
                rotate = 0
            }
        }

        val matrix = Matrix()
        matrix.postRotate(rotate.toFloat())
        val newBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
        )
        return newBitmap
    }

    /**
     * 保存到相册
     */
    @SuppressLint("InlinedApi")
    fun saveToGallery(bitmap: Bitmap, fileName: String): Observable<String>? {
        // Returns null when storage is unmounted, no application instance exists, or the path is
        // null or empty. The directory is created and any same-named file deleted at call time,
        // while the JPEG is only written on subscription.
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) return null
        val application = AppApplication.instance
        val path = if (application != null) {
            application.getStoragePath()
        } else null
        if (path == null || path.isEmpty()) return null
        val dir = File(path)
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, fileName)
        if (file.exists()) file.delete()
        return saveBitmapAsync(file, bitmap)
    }

    fun scanMediaFile(context: Context, organPath: String?) {
        MediaScannerConnection.scanFile(context, arrayOf(organPath), null, null)
    }

    fun refreshMediaGallery(context: Context, imgFilePath: String) {
        val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val file = File(imgFilePath)
        val contentUri =
                getFileUri(context, file)
        // The same file goes both to the scan broadcast and to MediaScannerConnection. On N and
        // later the broadcast carries a content Uri, so receivers need the read grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            scannerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        scannerIntent.data = contentUri
        context.sendBroadcast(scannerIntent)
        scanMediaFile(context, imgFilePath)
    }
}
