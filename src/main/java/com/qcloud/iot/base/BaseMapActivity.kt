/*
 * Base activity for map screens. It uses a fixed map layout, sets up the map view (rotation,
 * built-in POIs, hidden logo image, no scale or zoom controls, custom style) and centers it on
 * coordinates read from preferences. Subclasses call initLocationClient to turn on the my-location
 * layer, a one-shot location client and a reverse geocoder. Each location fix updates the location
 * marker, pans the map on the first fix, and starts a reverse geocode that fills currAddress and
 * passes the first POI to onLocationResult. The map view's lifecycle is forwarded in onResume,
 * onPause, onDestroy and onSaveInstanceState.
 */
package com.qcloud.iot.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.qcloud.iot.R
import com.qcloud.iot.utils.MapUtil
import com.qcloud.iot.widgets.toolbar.CustomToolbar
import com.qcloud.qclib.base.vm.BaseViewModel
import app.util2.PreferenceHelper

import timber.log.Timber

/**
 * 地图基类
 */
abstract class BaseMapActivity<VM : BaseViewModel> : BaseActivity<VM>() {
    // UI控件
    protected var mAMap: BaiduMap? = null
    protected var mToolbar: CustomToolbar? = null
    /**
     * Set in initViewAndData, but the lifecycle and setup methods look the map view up by id again
     * instead of reading this field.
     */
    protected var mMapView: TextureMapView? = null

    // 定位客户端
    protected var mLocationClient: LocationClient? = null
    // 是否为首次定位
    private var isFirstLocate = true

    /**
     * currLatitude and currLongitude are written by getAddressByLatLng before each reverse
     * geocode, so they hold the last point queried.
     */
    var currLatitude = 0.0 // 当前纬度
    var currLongitude = 0.0 // 当前经度
    /**
     * Starts empty and is overwritten only by a successful reverse geocode.
     */
    var currAddress = "" // 地址
    // 信息查询 Session
    private var mGeoCoder: GeoCoder? = null

    /**
     * Every map subclass uses this layout, which must contain toolbar and map_view views, or the
     * !! lookups below throw.
     */
    override fun getLayoutId(): Int = R.layout.activity_map

    override fun initViewAndData() {
        mToolbar = findViewById(R.id.toolbar)
        mMapView = findViewById(R.id.map_view)
        initMap()
    }

    override fun onResume() {
        super.onResume()
        findViewById<TextureMapView>(R.id.map_view)?.onResume()
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        // Throws if the layout has no toolbar view.
        findViewById<CustomToolbar>(R.id.toolbar)!!.setTitleText(title)
    }

    /**
     * 初始化百度地图
     */
    private fun initMap() {
        // 获取百度地图AMap
        mAMap = findViewById<TextureMapView>(R.id.map_view)!!.map

        // 设置地图支持旋转角度
        mAMap?.uiSettings?.isRotateGesturesEnabled = true

        // 是否显示地图POI,用于控制是否显示地图自带的POI(由开发者自定义的POI图层除外)
        mAMap?.showMapPoi(true)

        // 设置地图的背景颜色
        findViewById<TextureMapView>(R.id.map_view)?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

        // 去掉百度图标
        val child = if (findViewById<TextureMapView>(R.id.map_view)?.childCount ?: 0 > 0) {
            // Only an ImageView at child index 1 is hidden. Any other child type is left visible.
            findViewById<TextureMapView>(R.id.map_view)?.getChildAt(1)
        } else null
        if (child != null && child is ImageView) {
            child.visibility = View.INVISIBLE
        }

        // 隐藏比例尺控件
        findViewById<TextureMapView>(R.id.map_view)?.showScaleControl(false)

        // 隐藏缩放控件
        findViewById<TextureMapView>(R.id.map_view)?.showZoomControls(false)

        // 使用自定样式
        val customStyleFilePath = MapUtil.getCustomStyleFilePath(this, "custom_map_config_CX.sty")
        // If no style file path is found, an empty path is passed, yet the custom style is still
        // enabled.
        val stylePath: String = customStyleFilePath ?: ""
        findViewById<TextureMapView>(R.id.map_view)!!.setMapCustomStylePath(stylePath)
        findViewById<TextureMapView>(R.id.map_view)!!.setMapCustomStyleEnable(true)

        // The start center comes from floats saved under last_lat and last_lng, with fixed
        // fallback coordinates when they are absent. It is shown at zoom 15.
        val lastLat = PreferenceHelper.getFloat("last_lat", 22.27.toFloat())
        val lastLng = PreferenceHelper.getFloat("last_lng", 113.57.toFloat())
        val lastLatLng = LatLng(lastLat.toDouble(), lastLng.toDouble())
        val mapStatus = MapStatus.Builder()
                .target(lastLatLng) // 设置地图中心点
                .zoom(15f) // 设置地图缩放级别
                .build()
        val statusUdpate = MapStatusUpdateFactory.newMapStatus(mapStatus)
        mAMap?.setMapStatus(statusUdpate)
    }

    /**
     * 移动地图视角
     */
    fun moveCamera(latLng: LatLng, zoom: Float = 17f) {
        // Recenters without animation. Zoom defaults to 17 when none is given.
        val mapStatus = MapStatus.Builder()
                .target(latLng) // 设置地图中心店
                .zoom(zoom) // 设置缩放级别
                .build()
        val statusUdpate = MapStatusUpdateFactory.newMapStatus(mapStatus)
        mAMap?.setMapStatus(statusUdpate)
    }

    /**
     * 添加地图覆盖物
     */
    fun addOverlay(longitude: Double, latitude: Double) {
        // clear removes every overlay first, so the map shows one marker at a time, centered at
        // zoom 16. Note the argument order is longitude before latitude.
        mAMap?.clear()
        val latLng = LatLng(latitude, longitude)
        val mapStatus = MapStatus.Builder()
                .target(latLng) // 设置地图中心店
                .zoom(16f) // 设置缩放级别
                .build()
        val statusUdpate = MapStatusUpdateFactory.newMapStatus(mapStatus)
        mAMap?.setMapStatus(statusUdpate)


        // 在地图上添加marker
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
                .draggable(false) // 设置marker不可拖动
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_big))

        mAMap?.addOverlay(markerOptions)
    }

    /**
     * 初始化定位服务
     */
    fun initLocationClient() {
        // 地图图层旋转角度函数
        mAMap?.uiSettings?.isRotateGesturesEnabled = false

        // 显示定位，默认不显示
        mAMap?.isMyLocationEnabled = true

        // 设定显示样式
        val mode = MyLocationConfiguration.LocationMode.NORMAL
        val myLocationConfig = MyLocationConfiguration(
                mode,
                true,
                BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_big),
                ContextCompat.getColor(this, R.color.transparent),
                ContextCompat.getColor(this, R.color.transparent)
        )

        // The next lines set up the location client: GPS on, bd09ll coordinates, a scan span of 0
        // with once-location so it reports a single fix, and POI lists requested. The client is
        // registered with MyLocationListener but not started here. Transparent fill and stroke
        // colors above hide the accuracy circle around the custom icon.
        mAMap?.setMyLocationConfiguration(myLocationConfig)
        // 定位初始化
        mLocationClient = LocationClient(this)

        // 定位服务的客户端。宿主程序在客户端声明此类，并调用，目前只支持在主线程中启动
        val locOption = LocationClientOption()

        // 是否打开GPS, 高精度定位模式才可以使用Gps
        // 设置可选，默认false,设置是否使用gps
        locOption.isOpenGps = true

        // 返回的定位结果是百度经纬度，默认值gcj02
        // 设置国测局经纬度坐标系：gcj02
        // 设置百度经纬度坐标系：bd09
        // 设置百度墨卡托坐标系：bd09mc
        locOption.setCoorType("bd09ll")

        // 可设置扫描间隔
        locOption.setScanSpan(0)

        // 设置定位一次或持续定位，默认为一次
        locOption.setOnceLocation(true)

        // 可选，设置是否需要附近的POI
        locOption.setIsNeedLocationPoiList(true)

        // 可选，是否需要周边POI
        locOption.isNeedPoiRegion = true

        // 设置定位参数
        mLocationClient?.locOption = locOption

        // 注册监听函数, LocationClient类必须在主线程中声明
        mLocationClient?.registerLocationListener(MyLocationListener())

        // 初始化地址检索
        mGeoCoder = GeoCoder.newInstance()

        // Forward geocode results are ignored, and only reverse results are used.
        mGeoCoder?.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {}
            override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
                // Only error-free results count. The address comes first from the result, then
                // becomes the first POI's address plus name when POIs exist. onLocationResult is
                // called only in that POI case.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    currAddress = reverseGeoCodeResult.address
                    if (reverseGeoCodeResult.poiList != null && !reverseGeoCodeResult.poiList.isEmpty()) {
                        val poi = reverseGeoCodeResult.poiList[0]
                        currAddress = poi.address + poi.name
                        onLocationResult(poi)
                    }
                    Timber.e("currAddress = $currAddress")
                }
            }
        })
    }


    /**
     * 通过经纬度反查地址
     */
    fun getAddressByLatLng(latLng: LatLng) {
        // The point is stored before the request, which answers later through the listener. The
        // request searches a 1000 radius and returns the first page of at most 3 POIs.
        currLatitude = latLng.latitude
        currLongitude = latLng.longitude
        mGeoCoder?.reverseGeoCode(ReverseGeoCodeOption()
                .location(latLng)
                .newVersion(1)
                .radius(1000)
                .pageNum(0)
                .pageSize(3))
    }


    /**
     * 定位监听函数，有新位置时更新地图上的定位并反查地址
     */
    inner class MyLocationListener: BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            location?.let {
                // Only the first fix pans the map. isFirstLocate is never reset, so later fixes do
                // not move the camera.
                if (isFirstLocate) {
                    isFirstLocate = false
                    mAMap?.animateMapStatus(MapStatusUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
                }

                // 构造定位数据
                val locData: MyLocationData = MyLocationData.Builder()
                        .accuracy(it.radius) // 定位精度
                        .direction(it.direction) // 方向信息，顺时针0-360
                        .latitude(it.latitude) // 获取纬度信息
                        .longitude(it.longitude) // 获取经度信息
                        .build()
                // The location layer draws the fix with its radius as accuracy and its direction
                // in degrees.
                mAMap?.setMyLocationData(locData)

                // Each fix starts a reverse geocode, which leads to the listener set in
                // initLocationClient.
                getAddressByLatLng(LatLng(it.latitude, it.longitude))
            }
        }
    }

    /**
     * 反查地址得到POI后的回调
     */
    protected open fun onLocationResult(poi: PoiInfo) {

    }


    override fun onPause() {
        super.onPause()

        findViewById<TextureMapView>(R.id.map_view)?.onPause()
    }

    /**
     * Location display, the client and the geocoder are released, then the map view is destroyed,
     * all before super.onDestroy.
     */
    override fun onDestroy() {
        // 取消定位
        mAMap?.isMyLocationEnabled = false
        mLocationClient?.stop()
        mGeoCoder?.destroy()
        findViewById<TextureMapView>(R.id.map_view)?.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<TextureMapView>(R.id.map_view)?.onSaveInstanceState(outState)
    }
}
