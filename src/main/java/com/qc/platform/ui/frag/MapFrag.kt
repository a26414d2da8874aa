/*
 * Shows a single device's position as a marker on a map view supplied by the business factory,
 * inside a page with no toolbar and with pull-to-refresh. onInitContent wires up four things: the
 * live-data observer, a lifecycle observer that starts the first load on the first resume, the map
 * view and the refresh listener. Vm.loadMap fetches the device by mapId and posts a TypedResult.
 * onMapDataChanged then either moves the marker or shows an error layout with retry.
 */
package com.qc.platform.ui.frag

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.platform.databinding.PfFrag004Binding
import com.qc.platform.entity.Det.Dev
import com.qc.platform.module.IModule2
import com.qc.support.widget.InterceptFrameLayout
import com.qcloud.qclib.beans.BaseResponse
import ui.ext.loadBusinessFactory
import ui.ext.setGone
import app.ui.frag.BaseToolbarFragment
import app.error.layout.RetryLayoutConfigurer
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.viewmodel.ControllerViewModel
import app.module.base.ModuleCallback
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener

class MapFrag() : BaseToolbarFragment<PfFrag004Binding, MapFrag.Vm>() {

	constructor(id: String) : this() {
		arguments = Bundle().apply { putString("mapId", id) }
	}

	// Kept in the arguments, so a page the system re-creates still knows its device.
	private val mapId: String get() = arguments?.getString("mapId").orDefault()
	/**
	 * Created lazily on first use in onInitContent and used again by showDevice to move the
	 * marker.
	 */
	private val mapController by lazy { loadBusinessFactory().getMarkerView() }
	/**
	 * Cleared by the first loadOnce call, so later resumes do not reload.
	 */
	private var needsLoad = true

	override fun onInitContent() {
		getViewModel().liveData.observe(this, this::onMapDataChanged)
		lifecycle.addObserver(object : LifecycleEventObserver {
			override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
				// Fires on every resume; loadOnce reduces this to a single refreshData call for
				// each fragment instance.
				if (Lifecycle.Event.ON_RESUME == event) {
					loadOnce()
				}
			}
		})
		val context = requireContext()

		getToolbar().setGone()
		val markerView = mapController.createView(context, lifecycle)

		// When the factory returns no view, nothing is added to the content frame layout.
		if (markerView != null) {
			val frameLayout = InterceptFrameLayout(context).apply {
				intercept = false
				addView(markerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
			}
			contentBinding.frameLayout.addView(frameLayout, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
		}

		getRefreshLayout().setOnRefreshListener(object : OnRefreshListener {
			override fun onRefresh(refreshLayout: RefreshLayout) {
				// Pull-to-refresh calls the view model directly, without going through refreshData
				// or needsLoad.
				getViewModel().loadMap(mapId)
			}

		})
	}

	private fun loadOnce() {
		if (needsLoad) {
			needsLoad = false
			refreshData()
		}
	}

	private fun onMapDataChanged(resp: TypedResult<Dev>) {
		val frag = this

		val el = frag.getEmptyLayout()
		val rl = frag.getRefreshLayout()
		// The refresh indicator is finished on both success and error, before either layout is
		// shown.
		rl.finishRefresh()
		if (resp.isSuccess) {
			rl.setEnableLoadMore(false)
			el.showContent()
			showDevice(resp.data)
		} else {
			el.displayErrorLayout(resp.getErrorMessage(frag.requireContext()))
			el.invokeErrorLayoutFunction(RetryLayoutConfigurer(rl))
		}
	}

	private fun showDevice(dev: Dev?) {
		// A missing device or coordinate becomes 0.0. Example: with no device, the marker is
		// placed at latitude 0, longitude 0, and the map is centred there.
		val lat = dev?.device?.lat ?: 0.toDouble()
		val lng = dev?.device?.lng ?: 0.toDouble()
		mapController.refreshMarker(lat, lng, isMoveCenter = true)
	}

	class Vm : ThmVm() {
		val liveData by lazy { MutableLiveData<TypedResult<Dev>>() }
		val module by lazy { obtain(IModule2::class.java) }

		fun loadMap(id: String) {
			// No controller or transform is given, so results reach the page only through liveData
			// and onMapDataChanged.
			module.getMap(id).enqueue(MapCallback(null, liveData, null))
		}

		// transform, when given and non-null, replaces the response data
		class MapCallback(
				private val controller: ControllerViewModel?,
				private val liveData: MutableLiveData<TypedResult<Dev>>,
				private val transform: (() -> Dev?)?,
		) : ModuleCallback<BaseResponse<Dev>> {
			override fun onSuccess(t: BaseResponse<Dev>) {
				controller?.hideLoading()
				liveData.postValue(TypedResult(true, transform?.invoke() ?: t.data))
			}

			override fun onError(code: Int, message: String) {
				controller?.hideLoading()
				// When handleTokenExpired returns true, no error is posted, so the page shows no
				// error layout for that response.
				if (handleTokenExpired(code)) return
				liveData.postValue(TypedResult(false, error = ErrorInfo(code, message)))
			}

		}
	}
}
