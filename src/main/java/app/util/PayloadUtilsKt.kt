/*
 * JSON payload helpers and a helper that turns a drawable resource into PNG bytes.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream

/**
 * Throws if the receiver is not a JSON object string.
 */
fun String.addUploadClientTag() : String {
    val jsonObject = JSONObject(this)
    jsonObject.put("qcUploadClient", "ANDROID")
    return jsonObject.toString()
}

/**
 * The cheap substring check skips parsing when the key text is absent. If the text is present, the
 * key is set to an empty array. If parsing fails, the original string is returned unchanged.
 */
fun String.clearTargetDeviceSns() : String {
    try{
        if (this.contains("targetDeviceSns")) {
            val jsonObject = JSONObject(this)
            val emptyArray = JSONArray()
            jsonObject.put("targetDeviceSns", emptyArray)
            return jsonObject.toString()
        }
    }catch (e: Exception){
        e.printStackTrace()
    }
    return this
}

fun Context.resourceToPngBytes(resId: Int, width: Int, height: Int): ByteArray {
    // Get bitmap from resource
    val bitmap: Bitmap = BitmapFactory.decodeResource(resources, resId)

    // Scale to desired size
    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

    // Compress bitmap into PNG
    val stream = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument has no effect.
    scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)

    // Convert to byte array
    val bytes = stream.toByteArray()

    // Recycle the source bitmap
    bitmap.recycle()

    return bytes
}
