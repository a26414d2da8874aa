/*
 * Returns a fixed page of three UploadPicBean entries, each with an id and an empty url. pageNo
 * moves like a paged loader, but every page gets the same three entries.
 */
package com.qcloud.iot.ui.scene.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qcloud.iot.beans.UploadPicBean
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.PageBean

class SelectIconVMImpl : BaseViewModel() {

    val listValue = MutableLiveData<PageBean<UploadPicBean>>()

    private var pageNo = 1

    fun loadData(isPush: Boolean) {
        pageNo = if (isPush) {
            1
        } else {
            pageNo + 1
        }

        val list = mutableListOf<UploadPicBean>()
        var bean = UploadPicBean()
        bean.id = "123"
        bean.url = ""
        list.add(bean)
        bean = UploadPicBean()
        bean.id = "158"
        bean.url = ""
        list.add(bean)
        bean = UploadPicBean()
        bean.id = "244"
        bean.url = ""
        list.add(bean)
        // noMore(true) marks this as the last page, and isFirstPage follows isPush, which picks
        // between replacing the list and appending to it.
        listValue.value = PageBean.builder<UploadPicBean>()
            .isFirstPage(isPush)
            .noMore(true)
            .list(list)
            .build()
    }
}
