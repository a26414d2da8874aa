/*
 * Shows the data screen as a tab strip over a view pager, with one page per template loaded by the
 * view model. initView binds the indicator, the pager and the adapter. beginLoad and the
 * refreshing observer both request templates, seeded with a default template, and the templates
 * observer puts the result into the adapter. mHasContent records whether any template list has
 * arrived, and the error observer uses it to choose between the full error view and a toast.
 */
package com.qcloud.iot.ui.data.widget

import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.qcloud.iot.R
import com.qcloud.iot.adapters.DataViewAdapter
import com.qcloud.iot.base.BaseFragment
import com.qc.iot.entity.Template
import com.qcloud.iot.ui.data.viewmodel.DataVMImpl
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.widget.viewpager.indicator.IndicatorViewPager
import com.qcloud.qclib.widget.viewpager.listener.OnTransitionTextListener
import com.qcloud.qclib.widget.viewpager.slidebar.DrawableBar
import com.qcloud.qclib.widget.viewpager.slidebar.ScrollBar

import kotlinx.android.synthetic.main.fragment_data.*

class DataFragment : BaseFragment<DataVMImpl>() {

    private var mIndicatorViewPager: IndicatorViewPager? = null

    private var mAdapter: DataViewAdapter? = null

    // Set to true when the first template list arrives and never reset, so it decides how every
    // later error is shown.
    private var mHasContent = false

    override val layoutId: Int
        get() = R.layout.fragment_data

    override fun initViewModel(): Class<DataVMImpl> {
        return DataVMImpl::class.java
    }

    override fun initViewAndData() {
        initView()
    }

    override fun beginLoad() {
        layout_data.showLoading()
        // The retry button also calls this, so a retry shows the loading view again and repeats
        // the request.
        mViewModel?.loadTemplates(DataVMImpl.createDefaultTemplate(requireContext()))
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.refreshing?.observe(this,
            Observer<Boolean> {
                //刷新
                mAdapter?.clear()
                // The adapter was cleared just above, so the reloaded list rebuilds the tabs from
                // scratch instead of adding to the old ones.
                mViewModel?.loadTemplates(DataVMImpl.createDefaultTemplate(requireContext()))

            })
        mViewModel?.templates?.observe(this,
            Observer<List<Template>> {
                layout_data.showContent()
                mHasContent = true
                //装载模板
                mAdapter?.replaceList(it)
            })
        mViewModel?.errorValue?.observe(this,
            Observer<LoadResBean> {
                // Handled errors replace the content with the error view and its retry action.
                // Other errors only close the dialog and toast, so the current tabs stay visible,
                // unless nothing has been shown yet, in which case the error view is used too.
                if (it.isHandle || !mHasContent) {
                    layout_data.showError()
                    layout_data.setErrorText(it.getMessage(requireContext()))
                } else {
                    stopLoadingDialog()
                    showToast(it.getMessage(requireContext()))
                }
            })
    }

    private fun initView() {
        // Retry goes through beginLoad, so it seeds the same default template as the first load.
        layout_data.setOnRetryClickListener(View.OnClickListener { beginLoad() })


        siv_data.setScrollBar(
            DrawableBar(
                requireContext(), R.drawable.bg_scroll_bar,
                ScrollBar.Gravity.BOTTOM
            )
        )
        val selectColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        val unSelectColor = ContextCompat.getColor(requireContext(), R.color.colorSubTitle)
        siv_data.setOnTransitionListener(
            OnTransitionTextListener().setColor(selectColor, unSelectColor)
        )
        // Keeps one page on each side of the current one alive.
        vp_data.offscreenPageLimit = 1
        // Binds the tab strip to the pager, and the adapter is then set on this wrapper rather
        // than on the pager itself.
        mIndicatorViewPager = IndicatorViewPager(siv_data, vp_data)
        mAdapter = DataViewAdapter(requireContext(), childFragmentManager)
        mIndicatorViewPager?.adapter = mAdapter
    }

}
