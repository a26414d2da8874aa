/*
 * Hosts a Baidu TextureMapView inside a fragment and gives subclasses helpers for moving the
 * camera and showing a single marker. initViewAndData caches the view from getMapView and then
 * configures it in initMap, which restores the last saved centre from preferences. The map view's
 * onResume, onPause, onDestroy and onSaveInstanceState are driven from the matching fragment
 * callbacks, so subclasses that override these must call super. Most calls look the view up again
 * through getMapView, which needs the fragment's view to exist.
 */
package com.qcloud.iot.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.qcloud.iot.R
import com.qcloud.iot.utils.MapUtil
import com.qcloud.qclib.base.vm.BaseViewModel
import app.util2.PreferenceHelper

abstract class BaseMapFragment<VM : BaseViewModel> : BaseFragment<VM>() {

    /**
     * Cached in initViewAndData; onDestroy uses this field instead of getMapView because
     * requireView throws once the fragment's view has been destroyed.
     */
    protected var mMapView: TextureMapView? = null
    protected var mAMap: BaiduMap? = null

    override fun initViewAndData() {
        mMapView = getMapView()
        initMap()
    }

    override fun onResume() {
        super.onResume()
        getMapView()?.onResume()
    }

    private fun initMap() {
        // If getMapView returns null this stays null, and every later map call that goes through
        // mAMap is skipped.
        mAMap = getMapView()?.map
        mAMap?.uiSettings?.isRotateGesturesEnabled = true
        //显示地图POI
        mAMap?.showMapPoi(true)
        //设置地图背景色
        getMapView()?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        //隐藏百度logo
        if ((getMapView()?.childCount ?: 0) > 0) {
            val child = getMapView()?.getChildAt(1)
            if (child != null && child is ImageView) {
                child.visibility = View.INVISIBLE
            }
        }
        //移除比例尺
        getMapView()?.showScaleControl(false)
        //移除缩放控件
        getMapView()?.showZoomControls(false)
        //地图自定义设置
        val customStylePath = MapUtil.getCustomStyleFilePath(
            requireContext(),
            "custom_map_config_CX.sty"
        ) ?: ""
        getMapView()?.setMapCustomStylePath(customStylePath)
        getMapView()?.setMapCustomStyleEnable(true)
        //上一次地图位置
        val lat = PreferenceHelper.getFloat("last_lat", 22.27F)
        val lon = PreferenceHelper.getFloat("last_lng", 113.57F)
        val markLatLng =
            LatLng(lat.toDouble(), lon.toDouble())
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
            MapStatus.Builder()
                .target(markLatLng)
                .zoom(15.0F)
                .build()
        )
        mAMap?.setMapStatus(mapStatusUpdate)
    }

    /**
     * 移动到某个点
     */
    fun moveCamera(
        latLng: LatLng,
        level: Float = 17.0F
    ) {
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
            MapStatus.Builder()
                .target(latLng)
                .zoom(level)
                .build()
        )
        mAMap?.setMapStatus(mapStatusUpdate)
    }

    /**
     * Clears every existing overlay so only this marker remains, and turns off panning so the user
     * cannot scroll away from it. The argument order is longitude then latitude, while LatLng
     * takes latitude first.
     */
    fun addOverlay(longitude: Double, latitude: Double) {
        mAMap?.clear()
        mAMap?.uiSettings?.isScrollGesturesEnabled = false
        val latLng = LatLng(latitude, longitude)
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
            MapStatus.Builder()
                .target(latLng)
                .zoom(16.0F)
                .build()
        )
        mAMap?.setMapStatus(mapStatusUpdate)
        val options = MarkerOptions()
        options.position(latLng)
        options.draggable(false)
        options.icon(
            BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_big)
        )
        mAMap?.addOverlay(options)

    }

    override fun onPause() {
        super.onPause()
        getMapView()?.onPause()
    }

    override fun onDestroy() {
        //关闭定位图层
        mAMap?.isMyLocationEnabled = false
        mMapView?.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Checked because getMapView calls requireView, which throws when the view is null.
        if (view != null) {
            getMapView()?.onSaveInstanceState(outState)
        }
    }

    /**
     * Subclasses may override this to supply a map view from another layout; the default finds
     * R.id.map_view and throws through requireView if the view is not created yet.
     */
    protected open fun getMapView(): TextureMapView? {
        return requireView().findViewById(R.id.map_view)
    }

    override val layoutId: Int get() = R.layout.fragment_map
}
