/*
 * Declares a view model with no members beyond ThemeViewModel.
 */
package com.qcloud.iot.ui.device.viewmodel

import com.qc.iot.basic.jetpack.ThemeViewModel

class LocationVMImpl : ThemeViewModel() {
}
