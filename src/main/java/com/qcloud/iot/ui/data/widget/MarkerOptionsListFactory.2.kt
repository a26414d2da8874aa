package com.qcloud.iot.ui.data.widget

import com.baidu.mapapi.map.Overlay

internal object MarkerOptionsListFactory : () -> ArrayList<Overlay> {
    /**
     * Each call returns a new list with zero initial capacity.
     */
    override fun invoke(): ArrayList<Overlay> = ArrayList(0)
}
