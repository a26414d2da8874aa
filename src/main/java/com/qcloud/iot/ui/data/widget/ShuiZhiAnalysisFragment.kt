/*
 * Shows a water-quality analysis screen for one device: a cycle line chart, a device picture
 * preview, current readings with markers and a level icon. initViewAndData sets up the widgets and
 * an empty chart, and bindData observes the view model's countOfCycle and cycleError results. Each
 * refreshDevice call starts a chart reload and then fills in the readings. The observer reads
 * shuiZhiName and shuiZhiRate when the data arrives, not when it is requested, so the chart uses
 * whatever values the latest refreshDevice stored. The radio groups write preAlarmTime or
 * cycleTime on the view model and then reload.
 */
package com.qcloud.iot.ui.data.widget

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.iot.R
import com.qcloud.iot.beans.CurrDeviceBean
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.qcloud.iot.chart.tools.ChartUtil
import com.qcloud.iot.enums.ShuiZhiMonitorType
import com.qcloud.iot.singleton.ChartHelper
import com.qcloud.iot.singleton.createLineChartModel
import com.qcloud.iot.ui.data.viewmodel.ShuiZhiAnalysisVMImpl
import com.qcloud.qclib.bigimage.ImagePreview
import app.image.ImageLoader
import app.util2.StringUtils
import com.qcloud.qclib.widget.customview.EmptyLayout

class ShuiZhiAnalysisFragment : SimpleAnalysisFragment<ShuiZhiAnalysisVMImpl>() {

    companion object {
        /**
         * Passes the template id through the fragment arguments under "TEMPLATE_ID" rather than
         * through a constructor, so the system keeps the value when it recreates the fragment.
         */
        fun newInstance(templateId: String): ShuiZhiAnalysisFragment {
            val f = ShuiZhiAnalysisFragment()
            val bundle = Bundle()
            bundle.putString("TEMPLATE_ID", templateId)
            f.arguments = bundle
            return f
        }
    }

    /**
     * Replaced in initView by createLineChartModel(this); the cycle observer then changes its
     * categories and series in place before building the chart options.
     */
    private var cycleChartModel: AAChartModel = AAChartModel()

    /**
     * Default label until refreshDevice picks one of two labels by rate type; it becomes the chart
     * series name and fills four headings.
     */
    private var shuiZhiName = "水质等级"
    /**
     * Passed to createShuizhiCycleOptions to shape the chart; refreshDevice overwrites it with the
     * device's shuizhiRateType.
     */
    private var shuiZhiRate = ShuiZhiMonitorType.SHUI_ZHI.key
    /**
     * Holds up to two image URLs from the last refreshed device, image1 before image2; while it is
     * empty, tapping the picture does nothing.
     */
    private val listPicture = ArrayList<String>()

    override fun initViewModel(): Class<ShuiZhiAnalysisVMImpl> {
        return ShuiZhiAnalysisVMImpl::class.java
    }

    override val layoutId: Int
        get() = R.layout.fragment_shuizhi_analysis

    /**
     * initView calls requireView, so this runs only once the fragment's view exists.
     */
    override fun initViewAndData() {
        super.initViewAndData()
        initView()
    }

    override fun bindData() {
        super.bindData()
        // Shows content before checking the data. Categories change only when xlist is non-null,
        // so a response with yList but no xlist keeps the previous categories. For example, xlist
        // ["1","2"] with a yList sets two categories, rebuilds the series from getYListValue and
        // redraws the chart.
        mViewModel?.countOfCycle?.observe(this) {
            requireView().findViewById<EmptyLayout>(R.id.layout_line_cycle)!!.showContent()
            if (null != it.xlist) {
                cycleChartModel.categories(
                    (it.xlist ?: ArrayList<String>()).toTypedArray()
                )
            }
            if (null != it.yList) {
                val seriesElement =
                    AASeriesElement().name(shuiZhiName).lineWidth(ChartHelper.instance.lineWidth)
                        .color("#4ECFC0")
                        .fillColor(ChartHelper.instance.getLinearGradient1())
                        .data((it.getYListValue() ?: ArrayList<Float>()).toTypedArray<Any>())
                // Replaces the series array with a single element instead of appending, so old
                // lines never pile up.
                cycleChartModel.series(arrayOf(seriesElement))
                val options =
                    ChartUtil.createShuizhiCycleOptions(
                        shuiZhiRate,
                        cycleChartModel,
                        it,
                        it.xlist ?: ArrayList<String>(),
                        it.getYListValue()
                    )
                // The chart is drawn from the options built above, so settings that
                // createShuizhiCycleOptions adds on top of the model take effect.
                requireView().findViewById<AAChartView>(R.id.line_cycle)!!
                    .aa_drawChartWithChartOptions(options)
            }
        }
        // Puts the chart container into its error state with the message; the last drawn chart
        // data is left in the model.
        mViewModel?.cycleError?.observe(this) {
            requireView().findViewById<EmptyLayout>(R.id.layout_line_cycle)!!.showError()
            requireView().findViewById<EmptyLayout>(R.id.layout_line_cycle)!!.setErrorText(it)
        }
    }

    /**
     * Shows the loading state first; the result arrives through the countOfCycle or cycleError
     * observer, which swaps loading for content or error.
     */
    private fun loadCycle() {
        requireView().findViewById<EmptyLayout>(R.id.layout_line_cycle)!!.showLoading()
        mViewModel?.countOfCycle()
    }


    private fun initView() {

        // Uses the default label; refreshDevice later rewrites this and the two headings below
        // with label-formatted strings.
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_monitor_data)!!.text =
            getString(R.string.text_water_quality_monitor_data, shuiZhiName)

        requireView().findViewById<AppCompatTextView>(R.id.tv_curr_data_name)!!
            .setText(R.string.tag_curr_water_quality_data)

        requireView().findViewById<AppCompatTextView>(R.id.tv_pre_alarm_name)!!
            .setText(R.string.tag_water_quality_pre_alarm)

        //图片预览
        requireView().findViewById<AppCompatImageView>(R.id.iv_device)!!.setOnClickListener {
            // Opens the preview only when at least one image URL was collected.
            if (listPicture.isNotEmpty()) {
                ImagePreview.instance.setContext(requireContext())
                    .setImageList(listPicture)
                    .setShowCloseButton(false)
                    .setEnableDragClose(true)
                    .setShowDownButton(false)
                    .setShowIndicator(true)
                    .start()
            }
        }


        // The alarm period group shows three choices (week, month, year); buttons iv and v are
        // hidden.
        requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!.visibility =
            View.VISIBLE

        requireView().findViewById<AppCompatRadioButton>(R.id.btn_i)!!.setText(R.string.btn_this_week)

        requireView().findViewById<AppCompatRadioButton>(R.id.btn_ii)!!.setText(R.string.btn_this_month)

        requireView().findViewById<AppCompatRadioButton>(R.id.btn_iii)!!.setText(R.string.btn_this_year)

        requireView().findViewById<AppCompatRadioButton>(R.id.btn_iv)!!.visibility =
            View.GONE
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_v)!!.visibility =
            View.GONE

        // Checked before the listener below is attached, so this first selection does not trigger
        // loadPreAlarm.
        requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!.check(R.id.btn_i)

        requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    // Maps week to 2 and month to 3; any other id, in practice the year button,
                    // gives 4.
                    when (checkedId) {
                        R.id.btn_i -> {
                            mViewModel?.preAlarmTime = 2
                        }

                        R.id.btn_ii -> {
                            mViewModel?.preAlarmTime = 3
                        }

                        else -> {
                            mViewModel?.preAlarmTime = 4
                        }
                    }
                    loadPreAlarm()
                }
            })

        requireView().findViewById<RadioGroup>(R.id.rg_cycle)!!
            .setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    // Maps month to 3 and year to 4; any other id falls back to 2, then the chart
                    // reloads with that value.
                    when (checkedId) {
                        R.id.btn_month_cycle -> {
                            mViewModel?.cycleTime = 3
                        }

                        R.id.btn_year_cycle -> {
                            mViewModel?.cycleTime = 4
                        }

                        else -> {
                            mViewModel?.cycleTime = 2
                        }
                    }
                    loadCycle()
                }
            })

        // Retry reloads with the cycleTime currently set on the view model.
        requireView().findViewById<EmptyLayout>(R.id.layout_line_cycle)!!.setOnRetryClickListener {
            loadCycle()
        }

        // The model is built and drawn empty right away, so the chart view exists before any data
        // arrives.
        cycleChartModel = createLineChartModel(this)
        requireView().findViewById<AAChartView>(R.id.line_cycle)!!
            .aa_drawChartWithChartModel(cycleChartModel)

    }


    /**
     * loadCycle is started before shuiZhiRate and shuiZhiName are updated below; the observer
     * reads both only when the result is delivered.
     */
    override fun refreshDevice(dto: CurrDeviceBean) {
        loadCycle()

        shuiZhiRate = dto.shuizhiRateType

        // Rebuilt on every refresh. Blank image1 or image2 values are skipped, so the list holds
        // zero, one or two URLs.
        listPicture.clear()
        if (StringUtils.isNotBlank(dto.image1)) {
            listPicture.add(dto.image1 ?: "")
        }
        if (StringUtils.isNotBlank(dto.image2)) {
            listPicture.add(dto.image2 ?: "")
        }
        // The thumbnail always loads image1, rounded with radius 8, and shows icon_no_data as the
        // placeholder.
        ImageLoader.loadRounded(
            requireContext(),
            requireView().findViewById<AppCompatImageView>(R.id.iv_device)!!, dto.image1,
            R.mipmap.icon_no_data, 8
        )

        requireView().findViewById<AppCompatTextView>(R.id.tv_rjy)!!.text =
            getString(R.string.text_rjy, dto.rjy)
        // The warning icon shows only when rjyLevel is strictly greater than expectLevel: level 4
        // against 3 shows it, 3 against 3 hides it. Each reading below uses the same rule.
        if (dto.rjyLevel > dto.expectLevel) {
            requireView().findViewById<AppCompatImageView>(R.id.iv_rjy)!!.visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.iv_rjy)!!.visibility =
                View.GONE
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_ad)!!.text =
            getString(R.string.text_ad, dto.ad)
        if (dto.adLevel > dto.expectLevel) {
            requireView().findViewById<AppCompatImageView>(R.id.iv_ad)!!.visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.iv_ad)!!.visibility =
                View.GONE
        }

        // Each branch sets the visibility of all four optional rows (ph, hxxyl, yhhydw, tmd), so
        // switching between device types leaves no stale rows. The SHUI_ZHI type shows ph and
        // hxxyl; any other type shows yhhydw and tmd.
        if (dto.shuizhiRateType == ShuiZhiMonitorType.SHUI_ZHI.key) {

            shuiZhiName = "水质等级"

            requireView().findViewById<LinearLayout>(R.id.layout_ph)!!.visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tv_ph)!!.text =
                getString(R.string.text_ph, dto.ph)
            if (dto.phLevel > dto.expectLevel) {
                requireView().findViewById<AppCompatImageView>(R.id.iv_ph)!!.visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.iv_ph)!!.visibility =
                    View.GONE
            }

            requireView().findViewById<LinearLayout>(R.id.layout_hxxyl)!!.visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tv_hxxyl)!!.text =
                getString(R.string.text_hxxyl, dto.hxxyl)
            if (dto.hxxylLevel > dto.expectLevel) {
                requireView().findViewById<AppCompatImageView>(R.id.iv_hxxyl)!!.visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.iv_hxxyl)!!.visibility =
                    View.GONE
            }

            requireView().findViewById<LinearLayout>(R.id.layout_yhhydw)!!.visibility =
                View.GONE

            requireView().findViewById<LinearLayout>(R.id.layout_tmd)!!.visibility =
                View.GONE


            // Picks the face drawable by comparing levels: expectLevel below realLevel gives cry,
            // above gives happy, equal gives smile. The image level is always expectLevel; for
            // example, expect 2 and real 3 give the cry drawable at level 2.
            if (dto.expectLevel < dto.realLevel) {
                requireView().findViewById<AppCompatImageView>(R.id.iv_level)!!
                    .setImageResource(R.drawable.icon_cry_selector)

                requireView().findViewById<AppCompatImageView>(R.id.iv_level)!!
                    .setImageLevel(dto.expectLevel)
            } else if (dto.expectLevel > dto.realLevel) {
                requireView().findViewById<AppCompatImageView>(R.id.iv_level)!!
                    .setImageResource(R.drawable.icon_happy_selector)

                requireView().findViewById<AppCompatImageView>(R.id.iv_level)!!
                    .setImageLevel(dto.expectLevel)
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.iv_level)!!
                    .setImageResource(R.drawable.icon_smile_selector)

                requireView().findViewById<AppCompatImageView>(R.id.iv_level)!!
                    .setImageLevel(dto.expectLevel)
            }

        } else {
            shuiZhiName = "黑臭水体"

            requireView().findViewById<LinearLayout>(R.id.layout_ph)!!.visibility =
                View.GONE

            requireView().findViewById<LinearLayout>(R.id.layout_hxxyl)!!.visibility =
                View.GONE

            requireView().findViewById<LinearLayout>(R.id.layout_yhhydw)!!.visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tv_yhhydw)!!.text =
                getString(R.string.text_yhhydw, dto.yhhydw)
            if (dto.yhhydwLevel > dto.expectLevel) {
                requireView().findViewById<AppCompatImageView>(R.id.iv_yhhydw)!!.visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.iv_yhhydw)!!.visibility =
                    View.GONE
            }

            requireView().findViewById<LinearLayout>(R.id.layout_tmd)!!.visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tv_tmd)!!.text =
                getString(R.string.text_tmd, dto.tmd)
            if (dto.tmdLevel > dto.expectLevel) {
                requireView().findViewById<AppCompatImageView>(R.id.iv_tmd)!!.visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.iv_tmd)!!.visibility =
                    View.GONE
            }

            // Same comparison as the water-quality branch, but with the black-water drawable set.
            if (dto.expectLevel < dto.realLevel) {
                requireView().findViewById<AppCompatImageView>(R.id.iv_level)!!
                    .setImageResource(R.drawable.icon_black_water_cry_selector)

                requireView().findViewById<AppCompatImageView>(R.id.iv_level)!!
                    .setImageLevel(dto.expectLevel)
            } else if (dto.expectLevel > dto.realLevel) {
                requireView().findViewById<AppCompatImageView>(R.id.iv_level)!!
                    .setImageResource(R.drawable.icon_black_water_happy_selector)

                requireView().findViewById<AppCompatImageView>(R.id.iv_level)!!
                    .setImageLevel(dto.expectLevel)
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.iv_level)!!
                    .setImageResource(R.drawable.icon_black_water_smile_selector)

                requireView().findViewById<AppCompatImageView>(R.id.iv_level)!!
                    .setImageLevel(dto.expectLevel)
            }
        }

        // Rewritten after the branch so that all four headings carry the label chosen for this
        // device.
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_monitor_data)!!.text =
            getString(R.string.text_water_quality_monitor_data, shuiZhiName)

        requireView().findViewById<AppCompatTextView>(R.id.tv_curr_data_name)!!.text =
            getString(R.string.text_curr_water_quality_data, shuiZhiName)

        requireView().findViewById<AppCompatTextView>(R.id.tv_pre_alarm_name)!!.text =
            getString(R.string.text_water_quality_pre_alarm, shuiZhiName)

        requireView().findViewById<AppCompatTextView>(R.id.tv_cycle_name)!!.text =
            getString(R.string.text_water_quality_cycle, shuiZhiName)

        // Longitude comes first, then latitude.
        addOverlay(dto.longitude, dto.latitude)
    }

}
