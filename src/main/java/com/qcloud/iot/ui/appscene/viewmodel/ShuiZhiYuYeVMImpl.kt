/*
 * Declares a view model with nothing beyond BaseViewModel.
 */
package com.qcloud.iot.ui.appscene.viewmodel

import com.qcloud.qclib.base.vm.BaseViewModel

class ShuiZhiYuYeVMImpl : BaseViewModel()
