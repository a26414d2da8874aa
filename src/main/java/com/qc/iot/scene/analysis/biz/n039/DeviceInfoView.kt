/*
 * A device message view that, when handed a D1, shows its thumbnail and a list of labelled
 * readings, followed by the person in charge and the install location.
 */
package com.qc.iot.scene.analysis.biz.n039

import android.content.Context
import android.util.AttributeSet
import app.helper2.StringUtils
import com.qc.iot.scene.analysis.widget.AbsDevMsgView

class DeviceInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsDevMsgView(context, attributeSet, defStyleAttr) {
    var mDeviceName: String? = null
    /**
     * Anything other than D1 returns false and leaves thumbnail and textList untouched.
     */
    override fun isDataMatch(data: Any): Boolean {
        val it = data
        if (it !is D1) return false
        setThumbnail(it.thumbnail)
        // Readings are added only when non-null, in the order X angle, X acceleration, Y angle, Y
        // acceleration, Z acceleration, and the last two lines are always added. A D1 with only
        // AngleX "1.5" gives three lines: "X轴角度：1.5°", then 负责人 and 安装位置.
        setTextList(ArrayList<String>().apply {
            it.AngleX?.let { s ->
                add("X轴角度：%s°".format(s))
            }
            it.AddspeedX?.let { s ->
                add("X轴加速度：%sg".format(s))
            }
            it.AngleY?.let { s ->
                add("Y轴角度：%s°".format(s))
            }
            it.AddspeedY?.let { s ->
                add("Y轴加速度：%sg".format(s))
            }

            it.AddspeedZ?.let { s ->
                add("Z轴加速度：%sg".format(s))
            }

            add("负责人：%s".format(StringUtils.orDefault(it.person)))
            add("安装位置：%s".format(StringUtils.orDefault(it.address)))
        })
        return true
    }

}
