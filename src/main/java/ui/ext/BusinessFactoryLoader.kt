/*
 * Returns the first MapComponents implementation registered for ServiceLoader, throwing
 * RuntimeException when none is found; the receiver is unused.
 */
package ui.ext

import app.map.view.MapComponents
import java.util.ServiceLoader

/**
 * 加载 IBusinessFactory 的实现
 */
fun Any.loadBusinessFactory(): MapComponents {
    val si = ServiceLoader.load(MapComponents::class.java).iterator()
    if (si.hasNext()) {
        return si.next()
    } else {
        throw RuntimeException("找不到 IBusinessFactory 的子类")
    }
}
