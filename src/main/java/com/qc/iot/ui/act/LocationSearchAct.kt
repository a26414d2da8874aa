/*
 * Lets the user pick a location on a map and returns it to the caller as an activity result. Once
 * location permission is granted, locate() sends the map control's status callbacks into the
 * address list, attaches the map view, and then either centres on coordinates from the intent or
 * calls bindContext. Tapping a row makes it the single selected address and moves the map to it.
 * Saving returns that row's coordinates and address, or the map control's own values when no row
 * is selected.
 */
package com.qc.iot.ui.act

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.BaseListAdapter
import app.helper2.hideKeyboard
import app.helper2.setRippleBackground
import app.permission.PermissionDialogDesc
import app.permission.PermissionRequest
import app.map.view.MapControlView
import ui.ext.createCloseDialog
import ui.ext.getColor
import ui.ext.loadBusinessFactory
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.entity.Address
import com.qc.iot.entity.Location
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActLocationSearchBinding

class LocationSearchAct : ThmAct<ActLocationSearchBinding, ThemeViewModel>() {

    /**
     * Flipped on every search-icon tap. It starts false, so the first tap shows the locate icon,
     * calls hide(), and then sets it to true.
     */
    private var isTracking = false
    /**
     * Lets locate() run its setup at most once per instance. A repeated grant callback would
     * otherwise add a second map view and register a second status listener.
     */
    private var isLocateRequested = false
    /**
     * Created on first use. Only the grant callback, click handlers and onSaveInstanceState touch
     * it, so nothing builds it during view setup.
     */
    private val locationManager: MapControlView by lazy { loadBusinessFactory().getMapControlView() }
    private val addressAdapter: AddressAdapter by lazy {
        AddressAdapter().apply {
            // The position comes from the holder's boundPosition at click time. The row is marked
            // selected before the camera moves, without animation, to its coordinates.
            setOnItemSelectedListener { position ->
                selectItem(position)
                val address = getItems()[position]
                locationManager.moveCamera(address.getLatitude(), address.getLongitude(), animate = false)
            }
        }
    }

    /**
     * Views are bound first because a grant leads to locate(), which adds the map view to
     * binding.searchMapContainer. A denial shows a closing dialog instead of starting location
     * work.
     */
    override fun initView() {
        initViews2()
        PermissionRequest(this, PermissionDialogDesc(
            getString(R.string.txt_permission_location_desc),
            getString(R.string.msg_permission_location_desc)
        ))
            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .onGranted { locate() }
            .onDenied { createCloseDialog().setContent(getString(R.string.str_0194)).show() }
            .requestAll()
    }

    private fun initViews2() {
        binding.run {
            thmToolbar.setTitle("位置信息")
            // Rounded input background built from clr_main and the corner_element dimension.
            edtLocationSearchInput.background = GradientDrawable().apply {
                setColor(getColor(this@LocationSearchAct, R.color.clr_main))
                cornerRadius = resources.getDimension(R.dimen.corner_element)
            }
            rvLocationResults.run {
                layoutManager = LinearLayoutManager(this@LocationSearchAct)
                adapter = addressAdapter
            }
            ivSearchClear.run {
                setRippleBackground(GradientDrawable().apply {
                    setColor(Color.WHITE)
                    cornerRadius = 100f
                })
                // Makes the same bindContext call that locate() uses when the intent carries no
                // usable coordinates.
                setOnClickListener {
                    locationManager.bindContext(this@LocationSearchAct)
                }
            }
            ivSearchIcon.run {
                setRippleBackground(GradientDrawable().apply {
                    setColor(Color.WHITE)
                    cornerRadius = 100f
                })
                setOnClickListener {
                    // The icon and the call are chosen from the value before the flip. True shows
                    // the dragging icon and calls show(); false shows the locate icon and calls
                    // hide().
                    if (isTracking) {
                        setImageDrawable(ContextCompat.getDrawable(this@LocationSearchAct, R.drawable.ic_gps_dragging))
                        locationManager.show()
                    } else {
                        setImageDrawable(ContextCompat.getDrawable(this@LocationSearchAct, R.drawable.ic_gps_locate))
                        locationManager.hide()
                    }
                    isTracking = !isTracking
                }
            }
            // Reacts to the IME search action or a hardware search key. Input that is empty after
            // trim is ignored. Returning false leaves the event unconsumed.
            edtLocationSearchInput.setOnEditorActionListener { _, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_SEARCH)
                ) {
                    edtLocationSearchInput.hideKeyboard()
                    val keyword = edtLocationSearchInput.text.toString().trim()
                    if (keyword.isNotEmpty()) {
                        locationManager.setTitle(keyword)
                    }
                }
                false
            }
            // The left button closes without setting a result, so the caller receives the default
            // canceled result. The right button returns the selection.
            sfbtnLocationSearchSave.setLeftClickListener { finish() }.setRightClickListener {
                confirmSelection()
            }
        }
    }

    private fun locate() {
        if (isLocateRequested) return
        isLocateRequested = true
        locationManager.run {
            // Each result is copied into an Address with name, address, latitude and longitude. A
            // true flag replaces the list, while false appends to it. For example, a true callback
            // with 10 items followed by a false one with 10 items leaves 20 rows.
            setOnStatusChanged { selectItem, address ->
                val addresses = address.map { item -> Address().apply { setName(item.name); setAddress(item.address); setLatitude(item.latitude); setLongitude(item.longitude) } }
                if (selectItem) addressAdapter.replaceItems(addresses) else addressAdapter.appendItems(addresses.toList())
            }
        }
        // When createView returns null, no view is added to the container.
        locationManager.createView(this, lifecycle)?.run {
            binding.searchMapContainer.addView(this)
        }

        // A missing extra reads as 0.0, which sends control to the fallback branch.
        val latitude = intent?.getDoubleExtra("KEY_LAT", 0.0) ?: 0.0
        val longitude = intent?.getDoubleExtra("KEY_LNG", 0.0) ?: 0.0
        // Both values must be strictly positive. For example, latitude -33.9 or longitude -70.6
        // also takes the bindContext branch.
        if (latitude > 0.0 && longitude > 0.0) {
            locationManager.moveCamera(latitude, longitude)
            locationManager.setCenter(latitude, longitude)
        } else {
            // No usable coordinates were passed in, fall back to the current location
            locationManager.bindContext(this)
        }
    }

    private fun confirmSelection() {
        // Only the first selected row counts. Each field falls back on its own to the map control;
        // note that the address field falls back to getName().
        val item = addressAdapter.getItems().firstOrNull { it.isSelect() }
        setResult(Activity.RESULT_OK, Intent().apply {
            // The caller reads a Location.Data under KEY_RESULT.
            putExtra("KEY_RESULT", Location.Data(item?.getLatitude() ?: locationManager.getLatitude(), item?.getLongitude() ?: locationManager.getLongitude(), item?.getAddress() ?: locationManager.getName()))
        })
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map control state is written into the same bundle, after the activity's own state.
        locationManager.onSaveInstanceState(outState)
    }

    /**
     * The list adapter keeps at most one selected Address when selection goes through selectItem.
     */
    class AddressAdapter : BaseListAdapter<Address>() {

        private var onItemSelectedListener: ((position: Int) -> Unit)? = null

        override fun getLayoutId(): Int = R.layout.item_address

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                // The click listener goes on the child with id itemView. If the layout lacks it,
                // the row never reports clicks.
                helper.itemView.findViewById<View>(R.id.itemView)?.run {
                    setOnClickListener {
                        onItemActionClick(this@AddressAdapter, this@apply, it)
                    }
                }
            }
        }

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            // Throws ClassCastException if selectView is not an AppCompatImageView.
            val selectView = holder.getView(R.id.selectView) as AppCompatImageView
            val address = getItems()[position]
            holder.setTextValue(R.id.address, address.getAddress())
                .setTextValue(R.id.addressDescription, address.getName())
                .setVisible(R.id.selectView, address.isSelect())

            // INVISIBLE keeps the check mark's space in the layout for unselected rows.
            if (address.isSelect()) {
                selectView.visibility = View.VISIBLE
            } else {
                selectView.visibility = View.INVISIBLE
            }
        }

        private fun onItemActionClick(adapter: AddressAdapter, holder: RecyclerItemHolder, view: View) {
            adapter.onItemSelectedListener?.invoke(holder.boundPosition)
        }

        /**
         * Returns the first selected index by linear scan, or -1 for an empty list or no
         * selection.
         */
        fun getSelectedIndex(): Int {
            val items = getItems()
            for (index in items.indices) {
                if (items[index].isSelect()) return index
            }
            return -1
        }

        /**
         * Clears the old selection before setting the new one. An index of -1 or one past the end
         * only clears. Reselecting the current row unsets and sets it again, refreshing it twice.
         */
        fun selectItem(index: Int) {
            val items = getItems()
            val old = getSelectedIndex()
            if (old > -1 && old < items.size) {
                items[old].setSelect(false)
                refreshItem(old, items[old])
            }
            if (index > -1 && index < items.size) {
                items[index].setSelect(true)
                refreshItem(index, items[index])
            }
        }

        /**
         * A null item is a no-op. Otherwise the item is put back at its own position and passed as
         * the change payload, so getItems() must be mutable and positionStart in range, or
         * removeAt throws.
         */
        fun refreshItem(positionStart: Int, item: Address?) {
            if (item == null) return
            getItems().run {
                removeAt(positionStart)
                add(positionStart, item)
                notifyItemChanged(positionStart, item)
            }
        }

        fun setOnItemSelectedListener(listener: (position: Int) -> Unit) {
            onItemSelectedListener = listener
        }

    }

    companion object LocationIntentFactory {

        /**
         * The extra keys match the ones locate() reads. Non-positive values make the screen fall
         * back to bindContext.
         */
        fun newIntent(context: Context, latitude: Double, longitude: Double): Intent {
            return Intent(context, LocationSearchAct::class.java).apply {
                putExtra("KEY_LAT", latitude)
                putExtra("KEY_LNG", longitude)
            }
        }
    }
}
