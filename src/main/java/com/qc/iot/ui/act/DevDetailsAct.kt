/*
 * Shows one device's archive record. The caller passes the device id as an intent extra, initView
 * copies it into the view model, builds the views and then starts loading. Results come back
 * through two LiveData observers registered in onViewModelBound: a loaded archive fills the
 * layout, the map marker and the emergency contact list, and a load result shows either the error
 * layout or a toast. The map view and its saved state are delegated to the marker controller from
 * loadBusinessFactory.
 */
package com.qc.iot.ui.act

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.picker.ImagePicker
import app.helper2.ViewUtils
import app.list.ContactAdapter
import app.util2.StringUtils
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.entity.AppConstants
import com.qc.iot.entity.Device
import com.qc.iot.vm.DevDetailsActVm
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActDevDetailsBinding
import com.qcloud.qclib.beans.LoadResBean
import ui.ext.loadBusinessFactory
import ui.ext.getColor as getColorCompat
import ui.ext.setGone
import ui.ext.setVisible

/**
 * 设备档案界面
 */
class DevDetailsAct : ThmAct<ActDevDetailsBinding, DevDetailsActVm>() {

    companion object Launcher {
        /**
         * The "DEVICE_ID" key here must match the key read in initView, or the id arrives empty.
         */
        fun start(context: Context, id: String) {
            val it = Intent(context, DevDetailsAct::class.java)
            it.putExtra("DEVICE_ID", id)
            context.startActivity(it)
        }
    }

    private val mapController by lazy {
        loadBusinessFactory().getMarkerView()
    }

    private val contactAdapter by lazy {
        ContactAdapter(false)
    }

    private var installImageUrl: String = ""

    override fun initView() {
        // A missing extra becomes an empty string rather than null.
        viewModel.productId = intent?.getStringExtra("DEVICE_ID") ?: ""
        initViews4()
        loadData()
    }

    // 重新加载
    private fun retryLoad() = loadData()

    private fun handleArchives(archives: Device.Archives) {
        binding.emptyLayout.showContent()
        bindArchives(archives)
    }

    private fun handleLoadResult(bean: LoadResBean) {
        // When isHandle is true the message replaces the content with the error layout, whose
        // retry button reloads. Otherwise the loading indicator is hidden and the message only
        // appears as a toast.
        if (bean.isHandle) {
            binding.emptyLayout.displayErrorLayout(bean.getMessage(this))
        } else {
            hideLoading()
            showToast(bean.getMessage(this))
        }
    }

    private fun previewInstallImage(v: View) {
        // installImageUrl is set to "" when the archive has no image, so tapping the thumbnail
        // then does nothing.
        if (StringUtils.isNotBlank(installImageUrl)) {
            ImagePicker.getInstance().setContext(this).setImageList(listOf(installImageUrl)).start()
        }
    }

    private fun initViews4() {
        binding.toolbar.setTitle("设备档案")
        binding.emptyLayout.invokeErrorLayoutFunction {
            // 重试按钮被点击
            it.setOnRetryButtonClickListener { retryLoad() }
        }

        val layout004 = binding.layout004
        val defMargins = resources.getDimensionPixelOffset(R.dimen.dp_10)
        ViewUtils.setDivider(layout004.detailsContainer, defMargins)
        ViewUtils.setDivider(layout004.modifyNameContainer, defMargins)

        layout004.thThumbView.setOnClickListener { previewInstallImage(it) }

        val rvEvents = layout004.rvEvents
        // Gives the contact list a rounded background filled with bg_input and a dp_8 corner
        // radius.
        val drawable = GradientDrawable()
        drawable.setColor(getColorCompat(R.color.bg_input))
        drawable.cornerRadius = resources.getDimension(R.dimen.dp_8)
        rvEvents.background = drawable

        rvEvents.isNestedScrollingEnabled = false
        rvEvents.layoutManager = LinearLayoutManager(this)
        rvEvents.adapter = contactAdapter

        val gapSpace = resources.getDimensionPixelOffset(R.dimen.dp_10)
        val edgeSpace = resources.getDimensionPixelOffset(R.dimen.dp_15)

        rvEvents.addItemDecoration(SpaceItemDecoration(gapSpace, edgeSpace))

        // createView may return null, and in that case no map is added to the container.
        val mapView = mapController.createView(this, lifecycle)
        if (mapView != null) {
            val container: ViewGroup? = binding.layout004.mapContainer
            container?.addView(mapView)
        }
    }

    private fun loadData() {
        // Shows the loading layout before requesting. The outcome reaches handleArchives or
        // handleLoadResult through the observers.
        binding.emptyLayout.displayLoadingLayout()
        viewModel.loadArchives()
    }

    private fun bindArchives(archives: Device.Archives) {
        installImageUrl = archives.installImage ?: ""

        val layout004 = binding.layout004
        layout004.btnUp.text = archives.deviceSn
        layout004.ivLayout0045.text = archives.name
        layout004.ivLayout004512.text = archives.sim
        layout004.ivLayout0048.text = archives.deviceClassifyName
        layout004.ivLayout0044.text = archives.deviceTypeName
        layout004.ivLayout004514.text = AppConstants.WorkStatus.getName(archives.workStatus, this)
        layout004.btnDownB.text = archives.chargPerson
        layout004.ivLayout0043.text = archives.communityName
        layout004.ivLayout004510.text = getString(R.string.string_device_lng_lat_tips, archives.longitude, archives.latitude)
        showMap(archives.name ?: "", archives.longitude, archives.latitude)
        layout004.btnRegister.text = archives.address
        layout004.thThumbView.setThumbnail(archives.installImage)
        layout004.ivLayout004513.text = archives.sceneName
        // A switch is checked only when its status equals exactly 1. Any other value leaves it
        // unchecked.
        layout004.sbLayout0047.setChecked(1 == archives.telephoneNoticeStatus)
        layout004.sbLayout0047B.setChecked(1 == archives.smsNoticeStatus)
        val noticeTime = archives.noticeStartTime + " ~ " + archives.noticeEndTime
        layout004.ivLayout004511.text = noticeTime

        // With delayNotify = 5, the wait-time text is built from "5" and wrapped in the rule
        // notice text. Zero or negative values show the not-open text instead.
        if (archives.delayNotify > 0) {
            val delayNotifyTime = getString(R.string.lab_rule_wait_time, "${archives.delayNotify}")
            layout004.btnDown.text = getString(R.string.string_device_rule_notice_tips, delayNotifyTime)
        } else {
            layout004.btnDown.setText(R.string.lab_not_open_rule)
        }

        // A null contact list is treated as empty, which hides the tvBottomEventEmptyClick view.
        val contacts = archives.urgencyPerson ?: listOf()
        if (contacts.isEmpty()) {
            layout004.tvBottomEventEmptyClick.setGone()
        } else {
            layout004.tvBottomEventEmptyClick.setVisible()
            contactAdapter.replaceItems(contacts)
        }
    }

    private fun showMap(desc: String, lng: Double, lat: Double) {
        mapController.refreshMarker(lat, lng)
    }

    override fun onViewModelBound() {
        super.onViewModelBound()
        viewModel.archives.observe(this) { handleArchives(it) }
        viewModel.loadResLiveData.observe(this) { handleLoadResult(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the saved state to the map controller so it can keep its own state.
        mapController.onSaveInstanceState(outState)
    }

    private class SpaceItemDecoration(private val gapSpace: Int, private val edgeSpace: Int)
        : RecyclerView.ItemDecoration() {

        /**
         * Only vertical offsets are set. The first item gets edgeSpace above it and the last gets
         * edgeSpace below. With 3 items, gap 10 and edge 15, the offsets are 15/0, 10/0 and 10/15.
         * A single item gets 15/15.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // A view with no adapter position (-1) fails the > 0 test, so it gets edgeSpace on
            // top.
            val currentPosition = parent.getChildAdapterPosition(view)
            val totalItemCount = parent.adapter?.itemCount ?: 0
            // outRect:其实就是这个Item的margin
            outRect.set(0, if (currentPosition > 0) gapSpace else edgeSpace,
                    0, if (currentPosition + 1 < totalItemCount) 0 else edgeSpace)
        }
    }

}
