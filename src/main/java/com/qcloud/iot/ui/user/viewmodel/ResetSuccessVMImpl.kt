/*
 * A view model with no members beyond those of ThemeViewModel.
 */
package com.qcloud.iot.ui.user.viewmodel

import com.qc.iot.basic.jetpack.ThemeViewModel

class ResetSuccessVMImpl : ThemeViewModel()
