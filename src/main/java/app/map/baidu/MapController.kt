/*
 * Draws MarkerData on a Baidu TextureMapView, either as one multi-point overlay (addItems) or as
 * clustered markers (removeItems), and turns taps into Bundle callbacks. createView must run
 * first. It builds the view, keeps it in a weak reference, wires the cluster manager and click
 * handlers, and ties clearAll to the lifecycle's destroy. Drawing requested before the map
 * finishes loading is stored as one PendingAction and replayed by onMapLoaded. Taps on a single
 * marker go to the listener set by requestPosition. Taps on groups go to the listener set by
 * loadItems, after first zooming in while below the maximum zoom level.
 */
package app.map.baidu

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle

import app.map.location.MapUtils
import app.map.marker.cluster.Cluster
import app.map.marker.cluster.ClusterItem
import app.map.marker.cluster.ClusterManager
import app.map.view.ListPanelView
import app.model.MarkerData

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MultiPoint
import com.baidu.mapapi.map.MultiPointItem
import com.baidu.mapapi.map.MultiPointOption
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.qc.iot.ext.bmap.R
import com.qc.iot.ext.bmap.subclass.MapLifecycleObserver

import java.lang.ref.WeakReference

class MapController : ListPanelView {
    /**
     * Held weakly so this controller does not keep the view alive. Every method reads it through
     * get() and does nothing once it is cleared or collected.
     */
    private var mapViewRef: WeakReference<TextureMapView>? = null// 用于显示地图的 MapView
    private var clusterManager: ClusterManager<ClusterItem>? = null// 点聚合管理器
    private var singleClickListener: ((Bundle) -> Unit)? = null// 点击回调
    private var multiClickListener: ((List<Bundle>) -> Unit)? = null//列表回调
    /**
     * Maps each overlay point back to its MarkerData so multi-point taps can recover the marker.
     * addItems replaces it as a whole on each call.
     */
    private var markerCache: HashMap<MultiPointItem, MarkerData>? = null
    private var mapLoaded = false //地图是否加载完成
    /**
     * Only one deferred action is held, so a second addItems or removeItems call before the map
     * loads replaces the first one's work.
     */
    private var pendingAction: PendingAction? = null

    /**
     * If the view constructor throws, the exception is printed and null is returned, so no
     * lifecycle observer, click listener or cluster manager is set up.
     */
    override fun createView(ctx: Context, lifecycle: Lifecycle?): View? =
        try {
            var mapView = TextureMapView(ctx)
            mapView
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.let {
            MapUtils.hideControls(it)

            //将生命周期绑定到 MapView 上
            lifecycle?.addObserver(MapLifecycleObserver(textmapView = it, onDestroyCallback = ::clearAll))

            // clearAll, registered just above as the destroy callback, drops this reference and
            // the other stored state when the lifecycle ends.
            mapViewRef = WeakReference(it)

            val map = it.map

            map.setOnMapLoadedCallback(::onMapLoaded)

            // The cluster manager is both the map-status listener and the marker-click listener,
            // so it sees camera changes and taps on clustered markers. Taps on the multi-point
            // overlay go separately to handleMultiPointClick.
            val clusterManager = ClusterManager<ClusterItem>(ctx, map)
            clusterManager.setOnClusterClickListener(::handleClusterClick)
            clusterManager.setOnClusterItemClickListener(::handleItemClick)
            //将聚合管理器绑定到地图状态变更和 Marker 点击监听
            map.setOnMapStatusChangeListener(clusterManager)
            map.setOnMarkerClickListener(clusterManager)
            map.setOnMultiPointClickListener(::handleMultiPointClick)

            this.clusterManager = clusterManager
            it
        }

    override fun onSaveInstanceState(bundle: Bundle) {
        mapViewRef?.get()?.onSaveInstanceState(bundle) //保存地图状态到 Bundle 中
    }

    override fun requestPosition(listener: (Bundle) -> Unit) {
        singleClickListener = listener
    }

    /**
     * show switches to the normal map type and hide switches to satellite. Neither changes the
     * view's visibility.
     */
    override fun show() {
        mapViewRef?.get()?.map?.mapType = BaiduMap.MAP_TYPE_NORMAL
    }

    override fun hide() {
        mapViewRef?.get()?.map?.mapType = BaiduMap.MAP_TYPE_SATELLITE
    }

    override fun loadItems(listener: (List<Bundle>) -> Unit) {
        multiClickListener = listener
    }

    /**
     * Clears the map and the cluster items first, so each call replaces whatever an earlier
     * addItems or removeItems drew.
     */
    override fun addItems(list: List<MarkerData>) {
        //将所有标点添加到地图上，完成后调整地图视野。
        mapViewRef?.get()?.let {
            it.map.clear()
            clusterManager?.clearItems()
            val cache = HashMap<MultiPointItem, MarkerData>(0)
            // Null coordinates become 0.0, and a point is kept only if both latitude and longitude
            // are above zero. For example, (31.2, 121.5) is kept and (0.0, 121.5) is dropped from
            // the overlay and the cache, yet fitToMarkers still receives the full list.
            val options = list.mapNotNull {
                val lat = it.latitude ?: 0.0
                val lng = it.longitude ?: 0.0
                //检测标点经纬度是否有效
                if (lat > 0.0 && lng > 0.0) {
                    MultiPointItem(LatLng(lat, lng)).also { item ->
                        cache[item] = it
                    }
                } else null
            }

            markerCache?.clear()
            markerCache = cache
            // All points share one icon inside a single overlay, unlike removeItems, which builds
            // one marker per item.
            val option = MultiPointOption().apply {
                setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_ic_004))
                setMultiPointItems(options)
            }
            if (mapLoaded) {
                it.map.addOverlay(option)
                fitToMarkers(list)
            } else
                pendingAction = OverlayAction(option, list)
        }
    }

    /**
     * After clearing, an empty list leaves the map empty and neither fits the camera nor stores a
     * pending action. Items whose coordinates MapUtils.toLatLng rejects are skipped.
     */
    override fun removeItems(list: List<MarkerData>) {
        //清除地图上的全部标点后，以点聚合方式添加列表中的标点，同时调整视野
        mapViewRef?.get()?.let {
            it.map.clear()
            clusterManager?.clearItems()
            if (list.isNotEmpty()) {
                val items = list.mapNotNull {
                    val latLng = MapUtils.toLatLng(it.latitude, it.longitude)
                    if (latLng != null) {
                        val options = MarkerOptions().apply {
                            position(latLng)
                            // The extras become the marker's extraInfo, which handleItemClick and
                            // handleClusterClick pass back to the listeners. Selected markers are
                            // draggable, and markers without a bitmap get the default resource
                            // icon.
                            extraInfo(it.extras)
                            draggable(it.isSelected)
                            it.icon?.let {
                                icon(BitmapDescriptorFactory.fromBitmap(it))
                            } ?: icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_ic_002))
                        }
                        ClusterItem(options)
                    } else null
                }

                if (mapLoaded) {
                    clusterManager?.addItems(items)
                    clusterManager?.cluster()
                    fitToMarkers(list)
                } else
                    pendingAction = ItemsAction(items, list)
            }
        }
    }

    /**
     * Replays a deferred draw against the controller's current view and cluster manager, so it has
     * no effect if clearAll has already dropped them.
     */
    interface PendingAction {
        fun apply(controller: MapController)
    }

    class OverlayAction(val option: MultiPointOption, val markers: List<MarkerData>) : PendingAction {
        override fun apply(controller: MapController) {
            controller.mapViewRef?.get()?.map?.addOverlay(option)
            controller.fitToMarkers(markers)
        }
    }

    class ItemsAction(val clusterItems: List<ClusterItem>, val markers: List<MarkerData>) : PendingAction {
        override fun apply(controller: MapController) {
            controller.clusterManager?.addItems(clusterItems)
            controller.clusterManager?.cluster()
            controller.fitToMarkers(markers)
        }
    }

    /**
     * Runs on the map-loaded callback. It sets the flag so later calls draw at once, then replays
     * and clears the stored action so that action runs at most once.
     */
    private fun onMapLoaded() {
        mapLoaded = true
        //检查是否有因地图未加载完成而延迟执行的操作
        pendingAction?.apply(this)
        pendingAction = null //执行完后清除已执行的操作。
    }

    /**
     * Fits the camera to every marker whose coordinates MapUtils.toLatLng accepts.
     */
    fun fitToMarkers(markers: List<MarkerData>) {
        //根据地图视窗长、宽，使标点填充视窗
        mapViewRef?.get()?.let {
            val points = markers.mapNotNull {
                MapUtils.toLatLng(it.latitude, it.longitude)
            }
            val bounds = LatLngBounds.Builder().include(points).build()
            // The bounds are fitted into an area 4/5 of the view's width and half its height. For
            // a 1000x800 view, that area is 800x400.
            val factory = MapStatusUpdateFactory.newLatLngBounds(bounds, it.width * 4 / 5, it.height / 2)
            it.map.animateMapStatus(factory)
        }
    }

    fun clearAll() {
        singleClickListener = null//清除单点击回调
        multiClickListener = null//清除多点击回调
        clusterManager = null//清除聚合管理器
        mapViewRef?.clear()//清除地图视图引用
        mapViewRef = null
        markerCache?.clear()//清除标点缓存
        markerCache = null
    }

    /**
     * Below the maximum zoom, animates to the cluster's member positions. At maximum zoom, where
     * clusters can no longer split, it sends the members' extras to the list listener. Returns
     * true only when the cluster has items and the view is still alive.
     */
    fun handleClusterClick(cluster: Cluster<ClusterItem>): Boolean {
        val clusters = cluster.items
        if (clusters.isNotEmpty()) {
            mapViewRef?.get()?.let {
                val map = it.map
                if (map.mapStatus.zoom < map.maxZoomLevel) {
                    val points = clusters.mapNotNull {
                        it.markerOptions?.position
                    }
                    MapUtils.animateToPoints(it, points)
                } else {
                    val bundles = clusters.mapNotNull {
                        it.markerOptions?.extraInfo
                    }
                    multiClickListener?.invoke(bundles)
                }
                return true
            }
        }
        return false
    }

    /**
     * Returns false whether or not the tap was handled.
     */
    fun handleMultiPointClick(point: MultiPoint, item: MultiPointItem): Boolean {
        mapViewRef?.get()?.let {
            val map = it.map
            val zoom = map.mapStatus.zoom
            val maxZoom = map.maxZoomLevel
            if (zoom < maxZoom) {
                // Zooms in by 2 levels, capped at the maximum. With a maximum of 19, zoom 12 goes
                // to 14, while zoom 18 goes to 19 because 20 is at or above the cap.
                val targetZoom = zoom + 2f
                MapUtils.moveTo(map, item.point, zoom = if (targetZoom >= maxZoom) maxZoom else targetZoom)
            } else {
                // At maximum zoom, looks up the tapped marker and gathers every cached marker
                // within a radius of 4 around it, using SpatialRelationUtil.
                markerCache?.get(item)?.let { marker ->
                    MapUtils.toLatLng(marker.latitude, marker.longitude)?.let { center ->
                        val radius = 4
                        System.currentTimeMillis()
                        //查找以被点击标点为圆心、半径范围内的所有标点
                        val mutableList = markerCache!!.mapNotNull { (_, value) ->
                            MapUtils.toLatLng(value.latitude, value.longitude)?.let { neighbor ->
                                if (SpatialRelationUtil.isCircleContainsPoint(center, radius, neighbor)) value else null
                            }
                        }
                        val listView = multiClickListener

                        // If nothing is in the circle, the tapped marker's own extras go to the
                        // list listener as a one-item list. Several matches go to the list
                        // listener. Exactly one match goes to the single-position listener.
                        if (mutableList.isEmpty()) {
                            val bundle = marker.extras
                            if (bundle != null) {
                                if (listView != null) listView(listOf(bundle))
                            }
                        } else {
                            if (mutableList.size > 1) {
                                if (listView != null)
                                    listView(mutableList.mapNotNull {
                                        it.extras
                                    })
                            } else {
                                val bundle = mutableList[0].extras
                                if (bundle != null) singleClickListener?.invoke(bundle)
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns true only when the marker carries extraInfo, which is then passed to the
     * single-position listener.
     */
    fun handleItemClick(item: ClusterItem): Boolean {
        //取出标点携带的附加信息并回调
        item.markerOptions?.extraInfo?.let {
            singleClickListener?.invoke(it)
            return true
        }
        return false
    }
}
