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
import app.activity.picker.ImagePicker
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
import ui.ext.BusinessFactoryLoader
import ui.ext.getColor as getColorCompat
import ui.ext.setGone
import ui.ext.setVisible

/**
 * 设备档案界面
 */
class DevDetailsAct : ThmAct<ActDevDetailsBinding, DevDetailsActVm>() {

    companion object Launcher {
        fun start(context: Context, id: String) {
            val it = Intent(context, DevDetailsAct::class.java)
            it.putExtra("DEVICE_ID", id)
            context.startActivity(it)
        }
    }

    private val mapController by lazy {
        BusinessFactoryLoader.loadBusinessFactory(this).createMarkerView()
    }

    private val contactAdapter by lazy {
        ContactAdapter(false)
    }

    private var installImageUrl: String = ""

    override fun initView() {
        // A missing extra becomes an empty id rather than null.
        viewModel.setProductId(intent?.getStringExtra("DEVICE_ID") ?: "")
        initViews4()
        loadData()
    }

    // 重新加载
    private fun retryLoad() = loadData()

    private fun handleArchives(archives: Device.Archives) {
        binding.layoutInfo.showContent()
        bindArchives(archives)
    }

    /**
     * Handled results replace the content area with the error layout and its retry button; all
     * others only close the dialog and show a toast.
     */
    private fun handleLoadResult(bean: LoadResBean) {
        if (bean.isHandle) {
            binding.layoutInfo.displayErrorLayout(bean.getMessage(this))
        } else {
            dismissLoadingDialog()
            showToast(bean.getMessage(this))
        }
    }

    private fun previewInstallImage(v: View) {
        if (StringUtils.isNotBlank(installImageUrl)) {
            ImagePicker.builder()
                    .from(this)
                    .imageUrl(installImageUrl)
                    .showCamera(false)
                    .showGallery(true)
                    .crop(false)
                    .preview(true)
                    .start()
        }
    }

    private fun initViews4() {
        binding.toolbar.setTitle("设备档案")
        binding.layoutInfo.invokeErrorLayoutFunction {
            // 重试按钮被点击
            setOnRetryButtonClickListener { retryLoad() }
        }

        val layout004 = binding.layout004
        val defMargins = resources.getDimensionPixelOffset(R.dimen.dp_10)
        ViewUtils.setDivider(layout004.cardA, defMargins)
        ViewUtils.setDivider(layout004.cardB, defMargins)

        layout004.thumbView.setOnClickListener { previewInstallImage(it) }

        val recyclerView = layout004.recyclerView
        val drawable = GradientDrawable()
        drawable.setColor(getColorCompat(R.color.bg_input))
        drawable.cornerRadius = resources.getDimension(R.dimen.dp_8)
        recyclerView.background = drawable

        // Keeps the list from scrolling on its own inside the page.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = contactAdapter

        val gapSpace = resources.getDimensionPixelOffset(R.dimen.dp_10)
        val edgeSpace = resources.getDimensionPixelOffset(R.dimen.dp_15)

        recyclerView.addItemDecoration(SpaceItemDecoration(edgeSpace, gapSpace))

        // createView may return null; then no map is added. A missing container is also skipped.
        val mapView = mapController.createView(this, lifecycle)
        if (mapView != null) {
            val container: ViewGroup? = findViewById(R.id.mapContainer)
            container?.addView(mapView)
        }
    }

    private fun loadData() {
        // The loading layout stays until one of the observers in onViewModelBound receives a
        // result.
        binding.layoutInfo.displayLoadingLayout()
        viewModel.loadArchives()
    }

    private fun bindArchives(archives: Device.Archives) {
        // A null image becomes empty so previewInstallImage does nothing.
        installImageUrl = archives.installImage ?: ""

        val layout004 = binding.layout004
        layout004.contentItemE.text = archives.deviceSn
        layout004.contentItemG.text = archives.name
        layout004.contentItemK.text = archives.sim
        layout004.contentItemH.text = archives.deviceClassifyName
        layout004.contentItemF.text = archives.deviceTypeName
        layout004.contentItemY.text = AppConstants.WorkStatus.getName(archives.workStatus, this)
        layout004.contentItemB.text = archives.chargPerson
        layout004.contentItemD.text = archives.communityName
        layout004.contentItemI.text = getString(R.string.string_device_lng_lat_tips, archives.longitude, archives.latitude)
        showMap(archives.name ?: "", archives.longitude, archives.latitude)
        layout004.contentItemC.text = archives.address
        layout004.thumbView.setThumbnail(archives.installImage)
        layout004.contentItemX.text = archives.sceneName
        // Only the value 1 turns a switch on; any other value leaves it off.
        layout004.switchButtonA.isChecked = 1 == archives.telephoneNoticeStatus
        layout004.switchButtonB.isChecked = 1 == archives.smsNoticeStatus
        val noticeTime = archives.noticeStartTime + " ~ " + archives.noticeEndTime
        layout004.contentItemJ.text = noticeTime

        // Zero or negative delay shows the "not open" label instead of the wait time.
        if (archives.delayNotify > 0) {
            val delayNotifyTime = getString(R.string.lab_rule_wait_time, "${archives.delayNotify}")
            layout004.contentItemA.text = getString(R.string.string_device_rule_notice_tips, delayNotifyTime)
        } else {
            layout004.contentItemA.setText(R.string.lab_not_open_rule)
        }

        // A null contact list is treated as empty and hides the whole list block.
        val contacts = archives.urgencyPerson ?: listOf()
        if (contacts.isEmpty()) {
            layout004.rvLayout.setGone()
        } else {
            layout004.rvLayout.setVisible()
            contactAdapter.replaceItems(contacts)
        }
    }

    private fun showMap(desc: String, lng: Double, lat: Double) {
        // refreshMarker takes latitude first, the reverse of this method's parameters.
        mapController.refreshMarker(lat, lng)
    }

    override fun onViewModelBound() {
        super.onViewModelBound()
        viewModel.archives.observe(this) { handleArchives(it) }
        viewModel.loadResLiveData.observe(this) { handleLoadResult(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Passes the state on so the map controller can keep its own state.
        mapController.onSaveInstanceState(outState)
    }

    /**
     * Gives the first item edgeSpace above and every later item gapSpace; the last item gets
     * edgeSpace below. For 3 items the tops are edge, gap, gap and the bottoms 0, 0, edge.
     */
    private class SpaceItemDecoration(private val gapSpace: Int, private val edgeSpace: Int)
        : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // An unbound view reports -1 here, so it is treated like the first item and gets
            // edgeSpace on top.
            val currentPosition = parent.getChildAdapterPosition(view)
            val totalItemCount = parent.adapter?.itemCount ?: 0
            // outRect:其实就是这个Item的margin
            outRect.set(0, if (currentPosition > 0) gapSpace else edgeSpace,
                    0, if (currentPosition + 1 < totalItemCount) 0 else edgeSpace)
        }
    }

}
