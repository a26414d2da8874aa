/*
 * Uses ServiceLoader to find GeofenceView implementations and initializes only the first one with
 * this context; if none is registered, it logs a warning.
 */
package app.helper

import android.content.Context
import app.map.view.GeofenceView
import timber.log.Timber
import java.util.ServiceLoader

fun Context.initMapPlugin() {
    val iMap = ServiceLoader.load(GeofenceView::class.java).iterator()
    if (iMap.hasNext()) {
        iMap.next().init(this)
    } else {
        Timber.w("找不到 IMap 的子类")
    }
}
