/*
 * Specialises the shared analysis screen for one device type. It relabels the layout's texts and
 * opens a full-screen preview of the device picture on tap. A three-way period selector writes a
 * period code into the view model and reloads pre-alarm data. When refreshDevice receives a
 * device, it stores and loads that device's picture, replaces the element list and adds a map
 * overlay at the device's coordinates.
 */
package com.qcloud.iot.ui.data.widget

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qcloud.iot.R
import com.qcloud.iot.adapters.ShuiZhiYuYeInfoAdapter
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.ui.data.viewmodel.WsgwszAnalysisVMImpl
import com.qcloud.qclib.bigimage.ImagePreview
import app.image.ImageLoader
import app.util2.StringUtils

class WsgwszAnalysisFragment : SimpleAnalysisFragment<WsgwszAnalysisVMImpl>() {

	private var mAdapter: ShuiZhiYuYeInfoAdapter? = null
	/**
	 * An empty string means there is no picture yet, and refreshDevice sets it from the device
	 * bean.
	 */
	private var devicePicture: String = ""

	companion object {
		/**
		 * The template id is stored under the "TEMPLATE_ID" argument key.
		 */
		fun newInstance(templateId: String): WsgwszAnalysisFragment {
			return WsgwszAnalysisFragment().apply {
				val args = Bundle()
				args.putString("TEMPLATE_ID", templateId)
				this.arguments = args
			}
		}
	}

	override val layoutId: Int
		get() = R.layout.fragment_analysis_wsgwsz

	override fun initViewModel(): Class<WsgwszAnalysisVMImpl> {
		return WsgwszAnalysisVMImpl::class.java
	}

	override fun initViewAndData() {
		super.initViewAndData()
		// initView uses requireView, which throws if the fragment has no view, so it must run
		// after the view exists.
		initView()
	}

	private fun initView() {
		requireView().findViewById<AppCompatTextView>(R.id.tv_device_monitor_data)!!
			.setText(R.string.tag_yuye_monitor_data)
		requireView().findViewById<AppCompatTextView>(R.id.tv_curr_data_name)!!
			.setText(R.string.tag_curr_yuye_data)
		requireView().findViewById<AppCompatTextView>(R.id.tv_pre_alarm_name)!!
			.setText(R.string.tag_yuye_pre_alarm)

		requireView().findViewById<AppCompatImageView>(R.id.iv_device)!!
			.setOnClickListener {
				// Taps before refreshDevice, or for a device with no image, do nothing.
				if (StringUtils.isNotBlank(devicePicture)) {
					ImagePreview.instance.setContext(requireContext())
						.setImage(devicePicture)
						.setShowCloseButton(false)
						.setEnableDragClose(true)
						.setShowDownButton(false)
						.setShowIndicator(true)
						.start()
				}
			}

		// Only three periods are offered (week, month, year), because btn_iv and btn_v are hidden.
		requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!.apply {
			visibility = View.VISIBLE
			requireView().findViewById<AppCompatRadioButton>(R.id.btn_i)!!.setText(R.string.btn_curr_week)
			requireView().findViewById<AppCompatRadioButton>(R.id.btn_ii)!!.setText(R.string.btn_curr_month)
			requireView().findViewById<AppCompatRadioButton>(R.id.btn_iii)!!.setText(R.string.btn_this_year)
			requireView().findViewById<AppCompatRadioButton>(R.id.btn_iv)!!.visibility = View.GONE
			requireView().findViewById<AppCompatRadioButton>(R.id.btn_v)!!.visibility = View.GONE

			// The group is checked before the listener is attached, so this first selection does
			// not call loadPreAlarm.
			requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!.check(R.id.btn_i)
			requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!
				.setOnCheckedChangeListener { _, checkedId ->
					when (checkedId) {
						R.id.btn_i -> {
							mViewModel?.preAlarmTime = (2)
						}
						R.id.btn_ii -> {
							mViewModel?.preAlarmTime = (3)
						}
						else -> {
							mViewModel?.preAlarmTime = (4)
						}
					}
					loadPreAlarm()
				}
		}

		// Created here, so a refreshDevice call before initView skips the list update through the
		// null-safe call.
		mAdapter = ShuiZhiYuYeInfoAdapter(requireContext())
		requireView().findViewById<RecyclerView>(R.id.list_info)!!.apply {
			layoutManager = LinearLayoutManager(requireContext())
			adapter = mAdapter
		}
	}

	override fun refreshDevice(bean: CurrDeviceBean) {
		// A null image1 becomes an empty string, so the tap handler sees it as blank.
		devicePicture = bean.image1 ?: ""
		ImageLoader.loadRounded(requireContext(),
			requireView().findViewById<AppCompatImageView>(R.id.iv_device)!!,
			bean.image1,
			R.mipmap.icon_no_data, 8)

		// Each refresh replaces the whole list with the bean's elementDatas.
		mAdapter?.replaceList(bean.elementDatas)

		// Passes longitude first, then latitude.
		addOverlay(bean.longitude, bean.latitude)
	}
}
