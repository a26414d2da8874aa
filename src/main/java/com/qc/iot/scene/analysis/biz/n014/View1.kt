/*
 * Shows an n014 Param as a thumbnail with lines for water level in cm, person in charge and
 * install location, plus a device line when a name exists.
 */
package com.qc.iot.scene.analysis.biz.n014

import android.content.Context
import android.util.AttributeSet

import com.qc.iot.scene.analysis.widget.AbsDevMsgView

import app.helper2.StringUtils
import app.number.format.PlainNumberFormatter

class View1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsDevMsgView(context, attrs, defStyleAttr) {
    /**
     * Accepts only Param. Speed, flow and coordinates are not shown.
     */
    override fun isDataMatch(it: Any): Boolean {
        if (it !is Param) {
            return false
        }
        setThumbnail(it.thumbnail)
        val list = arrayListOf(
            String.format(
                "水位：%s cm", PlainNumberFormatter.toPlain(it.waterLevel)
            ), String.format("负责人：%s", StringUtils.orDefault(it.admin)),
            String.format("安装位置：%s", StringUtils.orDefault(it.address))
        )
        // The name line is appended last and only for a non-empty name, so the list holds three or
        // four entries.
        if (!it.name.isNullOrEmpty()) {
            list.add(String.format("设备：%s", it.name))
        }
        setTextList(list)
        return true
    }
}
