/*
 * Lets the user pick a place on a map and returns it to the caller as a Location.Data under
 * KEY_RESULT. initView wires the toolbar, list, locate, flash, search and confirm controls, then
 * asks for location permission; loadLocation runs only once that is granted. loadLocation adds the
 * map view, and the MapHelper's data callback turns each point of interest into an Address for the
 * adapter list. Tapping a list item selects it and centres the map on it. Confirming returns the
 * selected item or, without one, the helper's default position and address.
 */
package com.qcloud.iot.ui.device.widget

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qcloud.iot.widgets.toolbar.CustomToolbar
import com.qc.iot.entity.Address
import com.qc.iot.entity.Location
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.LocationVMImpl
import lib.app.main.adapter.AddressAdapter
import com.qcloud.iot.databinding.ActivityLocationBinding
import lib.common.ui.ext.factory.MapHelperFactory
import lib.common.ui.ext.factory.ToastUtil
import lib.common.ui.location.map.helper.MapHelper
import lib.common.ui.location.map.model.PoiItem
import lib.common.util.permission.PermissionRequester
import lib.common.util.permission.PermissionTip
import lib.common.util.view.KeyboardUtil

/**
 * Desc 地图
 *
 */
class LocationActivity : BaseActivity<LocationVMImpl>() {
    private lateinit var mViewBinding: ActivityLocationBinding
    /**
     * Created on first use; loadLocation and every listener share this one instance, so the data
     * callback, map view and search all act on the same map.
     */
    private val mapHelper: MapHelper by lazy {
        MapHelperFactory.of(this).create()
    }
    private val adapter: AddressAdapter by lazy {
        AddressAdapter(this).apply {
            // selectPosition marks the tapped entry, which confirmSelection later finds through
            // isSelect; the map then jumps to that entry's coordinates without animation.
            setOnItemClickListener { _, _, position, _ ->
                selectPosition(position)
                with(mList[position]) {
                    this@LocationActivity.mapHelper.moveTo(latitude, longitude, animate = false)
                }
            }
        }
    }
    /**
     * Set once in loadLocation and never cleared here, so repeated calls cannot add a second map
     * view or callback.
     */
    private var locating = false
    /**
     * Tracks the torch state toggled by ivFlash; it starts false, matching image level 1.
     */
    private var flashOn = false

    private fun loadLocation() {
        if (locating) return
        locating = true
        val mapHelper = this.mapHelper
        mapHelper.setDataCallback { resetList: Boolean, pois: List<PoiItem> ->
            val datas: MutableList<Address> = ArrayList(pois.size)
            for (poi in pois) {
                datas.add(Address().apply {
                    name = poi.name
                    address = poi.address
                    latitude = poi.latitude
                    longitude = poi.longitude
                })
            }
            val adapter = this@LocationActivity.adapter
            // resetList true replaces the list with this batch; false appends it after the rows
            // already shown.
            if (resetList) {
                adapter.setData(datas)
            } else {
                adapter.addData(datas)
            }
        }
        val mapView = mapHelper.createMapView(this, lifecycle)
        if (mapView != null) {
            mViewBinding.mapContainer.addView(mapView)
        }
        val lat = intent?.getDoubleExtra("KEY_LAT", 0.0) ?: 0.0
        val lng = intent?.getDoubleExtra("KEY_LNG", 0.0) ?: 0.0
        // Both extras must be above zero to be used: createIntent(ctx, 31.2, 121.5) centres and
        // marks that point, while missing extras default to 0.0 and fall back to locating the
        // device.
        if (lat > 0 && lng > 0) {
            mapHelper.moveTo(lat, lng)
            mapHelper.markLocation(lat, lng)
        } else {
            mapHelper.locateCurrent(this)
        }
    }

    private fun bindListeners() {
        with(mViewBinding) {
            toolbar.setOnBtnClickListener(object : CustomToolbar.OnBtnClickListener() {
                override fun onClick2(view: View, keyword: String) {
                    when (view.id) {
                        else -> finish()
                    }
                }
            })
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@LocationActivity)
                adapter = this@LocationActivity.adapter
            }
            btnLocate.setOnClickListener {
                mapHelper.locateCurrent(this@LocationActivity)
            }
            ivFlash.apply {
                setImageLevel(1)
                setOnClickListener {
                    val mapHelper: MapHelper = this@LocationActivity.mapHelper
                    // Image level 1 shows the off state and 0 the on state; the flag flips after
                    // the helper call.
                    if (flashOn) {
                        setImageLevel(1)
                        mapHelper.disableFlash()
                    } else {
                        setImageLevel(0)
                        mapHelper.enableFlash()
                    }
                    flashOn = !flashOn
                }
            }
            etAddress.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_SEARCH) {
                    KeyboardUtil.hide(etAddress)
                    val keyword: String = etAddress.text.toString().trim()
                    if (keyword.isNotEmpty()) {
                        mapHelper.search(keyword)
                    }
                }
                // Returning false leaves the event unconsumed, so default editor handling still
                // runs; keywords that are blank after trim are not searched.
                return@setOnEditorActionListener false
            }
            btnConfirm.setOnClickListener { confirmSelection() }
        }
    }

    private fun confirmSelection() {
        // Each field falls back to the helper's default on its own when nothing is selected, so an
        // empty list returns defaultLatitude, defaultLongitude and defaultAddress.
        val selectedAddress = adapter.mList.firstOrNull { it.isSelect }
        val mapHelper = this.mapHelper
        val result = Intent()
        result.putExtra(
            "KEY_RESULT", Location.Data(
                selectedAddress?.latitude ?: mapHelper.defaultLatitude(),
                selectedAddress?.longitude ?: mapHelper.defaultLongitude(),
                selectedAddress?.address ?: mapHelper.defaultAddress()
            )
        )
        setResult(RESULT_OK, result)
        this.finish()
    }

    override fun getLayoutId() = 0

    override fun getViewModelClass() = LocationVMImpl::class.java

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapHelper.onSaveInstanceState(outState)
    }

    override fun initView() {
        bindListeners()
        // Both coarse and fine location are requested; the map is set up only in onGranted, and
        // denial shows a toast without loading it.
        PermissionRequester(
            this,
            PermissionTip(getString(R.string.permission_location_do), getString(R.string.permission_location_allow))
        )
            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .onGranted {
                this@LocationActivity.loadLocation()
            }
            .onDenied {
                ToastUtil.with(this)
                    .message(getString(R.string.str_0194))
                    .show()
            }
            .start()
    }

    override fun initContentView() {
        mViewBinding = ActivityLocationBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
    }

    companion object {

        /**
         * Puts the starting coordinates under KEY_LAT and KEY_LNG, which loadLocation reads back.
         */
        internal fun createIntent(context: Context, lat: Double, lng: Double): Intent {
            return Intent(context, LocationActivity::class.java).apply {
                putExtra("KEY_LAT", lat)
                putExtra("KEY_LNG", lng)
            }
        }
    }
}
