/*
 * Card view for a D1 device record: it accepts only D1 items, sets the thumbnail, and builds
 * labelled text lines for water level, flow speed, person in charge and install location.
 */
package com.qc.iot.scene.analysis.biz.n025

import android.content.Context
import android.util.AttributeSet
import app.helper2.StringUtils
import app.number.format.PlainNumberFormatter
import com.qc.iot.scene.analysis.widget.AbsDevMsgView

class View1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsDevMsgView(context, attrs, defStyleAttr) {
    override fun isDataMatch(item: Any): Boolean {
        // Returning false for any other type tells the caller this view does not match the item,
        // and nothing is set.
        if (item !is D1) return false
        setThumbnail(item.thumbnail)
        mutableListOf<String>().also { ll ->
            ll.add("水位：%s cm".format(PlainNumberFormatter.toPlain(item.param1)))
            // 测量流速
            val speed = try {
                StringUtils.orDefault(item.param2).toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                0.0
            }
            // Flow speed is shown only when param2 parses to a number above zero; a blank or
            // non-numeric value is caught, logged and treated as 0.0, so the line is dropped,
            // while water level always shows.
            if (speed > 0) {
                ll.add("流速：%s m/s".format(PlainNumberFormatter.toPlain(item.param2)))
            }
            ll.add("负责人：%s".format(StringUtils.orDefault(item.person)))
            ll.add("安装位置：%s".format(StringUtils.orDefault(item.address)))
            setTextList(ll)
        }
        return true
    }
}
