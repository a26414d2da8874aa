/*
 * Fragment showing the fish-farming view of one device: a photo, a list of element readings, a map
 * marker and a pre-alarm range selector. initView wires the widgets once, after the base setup. It
 * relies on requireView(), so it must run only after the view exists. refreshDevice then pushes
 * each device snapshot into the photo, the list adapter and the map overlay. It also stores the
 * photo URL that the click handler reads later. Picking a range stores a period code in the view
 * model and reloads the pre-alarm data.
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

import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.adapters.ShuiZhiYuYeInfoAdapter
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.ui.data.viewmodel.YuYeAnalysisVMImpl
import com.qcloud.qclib.bigimage.ImagePreview
import app.image.ImageLoader
import app.util2.StringUtils

class YuYeAnalysisFragment : SimpleAnalysisFragment<YuYeAnalysisVMImpl>() {

    /**
     * The adapter is created in initView. It stays null until then, so a refresh that comes
     * earlier changes nothing in the list.
     */
    private var mAdapter: ShuiZhiYuYeInfoAdapter? = null;

    override fun initViewModel(): Class<YuYeAnalysisVMImpl> {
        return YuYeAnalysisVMImpl::class.java
    }

    override fun initViewAndData() {
        super.initViewAndData()
        initView()
    }

    private fun initView() {
        requireView().findViewById<AppCompatTextView>(R.id.tv_device_monitor_data)!!.setText(R.string.tag_yuye_monitor_data)
        requireView().findViewById<AppCompatTextView>(R.id.tv_curr_data_name)!!.setText(R.string.tag_curr_yuye_data)
        requireView().findViewById<AppCompatTextView>(R.id.tv_pre_alarm_name)!!.setText(R.string.tag_yuye_pre_alarm)

        // The click reads mCurDevThumbnail at click time, not when the listener is set, so it
        // always previews the latest photo set by refreshDevice. A blank URL opens nothing.
        requireView().findViewById<AppCompatImageView>(R.id.iv_device)!!.setOnClickListener {
            val bigImage = mCurDevThumbnail.valid()
            if (StringUtils.isNotBlank(bigImage)) {
                ImagePreview
                    .getInstance()
                    .setContext(requireContext())
                    .setImage(bigImage)
                    .setShowCloseButton(false)
                    .setEnableDragClose(true)
                    .setShowDownButton(false)
                    .setShowIndicator(true)
                    .start()
            }
        }

        requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!.visibility = View.VISIBLE
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_i)!!
            .setText(R.string.btn_curr_week)
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_ii)!!
            .setText(R.string.btn_curr_month)
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_iii)!!
            .setText(R.string.btn_this_year)
        // Only three ranges stay visible, so the else branch below in effect stands for btn_iii,
        // the current year.
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_iv)!!.visibility = View.GONE
        requireView().findViewById<AppCompatRadioButton>(R.id.btn_v)!!.visibility = View.GONE

        // The default is checked before the listener is attached, so this first selection does not
        // set preAlarmTime or call loadPreAlarm.
        requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!.check(R.id.btn_i)
        requireView().findViewById<RadioGroup>(R.id.rg_pre_alarm)!!
            .setOnCheckedChangeListener { _, checkid ->
                when (checkid) {
                    R.id.btn_i -> {
                        // The period codes are 2 for the current week, 3 for the current month and
                        // 4 for the year. The view model has to read them with the same meaning.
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

        mAdapter = ShuiZhiYuYeInfoAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.list_info)!!.layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.list_info)!!.adapter = mAdapter
    }

    /**
     * Unlike the soil fragment, this override does not call the base implementation.
     */
    override fun refreshDevice(dto: CurrDeviceBean) {
        // A null image becomes "", so the click handler sees a blank URL and does not open a
        // preview.
        mCurDevThumbnail = dto.image1 ?: ""
        // The null image1 is still passed to the loader, which falls back to icon_no_data. The
        // final argument sets the corner rounding.
        ImageLoader.loadRounded(requireContext(), requireView().findViewById<AppCompatImageView>(R.id.iv_device)!!, dto.image1, R.mipmap.icon_no_data, 8)

        // The whole list is replaced with this snapshot's element data, not merged with the
        // earlier one.
        mAdapter?.replaceList(dto.elementDatas)

        addOverlay(dto.longitude, dto.latitude)
    }

    override val layoutId: Int
        get() = R.layout.fragment_yuye_analysis

    companion object {
        fun newInstance(templateId: String): YuYeAnalysisFragment {
            val fragment = YuYeAnalysisFragment()
            val bundle = Bundle()
            bundle.putString("TEMPLATE_ID", templateId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
