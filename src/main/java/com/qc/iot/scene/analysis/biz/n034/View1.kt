/*
 * Shows a device's thumbnail and two text lines, the responsible person and the install location.
 * Empty values fall back to StringUtils.orDefault.
 */
package com.qc.iot.scene.analysis.biz.n034

import android.content.Context
import android.util.AttributeSet
import app.helper2.StringUtils
import com.qc.iot.scene.analysis.widget.AbsDevMsgView

/**
 * Description - 设备信息
 */
internal class View1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsDevMsgView(context, attrs, defStyleAttr) {

    fun setData(info: Info) {
        // The Boolean result is ignored here, because the parameter type already guarantees a
        // match.
        isDataMatch(info)
    }

    // 类型判断 是否为指定类型
    override fun isDataMatch(it: Any): Boolean {
        // For any other type this returns false and leaves the view unchanged.
        if (it !is Info) {
            return false
        }
        // 缩略图
        setThumbnail(it.installImage)

        val mList = mutableListOf<String>()
        mList.add(String.format("负责人：%s", StringUtils.orDefault(it.chargPerson)))
        mList.add(String.format("安装位置：%s", StringUtils.orDefault(it.address)))
        setTextList(mList)
        return true
    }
}
