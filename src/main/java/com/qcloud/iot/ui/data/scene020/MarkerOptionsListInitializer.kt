/*
 * Supplies a new, empty list of Baidu map overlays with zero initial capacity.
 */
package com.qcloud.iot.ui.data.scene020

import com.baidu.mapapi.map.Overlay

internal object MarkerOptionsListInitializer : () -> ArrayList<Overlay> {

    override fun invoke(): ArrayList<Overlay> {
        return ArrayList<Overlay>(0)
    }

}
