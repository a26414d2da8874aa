/*
 * Fragment page tied to ThemeViewModel with the page_footprint layout; its view setup and
 * visibility hooks do nothing.
 */
package app.home.ui

import app.ui.frag.BaseViewModelFragment
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qcloud.iot.R

class RecordPageConfig : BaseViewModelFragment<ThemeViewModel>() {

    override fun getViewModelClass(): Class<ThemeViewModel> = ThemeViewModel::class.java

    override fun getLayoutId(): Int = R.layout.page_footprint

    override fun initView() {

    }

    override fun onUserVisible() {

    }
}
