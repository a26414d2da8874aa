package app.iot.core.scene.analysis.device

import app.ui.contract.KeyValuePair
import com.qc.iot.basic.entity.Option
import org.json.JSONObject

/**
 * The camera related to a monitoring point: field "config7" of the device's scene configuration (JSON), as the
 * water-level pages of the older version read it; null when the device has none.
 */
fun KeyValuePair.getDeviceId(): String? = try {
    (this as? Option.Device.B)?.sceneConfig?.let { JSONObject(it).optString("config7") }?.takeIf { it.isNotEmpty() }
} catch (e: Exception) {
    null
}

/**
 * A device with a related camera: its pages show the camera's latest captures.
 */
fun KeyValuePair.isMediaDevice(): Boolean = getDeviceId() != null
