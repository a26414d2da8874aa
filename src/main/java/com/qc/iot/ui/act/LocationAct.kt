/*
 * Shows a target place on a map and, after a location fix, lets the user check a geofence or open
 * an external route planner. The place's name and coordinates arrive as intent extras written by
 * launch and are read lazily when first used. initViews puts a marker at the target, and the
 * toolbar button runs the permission, location and selector chain. The location callback is
 * registered before the location view is started, and only a fix with both coordinates positive
 * opens the three-option selector.
 */
package com.qc.iot.ui.act

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.map.view.GeofenceView
import app.map.convert.CoordConverter
import ui.ext.loadBusinessFactory
import ui.ext.DialogHelper
import app.model.pair.IntStringPair
import com.qc.iot.basic.dialog.SingleSelector1
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.BaseActivity
import com.qc.support.permission.ActPerChecker
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActLocationBinding
import timber.log.Timber
import java.util.ServiceLoader

class LocationAct : BaseActivity<ThemeViewModel>(){

    override val layoutRes: Int = R.layout.act_location

    override fun initLayout() {
        setContentView(binding.root)
    }

    companion object{
        /**
         * The extra keys here must match the ones read by the lazy fields below. A mismatch would
         * leave the target at 0.0, 0.0 with an empty title.
         */
        fun launch(context: Context, name: String, longitude: Double, latitude: Double) {
            context.startActivity(Intent(context, LocationAct::class.java).apply {
                putExtra("NAME", name)
                putExtra("LATITUDE", latitude)
                putExtra("LONGITUDE", longitude)
            })
        }
    }
    /**
     * The binding is inflated once, on first access, and initLayout uses its root as the content
     * view.
     */
    private val bindingLazy = lazy { ActLocationBinding.inflate(layoutInflater) }
    private val binding
    get() = bindingLazy.value

    private val checkerLazy = lazy { ActPerChecker(this) }
    private val checker
    get() = checkerLazy.value

    /**
     * A missing intent or extra gives 0.0, so a plain launch of this screen centres on 0.0, 0.0.
     */
    private val longitudeLazy = lazy { this.intent?.getDoubleExtra("LONGITUDE", 0.0) ?: 0.0 }
    private val longitude
    get() = longitudeLazy.value

    private val latitudeLazy = lazy { this.intent?.getDoubleExtra("LATITUDE", 0.0) ?: 0.0 }
    private val latitude
    get() = latitudeLazy.value

    /**
     * Falls back to an empty string, which is used both as the title and as the destination name
     * in the route URIs.
     */
    private val addressLazy = lazy { this.intent?.getStringExtra("NAME") ?: ""}
    private val address
    get() = addressLazy.value

    override fun initViews() {
        binding.run {
            toolbar.setTitle(address)
            callButton.setOnClickListener { //重新定位
                this@LocationAct.checkPermissionAndLocate()
            }

        }
        //定位界面
        mapView.run {
            // The map is created against this activity's lifecycle. If createView returns null,
            // nothing is added, but the marker refresh still runs.
            val mapObj = createView(this@LocationAct, lifecycle)
            if (mapObj != null) findViewById<ViewGroup>(R.id.f_content)?.addView(mapObj)
            // Places the target marker after clearing earlier ones and pans, with animation, so
            // the marker is centred.
            refreshMarker(latitude, longitude, isMoveCenter = true, isAnim = true, isClear = true, isReleaseLatLng = false)
        }
    }

    /**
     * Both views come from the same business factory, which is looked up again on each first
     * access.
     */
    private val mapViewModelLazy = lazy { loadBusinessFactory().getMarkerView() }
    private val mapView
    get() = mapViewModelLazy.value

    private val mapModelLazy = lazy { loadBusinessFactory().getLocationView() }
    private val mapModel
    get() = mapModelLazy.value

    override fun initViewModel(): Class<ThemeViewModel> {
        return ThemeViewModel::class.java
    }

    /**
     * The integer keys 1, 2 and 3 are what the options listener switches on, so they must stay in
     * step with its branches.
     */
    private val selectorLazy = lazy {
        SingleSelector1(this).apply {
            setTitle(getString(R.string.str_0241))
            refreshOpts(
                mutableListOf(
                    IntStringPair(1, getString(R.string.str_0242)),
                    IntStringPair(2, getString(R.string.str_0243)),
                    IntStringPair(3, getString(R.string.str_0244))
                )
            )
        }
    }
    private val selector
    get() = selectorLazy.value

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards saved state to the map view after the activity has saved its own.
        mapView.onSaveInstanceState(outState)
    }

    private fun checkPermissionAndLocate() {
        checker.requestPermissions(
            {
                showLoadingDialog() //权限判断通过后,开始真正的定位
                // The callback gets longitude first, then latitude, then an error. The error is
                // ignored, and success is judged only by the coordinates.
                mapModel.setOnLocationCallback { long1,lat1,error ->

                    hideLoading()

                    // For example, a fix of 0.0, 0.0 or a negative longitude shows the failure
                    // toast and returns before the selector is set up or shown.
                    if(!(long1 > 0 && lat1 > 0)){
                        showToast(getString(R.string.location_faild))
                        return@setOnLocationCallback
                    }
                    // The listener is set again on every callback, so it always uses the
                    // coordinates of the latest fix.
                    selector.setOnOptsChangeListener {
                        // Only the first selected pair's key is read.
                        val key = it[0].key
                        when (key) {
                            1 -> {
                                // Uses the first GeofenceView implementation found by
                                // ServiceLoader. It is passed the current fix, then the stored
                                // target coordinates and name, and the toast shows only when
                                // inFence returns false.
                                ServiceLoader.load(GeofenceView::class.java).iterator()
                                    .let { iterator ->
                                        if(iterator.hasNext()){
                                            val begin = iterator.next()
                                            if(!begin.inFence(applicationContext,lat1,long1,latitude,longitude,address)){
                                                this.showToast(getString(R.string.location_3))
                                            }
                                        }else{
                                            Timber.w("找不到 IMap 的子类")
                                        }
                                    }
                            }
                            2 -> {
                                try {
                                    // The stored target is converted before use, and the converted
                                    // values are written as dlat and dlon in that order.
                                    val arr= CoordConverter().transform(doubleArrayOf(latitude, longitude))
                                    val uri =
                                        Uri.parse("amapuri://route/plan/?dlat=${arr[0]}&dlon=${arr[1]}&dname=${Uri.encode(address)}&dev=0&t=2")
                                    val intent = Intent("android.intent.action.VIEW", uri)
                                    intent.addCategory("android.intent.category.DEFAULT")
                                    startActivity(intent)
                                }catch (e: Exception){
                                    // Any exception here, including startActivity failing because
                                    // no installed app handles the scheme, ends in the error
                                    // toast.
                                    e.printStackTrace()
                                    this.showToast(getString(R.string.map_navigation_2_error))
                                }
                            }
                            3 -> {
                                try {
                                    // This uses the same conversion, but the pair is written
                                    // comma-joined into tocoord.
                                    val arr= CoordConverter().transform(doubleArrayOf(latitude, longitude))
                                    val uri =
                                        Uri.parse("qqmap://map/routeplan?type=walk&to=${Uri.encode(address)}&tocoord=${arr[0]},${arr[1]}&referer=呼唤")
                                    val intent = Intent().setData(uri)
                                    startActivity(intent)
                                }catch (e: Exception){
                                    e.printStackTrace()
                                    this.showToast(getString(R.string.map_navigation_3_error))
                                }
                            }
                        }
                    }
                    // anchor the selector to the first child of the content root
                    val host: Any = this@LocationAct
                    // Resolves the window's content root, and the selector is shown at the bottom,
                    // anchored to its first child. If that child is missing, nothing is shown.
                    val content = when (host) {
                        is Activity -> host.findViewById<View>(android.R.id.content)
                        is Fragment -> host.activity?.findViewById<View>(android.R.id.content)
                        else -> null
                    } as? ViewGroup
                    content?.getChildAt(0)?.let { selector.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
                }
                // Starts locating only after the callback above is set, so the result reaches it.
                mapModel.start(this)

            },
            {
                // This runs when the permissions are refused, and the two strings after it are the
                // rationale title and message for the request.
                DialogHelper.createCloseDialog(this).setContent(getString(R.string.str_0240)).show()
            },
            getString(R.string.request_location_permission),
            getString(R.string.app_use_location_permission),
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}
