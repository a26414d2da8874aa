/*
 * Center-crops a bitmap to the requested size through Glide's CenterCrop. It then paints the
 * largest centered circle of that result onto a square ARGB_8888 bitmap, reused from the pool when
 * one is available. If the circle step yields null, the center-cropped bitmap is returned
 * unchanged.
 */
package app.image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.security.MessageDigest

class CircleCrop : CenterCrop() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = super.transform(pool, toTransform, outWidth, outHeight)
        return circleCrop(pool, bitmap) ?: bitmap
    }

    private fun circleCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null

        // The side is the shorter edge, and x and y are the offsets that center the square. For
        // example, a 300x200 source gives size 200, x 50 and y 0.
        val size = Math.min(source.width, source.height)
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        var result: Bitmap? = pool.get(size, size, Bitmap.Config.ARGB_8888)
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(result!!)
        val paint = Paint()
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        if (x != 0 || y != 0) {
            // source isn't square, move viewport to center
            val matrix = Matrix()
            matrix.setTranslate((-x).toFloat(), (-y).toFloat())
            paint.shader.setLocalMatrix(matrix)
        }
        paint.isAntiAlias = true
        val r = size / 2f
        // Fills the inscribed circle of the square and leaves its corners unpainted.
        canvas.drawCircle(r, r, r, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }
}
