/*
 * Center-crops a bitmap via Glide's CenterCrop, then redraws it with rounded corners onto a
 * same-sized ARGB_8888 bitmap taken from the pool or newly created. The corner radius is given in
 * dp and scaled once at construction.
 */
package app.image.transform

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.security.MessageDigest

class RoundedCorners(dpRadius: Int) : CenterCrop() {

    /**
     * Converts dp to pixels with the system display density. For example, 8 dp at density 2.0
     * gives a 16 px radius.
     */
    private val radius: Float = dpRadius * Resources.getSystem().displayMetrics.density

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = super.transform(pool, toTransform, outWidth, outHeight)
        return roundCorners(pool, bitmap) ?: bitmap
    }

    private fun roundCorners(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null

        var result: Bitmap? = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        if (result == null) {
            result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(result!!)
        val paint = Paint()
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        // The rectangle covers the whole source, so only the areas outside the rounded corners are
        // left unpainted.
        canvas.drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radius, radius, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }
}
