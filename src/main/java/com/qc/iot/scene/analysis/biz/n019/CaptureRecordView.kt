/*
 * Shows one capture record as a thumbnail plus six formatted label lines: checkpoint, capture
 * time, plate number, direction, brand and sub-brand.
 */
package com.qc.iot.scene.analysis.biz.n019

import android.content.Context
import android.util.AttributeSet
import app.helper2.orDefault
import com.qc.iot.scene.analysis.widget.AbsDevMsgView

internal class CaptureRecordView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : AbsDevMsgView(context, attributeSet, defStyleAttr) {
    /**
     * Any item that is not a D1 returns false and leaves the view untouched. A D1 item fills the
     * view and returns true, and each field passes through orDefault before it is formatted into
     * its label.
     */
    override fun isDataMatch(it: Any): Boolean {
        if (it !is D1) return false
        with(it) {
            setThumbnail(thumbnail)
            setTextList(listOf(
                "所属卡口：%s".format(checkpoint.orDefault()),
                "抓拍时间：%s".format(captureTime.orDefault()),
                "车牌号码：%s".format(licensePlateNumber.orDefault()),
                "进出方向：%s".format(direction.orDefault()),
                "品牌：%s".format(CarPreBrand.orDefault()),
                "子品牌：%s".format(CarSubBrand.orDefault())
            ))
        }
        return true
    }
}
