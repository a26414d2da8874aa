/*
 * Drives a fragment's device screen: two date fields, a name search box, a device list with a
 * select-all checkbox, and Baidu map markers for each device's position. refreshDevList() reads
 * the date texts and asks IRequest for data. The host passes the reply to onDevListResp, which
 * caches it and fills the adapter and the map through the private refreshDevList(list). searchDev
 * narrows the cached list by name. Views are found lazily through a weakly held fragment, so
 * initView and any lazy view access must come after the fragment's view exists.
 */
package com.qcloud.iot.ui.data.scene019

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.beans.ValueResp
import com.qcloud.iot.ext.toDouble
import app.toast.ToastManager
import app.util2.KeyboardUtils
import com.qcloud.qclib.widget.customview.EmptyLayout
import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog
import java.lang.ref.WeakReference
import java.util.Collections

/**
 * mRequest may be null; refreshDevList then only shows the loading state and sends no request.
 */
class BusinessHandler(
        frag: Fragment,
        private var mRequest: IRequest? = null
) {

    /**
     * Implemented by the host; the result of getDevList is expected back through onDevListResp,
     * with dates passed as the raw text of the two date views.
     */
    interface IRequest {
        fun getDevList(date1: String, date2: String)
        fun getDevTrajectory(sn: String, date1: String, date2: String)
    }

    /**
     * The handler holds no strong reference to the fragment, so every use checks get() and quietly
     * does nothing once it is gone.
     */
    private val mFrag by lazy { WeakReference(frag) }
    /**
     * lazy caches the first lookup, so a first access before the fragment view exists stores null
     * for good.
     */
    private val mMapView by lazy {
        mFrag.get()?.view?.findViewById<TextureMapView>(R.id.map_view)
    }
    private val mEmptyLayout by lazy {
        mFrag.get()?.view?.findViewById<EmptyLayout>(R.id.s019p1_v12)
    }
    /**
     * Each date field has its own picker instance.
     */
    private val mDatePicker1 by lazy {
        DateTimePickerDialog(mFrag.get()?.context, 0, 3)
    }
    private val mDatePicker2 by lazy {
        DateTimePickerDialog(mFrag.get()?.context, 0, 3)
    }
    /**
     * Pushes the select-all state to every row of the adapter.
     */
    private val mOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener by lazy {
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            mListAdapter?.setListChecked(isChecked)
        }
    }
    /**
     * Markers currently on the map, kept so they can be removed individually or all at once.
     */
    private val mOverlyList by lazy { arrayListOf<Overlay>() }

    private val mListAdapter by lazy {
        // Needs the fragment alive at first access; the !! and requireContext throw otherwise.
        ListAdapter(mFrag.get()!!.requireContext()).apply {
            // Mirrors the row state onto the select-all box with its listener detached, so setting
            // isChecked does not echo back into setListChecked; with 3 of 10 rows checked the
            // label reads 已选3/10.
            mOnItemCheckListener = { bool, count ->
                val view = mFrag.get()?.view
                val s019p1_v10 = view?.findViewById<AppCompatCheckBox>(R.id.s019p1_v10)
                val s019p1_v03 = view?.findViewById<AppCompatTextView>(R.id.s019p1_v03)
                s019p1_v10?.setOnCheckedChangeListener(null)
                s019p1_v10?.isChecked = bool
                s019p1_v10?.setOnCheckedChangeListener(this@BusinessHandler.mOnCheckedChangeListener)
                s019p1_v03?.text = "已选$count/${mList.size}"
            }
            // Centers the map on the device only when both coordinates are nonzero, then forwards
            // the click to the handler's own listener.
            mOnPlayClickListener = hide@{ item, i ->
                val nodeData = item.mData ?: return@hide
                val latitude = nodeData.latitude.toDouble()
                val longitude = nodeData.longitude.toDouble()
                if (latitude != 0.0 && longitude != 0.0) {
                    val latLng = LatLng(latitude, longitude)
                    val update = MapStatusUpdateFactory.newLatLng(latLng)
                    mMapView?.map?.setMapStatus(update)
                }
                this@BusinessHandler.mOnPlayClickListener?.invoke(item, i)
            }
            mOnDownloadClickListener = function@{ item, i ->
                this@BusinessHandler.mOnDownloadClickListener?.invoke(item, i)
            }
            // Only checking a row is forwarded; unchecking is swallowed here.
            mOnCheckBoxClickListener = function@{ item, i, isChecked ->
                if (!isChecked) return@function
                this@BusinessHandler.mOnCheckBoxClickListener?.invoke(item, i, isChecked)
            }
        }
    }

    /**
     * Full, unfiltered result of the last successful response; searchDev filters this, never the
     * adapter contents.
     */
    private val mDevListData by lazy { arrayListOf<Data.DeviceNodes.DeviceNode>() }

    init {
        // Only ON_DESTROY is acted on.
        frag.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> onDestroy()
                else -> Unit
            }
        })
    }

    private fun toast(res: Int) {
        mFrag.get()?.requireContext()?.let {
            ToastManager.show(it, it.getString(res))
        }
    }

    /**
     * Clears the date, checkbox and editor listeners; the play and download listeners stay set.
     */
    private fun onDestroy() {
        mOnDateChangeListener2 = null
        mOnDateChangeListener1 = null
        mOnCheckBoxClickListener = null
        mOnEditorActionListener = null
    }

    /**
     * Does nothing until a successful response has filled the cache.
     */
    private fun searchDev() {
        val dataList = mDevListData
        if (dataList.isEmpty()) return
        val frag = mFrag.get() ?: return
        val context = frag.requireContext()
        val view = frag.view
        val s019p1V02 = view?.findViewById<AppCompatEditText>(R.id.s019p1_v02)
        s019p1V02?.let { KeyboardUtils.hideKeyboard(context, it) }
        val nameStr = s019p1V02?.text.toString()
        // An empty query restores the whole list; otherwise a case-sensitive substring match, so
        // "A1" matches "Pump A12" but not "pump a12".
        val findList = if (nameStr.isEmpty()) dataList else {
            dataList.filter { it.deviceName.valid().contains(nameStr) }
        }
        val mapView = mMapView
        // No match hides the map and shows the empty text instead of an empty list.
        if (findList.isEmpty()) {
            mEmptyLayout?.setEmptyText(context.getString(R.string.cw_0101))
            mEmptyLayout?.showEmpty()
            mapView?.visibility = View.GONE
            return
        }
        mEmptyLayout?.showContent()
        mapView?.visibility = View.VISIBLE
        refreshDevList(findList)
    }

    /**
     * Shows loading and hides the map until onDevListResp answers.
     */
    fun refreshDevList() {
        mEmptyLayout?.showLoading()
        mMapView?.visibility = View.GONE
        val date1Str: String =
            mFrag.get()?.view?.findViewById<AppCompatTextView>(R.id.s019p1_v06)?.text.toString()
        val date2Str: String =
            mFrag.get()?.view?.findViewById<AppCompatTextView>(R.id.s019p1_v04)?.text.toString()
        mRequest?.getDevList(date1Str, date2Str)
    }

    private fun refreshDevList(list: List<Data.DeviceNodes.DeviceNode>) {
        // Each node becomes one row, so row index and marker position match.
        val result = list.map { ListAdapter.Item(mData = it) }
        mListAdapter?.replaceList(result)
        val ctx = mFrag.get()
        // The select-all box is reset to checked with its listener detached, so this does not call
        // setListChecked on the new rows.
        ctx?.view?.findViewById<AppCompatCheckBox>(R.id.s019p1_v10)?.apply {
            setOnCheckedChangeListener(null)
            isChecked = true
            setOnCheckedChangeListener(mOnCheckedChangeListener)
        }
        mMapView?.visibility = View.VISIBLE
        refreshLatLng(result)
    }

    /**
     * The row index is stored in the marker's extraInfo so removeLatLng can find the marker later.
     */
    private fun addLatLng(position: Int, latLng: LatLng) {
        val mapView = mMapView
        val options = MarkerOptions()
                .position(latLng)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_022))
        val marker = mapView?.let { view ->
            view.map?.addOverlay(options)
        }
        marker?.apply {
            val bundle = Bundle()
            bundle.putInt("position", position)
            extraInfo = bundle
            mOverlyList.add(this)
        }
    }

    /**
     * Fits the camera to the bounds of all markers; with one marker the bounds collapse to that
     * single point.
     */
    private fun zoomToSpan() {
        val overlyList = mOverlyList
        if (overlyList.isEmpty()) return
        val builder = LatLngBounds.Builder()
        overlyList.forEach { overlay ->
            if (overlay is Marker) {
                builder.include(overlay.position)
            }
        }
        val update = MapStatusUpdateFactory.newLatLngBounds(builder.build())
        mMapView?.map?.setMapStatus(update)
    }

    private fun removeLatLng(position: Int) {
        // If several markers share a position, only the last one added is removed.
        val overlay = mOverlyList.lastOrNull { it.extraInfo.getInt("position") == position }
        overlay?.let {
            it.remove()
            mOverlyList.remove(it)
        }
    }

    /**
     * Removes the markers from the map and then forgets them, keeping mOverlyList in step with the
     * map.
     */
    private fun removeAllLatLng() {
        val baiduMap = mMapView?.map
        val overlyList = mOverlyList
        baiduMap?.removeOverLays(overlyList)
        mOverlyList.clear()
    }

    /**
     * A null or empty list leaves the existing markers untouched.
     */
    private fun refreshLatLng(list: List<ListAdapter.Item>?) {
        list ?: return
        if (list.isEmpty()) return
        removeAllLatLng()
        list.forEachIndexed { index, item ->
            val latitude = item.mData?.latitude.toDouble()
            val longitude = item.mData?.longitude.toDouble()
            // Rows with a zero coordinate get no marker, but the index still advances: if row 1 is
            // at (0, 113), row 2 still uses position 2.
            if (latitude == 0.0 || longitude == 0.0) return@forEachIndexed
            val latLng = LatLng(latitude, longitude)
            addLatLng(index, latLng)
        }
        zoomToSpan()
    }

    private var mOnEditorActionListener: TextView.OnEditorActionListener? = null

    /**
     * Call once after the fragment view is created; it wires the search box, date fields, retry,
     * list and map.
     */
    fun initView() {
        val frag = mFrag.get()
        val view = frag?.view
        mOnEditorActionListener = TextView.OnEditorActionListener { textView, actionId, event ->
            val keyEvent = actionId == EditorInfo.IME_ACTION_SEARCH
            val keyEventB = event?.keyCode == KeyEvent.KEYCODE_SEARCH
            if (keyEvent || keyEventB) {
                searchDev()
            }
            // Returning false lets the default editor action still run after the search.
            return@OnEditorActionListener false
        }
        view?.findViewById<AppCompatEditText>(R.id.s019p1_v02)?.apply {
            setOnEditorActionListener(mOnEditorActionListener)
        }
        view?.findViewById<View>(R.id.s019p1_v13)
                ?.setOnClickListener { searchDev() }
        // Opens the first picker at the bottom of the first child of the activity's content view;
        // nothing shows if that view cannot be found.
        view?.findViewById<View>(R.id.s019p1_v06)?.setOnClickListener {
            val ctx = mFrag.get()
            if (ctx == null) return@setOnClickListener
            val datePicker1 = mDatePicker1 as PopupWindow
            // the host is checked as either an Activity or a Fragment
            val host: Any = ctx
            val rootView = when (host) {
                is Activity -> {
                    val decorView = host.findViewById<View>(android.R.id.content)
                    decorView as? ViewGroup
                }
                is Fragment -> {
                    val decorView = host.activity?.findViewById<View>(android.R.id.content)
                    decorView as? ViewGroup
                }
                else -> null
            }
            rootView?.getChildAt(0)?.run {
                datePicker1.showAtLocation(this, Gravity.BOTTOM, 0, 0)
            }
        }
        view?.findViewById<View>(R.id.s019p1_v04)?.setOnClickListener {
            val ctx = mFrag.get()
            if (ctx == null) return@setOnClickListener
            val datePicker2 = mDatePicker2 as PopupWindow
            // the host is checked as either an Activity or a Fragment
            val host: Any = ctx
            val rootView = when (host) {
                is Activity -> {
                    val decorView = host.findViewById<View>(android.R.id.content)
                    decorView as? ViewGroup
                }
                is Fragment -> {
                    val decorView = host.activity?.findViewById<View>(android.R.id.content)
                    decorView as? ViewGroup
                }
                else -> null
            }
            rootView?.getChildAt(0)?.run {
                datePicker2.showAtLocation(this, Gravity.BOTTOM, 0, 0)
            }
        }
        view?.findViewById<EmptyLayout>(R.id.s019p1_v12)?.apply {
            // Retry repeats the full request with the current date texts.
            setOnRetryClickListener {
                refreshDevList()
            }
        }
        view?.findViewById<RecyclerView>(R.id.s019p1_v11)?.apply {
            val lManager = LinearLayoutManager(context)
            layoutManager = lManager
            adapter = mListAdapter
        }
        // All map gestures are off, so the camera moves only through code (row play clicks and
        // zoomToSpan).
        mMapView?.map?.uiSettings?.apply {
            setAllGesturesEnabled(false)
        }
    }

    fun onDevListResp(data: ValueResp<List<Data.DeviceNodes.DeviceNode>>) {
        val ctx = mFrag.get()?.requireContext()
        val emptyLayout = mEmptyLayout
        // On success a null payload counts as an empty list, and the cache is replaced even when
        // empty.
        if (data.success) {
            val nodeList = data.resp ?: Collections.emptyList()
            mDevListData.run {
                clear()
                addAll(nodeList)
            }
            if (nodeList.isEmpty()) {
                emptyLayout?.setEmptyText(ctx?.getString(R.string.cw_0098).valid())
                emptyLayout?.showEmpty()
            } else {
                emptyLayout?.showContent()
                refreshDevList(nodeList)
            }
        } else {
            // The server's error text wins; the string resource is only the fallback.
            emptyLayout?.setErrorText((data.error ?: ctx?.getString(R.string.cw_0024)).valid())
            emptyLayout?.showError()
        }
    }

    internal var mOnDownloadClickListener: (
            (item: ListAdapter.Item,
             position: Int) -> Unit)? = null

    private var mOnDateChangeListener1: ((date: String) -> Unit)? = null

    private var mOnDateChangeListener2: ((date: String) -> Unit)? = null

    internal var mOnPlayClickListener: ((item: ListAdapter.Item, position: Int) -> Unit)? = null

    private var mOnCheckBoxClickListener: ((item: ListAdapter.Item, position: Int, isChecked: Boolean) -> Unit)? =
            null

    /**
     * Attaches trace points to one row; an out-of-range position, such as 5 with 5 rows, is
     * ignored.
     */
    fun setTraceDataList(position: Int, list: List<Data.TracePoint>) {
        val listAdapter = mListAdapter ?: return
        val listSize = listAdapter.mList.size
        if (position < 0 || listSize <= position) return
        listAdapter.mList[position].mTraceDataList = list
    }

    /**
     * Returns the same start-date text that refreshDevList sends as date1.
     */
    fun getData1(): String {
        val s019p1_v06 = mFrag.get()?.view?.findViewById<AppCompatTextView>(R.id.s019p1_v06)
        return s019p1_v06?.text.toString()
    }

    /**
     * Returns the same end-date text that refreshDevList sends as date2.
     */
    fun getData2(): String {
        val s019p1_v04 = mFrag.get()?.view?.findViewById<AppCompatTextView>(R.id.s019p1_v04)
        return s019p1_v04?.text.toString()
    }

}
