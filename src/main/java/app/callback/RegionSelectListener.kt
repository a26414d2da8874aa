/*
 * Receives up to four nullable region choices, or notice that selection was dismissed.
 */
package app.callback

import com.qc.iot.basic.entity.Option

interface RegionSelectListener {
    fun onRegionsSelected(first: Option.Region?, second: Option.Region?, third: Option.Region?, fourth: Option.Region?)
    fun onDismiss()
}
