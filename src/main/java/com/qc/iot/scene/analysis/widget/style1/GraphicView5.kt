/*
 * A snapshot card whose cover is a CaptureView showing a list of media thumbnails. Its setters
 * return GraphicView5 so calls can be chained.
 */
package com.qc.iot.scene.analysis.widget.style1

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.scene.analysis.widget.BaseGraphicView
import com.qc.iot.scene.analysis.widget.CaptureView

/**
 * 图形样式控件 5
 *
 * 抓拍：标题下是设备最近的抓拍图片（两列）；点击卡片打开抓拍列表
 */
open class GraphicView5 @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseGraphicView<List<MediaThumbVo>, CaptureView.Vm, CaptureView>(context, attr, defStyleAttr) {

    override fun createCoverView(context: Context): CaptureView {
        return CaptureView(context)
    }

    /** 点击卡片（含图片区域）时回调 */
    fun setClickListener(listener: (View) -> Unit): GraphicView5 {
        // The same listener goes on the card and on the cover, so a tap on the pictures reaches it
        // as well as a tap elsewhere on the card. The cover part is set only if the cover already
        // exists.
        setOnClickListener(listener)
        mCoverView?.setOnClickListener(listener)
        return this
    }

    override fun setTitle2(title: String?, icon: Drawable?): GraphicView5 {
        setTitle(title, icon)
        return this
    }
}
