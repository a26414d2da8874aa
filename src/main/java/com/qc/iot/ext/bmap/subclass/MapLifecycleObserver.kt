/*
 * Passes host lifecycle events to one Baidu map view. ON_RESUME and ON_PAUSE go to the view's
 * matching methods. ON_DESTROY detaches the view from its parent, destroys it, and then calls the
 * optional callback. Only weak references are held, so a view that has already been collected is
 * simply skipped.
 */
package com.qc.iot.ext.bmap.subclass

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.TextureMapView
import java.lang.ref.WeakReference

class MapLifecycleObserver(
    mapView: MapView? = null,
    textmapView: TextureMapView? = null,
    onDestroyCallback: (() -> Unit)? = null,
) : LifecycleEventObserver {

    private var mapViewRef: WeakReference<MapView>? = null
    private var textureMapViewRef: WeakReference<TextureMapView>? = null
    private val onDestroyCallback = onDestroyCallback


    init {
        // The let block returns Unit, which is not null, so when mapView is given the texture view
        // is never stored. The texture view is used only when mapView is null.
        mapView?.let { mapViewRef = WeakReference(it) }
            ?: textmapView?.let { textureMapViewRef = WeakReference(it) }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                mapViewRef?.get()?.onResume()
                textureMapViewRef?.get()?.onResume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                mapViewRef?.get()?.onPause()
                textureMapViewRef?.get()?.onPause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                // 安全释放 MapView（防 NullPointerException）
                mapViewRef?.get()?.let { mapView ->
                    (mapView.parent as? ViewGroup)?.removeView(mapView)
                    mapView.onDestroy()
                }
                // ✅ 安全释放 TextureMapView（同理）
                textureMapViewRef?.get()?.let { mapView ->
                    (mapView.parent as? ViewGroup)?.removeView(mapView)
                    mapView.onDestroy()
                }
                // 通知外部
                onDestroyCallback?.invoke()
            }

            else -> Unit
        }
    }
}
