package com.qcloud.iot.ui.record.viewmodel

import com.qc.iot.basic.jetpack.ThemeViewModel

/**
 * 设备定位 viewModel
 */
class DeviceLocationVMImpl : ThemeViewModel() {

}
