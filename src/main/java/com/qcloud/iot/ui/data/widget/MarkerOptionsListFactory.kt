package com.qcloud.iot.ui.data.widget

import com.baidu.mapapi.map.Overlay

import java.util.ArrayList

import kotlin.jvm.functions.Function0

internal object MarkerOptionsListFactory : Function0<ArrayList<Overlay>> {
    override fun invoke(): ArrayList<Overlay> {
        // Each call returns a new empty list, with zero initial capacity, to hold map overlays.
        return ArrayList(0)
    }
}
