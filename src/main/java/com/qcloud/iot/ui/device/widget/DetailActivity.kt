/*
 * Shows one device's archive record. It loads the archive through FilesVMImpl, then fills the
 * labels, install photo, notice settings, emergency-contact list and map marker from the result.
 * An EmptyLayout wraps the info area and moves between loading, content and error states; both its
 * retry button and the first load go through refreshData. The marker view comes from
 * loadBusinessFactory. Its toolbar view is added in initViews, its marker is moved in
 * showLocation, and it is given the saved instance state. Tapping the install photo opens a
 * full-screen preview of the last loaded image URL.
 */
package com.qcloud.iot.ui.device.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qc.iot.entity.Device
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.FilesVMImpl
import com.qcloud.qclib.widget.customview.EmptyLayout
import app.image.ImageLoader
import com.qcloud.qclib.bigimage.ImagePreview
import app.util2.StringUtils
import app.list.ContactAdapter
import com.qc.iot.entity.AppConstants.WorkStatus
import ui.ext.loadBusinessFactory

class DetailActivity : BaseActivity<FilesVMImpl>() {

    companion object {
        fun start(context: Context, id: String) {
            Intent(context, DetailActivity::class.java).apply {
                putExtra("DEVICE_ID", id)
                context.startActivity(this)
            }
        }
    }

    //地图相关
    private val helper by lazy {
        loadBusinessFactory().getMarkerView()
    }

    /**
     * Holds the URL from the last bound archive, or an empty string, in which case the photo tap
     * does nothing.
     */
    private var installImage: String = ""

    private var adapter: ContactAdapter? = null


    override fun getLayoutId(): Int = R.layout.activity_device_detail

    override fun getViewModelClass(): Class<FilesVMImpl> = FilesVMImpl::class.java

    override fun initData() {
        super.initData()
        viewModel?.apply {
            // Every archive result switches the layout to content before binding, including
            // results that follow a retry.
            archivesLiveData.observe(this@DetailActivity, Observer { bean ->
                findViewById<EmptyLayout>(R.id.layout_info)!!.showContent()
                bindArchives(bean)
            })
        }

        viewModel?.loadErrorLiveData?.observe(this@DetailActivity, Observer {
            // A handled error replaces the info area with the error view and its retry button. An
            // unhandled one keeps the current view, dismisses the loading dialog and only shows a
            // toast.
            if (it.isHandle) {
                findViewById<EmptyLayout>(R.id.layout_info)!!.showError()
                findViewById<EmptyLayout>(R.id.layout_info)!!.setErrorText(it.getMessage(this))
            } else {
                dismissLoading()
                showToastMsg(it.getMessage(this))
            }
        })
    }

    override fun initView() {
        // The id is set before refreshData, so the first load is requested for this device; a
        // missing extra gives an empty string.
        viewModel?.archiveId = intent?.getStringExtra("DEVICE_ID")?:""
        initViews()
        refreshData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the bundle to the marker view, which createView also tied to this activity's
        // lifecycle.
        helper.onSaveInstanceState(outState)
    }

    private fun initViews() {
        findViewById<EmptyLayout>(R.id.layout_info)!!.setOnRetryClickListener { refreshData() }

        findViewById<AppCompatImageView>(R.id.iv_install_pic)!!.setOnClickListener {
            if (StringUtils.isNotEmpty(installImage)) {
                /**查看大图*/
                ImagePreview.getInstance().setContext(this)
                    .setImage(installImage)
                    .setShowDownButton(false)
                    .setShowIndicator(false)
                    .setShowCloseButton(true)
                    .start()
            }
        }

        adapter = ContactAdapter(false)
        findViewById<RecyclerView>(R.id.list_contact)!!.apply {
            layoutManager = LinearLayoutManager(this@DetailActivity)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // activity's field is named explicitly.
            adapter = this@DetailActivity.adapter
        }

        //地图工具栏
        val toolbarView=helper.createView(this,lifecycle)
        // createView can return null; the toolbar container is then left empty.
        if (toolbarView!=null) {
            findViewById<ViewGroup>(R.id.layout_map_toolbar)?.apply {
                addView(toolbarView)
            }
        }
    }

    private fun refreshData() {
        findViewById<EmptyLayout>(R.id.layout_info)!!.showLoading()
        viewModel?.loadArchive()
    }


    private fun bindArchives(bean: Device.Archives) {
        installImage = bean.installImage ?: ""

        findViewById<AppCompatTextView>(R.id.tv_device_code)!!.text = bean.deviceSn
        findViewById<AppCompatTextView>(R.id.tv_device_name)!!.text = bean.name
        findViewById<AppCompatTextView>(R.id.tv_sim_no)!!.text = bean.sim
        findViewById<AppCompatTextView>(R.id.tv_device_type)!!.text = bean.deviceClassifyName
        findViewById<AppCompatTextView>(R.id.tv_device_model)!!.text = bean.deviceTypeName
        findViewById<AppCompatTextView>(R.id.tv_working_status)!!.text = WorkStatus.getName(bean.workStatus,this)
        findViewById<AppCompatTextView>(R.id.tv_charge_man)!!.text = bean.chargPerson
        findViewById<AppCompatTextView>(R.id.tv_device_area)!!.text = bean.communityName //安装地点
        // The string resource receives longitude first and latitude second.
        findViewById<AppCompatTextView>(R.id.tv_install_location)!!.text = getString(2131886835, bean.longitude, bean.latitude) //具体位置
        showLocation(bean.name ?: "", bean.longitude, bean.latitude)
        findViewById<AppCompatTextView>(R.id.tv_device_address)!!.text = bean.address
        ImageLoader.loadImage(this, findViewById<AppCompatImageView>(R.id.iv_install_pic)!!, bean.installImage, 2131689491)

        findViewById<AppCompatTextView>(R.id.tv_working_scene)!!.text = bean.sceneName //工作场景
        // Status values are used directly as image levels. The label uses one string for 1 and the
        // other string for any other value.
        findViewById<AppCompatImageView>(R.id.iv_voice_notice)?.setImageLevel(bean.telephoneNoticeStatus)
        findViewById<AppCompatTextView>(R.id.tv_voice_notice_status)?.text = if (1 == bean.telephoneNoticeStatus) getString(2131886708) else getString(2131886711)
        findViewById<AppCompatImageView>(R.id.iv_message_notice)?.setImageLevel(bean.smsNoticeStatus)
        findViewById<AppCompatTextView>(R.id.tv_message_notice_status)?.text = if (1 == bean.smsNoticeStatus) getString(2131886708) else getString(2131886711)

        // Start and end are joined with a tilde; for example, 08:00 and 18:00 give "08:00 ~
        // 18:00".
        val times = bean.noticeStartTime + " ~ " + bean.noticeEndTime
        findViewById<AppCompatTextView>(R.id.tv_notice_times)!!.text = times //通知时间
        // A delay of 5, say, is formatted into one resource, and that text into a second one; zero
        // or a negative delay shows a fixed resource instead.
        if (bean.delayNotify > 0) {
            val alarmDelay = getString(2131886710, bean.delayNotify.toString())
            findViewById<AppCompatTextView>(R.id.tv_alarm_model)!!.text = getString(2131886827, alarmDelay)
        } else
            findViewById<AppCompatTextView>(R.id.tv_alarm_model)!!.setText(2131886137)

        // A null contact list becomes an empty one, so the adapter is cleared rather than keeping
        // contacts from an earlier load.
        adapter?.replaceItems(bean.urgencyPerson ?: arrayListOf())
    }

    private fun showLocation(title: String, longitude: Double, latitude: Double) {
        // refreshMarker takes latitude first, so the two coordinates are passed in the reverse of
        // this method's parameter order.
        helper.refreshMarker(latitude, longitude)
    }
}
