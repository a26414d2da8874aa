/*
 * Turns device map data into a MarkerData. The marker gets the coordinates and a bundle holding
 * the device as JSON with the warn flag false. When possible, it also gets an icon bitmap loaded
 * by Glide.
 */
package app.helper

import android.content.Context
import android.os.Bundle
import app.helper2.StringUtils
import app.model.MarkerData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.qc.iot.entity.Device
import com.qcloud.iot.R
import timber.log.Timber

fun Device.MapData.toMapMarker(context: Context?, gson: Gson?): MarkerData {
    val mapMarker = MarkerData()

    mapMarker.latitude = latitude
    mapMarker.longitude = longitude

    val extras = Bundle().apply {
        putBoolean("key_of_is_warn", false)
        // A fresh Gson is created when none is passed in.
        putString("key_of_device", (gson ?: Gson()).toJson(this@toMapMarker))
    }
    mapMarker.extras = extras

    val url = StringUtils.orDefault(workStatusIcon)
    // The icon is skipped when there is no context or the URL is empty.
    if (context != null && url.isNotEmpty()) {
        try {
            // submit().get() blocks until the image loads, and Glide rejects get() on the main
            // thread, so this must run on a background thread.
            mapMarker.icon = Glide.with(context).asBitmap().load(url)
                .apply(RequestOptions().useAnimationPool(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.mipmap.home_default_bg))
                .submit(80, 80)
                .get()
        } catch (e: Exception) {
            // On failure the icon stays unset and the marker is still returned.
            e.printStackTrace()
            Timber.w("无法加载图标 $url")
        }
    }
    return mapMarker
}
