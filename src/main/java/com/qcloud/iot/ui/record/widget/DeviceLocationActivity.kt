/*
 * Shows a device's position on a map and offers route navigation to it. The device name and
 * coordinates arrive as intent extras, and initView centres the map on them. Tapping the address
 * icon asks for location permission; once it is granted, a location fix is requested. A usable fix
 * opens a bottom selector whose choice becomes a navigation request, made either through an IMap
 * found by ServiceLoader or by launching an external map app through a URI.
 */
package com.qcloud.iot.ui.record.widget

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import base.core.app.helper.ext.MapFactory
import base.core.app.helper.ext.tipDialog
import base.core.app.kit.map.api.IMap
import base.core.app.kit.map.api.IMapView
import base.core.app.kit.map.api.INavigation
import base.core.app.kit.map.coord.GCJ02
import base.core.common.bean.option.ElementOption
import base.core.common.model.ISelectOption

import com.qc.iot.basic.popup.window.Selector001
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qcloud.iot.widgets.toolbar.CustomToolbar
import com.qc.support.permission.ActPerChecker
import com.qcloud.iot.R
import com.qcloud.iot.ui.record.viewmodel.DeviceLocationVMImpl

import util.log.loge

import java.util.ServiceLoader

/**
 * 设备位置
 * @className DeviceLocationActivity
 *
 **/
class DeviceLocationActivity : BaseActivity<DeviceLocationVMImpl>() {

    companion object {
        /**
         * Takes longitude before latitude, and each is stored under its own key, so the order of
         * the putExtra calls has no effect.
         */
        fun start(context: Context, name: String, longitude: Double, latitude: Double) {
            Intent(context, DeviceLocationActivity::class.java).run {
                putExtra("NAME", name)
                putExtra("LATITUDE", latitude)
                putExtra("LONGITUDE", longitude)
                context.startActivity(this)
            }
        }
    }

    private val permissionChecker: ActPerChecker by lazy { ActPerChecker(this) }

    /**
     * Missing extras or a null intent leave the coordinates at 0.0 and the address empty.
     */
    private val longitude: Double   //经度
            by lazy { intent?.getDoubleExtra("LONGITUDE", 0.0) ?: 0.0 }
    private val latitude: Double    //纬度
            by lazy { intent?.getDoubleExtra("LATITUDE", 0.0) ?: 0.0 }
    private val address: String //当前地址
            by lazy { intent?.getStringExtra("NAME").orEmpty() }

    private val mapProvider: IMapView by lazy {
        MapFactory.of(this).createMapView()
    }
    private val navigator: INavigation by lazy {
        MapFactory.of(this).createNavigation()
    }

    //地图导航选择器
    private val selector: Selector001 by lazy {
        // Keys 1 to 3 given here are the keys the callback from createOptionListener switches on.
        Selector001(this).also {
            it.setTitle(getString(R.string.str_0241))
            it.refreshOptList(
                mutableListOf(
                    ElementOption(1, getString(R.string.str_0242)),
                    ElementOption(2, getString(R.string.str_0243)),
                    ElementOption(3, getString(R.string.str_0244))
                )
            )
        }
    }

    /**
     * Builds the selection callback for a given current position, and only the first selected
     * option is read. The latitude and longitude parameters are the user's position and are used
     * only by key 1; keys 2 and 3 navigate using the device coordinates alone.
     */
    private fun createOptionListener(
        latitude: Double,
        longitude: Double
    ): (list: List<ISelectOption>) -> Unit {
        return {
            when (it[0].key) {
                1 -> {
                    // Takes the first IMap implementation found by ServiceLoader and asks it to
                    // route from the current position to the device with its address; a false
                    // result shows a toast, and finding none only logs.
                    ServiceLoader.load(IMap::class.java).iterator().run {
                        if (hasNext()) {
                            val nativeMap = next()
                            //调用APP
                            if (!nativeMap.navigate(
                                    applicationContext,
                                    latitude,
                                    longitude,
                                    this@DeviceLocationActivity.latitude,
                                    this@DeviceLocationActivity.longitude,
                                    this@DeviceLocationActivity.address
                                )
                            ) {
                                showToastMsg(getString(R.string.data_map_select_map_err))
                            }
                        } else {
                            loge("找不到 IMap 的子类")
                        }
                    }
                }
                // Converts the device coordinates with GCJ02.convert and writes index 0 as dlat
                // and index 1 as dlon into an amapuri route URI, together with the encoded
                // address. Any exception, such as no app handling the intent, shows a toast.
                2 -> { //高德
                    //调用APP
                    try {
                        //转为火星坐标系的经纬度
                        val pos = GCJ02.convert(
                            this@DeviceLocationActivity.latitude,
                            this@DeviceLocationActivity.longitude
                        )

                        //启动高德app
                        val uri =
                            Uri.parse("amapuri://route/plan/?dlat=${pos[0]}&dlon=${pos[1]}&dname=${Uri.encode(this@DeviceLocationActivity.address)}&dev=0&t=2")
                        Intent(Intent.ACTION_VIEW, uri).also {
                            it.addCategory(Intent.CATEGORY_DEFAULT)
                            startActivity(it)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        showToastMsg(getString(R.string.data_map_select_amap_err))
                    }
                }
                // Uses the same conversion, written as tocoord latitude,longitude in a qqmap route
                // URI. The intent carries only the data URI, and a failure to start it ends in a
                // toast.
                3 -> {  //腾讯
                    try {
                        //转为火星坐标系的经纬度
                        val pos = GCJ02.convert(
                            this@DeviceLocationActivity.latitude,
                            this@DeviceLocationActivity.longitude
                        )

                        //启动腾讯地图APP
                        val uri =
                            Uri.parse("qqmap://map/routeplan?type=walk&to=${Uri.encode(this@DeviceLocationActivity.address)}&tocoord=${pos[0]},${pos[1]}&referer=呼唤")
                        startActivity(Intent().setData(uri))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        showToastMsg(getString(R.string.data_map_select_qmap_err))
                    }
                }
            }
        }
    }

    /**
     * 请求定位权限
     */
    private fun requestLocationPermission() {
        // The first lambda runs when permission is granted and the second, which shows a tip
        // dialog, when it is refused; coarse and fine location are requested together.
        permissionChecker.requestPermission({
            /**
             * 根据设备经纬度，查询当前位置的经纬度进行导航选择
             */
            showLoadingDefault()
            // Loading is shown before the fix starts and dismissed on every callback, whether or
            // not the fix is usable.
            navigator.setOnLocationListener { lat, lng, name ->
                dismissLoading()

                // Only a fix with both values above zero opens the selector; for example, a fix of
                // 0.0, 0.0 shows a toast instead.
                if (lat > 0 && lng > 0) {
                    //展示导航选择器
                    selector.setOnOptChangeListener(createOptionListener(lat, lng))
                    (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
                        // Anchored on the first child of the content view, at the bottom; if that
                        // child is missing, nothing is shown.
                        selector.showAtLocation(it, Gravity.BOTTOM, 0, 0)
                    }
                } else {
                    showToastMsg(getString(R.string.location_address_err))
                }
            }
            navigator.startLocation(this)
        }, {
            tipDialog(this)
                .setMessage(getString(R.string.str_0240))
                .show()
        }, getString(R.string.require_location_permission_desc),
            getString(R.string.require_location_permission),
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the bundle to the map view after the activity has written its own state.
        mapProvider.onSaveInstanceState(outState)
    }

    override fun initView() {
        findViewById<CustomToolbar>(R.id.toolbar)?.setTitleText(address)
        findViewById<View>(R.id.ivAddress)?.setOnClickListener {
            requestLocationPermission()
        }
        // The map view is bound to the activity lifecycle and added to mapContainer only when
        // createView returns one. moveTo then centres it on the device with the marker,
        // own-location display and zoom turned on and rotation turned off.
        mapProvider.createView(this, lifecycle)?.also {
            findViewById<ViewGroup>(R.id.mapContainer)?.addView(it)
        }

        //获取地图实例并使用
        mapProvider.moveTo(
            latitude,
            longitude,
            isShowLocation = true,
            isShowMarker = true,
            isZoomEnabled = true,
            isRotateEnabled = false
        )
    }

    override fun getViewModelClass(): Class<DeviceLocationVMImpl> {
        return DeviceLocationVMImpl::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.data_location
    }
}
