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
     * Anything other than DeviceInfo returns false and leaves thumbnail and textList untouched.
     */
    override fun isDataMatch(it: Any): Boolean {
        if (it !is DeviceInfo) return false
        thumbnail = it.thumbnail
        textList = ArrayList<String>().apply {
            // Null readings are skipped. Lines run X angle, X acceleration, Y angle, Y
            // acceleration, Z acceleration.
            it.angleX?.let { s ->
                add("X轴角度：%s°".format(s))
            }
            it.addspeedX?.let { s ->
                add("X轴加速度：%sg".format(s))
            }
            it.angleY?.let { s ->
                add("Y轴角度：%s°".format(s))
            }
            it.addspeedY?.let { s ->
                add("Y轴加速度：%sg".format(s))
            }

            it.addspeedZ?.let { s ->
                add("Z轴加速度：%sg".format(s))
            }

            // The person and location lines are always present, even when empty.
            add("负责人：%s".format(StringUtils.orDefault(it.person)))
            add("安装位置：%s".format(StringUtils.orDefault(it.address)))
        }
        return true
    }

}
