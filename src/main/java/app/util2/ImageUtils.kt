/*
 * Decodes Base64 text to bytes and then to a Bitmap with BitmapFactory; malformed Base64 makes
 * Base64.decode throw IllegalArgumentException.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object ImageUtils {

    fun decodeBitmap(base64Str: String): Bitmap {
        val decodeByte = Base64.decode(base64Str, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodeByte, 0, decodeByte.size)
    }
}
