/*
 * Positions two watermark layouts for a device angle, rotates captured bitmaps, merges a watermark
 * bitmap over a photo, saves the result as a JPEG and registers it with the media scanner. A
 * caller can preallocate the output buffer with applyMemory and pass it to mergeWaterMarkBitmap,
 * which draws the photo and then the stretched watermark into it. Several methods recycle the
 * bitmaps they are given, so callers must keep only the returned bitmap. saveBitmap does its
 * checks at once, but the JPEG is written only when its Observable is subscribed; the saved path
 * can then go to updataSystemGallery.
 */
package com.qcloud.iot.utils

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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import com.qcloud.iot.base.AppApplication
import app.util2.RomUtils
import com.qcloud.qclib.utils.ext.getFileRoot

import io.reactivex.Observable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import timber.log.Timber

object WaterMarkUtil {

    /**
     * 根据不同角度,对布局进行旋转与位置移动
     * @param groupLayout 水印布局view
     * @param topMarkLayout 上半部分水印
     * @param downMarkLayout 下半部分水印布局
     * @param angle 旋转角度正方向
     * @param margin 旋转偏移值
     */
    fun rotationWaterMark(
        groupLayout: ConstraintLayout,
        topMarkLayout: ConstraintLayout,
        downMarkLayout: ConstraintLayout,
        angle: Int,
        margin: Int
    ) {
        // Only 0, 90, 180 and 270 are handled; any other angle leaves both layouts where they are.
        // In each case the top mark goes near one corner and the bottom mark near the opposite
        // corner, both rotated by the same amount.
        when (angle) {
            //根据角度,重设置水印的位置
            0 -> {
                topMarkLayout.let {
                    it.rotation = 0f
                    it.x = margin.toFloat()
                    it.y = margin.toFloat()
                }
                downMarkLayout.let {
                    // Example: a 1080x1920 group, a 400x200 mark and margin 20 give y =
                    // 1920-200-20 = 1700 and x = 1080-400-20 = 660, putting the mark in the
                    // bottom-right corner.
                    val y = groupLayout.height - it.height - margin
                    val x = groupLayout.width - it.width - margin
                    it.rotation = 0f
                    it.x = x.toFloat()
                    it.y = y.toFloat()
                }
            }
            90 -> {
                topMarkLayout.let {
                    val y = groupLayout.height - margin
                    it.rotation = -90f
                    it.x = margin.toFloat()
                    it.y = y.toFloat()
                }
                downMarkLayout.let {
                    // The mark is turned a quarter turn here, so its height is taken from the
                    // group width and its width sets the y offset.
                    val x = groupLayout.width - it.height - margin
                    val y = it.width + margin
                    it.rotation = -90f
                    it.x = x.toFloat()
                    it.y = y.toFloat()
                }
            }
            180 -> {
                topMarkLayout.let {
                    val y = groupLayout.height - margin
                    val x = groupLayout.width - margin
                    it.rotation = 180f
                    it.x = x.toFloat()
                    it.y = y.toFloat()
                }
                downMarkLayout.let {
                    // Under a half turn, the offsets use the mark's own size plus the margin
                    // rather than the group size.
                    val y = it.height + margin
                    val x = it.width + margin
                    it.rotation = 180f
                    it.x = x.toFloat()
                    it.y = y.toFloat()
                }
            }
            270 -> {
                topMarkLayout.let {
                    val x = groupLayout.width - margin
                    it.rotation = 90f
                    it.x = x.toFloat()
                    it.y = margin.toFloat()
                }
                downMarkLayout.let {
                    val x = it.height + margin
                    val y = groupLayout.height - it.width - margin
                    it.rotation = 90f
                    it.x = x.toFloat()
                    it.y = y.toFloat()
                }
            }
        }
    }

    /**
     * 申请内存
     */
    fun applyMemory(backBitmap: Bitmap?): Bitmap? {
        // A missing or recycled source gives null, as does a failed allocation below.
        if (backBitmap == null || backBitmap.isRecycled) {
            return null
        }
        val destWidth = backBitmap.width
        val destHeight = backBitmap.height
        var applyBitmap: Bitmap? = null
        try {
            // Blank ARGB_8888 bitmap the same size as the source. It can be passed as applyBitmap
            // to mergeWaterMarkBitmap, which reuses it unless it has been recycled.
            applyBitmap = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            Timber.e("outOfMemory = ${e.message}")
        }
        return applyBitmap
    }

    /**
     * 将两张图片合并
     * @param backBitmap 背景图
     * @param markBitmap 覆盖图
     * @return merge后生成的新图
     */
    fun mergeWaterMarkBitmap(backBitmap: Bitmap?, markBitmap: Bitmap?, applyBitmap: Bitmap?): Bitmap? {
        Timber.e("backBitmap = ${backBitmap?.isRecycled}, markBitmap = ${markBitmap?.isRecycled}, applyBitmap = ${applyBitmap?.isRecycled}")
        // On this early return neither input is recycled.
        if (backBitmap == null || backBitmap.isRecycled || markBitmap == null || markBitmap.isRecycled) {
            return null
        }

        //照片的原始尺寸, 创建一张空白图片用于画背景图片和覆盖图
        val destWidth = backBitmap.width
        val destHeight = backBitmap.height

        var newBitmap = applyBitmap
        try {
            // A fresh buffer is created only when applyBitmap is null or recycled. Otherwise the
            // caller's bitmap is drawn into and returned.
            if (null == newBitmap || newBitmap.isRecycled) {
                newBitmap = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888)
            }
        } catch (e: OutOfMemoryError) {
            Timber.e("outOfMemory = ${e.message}")
            // When allocation fails, the drawing block is skipped, so null is returned and both
            // inputs stay unrecycled.
            newBitmap = null
        }
        var canvas: Canvas? = null
        if (newBitmap != null) {
            try {
                // The background is drawn at the origin at its own size. The mark is then scaled
                // to fill the whole destWidth x destHeight rect, whatever its own size.
                canvas = Canvas(newBitmap)
                //先画背景图片
                canvas.drawBitmap(backBitmap, 0f, 0f, null)
                //再画覆盖的图片
                canvas.drawBitmap(markBitmap, null, RectF(0f, 0f, destWidth.toFloat(), destHeight.toFloat()), null)
                canvas.save()
                canvas.restore()
            } catch (e: Exception) {
                Timber.e("e = ${e.message}")
                e.printStackTrace()
            } finally {
                // Runs even when drawing throws, so once a buffer exists both input bitmaps are
                // recycled. newBitmap is still returned in that case.
                backBitmap.recycle()
                markBitmap.recycle()
            }
        }
        return newBitmap
    }

    /**
     * 以书屏正方向为基准,逆时针旋转
     * @param source 需要旋转的图片
     * @param degree 旋转的角度
     * @return 重新旋转的图片
     */
    fun rotationBitmap(source: Bitmap?, degree: Int): Bitmap? {
        if (source == null || source.isRecycled) {
            return null
        }
        // Maps 90 to 90, 180 to 180 and 270 to -90. Every other value, including 0, maps to no
        // rotation.
        var rotate = 0
        when (degree) {
            //后置摄像头竖屏状态取到的图片需要顺时针旋转90度
            90 -> {
                rotate = 90
            }
            180 -> {
                rotate = 180
            }
            270 -> {
                rotate = -90
            }
        }

        val matrix = Matrix()
        matrix.postRotate(rotate.toFloat())
        // With ±90 the result has width and height swapped, for example 400x300 becomes 300x400.
        // The source is not recycled here.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * 当前摄像头为前置摄像头时，图片旋转方法
     */
    fun rotationFaceCameraBitmapByFront(source: Bitmap?, degree: Int): Bitmap? {
        if (source == null || source.isRecycled) return null

        // 0 and 180 both give a half turn, because -180 and 180 rotate the same way. 90 and 270
        // return the same source instance unrotated, and any other value rotates by 0.
        val rotate = when (degree) {
            0 -> -180
            180 -> 180
            90, 270 -> {
                return source
            }
            else -> 0
        }

        val matrix = Matrix()
        matrix.postRotate(rotate.toFloat())
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * 当前摄像头为后置摄像头时，图片旋转方法
     */
    fun rotationFaceCameraBitmap(source: Bitmap?, degree: Int): Bitmap? {
        if (source == null || source.isRecycled) return null

        var rotate = degree

        // Only multiples of 360, including 0, are replaced. Other degrees are used as given.
        if (rotate % 360 == 0) {
            // A half turn is used only on API 27, which is strictly between O and P, when neither
            // RomUtils.isVivo() nor RomUtils.isOppo() is true. Every other case uses 0.
            rotate = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                && !RomUtils.isVivo() && !RomUtils.isOppo()
            ) {
                -180
            } else {
                0
            }
        }

        val matrix = Matrix()
        matrix.postRotate(rotate.toFloat())
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * 保存图片
     * @param bitmap 裁剪的图片
     * @param fileName 指定的文件名称
     * @return 返回图片的绝对路径
     */
    fun saveBitmap(bitmap: Bitmap, fileName: String): Observable<String>? {
        val sDStateType = Environment.getExternalStorageState()
        val sDCardExist = sDStateType == Environment.MEDIA_MOUNTED;   //判断sd卡是否存在
        // Returns null instead of an Observable when external storage is not mounted or the file
        // root is empty, so callers must null-check.
        if (!sDCardExist) return null

        val appPath = AppApplication.mApplication?.getFileRoot()
        if (appPath.isNullOrEmpty()) return null

        val fileFolders = File(appPath)
        if (!fileFolders.exists()) {
            // The result of mkdirs is not checked. If the folder cannot be made, opening the
            // stream fails with an IOException, which is reported through onError.
            fileFolders.mkdirs()
        }
        // 创建文件位置
        val f = File(fileFolders, fileName)
        if (f.exists()) {
            // The old file is deleted as soon as this is called, before anything subscribes.
            f.delete()
        }
        return createSaveBitmapThread(f, bitmap)
    }

    private fun createSaveBitmapThread(imgFile: File, bitmap: Bitmap): Observable<String> {
        // The body runs on whatever thread subscribes, because no scheduler is set here.
        return Observable.create { emitter ->
            try {
                val absolutePath = imgFile.absolutePath
                val fos = FileOutputStream(imgFile, false)
                fos.use {
                    // JPEG at quality 100. JPEG has no alpha channel, so transparent pixels are
                    // not kept.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                }
                // The path is emitted first and the bitmap is recycled afterward, so the caller
                // must not draw the bitmap after saving.
                emitter.onNext(absolutePath)
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                emitter.onComplete()
            } catch (e: IOException) {
                emitter.onError(e)
            }
        }
    }

    /**
     * 将拍摄的图片更新到系统相册里面
     * @param imgFilePath 图片所在的文件位置
     */
    fun updataSystemGallery(context: Context, imgFilePath: String) {
        // Notifies the gallery in two ways: a scan broadcast carrying the file URI, and a direct
        // MediaScannerConnection scan of the path.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val imgFile = File(imgFilePath)
        val uri = getUriFromFile(context, imgFile)
        // From N on, the URI is a FileProvider content URI, so read permission is granted with the
        // intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.data = uri
        context.sendBroadcast(intent)
        scannerByMedia(context, imgFilePath)
    }

    private fun scannerByMedia(context: Context, path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

    private fun getUriFromFile(context: Context, file: File?): Uri? {
        if (file == null) return null

        val uri: Uri?
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FileProvider.getUriForFile throws IllegalArgumentException when no provider uses
            // this authority or the file lies outside its configured paths.
            FileProvider.getUriForFile(context, "com.qcloud.iot.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        return uri
    }

    /**
     * 根据旋转角度旋转bitmap图片
     *
     * @param bm bitmap源
     * @param degree 旋转的角度
     * @return Bitmap
     */
    fun rotateBitmapByDegree(bm: Bitmap, degree: Int): Bitmap {
        // Example: degree 90 on a 400x300 bitmap returns a new 300x400 bitmap.
        var returnBm: Bitmap? = null

        // 根据旋转角度，生成旋转矩阵
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }

        if (returnBm == null) {
            // When the rotation runs out of memory, the original is returned unrotated.
            returnBm = bm
        }
        if (bm != returnBm) {
            // The original is recycled only when a different bitmap came back, so callers must use
            // only the returned value.
            bm.recycle()
        }
        return returnBm
    }
}
