package com.qcloud.iot.ui.data.viewmodel

import com.qcloud.qclib.base.vm.BaseViewModel

/**
 * This class has no members of its own; all behaviour comes from BaseViewModel.
 */
class DevelopVMImpl : BaseViewModel()
