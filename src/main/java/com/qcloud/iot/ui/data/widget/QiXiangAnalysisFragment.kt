/*
 * Shows the QiXiang screen as up to two device photos and a map overlay, in place of the info
 * panel and pre-alarm block of SimpleAnalysisFragment. refreshDevice rebuilds listPicture from the
 * device's two image URLs and loads both thumbnails. A tap on either thumbnail opens a full-screen
 * preview of that list, so each tap shows whatever the last refresh collected.
 */
package com.qcloud.iot.ui.data.widget

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qcloud.iot.R
import com.qcloud.iot.beans.CurrDeviceBean
import com.qcloud.iot.ui.data.viewmodel.QiXiangAnalysisVMImpl
import com.qcloud.qclib.bigimage.ImagePreview
import app.image.ImageLoader
import app.util2.StringUtils

class QiXiangAnalysisFragment :
    SimpleAnalysisFragment<QiXiangAnalysisVMImpl>() {

    /**
     * Holds only the non-blank image URLs from the latest refresh, in image1 then image2 order; it
     * is empty until the first refresh.
     */
    private val listPicture: MutableList<String> = ArrayList()

    override fun initViewModel() = QiXiangAnalysisVMImpl::class.java

    override fun initViewAndData() {
        super.initViewAndData()
        initTitleName(
            R.string.tag_qixiang_monitor_data,
            R.string.tag_curr_qixiang_data, R.string.tag_qixiang_monitor_data
        )
        // Swaps the info panel for the picture panel and hides the pre-alarm controls.
        requireView().findViewById<ConstraintLayout>(R.id.layout_picture)!!.visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.layout_info)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.layout_pre_alarm)!!.visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.iv_device_1)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // With no non-blank image collected, the tap does nothing.
                    if (listPicture.isNotEmpty()) {
                        ImagePreview.getInstance()
                            .setContext(requireContext())
                            .setImageList(listPicture)
                            .setShowCloseButton(false)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .setShowIndicator(true)
                            .start()
                    }

                }

            })
        // Opens the same list as the first thumbnail, not just this view's own image.
        requireView().findViewById<AppCompatImageView>(R.id.iv_device_2)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (listPicture.isNotEmpty()) {
                        ImagePreview.getInstance()
                            .setContext(requireContext())
                            .setImageList(listPicture)
                            .setShowCloseButton(false)
                            .setEnableDragClose(true)
                            .setShowDownButton(false)
                            .setShowIndicator(true)
                            .start()
                    }

                }

            })
    }

    /**
     * Unlike the other screens this does not call super.refreshDevice, so only the photos and the
     * map are updated here.
     */
    override fun refreshDevice(dto: CurrDeviceBean) {
        // Cleared first so images from a previous device do not linger; for example, image1 blank
        // and image2 set leaves one entry, and both thumbnails then preview only image2.
        listPicture.clear()
        if (StringUtils.isNotBlank(dto.image1)) {
            listPicture.add(dto.image1 ?: "")
        }
        if (StringUtils.isNotBlank(dto.image2)) {
            listPicture.add(dto.image2 ?: "")
        }
        // Both views are loaded whatever the URL, each call passing icon_no_data to
        // ImageLoader.loadRounded, so a blank URL still replaces the previous picture.
        ImageLoader.loadRounded(
            requireContext(),
            requireView().findViewById<AppCompatImageView>(R.id.iv_device_1)!!,
            dto.image1,
            R.mipmap.icon_no_data,
            8
        )
        ImageLoader.loadRounded(
            requireContext(),
            requireView().findViewById<AppCompatImageView>(R.id.iv_device_2)!!,
            dto.image2,
            R.mipmap.icon_no_data,
            8
        )
        // Places the device's position on the map from its longitude and latitude.
        addOverlay(dto.longitude, dto.latitude)
    }

    companion object {
        fun newInstance(templateId: String): QiXiangAnalysisFragment {
            val fragment = QiXiangAnalysisFragment()
            val bundle = Bundle()
            bundle.putString("TEMPLATE_ID", templateId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
