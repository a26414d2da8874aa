package app.iot.main.device.type

import app.util.strings.containsEmpty
import app.util.strings.endsWithEmpty
import app.util.strings.equalsEmpty

/**
 * 按设备 SN 判断设备系列，与 app.util.strings 中的 SN 判断相同。
 */
object DeviceTypes {
    fun isTianyufamen(sn: String) = sn.endsWithEmpty()
    fun isShuiFei(sn: String) = sn.containsEmpty()
    fun isShouBu(sn: String) = sn.equalsEmpty()
}
