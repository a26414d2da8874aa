/*
 * Wraps a Baidu LocationClient for one-shot, high-accuracy positioning in bd09ll coordinates, and
 * passes each received location to the listener lambda. start builds the client from the
 * application context on the first call, then starts it. stop clears the client, the listener and
 * the context reference, so a later start finds no context and does nothing.
 */
package app.map.location

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import java.lang.ref.WeakReference

class LocationHelper(
    context: Context,
    private var listener: ((BDLocation) -> Unit)?
) {
    /**
     * Held weakly, so if the context is collected before the first start, start returns without
     * creating a client.
     */
    private val contextRef = WeakReference(context)
    private var client: LocationClient? = null

    fun createOptions(): LocationClientOption {
        val option = LocationClientOption()
        // 高精度、bd09ll 坐标
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        option.setCoorType("bd09ll")
        option.setScanSpan(0)          // 单次定位
        option.setIsNeedAddress(true)  // 返回地址信息
        option.setIsNeedLocationDescribe(true)
        option.setNeedDeviceDirect(false)
        option.setOpenGps(true)
        return option
    }

    fun start() {
        if (client == null) {
            val ctx = contextRef.get() ?: return
            client = LocationClient(ctx.applicationContext).apply {
                locOption = createOptions()
                registerLocationListener(object : BDAbstractLocationListener() {
                    override fun onReceiveLocation(loc: BDLocation) {
                        listener?.invoke(loc)
                    }
                })
            }
        }
        client?.start()
    }

    fun stop() {
        client?.stop()
        client = null
        listener = null
        contextRef.clear()
    }
}
