/*
 * Shows an n013 Param in a device message view as a thumbnail and four labelled lines: status,
 * angle in degrees, person in charge and install location.
 */
package com.qc.iot.scene.analysis.biz.n013

import android.content.Context
import android.util.AttributeSet

import com.qc.iot.scene.analysis.widget.AbsDevMsgView

import app.helper2.StringUtils
import app.number.format.PlainNumberFormatter

class View1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsDevMsgView(context, attrs, defStyleAttr) {

    /**
     * Returns false and changes nothing unless given a Param. Otherwise it fills the thumbnail and
     * text lines and returns true.
     */
    override fun isDataMatch(it: Any): Boolean {
        if (it !is Param) {
            return false
        }
        setThumbnail(it.thumbnail)
        setTextList(arrayListOf(
            String.format("状态：%s", StringUtils.orDefault(it.status)),
            String.format("偏角：%s°", PlainNumberFormatter.toPlain(it.angle)),
            String.format("负责人：%s", StringUtils.orDefault(it.admin)),
            String.format("安装位置：%s", StringUtils.orDefault(it.address))
        ))
        return true
    }
}
