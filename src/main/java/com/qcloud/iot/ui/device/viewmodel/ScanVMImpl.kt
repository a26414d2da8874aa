/*
 * Declares a view model that inherits everything from ThemeViewModel and adds nothing.
 */
package com.qcloud.iot.ui.device.viewmodel

import com.qc.iot.basic.jetpack.ThemeViewModel

class ScanVMImpl : ThemeViewModel()
