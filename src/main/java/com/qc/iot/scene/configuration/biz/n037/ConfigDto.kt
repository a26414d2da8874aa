/*
 * Ties this device type's config screens to IConfigChangeModule and picks one of three activities
 * from the serial number.
 */
package com.qc.iot.scene.configuration.biz.n037

import androidx.appcompat.app.AppCompatActivity
import app.util.strings.containsEmpty
import app.util.strings.endsWithEmpty
import app.util.strings.equalsEmpty

internal class ConfigDto : com.qc.iot.scene.configuration.entity.ConfigDto(null, IConfigChangeModule::class.java) {

	// chooses the config screen from the device serial number
	override fun getActivity(sn: String): Class<out AppCompatActivity>? = when {
		// The first passing test wins, and a serial that passes none falls back to
		// ConfigActivity1.
		sn.endsWithEmpty() -> ConfigActivity1::class.java
		sn.containsEmpty() -> ConfigActivity2::class.java
		sn.equalsEmpty() -> ConfigActivity3::class.java
		else -> ConfigActivity1::class.java
	}
}
