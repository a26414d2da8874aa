package com.qcloud.iot.listener

import android.widget.FrameLayout

/**
 * A device with its own part in the device card and row (LiveBroadcastDevice: its live broadcast button): it puts its
 * views into the frame the card or row keeps for it.
 */
interface ISpecialDevice {
    fun initDialogView(parent: FrameLayout)
}
