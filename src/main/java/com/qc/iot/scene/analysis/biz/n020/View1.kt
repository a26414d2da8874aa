package com.qc.iot.scene.analysis.biz.n020

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.analysis.geo.toCoords
import app.analysis.trace.TraceListAdapter
import app.helper2.DateUtils
import app.helper2.orDefault
import app.map.view.MarkerView
import app.model.result.TypedResult
import app.model.result.errorMessageOf
import app.toast.ToastManager
import ui.ext.BusinessFactoryLoader
import app.util2.KeyboardUtils
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN021Binding
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qc.support.widget.InterceptFrameLayout

class View1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {

    interface AnalysisListener {
        fun onStartDatePick()
        fun onEndDatePick()
        /**
         * The dates are the current text of the date fields and may be empty.
         */
        fun onItemTap(item: TraceListAdapter.TraceItem, position: Int, startDate: String, endDate: String)
        fun onItemLongTap(item: TraceListAdapter.TraceItem, position: Int, startDate: String, endDate: String)
    }

    /**
     * reloadDevices shows the loading layout before calling this; handleDeviceList is what
     * replaces it.
     */
    interface DeviceListCallback {
        fun getDeviceList(sn: String)
    }

    private var listener: AnalysisListener? = null
    private var deviceListCallback: DeviceListCallback? = null

    private val mapViewController: MarkerView by lazy {
        BusinessFactoryLoader.loadBusinessFactory(this).createMarkerView()
    }

    private val binding: SceneAnalysisWidgetN021Binding
    private val listAdapter by lazy(AdapterFactory(context, this))
    private val deviceOptions by lazy(DeviceListFactory)

    private var mapContainer: View? = null
    private var keyword: String? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)

        val root = LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n021, this, true)
        binding = SceneAnalysisWidgetN021Binding.bind(root)

        binding.tvStartDate.setOnClickListener(::onStartDateClick)
        binding.tvEndDate.setOnClickListener(::onEndDateClick)

        binding.wgt21v12.setErrorLayoutConfig { setOnRetryButtonClickListener(::onRetry) }

        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }

        binding.wgt21v2.setOnEditorActionListener(::onEditorAction)
        binding.btnSearch.setOnClickListener(::onSearchClick)
    }

    fun addMapView(ctx: Context, lifecycle: Lifecycle): View1 {
        // If no map view is created, mapContainer stays null and every later visibility change on
        // the map is a no-op.
        val mapView = mapViewController.createView(ctx, lifecycle) ?: return this
        val padding = ctx.resources.getDimensionPixelSize(com.qc.iot.scene.analysis.R.dimen.x16)

        val container = InterceptFrameLayout(ctx).apply {
            isIntercept = true
            addView(mapView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                ctx.resources.getDimensionPixelOffset(com.qc.iot.scene.analysis.R.dimen.x200)
            ))
        }
        mapContainer = container

        // The bottom margin is 0 because the Space added below supplies the same gap.
        val (marginSide, marginTop, marginEnd, marginBottom) = intArrayOf(padding, padding, padding, 0)
        val containerParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply { setMargins(marginSide, marginTop, marginEnd, marginBottom) }
        // addView appends, so the map goes below the inflated layout. Each call adds another
        // container and spacer.
        addView(container, containerParams)

        val spacerParams = LayoutParams(LayoutParams.MATCH_PARENT, padding)
        addView(Space(ctx), spacerParams)

        return this
    }

    fun setListener(listener: AnalysisListener): View1 {
        this.listener = listener
        return this
    }

    fun setDeviceListCallback(callback: DeviceListCallback): View1 {
        this.deviceListCallback = callback
        return this
    }

    fun updateItemData(position: Int, data: List<D2>): Boolean {
        if (position >= 0 && position < listAdapter.currentList.size) {
            // The item is changed in place and the adapter is not notified. An out-of-range
            // position returns false and changes nothing.
            listAdapter.currentList[position].trackPointList = data
            return true
        }
        return false
    }

    fun setEDate(date: String) {
        val startDate = binding.tvStartDate.text.toString()
        // The check runs only when a start date is set; both strings must match "yyyy-MM-dd
        // HH:mm".
        if (startDate.isNotEmpty() && DateUtils.isDateBefore(date, startDate, "yyyy-MM-dd HH:mm")) {
            showToast("选择的结束时间不得早于开始时间")
        } else {
            binding.tvEndDate.text = date
            // Track points were loaded for the old range, so every item's trackPointList is
            // cleared and must be fetched again for the new one.
            listAdapter.currentList.forEach { it.trackPointList = null }
        }
    }

    fun setSDate(date: String) {
        val endDate = binding.tvEndDate.text.toString()
        // The check runs only when an end date is set; both strings must match "yyyy-MM-dd HH:mm".
        if (endDate.isNotEmpty() && DateUtils.isDateBefore(endDate, date, "yyyy-MM-dd HH:mm")) {
            showToast("选择的开始时间不得晚于结束时间")
        } else {
            binding.tvStartDate.text = date
            // Track points were loaded for the old range, so every item's trackPointList is
            // cleared and must be fetched again for the new one.
            listAdapter.currentList.forEach { it.trackPointList = null }
        }
    }

    fun handleDeviceList(resp: TypedResult<List<NoteDto.I1>>) {
        if (!resp.isSuccess) {
            binding.wgt21v12.displayErrorLayout(errorMessageOf(resp, context))
            return
        }
        val deviceList = resp.data ?: emptyList()
        // The old options are dropped only on success. A failed load keeps the last list, so a
        // later search still filters it.
        deviceOptions.clear()
        if (deviceList.isEmpty()) {
            binding.wgt21v12.displayEmptyLayout("暂无可选设备")
        } else {
            deviceOptions.addAll(deviceList)
            populateDevices(deviceOptions)
            binding.wgt21v12.showContent()
        }
    }

    fun setKeyword(value: String? = null) {
        if (value.isNullOrEmpty()) return
        // Null, empty or repeated keywords never trigger a reload, so keyword cannot be reset to
        // null through here.
        if (value == keyword) return
        keyword = value
        reloadDevices()
    }

    private fun showToast(msg: String) {
        ToastManager.show(context, msg)
    }

    private fun notifyTapped(item: TraceListAdapter.TraceItem, position: Int) {
        listener?.onItemTap(
            item,
            position,
            binding.tvStartDate.text.toString(),
            binding.tvEndDate.text.toString()
        )
    }

    private fun notifyLongTapped(item: TraceListAdapter.TraceItem, position: Int) {
        listener?.onItemLongTap(
            item,
            position,
            binding.tvStartDate.text.toString(),
            binding.tvEndDate.text.toString()
        )
    }

    private fun updateCheckedMarkers() {
        val marker = mapViewController
        val coords = listAdapter.currentList.filter { it.checked }
            .mapNotNull { toCoords(it.data?.latitude, it.data?.longitude) }
        // Unlike drawItemRoute, this also draws when no item is checked, passing an empty list.
        marker.drawRoute(coords, R.mipmap.sc_ic_046)
    }

    private fun setAllChecked(checked: Boolean) {
        val adapter = listAdapter
        adapter.currentList.forEach { it.checked = checked }
        // Every item's flag changed, so the whole list is rebound.
        adapter.notifyDataSetChanged()
        val marker = mapViewController
        if (checked) {
            drawItemRoute(adapter.currentList)
        } else {
            marker.clear()
        }
    }

    private fun drawItemRoute(items: List<TraceListAdapter.TraceItem>) {
        val coords = items.mapNotNull { toCoords(it.data?.latitude, it.data?.longitude) }
            .takeIf { it.isNotEmpty() }
            ?: return
        mapViewController.drawRoute(coords, R.mipmap.sc_ic_046)
    }

    private fun onStartDateClick(view: View) {
        listener?.onStartDatePick()
    }

    private fun onEndDateClick(view: View) {
        listener?.onEndDatePick()
    }

    private fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        setAllChecked(checked)
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val shouldFilter = actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_SEARCH
        if (shouldFilter) filterDevices()
        // Returning false lets the editor's default handling of the action go on.
        return false
    }

    private fun onSearchClick(view: View) {
        filterDevices()
    }

    private fun onMapRefresh() {
        updateCheckedMarkers()
    }

    private fun onItemTapped(item: TraceListAdapter.TraceItem, position: Int) {
        notifyTapped(item, position)
    }

    private fun onItemLongTapped(item: TraceListAdapter.TraceItem, position: Int) {
        notifyLongTapped(item, position)
    }

    private fun onRetry(view: View) {
        reloadDevices()
    }

    private fun filterDevices() {
        val options = deviceOptions
        // Nothing is filtered, and the keyboard stays open, until a successful non-empty device
        // list has arrived.
        if (options.isEmpty()) return

        KeyboardUtils.hideKeyboard(context, binding.wgt21v2)
        val query = binding.wgt21v2.text.toString()
        val filtered = if (query.isNotEmpty()) {
            // This is a case-sensitive substring match; a null deviceName is replaced by orDefault
            // before matching.
            options.filter { it.deviceName.orDefault().contains(query) }
        } else options

        val map = mapContainer
        if (filtered.isEmpty()) {
            binding.wgt21v12.displayEmptyLayout("找不到设备")
            map?.isVisible = false
        } else {
            populateDevices(filtered)
            binding.wgt21v12.showContent()
            map?.isVisible = true
        }
    }

    private fun populateDevices(list: List<NoteDto.I1>) {
        // New TraceItems are built, so the checked flags and loaded track points from the previous
        // list are discarded.
        val items = list.map { TraceListAdapter.TraceItem(data = it) }
        listAdapter.submitList(items)
        // Check all items without triggering the "select all" handler
        binding.cbAll.setOnCheckedChangeListener(null)
        binding.cbAll.isChecked = true
        binding.cbAll.setOnCheckedChangeListener(::onCheckedChanged)
        mapContainer?.isVisible = true
        drawItemRoute(items)
    }

    private fun reloadDevices() {
        mapContainer?.isVisible = false
        binding.wgt21v12.displayLoadingLayout()
        // keyword is still null if no setKeyword call got past its guards, e.g. a retry before any
        // search.
        deviceListCallback?.getDeviceList(keyword ?: "")
    }

    /**
     * lazy calls this once, so deviceOptions is a single list reused across loads.
     */
    private object DeviceListFactory : () -> ArrayList<NoteDto.I1> {
        override fun invoke(): ArrayList<NoteDto.I1> = ArrayList()
    }

    private class AdapterFactory(
        private val context: Context,
        private val view: View1,
    ) : () -> TraceListAdapter {
        override fun invoke(): TraceListAdapter =
            TraceListAdapter(context).apply {
                setOnCheckedChangeListener(CheckedChangeHandler(view))
                setOnItemLongClickListener(LongTapHandler(view))
                setOnItemClickListener(TapHandler(view))
            }

        private class TapHandler(private val view: View1) : (TraceListAdapter.TraceItem, Int) -> Unit {
            override fun invoke(item: TraceListAdapter.TraceItem, position: Int) {
                view.onItemTapped(item, position)
            }
        }

        private class LongTapHandler(private val view: View1) : (TraceListAdapter.TraceItem, Int) -> Unit {
            override fun invoke(item: TraceListAdapter.TraceItem, position: Int) {
                view.onItemLongTapped(item, position)
            }
        }

        private class CheckedChangeHandler(private val view: View1) :
            (TraceListAdapter.TraceItem, Int, Boolean) -> Unit {
            override fun invoke(item: TraceListAdapter.TraceItem, position: Int, checked: Boolean) {
                // The item and the new state are ignored; the route is redrawn from all checked
                // items.
                view.onMapRefresh()
            }
        }
    }
}
