/*
 * Publishes the three enable-status filter names to listValue when initData is called: all, then
 * enabled, then disabled. The list is built right away, with no server call.
 */
package com.qcloud.iot.ui.scene.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.constants.AppConstants
import com.qcloud.qclib.base.vm.BaseViewModel

class SceneVMImpl : BaseViewModel() {

    val listValue = MutableLiveData<List<String>>()

    fun initData() {
        val list = mutableListOf<String>()
        list.add(AppConstants.EnableStatus.getName(AppConstants.EnableStatus.ALL))
        list.add(AppConstants.EnableStatus.getName(AppConstants.EnableStatus.ENABLE))
        list.add(AppConstants.EnableStatus.getName(AppConstants.EnableStatus.DISABLE))
        listValue.value = list
    }
}
