/*
 * Shows water-level monitoring data on top of the shared analysis screen: it sets the header
 * titles, turns the risk filter into a peak/mean switch, shows the device's current water level
 * and speed, and lists camera thumbnails for the chosen device. When a device is selected,
 * onDeviceChange reads a camera code from the device's scene config JSON. A missing code hides the
 * camera section; otherwise the view model loads thumbnails, and the observers set up in bindData
 * switch the empty layout between loading, empty, error and the grid. Changing the filter sets the
 * view model's statType and then redraws through refreshChartDataByCurDev.
 */
package com.qcloud.iot.ui.data.widget

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.qcloud.iot.R
import com.qcloud.iot.adapters.SjldfxListAdapter
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.beans.JingGaiSceneBean
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.iot.ui.data.viewmodel.SjldfxVMImpl
import com.qcloud.iot.ext.isWaterLevelEle
import e.g.a.i.recycler.SpacingHelper
import app.util2.StringUtils
import com.qcloud.qclib.widget.customview.EmptyLayout

class SjldfxFragment : SimpleAnalysisFragment<SjldfxVMImpl>() {

    companion object {
        /**
         * The template id is stored in the arguments bundle under the "TEMPLATE_ID" key.
         */
        fun newInstance(templateId: String): SjldfxFragment {
            return SjldfxFragment().also {
                it.arguments = Bundle().apply {
                    putString("TEMPLATE_ID", templateId)
                }
            }
        }
    }

    /**
     * Holds the camera code of the selected device. It stays null until onDeviceChange runs, and
     * onRefresh and the "more" button both read it.
     */
    private var deviceSnCode: String? = null

    /**
     * Each lazy lookup runs once and keeps its result, so a lookup first reached while view is
     * null stays null.
     */
    private val layoutRelativeCamera by lazy {
        view?.findViewById<View>(R.id.layout_of_relative_camera_overview)
    }

    private val tvMore by lazy {
        view?.findViewById<View>(R.id.rco_tv_more)
    }

    private val layoutEmpty by lazy {
        view?.findViewById<EmptyLayout>(R.id.rco_layout_empty)
    }

    private val rvCameraThn by lazy {
        view?.findViewById<RecyclerView>(R.id.rco_recycler_view)
    }

    private val listAdapter by lazy {
        SjldfxListAdapter(requireContext())
    }

    override val layoutId: Int
        get() = R.layout.fragment_sjldfx

    override fun initViewModel(): Class<SjldfxVMImpl> {
        return SjldfxVMImpl::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()
        initTitleName(
            R.string.tag_water_level_monitor_data,
            R.string.tag_curr_water_level_data,
            R.string.tag_water_level_pre_alarm
        )
        initView()
        initCameraThnList()
    }

    /**
     * Only two filter options remain: the "all" button becomes peak and the "high" button becomes
     * mean.
     */
    private fun initView() {
        //筛选仅保留平均值和峰值
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_risk_center)!!.visibility =
            View.GONE
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_risk_low)!!.visibility =
            View.GONE
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_risk_all)!!.setText(R.string.btn_peak_value)
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_risk_high)!!.setText(R.string.btn_mean_value)
        //筛选点击触发
        requireView().findViewById<RadioGroup>(R.id.rg_risk)!!.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Any other checked id, including the relabelled "all" button, falls to the peak
                // branch and sets statType 1.
                R.id.btn_risk_high -> {// 平均值
                    mViewModel?.statType = 2
                }
                else -> {
                    // 峰值
                    mViewModel?.statType = 1
                }
            }
            // Redraws straight away so the chart uses the new statType.
            refreshChartDataByCurDev()
        }
    }

    override fun refreshChartDataByCurDev() {
        super.refreshChartDataByCurDev()
        // After the base refresh, the filter is shown only for water-level elements and hidden for
        // every other element.
        if (isWaterLevelEle()) {
            requireView().findViewById<RadioGroup>(R.id.rg_risk)!!.visibility = View.VISIBLE
        } else {
            requireView().findViewById<RadioGroup>(R.id.rg_risk)!!.visibility = View.GONE
        }
    }

    override fun refreshDevice(bean: CurrDeviceBean) {
        // The water level is always shown, even when waterH is empty.
        super.refreshDevice(bean)
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_i)!!.visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_i)!!.text =
            getString(R.string.text_water_level, bean.waterH)
        // The second value is only made visible when wSpeed is non-blank, and hidden otherwise.
        if (StringUtils.isNotBlank(bean.WSpeed)) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_ii)!!.visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_ii)!!.text =
                getString(R.string.text_water_speed, bean.WSpeed)
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_device_value_ii)!!.visibility =
                View.GONE
        }
    }

    private fun initCameraThnList() {
        val context = requireContext()
        rvCameraThn?.run {
            // Nested scrolling is turned off so the two-column grid scrolls with its parent and
            // not on its own.
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 2)
            adapter = listAdapter
            SpacingHelper.addGridSpacing(this, 2)
        }
        layoutEmpty?.setEmptyText(getString(R.string.tip_no_data))
        tvMore?.setOnClickListener {
            // Passes the current camera code, which may be null if no device has been chosen.
            SjldfxSearchAty.openAty(requireContext(), deviceSnCode)
        }
    }

    override fun onRefresh() {
        layoutEmpty?.showLoading()
        // Reloads with whatever code the last device change stored.
        mViewModel?.refreshCameraThnList(deviceSnCode)
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.listCameraThn?.observe(this) {
            // An empty result shows the empty text and leaves the adapter's old items as they are.
            if (it.isEmpty()) {
                layoutEmpty?.showEmpty()
                layoutEmpty?.setEmptyText(getString(R.string.tip_no_data))
            } else {
                layoutEmpty?.showContent()
                listAdapter.replaceList(it)
            }
        }
        // The error value is shown directly as the empty-state text.
        mViewModel?.listCameraThnError?.observe(this) {
            layoutEmpty?.showEmpty()
            layoutEmpty?.setEmptyText(it)
        }
    }

    override fun onDeviceChange(device: TemplateDeviceBean?) {
        deviceSnCode = device?.getConfig7Code()
        // A blank code counts the same as no code, so the camera section is hidden.
        if (deviceSnCode.isNullOrEmpty()) {
            //隐藏监控
            layoutRelativeCamera?.visibility = View.GONE
        } else {
            //显示监控
            layoutRelativeCamera?.visibility = View.VISIBLE
            // The loading state stays until one of the observers in bindData receives a result or
            // an error.
            layoutEmpty?.showLoading()
            //加载监控缩略图列表
            mViewModel?.refreshCameraThnList(deviceSnCode)
        }
    }

    /**
     * Returns null when sceneConfig is null. Any parse exception is printed and also gives null,
     * so bad JSON hides the camera section and does not crash.
     */
    private fun TemplateDeviceBean.getConfig7Code(): String? {
        return try {
            sceneConfig?.let { Gson().fromJson(it, JingGaiSceneBean::class.java).config7 }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
