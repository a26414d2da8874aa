/*
 * Stateless helpers for a Baidu map view. They turn raw coordinates into LatLng, hide the logo and
 * controls, and move the camera to one point or fit it to several. animateToPoints and
 * moveToPoints choose by point count: a single point goes through moveTo, and two or more go
 * through buildBoundsUpdate.
 */
package app.map.location

import android.view.View
import android.view.ViewGroup
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

object MapUtils {

    /**
     * 根据经纬度判断是否为有效坐标
     * lat 或 lon 不大于 0 时返回 null
     */
    fun toLatLng(la: Double?, lo: Double?): LatLng? {
        val lat = la ?: 0.0
        val lon = lo ?: 0.0
        // Null becomes 0.0, so missing, zero or negative values give null. For example, (39.9,
        // 116.4) gives a point, while (-33.9, 151.2) gives null.
        return if (lat > 0 && lon > 0) LatLng(lat, lon) else null
    }

    /**
     * 根据坐标点列表构造地图视野更新
     * 容器没测量到宽高时只按坐标范围构造
     */
    fun buildBoundsUpdate(
        map: TextureMapView,
        latLngs: List<LatLng>
    ): MapStatusUpdate {
        val mapWidth = map.width
        val mapHeight = map.height

        if (mapWidth <= 0 || mapHeight <= 0) {
            // 容器还没测量到宽高，只按坐标范围构造
            return MapStatusUpdateFactory.newLatLngBounds(
                LatLngBounds.Builder().include(latLngs).build()
            )
        }

        // Padding scales with the view size in integer arithmetic. For example, a 1000x800 view
        // gives 1000*4/5 = 800 horizontal and 800/2 = 400 vertical.
        val paddingHorizontal = mapWidth * 4 / 5
        val paddingVertical = mapHeight / 2

        val builder = LatLngBounds.Builder().include(latLngs)
        return MapStatusUpdateFactory.newLatLngBounds(builder.build(), paddingHorizontal, paddingVertical)
    }

    /**
     * 隐藏百度地图 Logo
     */
    fun hideLogo(map: ViewGroup) {
        // Any other ViewGroup is left untouched by this method.
        if (map is MapView || map is TextureMapView) {
            if (map.childCount > 1) {
                // 百度 logo 一般在第二个子 View
                map.getChildAt(1)?.visibility = View.GONE
            }
        }
    }

    /**
     * 隐藏 logo、缩放按钮和比例尺
     *
     * @param mapView MapView 或 TextureMapView
     */
    fun hideControls(mapView: ViewGroup) {
        hideLogo(mapView)
        // Each type is smart-cast separately, so any other ViewGroup only gets the logo step.
        if (mapView is TextureMapView) {
            mapView.showScaleControl(false)
            mapView.showZoomControls(false)
        } else if (mapView is MapView) {
            mapView.showScaleControl(false)
            mapView.showZoomControls(false)
        }
    }


    /**
     * 将地图视野移动到指定中心点
     *
     * @param map         百度地图实例
     * @param center      目标经纬度
     * @param animate     是否带动画（true -> 平滑移动）
     * @param zoom        缩放级别（默认 18）
     */
    fun moveTo(
        map: BaiduMap,
        center: LatLng,
        animate: Boolean = true,
        zoom: Float = 18f
    ) {
        // Both target and zoom are set, so the current zoom is always replaced, by 18 unless
        // another value is given.
        val update = MapStatusUpdateFactory.newMapStatus(
            MapStatus.Builder()
                .target(center)
                .zoom(zoom)
                .build()
        )

        if (animate) {
            map.animateMapStatus(update)
        } else {
            map.setMapStatus(update)
        }
    }


    /**
     * ——动画平滑移动，并自适应缩放以包含所有点
     */
    fun animateToPoints(mapView: TextureMapView, points: List<LatLng>) {
        // With two or more points, an unmeasured view falls back to a bounds fit without padding.
        when (points.size) {
            // 没有点时不处理
            0 -> Unit
            // 只有一个点，不需要缩放
            1 -> moveTo(mapView.map, points[0], true)
            else -> mapView.map.animateMapStatus(buildBoundsUpdate(mapView, points))
        }
    }

    /**
     * ——立即定位（不带动画），根据点数量自适应视野
     */
    fun moveToPoints(mapView: TextureMapView, points: List<LatLng>) {
        // The dispatch is the same as in animateToPoints, but every move is applied at once with
        // setMapStatus.
        when (points.size) {
            // 没有点时不处理
            0 -> Unit
            // 只有一个点，不需要缩放
            1 -> moveTo(mapView.map, points[0], false)
            else -> mapView.map.setMapStatus(buildBoundsUpdate(mapView, points))
        }
    }
}
