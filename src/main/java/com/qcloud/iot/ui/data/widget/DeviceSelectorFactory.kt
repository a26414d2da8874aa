/*
 * Builds the device selection popup from the fragment's context and mDevOptionList. It attaches a
 * DeviceSelectListener that reaches the fragment back through this factory.
 */
package com.qcloud.iot.ui.data.widget

import com.qcloud.iot.widgets.pop.SelectDeviceWithChildPop

import kotlin.jvm.functions.Function0

internal class DeviceSelectorFactory(
    val frag: Dev005AnalFrag,
) : Function0<SelectDeviceWithChildPop> {

    override fun invoke(): SelectDeviceWithChildPop {
        // requireContext throws when the fragment is not attached, so invoke must run only while
        // it is.
        val context = frag.requireContext()
        val list = frag.mDevOptionList
        val pop = SelectDeviceWithChildPop(context, list)
        pop.onDeviceSelectListener = DeviceSelectListener(this)
        return pop
    }

}
