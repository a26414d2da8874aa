package com.qcloud.iot.ui.data.viewmodel

import com.qc.iot.basic.jetpack.ThemeViewModel

/**
 * This class has no members of its own; all behaviour comes from ThemeViewModel.
 */
class DevelopVMImpl : ThemeViewModel()
