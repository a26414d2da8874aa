/*
 * A device information and location card whose cover is a LocationView, fed a DevLocDto by the
 * base graphic view. Its setters return GraphicView4 so calls can be chained.
 */
package com.qc.iot.scene.analysis.widget.style1

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.qc.iot.scene.analysis.entity.DevLocDto
import com.qc.iot.scene.analysis.widget.BaseGraphicView
import com.qc.iot.scene.analysis.widget.LocationView

/**
 * 图形样式控件 4
 *
 * 设备信息与位置：标题下是设备信息视图和设备轨迹地图
 */
open class GraphicView4 @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseGraphicView<DevLocDto, LocationView.Vm, LocationView>(context, attr, defStyleAttr) {

    override fun createCoverView(context: Context): LocationView {
        return LocationView(context)
    }

    /** 配置设备信息与位置视图 */
    fun configureCover(block: (LocationView) -> Unit): GraphicView4 {
        // When the cover is null, the block is not run and is not kept for later.
        mCoverView?.let(block)
        return this
    }

    override fun setTitle2(title: String?, icon: Drawable?): GraphicView4 {
        setTitle(title, icon)
        return this
    }
}
