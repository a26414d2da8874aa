package app.helper

import android.content.Context
import app.map.view.IMap
import java.util.ServiceLoader

/**
 * Only the first IMap implementation found is initialized. With none, it only logs.
 */
fun Context.initMapPlugin() {
    val iMap = ServiceLoader.load(IMap::class.java).iterator()
    if (iMap.hasNext()) {
        iMap.next().init(this)
    } else {
        k.a.a.g("找不到 IMap 的子类")
    }
}
