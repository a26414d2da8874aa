/*
 * Fills the device information bar from a D1 object, showing its thumbnail and two labelled text
 * lines.
 */
package com.qc.iot.scene.analysis.biz.n040

import android.content.Context
import android.util.AttributeSet
import com.qc.iot.scene.analysis.widget.AbsDevMsgView
import app.helper2.StringUtils

/**设备信息栏：显示负责人与安装位置*/
class View1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsDevMsgView(context, attributeSet, defStyleAttr) {
    /**
     * Returns false without changing the view when the object is not a D1; otherwise it fills the
     * view and returns true.
     */
    override fun isDataMatch(it: Any): Boolean {
        val deviceInfo = it as? D1 ?: return false
        setThumbnail(deviceInfo.thumbnail)
        arrayListOf<String>().let { list ->
            list.add(String.format("负责人：%s", StringUtils.orDefault(deviceInfo.admin)))
            list.add(String.format("安装位置：%s", StringUtils.orDefault(deviceInfo.address)))
            setTextList(list)
        }
        return true
    }
}
