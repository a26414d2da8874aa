/*
 * Presents a device trace picker with start and end date fields, a searchable device list with
 * checkboxes, and an optional map that draws a route through the devices. Devices come from
 * outside: reloadDevices or setKeyword asks the DeviceListCallback for a list, and the host must
 * hand the result back to handleDeviceList, which stores it in deviceOptions and fills the
 * adapter. Date picking also goes to the host through AnalysisListener, and the chosen values
 * return through setSDate and setEDate. Check, tap and long-tap events from the adapter come back
 * into private handlers, which either redraw the map or pass the event to the listener along with
 * the current date texts. Call addMapView before devices load if the map should appear; until then
 * mapContainer is null and every visibility toggle is skipped.
 */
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
import ui.ext.setVisibleOrGone
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.analysis.util.GeoUtils
import app.analysis.trace.TraceListAdapter
import app.helper2.isDateBefore
import app.helper2.orDefault
import app.map.view.MarkerView
import app.model.result.TypedResult
import app.toast.ToastManager
import ui.ext.loadBusinessFactory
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

    /**
     * Host-side hooks. Both tap callbacks receive whatever text the two date views hold at the
     * moment of the tap.
     */
    interface AnalysisListener {
        fun onStartDatePick()
        fun onEndDatePick()
        fun onItemTap(item: TraceListAdapter.TraceItem, position: Int, startDate: String, endDate: String)
        fun onItemLongTap(item: TraceListAdapter.TraceItem, position: Int, startDate: String, endDate: String)
    }

    /**
     * Asked to fetch devices for a keyword. The answer must be delivered back through
     * handleDeviceList, because nothing here waits for a return value.
     */
    interface DeviceListCallback {
        fun getDeviceList(sn: String)
    }

    private var listener: AnalysisListener? = null
    private var deviceListCallback: DeviceListCallback? = null

    /**
     * Created on first use, which is either addMapView or the first route draw, whichever comes
     * first.
     */
    private val mapViewController: MarkerView by lazy {
        loadBusinessFactory().getMarkerView()
    }

    private val binding: SceneAnalysisWidgetN021Binding
    /**
     * The factory connects the adapter's callbacks back to this view. The adapter is first created
     * when init assigns it to the RecyclerView.
     */
    private val listAdapter by lazy(AdapterFactory(context, this))
    /**
     * Full, unfiltered device list from the last successful load. filterDevices reads it but never
     * changes it, so an empty search brings back every device.
     */
    private val deviceOptions by lazy(DeviceListFactory)

    /**
     * Set only by addMapView once a map view was actually created.
     */
    private var mapContainer: View? = null
    /**
     * Last keyword sent for loading. It is kept so that calling setKeyword again with the same
     * text does not fetch again.
     */
    private var keyword: String? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)

        val root = LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n021, this, true)
        binding = SceneAnalysisWidgetN021Binding.bind(root)

        binding.textView3.setOnClickListener(::onStartDateClick)
        binding.textView5.setOnClickListener(::onEndDateClick)

        // Retrying from the error layout reruns the load with the stored keyword.
        binding.emptyLayout.invokeErrorLayoutFunction { it.setOnRetryButtonClickListener(::onRetry) }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }

        binding.editText.setOnEditorActionListener(::onEditorAction)
        binding.imageButton.setOnClickListener(::onSearchClick)
    }

    fun addMapView(ctx: Context, lifecycle: Lifecycle): View1 {
        // If createView returns null, no map or spacer is added and mapContainer stays null, but
        // the builder chain still continues.
        val mapView = mapViewController.createView(ctx, lifecycle) ?: return this
        val padding = ctx.resources.getDimensionPixelSize(com.qc.iot.scene.analysis.R.dimen.x16)

        // Holds the map at a fixed x200 height inside a frame with intercept enabled.
        val container = InterceptFrameLayout(ctx).apply {
            intercept = true
            addView(mapView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                ctx.resources.getDimensionPixelOffset(com.qc.iot.scene.analysis.R.dimen.x200)
            ))
        }
        mapContainer = container

        // Margins go on start, top and end only. For example, if x16 is 32px, the map sits 32px
        // from both sides and the top, and the Space added below provides the 32px bottom gap.
        val (marginSide, marginTop, marginEnd, marginBottom) = intArrayOf(padding, padding, padding, 0)
        val containerParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply { setMargins(marginSide, marginTop, marginEnd, marginBottom) }
        // Added after the inflated layout, so in this vertical layout the map and spacer sit below
        // the list content.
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

    /**
     * Stores fetched trace points on one item and returns false for an out-of-range position. With
     * three items, for example, position 3 or -1 is rejected. The adapter is not notified.
     */
    fun updateItemData(position: Int, data: List<TrackPoint>): Boolean {
        if (position >= 0 && position < listAdapter.getItems().size) {
            listAdapter.getItems()[position].traceList = data.toMutableList()
            return true
        }
        return false
    }

    /**
     * An empty start text skips the check. If the new end is before the start, a toast is shown
     * and the old text stays. If it is accepted, every item's traceList is cleared, because traces
     * fetched for the old range no longer match.
     */
    fun setEDate(date: String) {
        val startDate = binding.textView3.text.toString()
        if (startDate.isNotEmpty() && date.isDateBefore(startDate, "yyyy-MM-dd HH:mm")) {
            showToast("选择的结束时间不得早于开始时间")
        } else {
            binding.textView5.text = date
            listAdapter.getItems().forEach { it.traceList = null }
        }
    }

    /**
     * Mirrors setEDate: an empty end text skips the check, a start after the end is refused with a
     * toast, and acceptance clears every cached traceList.
     */
    fun setSDate(date: String) {
        val endDate = binding.textView5.text.toString()
        if (endDate.isNotEmpty() && endDate.isDateBefore(date, "yyyy-MM-dd HH:mm")) {
            showToast("选择的开始时间不得晚于结束时间")
        } else {
            binding.textView3.text = date
            listAdapter.getItems().forEach { it.traceList = null }
        }
    }

    /**
     * On failure, the error layout is shown and deviceOptions keeps its previous contents. On
     * success, old options are cleared first, so null or empty data leaves nothing to search.
     */
    fun handleDeviceList(resp: TypedResult<List<NoteDto.NoteNode>>) {
        if (!resp.isSuccess) {
            binding.emptyLayout.displayErrorLayout(resp.getErrorMessage(context))
            return
        }
        val deviceList = resp.data ?: emptyList()
        deviceOptions.clear()
        if (deviceList.isEmpty()) {
            binding.emptyLayout.displayEmptyLayout("暂无可选设备")
        } else {
            deviceOptions.addAll(deviceList)
            populateDevices(deviceOptions)
            binding.emptyLayout.showContent()
        }
    }

    /**
     * Null or empty values are ignored, so this can replace a keyword but never clear it. Passing
     * the same value twice triggers only one reload.
     */
    fun setKeyword(value: String? = null) {
        if (value.isNullOrEmpty()) return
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
            binding.textView3.text.toString(),
            binding.textView5.text.toString()
        )
    }

    private fun notifyLongTapped(item: TraceListAdapter.TraceItem, position: Int) {
        listener?.onItemLongTap(
            item,
            position,
            binding.textView3.text.toString(),
            binding.textView5.text.toString()
        )
    }

    /**
     * Rebuilds the route from checked items only and skips items for which GeoUtils yields no
     * location. Unlike drawItemRoute, it passes the list to drawRoute even when the list is empty.
     */
    private fun updateCheckedMarkers() {
        val marker = mapViewController
        val coords = listAdapter.getItems().filter { it.checked }
            .mapNotNull { GeoUtils.toLocation(this, it.data?.latitude, it.data?.longitude) }
        marker.drawRoute(coords, R.mipmap.sc_ic_046)
    }

    /**
     * Select-all handling: marks every item, refreshes the whole list, then either draws through
     * all items or clears the map.
     */
    private fun setAllChecked(checked: Boolean) {
        val adapter = listAdapter
        adapter.getItems().forEach { it.checked = checked }
        adapter.notifyDataSetChanged()
        val marker = mapViewController
        if (checked) {
            drawItemRoute(adapter.getItems())
        } else {
            marker.clear()
        }
    }

    /**
     * Returns without drawing when no item yields a location, so in that case any earlier route
     * stays on the map.
     */
    private fun drawItemRoute(items: List<TraceListAdapter.TraceItem>) {
        val coords = items.mapNotNull { GeoUtils.toLocation(this, it.data?.latitude, it.data?.longitude) }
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

    /**
     * Attached to the header checkbox by populateDevices. Checking it selects all items;
     * unchecking it clears the map.
     */
    private fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        setAllChecked(checked)
    }

    /**
     * Returns false, so the editor still carries out its default handling of the action.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val shouldFilter = actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_SEARCH
        if (shouldFilter) filterDevices()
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

    /**
     * Filters the loaded devices by a case-sensitive substring of their name. For example, "Pu"
     * matches "Pump-1" but not "pump-2". Before any devices have loaded it does nothing, and does
     * not even hide the keyboard.
     */
    private fun filterDevices() {
        val options = deviceOptions
        if (options.isEmpty()) return

        KeyboardUtils.hideKeyboard(context, binding.editText)
        val query = binding.editText.text.toString()
        val filtered = if (query.isNotEmpty()) {
            options.filter { it.deviceName.orDefault().contains(query) }
        } else options

        val map = mapContainer
        if (filtered.isEmpty()) {
            // When nothing matches, the map is hidden and the adapter keeps its previous items
            // behind the empty layout.
            binding.emptyLayout.displayEmptyLayout("找不到设备")
            map?.setVisibleOrGone(false)
        } else {
            populateDevices(filtered)
            binding.emptyLayout.showContent()
            map?.setVisibleOrGone(true)
        }
    }

    /**
     * Each call rebuilds the items from scratch, so check states and cached traceList values are
     * lost. The header box is then set checked and the route is drawn through every item to match.
     */
    private fun populateDevices(list: List<NoteDto.NoteNode>) {
        val items = list.map { TraceListAdapter.TraceItem(data = it) }
        listAdapter.replaceItems(items)
        // Check all items without triggering the "select all" handler
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = true
        // Reattached so that later user taps on the box reach setAllChecked.
        binding.checkBox.setOnCheckedChangeListener(::onCheckedChanged)
        mapContainer?.setVisibleOrGone(true)
        drawItemRoute(items)
    }

    /**
     * Hides the map and shows the loading state until handleDeviceList is called. An unset keyword
     * is sent as an empty string.
     */
    fun reloadDevices() {
        mapContainer?.setVisibleOrGone(false)
        binding.emptyLayout.displayLoadingLayout()
        deviceListCallback?.getDeviceList(keyword ?: "")
    }

    /**
     * Supplies the empty backing list for the lazy deviceOptions.
     */
    private object DeviceListFactory : () -> ArrayList<NoteDto.NoteNode> {
        override fun invoke(): ArrayList<NoteDto.NoteNode> = ArrayList()
    }

    /**
     * Builds the adapter and connects its three callbacks to this view through small holder
     * classes that keep a reference to it.
     */
    private class AdapterFactory(
        private val context: Context,
        private val view: View1,
    ) : () -> TraceListAdapter {
        override fun invoke(): TraceListAdapter =
            TraceListAdapter(context).apply {
                checkListener = CheckedChangeHandler(view)
                toggleSelectListener = LongTapHandler(view)
                itemClickListener = TapHandler(view)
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

        /**
         * Ignores the item, position and new state. Any single checkbox change redraws the route
         * from all currently checked items.
         */
        private class CheckedChangeHandler(private val view: View1) :
            (TraceListAdapter.TraceItem, Int, Boolean) -> Unit {
            override fun invoke(item: TraceListAdapter.TraceItem, position: Int, checked: Boolean) {
                view.onMapRefresh()
            }
        }
    }
}
