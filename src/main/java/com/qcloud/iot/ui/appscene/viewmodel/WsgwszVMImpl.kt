/*
 * An empty ViewModel that adds nothing to BaseViewModel.
 */
package com.qcloud.iot.ui.appscene.viewmodel

import com.qcloud.qclib.base.vm.BaseViewModel

class WsgwszVMImpl : BaseViewModel() {
}
