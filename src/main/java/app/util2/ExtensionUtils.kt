/*
 * Image-file helpers that read dimensions and format mostly from bounds-only decodes, re-encode a
 * file as JPEG under a size cap, and classify images against the screen. getImageSize is the hub.
 * It tries BitmapFactory bounds, then EXIF size tags, then a full decode, and swaps width and
 * height when EXIF reports a 90 or 270 degree rotation. The scale and shape checks divide or
 * compare those corrected sizes with ScreenUtils metrics. The format checks compare the MIME
 * subtype that getImageSubtype returns.
 */
package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.text.TextUtils
import java.io.ByteArrayOutputStream
import java.io.IOException

object ExtensionUtils {
    /**
     *
     * 将指定的图片文件路径的图片压缩至指定大小(注意:单位是KB)
     *
     * @param pathName 文件路径
     * @param sizeLimit 指定大小
     * @return 字节流
     */
    fun compressToMaxKb(pathName: String, sizeLimit: Int): ByteArray {
        //读取图片
        val newOpts = BitmapFactory.Options()
        // The bounds pass leaves inSampleSize at its default, so the second decode loads the
        // full-resolution bitmap that every quality pass reuses.
        newOpts.inJustDecodeBounds = true
        BitmapFactory.decodeFile(pathName, newOpts)
        newOpts.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeFile(pathName, newOpts)
        //压缩质量
        val baos = ByteArrayOutputStream()
        // Quality step per retry is 10 when the quality-100 JPEG exceeds 3,072,000 bytes and 2
        // otherwise, so large images reach the cap in fewer re-encodes.
        val wrap: Int
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        if (baos.toByteArray().size > 1024 * 3000) { //大于3M时
            wrap = 10
        } else {
            wrap = 2
        }
        timber.log.Timber.d("currSize = " + baos.toByteArray().size)
        var options = 100
        // Size is compared in whole KB by integer division, so 1500 bytes counts as 1. The loop
        // also stops once quality reaches 0, which takes ten re-encodes (90 down to 0) with step
        // 10. That last output is returned even if it is still above sizeLimit.
        while (baos.toByteArray().size / 1024 > sizeLimit && options > 0) {
            baos.reset() //重置baos即清空baos
            options = options - wrap
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos) //压缩质量
        }
        return baos.toByteArray()
    }

    /**
     * 获取图片格式
     *
     * @param path
     * @return
     */
    fun getImageSubtype(path: String): String {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val mimeType = options.outMimeType
        // outMimeType is null or empty when the decoder cannot identify the file, which gives "".
        // Otherwise the first six characters are dropped, so "image/png" becomes "png".
        return if (TextUtils.isEmpty(mimeType)) "" else mimeType.substring(6, mimeType.length)
    }

    /**
     * 获取宽缩放
     *
     * @param context
     * @param imagePath
     * @return
     */
    fun getWidthScaleDouble(context: Context, imagePath: String): Float {
        // Twice getWidthScale: a 540 px wide image on a 1080 px screen gives 2.0, doubled to 4.0.
        val scale = getWidthScale(context, imagePath)
        return 2 * scale
    }

    /**
     * 获取宽缩放
     *
     * @param context
     * @param imagePath
     * @return
     */
    fun getWidthScale(context: Context, imagePath: String): Float {
        val dstWidth = getImageSize(imagePath)[0].toFloat()
        // An Int divided by a Float gives a float quotient, e.g. 1080 / 720f = 1.5. A width of 0
        // from getImageSize yields Infinity.
        return ScreenUtils.getScreenWidth(context.applicationContext) / dstWidth
    }

    /**
     * 图片旋转角度
     *
     * @param imagePath
     * @return
     */
    fun getExifRotation(imagePath: String): Int {
        // 0 is returned when the EXIF data cannot be read and for every orientation value other
        // than the three plain rotations, mirrored ones included.
        var exifRotation = 0
        val exifRotation2: Int

        try {
            val exifInterface = ExifInterface(imagePath)
            exifRotation2 = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: Exception) {
            e.printStackTrace()
            return exifRotation
        }

        when (exifRotation2) {
            ExifInterface.ORIENTATION_ROTATE_90 -> exifRotation = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> exifRotation = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> exifRotation = 270
            else -> {
            }
        }
        return exifRotation
    }

    /**
     * 宽缩放*2
     *
     * @param context
     * @param imagePath
     * @return
     */
    fun getImageWidthScaleDouble(context: Context, imagePath: String): Float {
        // Same doubling as getWidthScaleDouble, built on getImageWidthScale.
        val scale = getImageWidthScale(context, imagePath)
        return 2 * scale
    }

    /**
     * 宽缩放
     *
     * @param context
     * @param imagePath
     * @return
     */
    fun getImageWidthScale(context: Context, imagePath: String): Float {
        // Same quotient as getWidthScale: screen width over the rotation-corrected image width.
        val dstWidth = getImageSize(imagePath)[0].toFloat()
        return ScreenUtils.getScreenWidth(context.applicationContext) / dstWidth
    }


    /**
     * 高缩放
     *
     * @param context
     * @param imagePath
     * @return
     */
    fun getHeightScale(context: Context, imagePath: String): Float {
        // Height counterpart: screen height over the rotation-corrected image height, e.g. 2340 /
        // 1170f = 2.0.
        val dstHeight = getImageSize(imagePath)[1].toFloat()
        return ScreenUtils.getScreenHeight(context.applicationContext) / dstHeight
    }

    /**
     * 获取图像宽高
     *
     * @param imagePath
     * @return [宽，高]
     */
    fun getImageSize(imagePath: String): IntArray {
        // An empty path short-circuits to [0, 0] without touching the decoder.
        if (imagePath.isEmpty()) {
            return intArrayOf(0, 0)
        }
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        try {
            BitmapFactory.decodeFile(imagePath, options)
        } catch (error: Exception) {
            error.printStackTrace()
        }
        // A failed bounds decode leaves outWidth and outHeight at -1, which triggers the EXIF
        // fallback below.
        var dstWidth = options.outWidth
        var dstHeight = options.outHeight
        if (dstHeight == -1 || dstWidth == -1) {
            try {
                val exifInterface = ExifInterface(imagePath)
                dstHeight =
                    exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1)
                // Missing EXIF size tags default to 1, so such a file comes back as 1 x 1 and the
                // full decode below is skipped.
                dstWidth = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1)
            } catch (error: IOException) {
                error.printStackTrace()
            }

        }
        // As a last resort the whole bitmap is decoded only to read its size, then recycled at
        // once to free its pixels. A null decode leaves the sizes as they were.
        if (dstWidth <= 0 || dstHeight <= 0) {
            val bitmap = BitmapFactory.decodeFile(imagePath)
            if (bitmap != null) {
                dstWidth = bitmap.width
                dstHeight = bitmap.height
                try {
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                } catch (error: Exception) {
                    error.printStackTrace()
                }

            }
        }
        val exifRotation = getExifRotation(imagePath)
        // Sizes are returned as displayed, so a 4000 x 3000 photo tagged ROTATE_90 yields [3000,
        // 4000].
        if (exifRotation == 90 || exifRotation == 270) {
            return intArrayOf(dstHeight, dstWidth)
        }
        return intArrayOf(dstWidth, dstHeight)

    }

    /**
     * 是否bmp
     *
     * @param path
     * @return
     */
    fun isBmp(path: String): Boolean {
        // Case-insensitive match against the subtype, so "image/bmp" qualifies.
        return "bmp".equals(getImageSubtype(path), ignoreCase = true)
    }

    /**
     * 是否gif
     *
     * @param path
     * @return
     */
    fun isGif(path: String): Boolean {
        // Same check for GIF; an unreadable file gives "" and therefore false.
        return "gif".equals(getImageSubtype(path), ignoreCase = true)

    }

    /**
     * 是否是长图
     *
     * @param context
     * @param imagePath
     * @return
     */
    fun isLongImage(context: Context, imagePath: String): Boolean {
        val sizeArrays = getImageSize(imagePath)
        val width = sizeArrays[0].toFloat()
        val height = sizeArrays[1].toFloat()
        // The threshold is the screen's height-to-width ratio plus 0.1. On 1080 x 2340 that is
        // about 2.27, so a 1000 x 2500 image (2.5) is long while 1000 x 2200 (2.2) is not.
        val screenRatio = ScreenUtils.getScreenRatio(context.applicationContext) + 0.1f
        // Unknown sizes and images that are not taller than wide are never long.
        if (width <= 0 || height <= 0) {
            return false
        }
        return if (height <= width) {
            false
        } else height / width >= screenRatio
    }

    /**
     * [imagePath]宽度是否 小于 屏幕宽度
     * @param [context]
     * @param [imagePath]
     * @return [Boolean]
     */
    fun isWidthBelowScreen(context: Context, imagePath: String): Boolean {
        val sizeArrays = getImageSize(imagePath)
        val width = sizeArrays[0] // 此图片宽度
        val screenWidth = ScreenUtils.getScreenWidth(context.applicationContext) // 屏幕宽度
        // Compares rotation-corrected pixel widths. A failed read (0 or -1) counts as below the
        // screen.
        return width < screenWidth
    }

    /**
     * 是否是宽图
     *
     * @param context
     * @param imagePath
     * @return
     */
    fun isWideImage(context: Context, imagePath: String): Boolean {
        val sizeArrays = getImageSize(imagePath)
        val width = sizeArrays[0].toFloat()
        val height = sizeArrays[1].toFloat()
        // Wide means width at least twice height: 2000 x 1000 qualifies and 1999 x 1000 does not.
        // Unknown sizes give false.
        if (width <= 0 || height <= 0) {
            return false
        }
        return if (width <= height) {
            false
        } else width / height >= 2f
    }
}
