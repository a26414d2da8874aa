/*
 * Binds the fragment_develop layout to a DevelopVMImpl view model; both the setup hook and the
 * load hook are empty, so nothing is initialised or fetched.
 */
package com.qcloud.iot.ui.data.widget

import com.qcloud.iot.R
import com.qcloud.iot.base.BaseFragment
import com.qcloud.iot.ui.data.viewmodel.DevelopVMImpl

/**
 * 数据 --> 二次开发
 */
class DevelopFragment : BaseFragment<DevelopVMImpl>() {

    override val layoutId: Int
        get() = R.layout.fragment_develop

    override fun initViewModel(): Class<DevelopVMImpl> {
        return DevelopVMImpl::class.java
    }

    override fun initViewAndData() {
    }

    override fun beginLoad() {
    }

}
