/*
 * View model with no members of its own; it relies entirely on ThemeViewModel.
 */
package com.qcloud.iot.ui.mine.viewmodel

import com.qc.iot.basic.jetpack.ThemeViewModel

class AboutUsVMImpl : ThemeViewModel()
