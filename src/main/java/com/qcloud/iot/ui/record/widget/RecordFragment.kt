/*
 * Shows record pages in a view pager with a bottom tab indicator and sends the toolbar's search
 * keyword to the page that is showing. beginLoad asks the view model for the record types, and the
 * observer set up in bindData replaces the pager adapter's list with each list it emits. Two saved
 * strings let page 0 and the other pages each keep their own search text, swapped in and out as
 * the pager changes page. A search is sent as an EventBus event, and the current page's type
 * decides the event id.
 */
package com.qcloud.iot.ui.record.widget

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.qcloud.iot.R
import com.qcloud.iot.adapters.RecordViewAdapter
import com.qcloud.iot.base.BaseFragment
import com.qcloud.iot.ui.record.viewmodel.RecordVMImpl
import com.qcloud.iot.widgets.toolbar.CustomToolbar
import com.qcloud.qclib.beans.RxBusEvent
import com.qcloud.qclib.widget.viewpager.adapter.IndicatorPagerAdapter
import com.qcloud.qclib.widget.viewpager.indicator.Indicator
import com.qcloud.qclib.widget.viewpager.indicator.IndicatorViewPager
import com.qcloud.qclib.widget.viewpager.listener.OnTransitionListener
import com.qcloud.qclib.widget.viewpager.listener.OnTransitionTextListener
import com.qcloud.qclib.widget.viewpager.slidebar.DrawableBar
import com.qcloud.qclib.widget.viewpager.slidebar.ScrollBar

import kotlinx.android.synthetic.main.fragment_record.*

import org.greenrobot.eventbus.EventBus

class RecordFragment : BaseFragment<RecordVMImpl>() {

    private var mAdapter: RecordViewAdapter? = null
    private var mIndicatorViewPager: IndicatorViewPager? = null

    /**
     * Search text kept for page 0 while another page is showing.
     */
    private var searchOnTimeSn = ""
    /**
     * Search text kept for every page other than 0. Pages 1, 2 and so on share this one value.
     */
    private var searchRecordSn = ""

    override val layoutId: Int get() = R.layout.fragment_record

    override fun initViewModel(): Class<RecordVMImpl> {
        return RecordVMImpl::class.java
    }

    override fun initViewAndData() {
        initView()
    }

    override fun beginLoad() {
        // Loads the record types that the observer in bindData passes to the adapter.
        mViewModel?.loadRecordTypes(mContext!!)
    }

    override fun bindData() {
        super.bindData()

        mViewModel?.recordTypes?.observe(this, Observer {
            // Replaces the adapter's whole list rather than adding to it, so each time the types
            // load again they take the place of the old pages.
            mAdapter?.replaceList(it)
        })
    }

    private fun initView() {
        // 底部滚动条使用DrawableBar
        val scrollBar = DrawableBar(
            mContext!!, R.drawable.bg_scroll_bar,
            ScrollBar.Gravity.BOTTOM
        )
        fiv_record.scrollBar = scrollBar

        val selectColor = ContextCompat.getColor(mContext!!, R.color.colorPrimary)
        val unSelectColor = ContextCompat.getColor(mContext!!, R.color.colorSubTitle)
        fiv_record.onTransitionListener =
            OnTransitionTextListener().setColor(selectColor, unSelectColor) as OnTransitionListener
        // Keeps one page on each side of the current page alive while it is off screen.
        vp_record.offscreenPageLimit = 1

        mIndicatorViewPager = IndicatorViewPager(fiv_record as Indicator?, vp_record)
        mAdapter = RecordViewAdapter(mContext!!, childFragmentManager)
        mIndicatorViewPager?.adapter = mAdapter as IndicatorPagerAdapter

        // preItem is the page being left. Leaving page 0 with "A1" typed saves "A1" and shows the
        // other pages' saved text. Coming back saves that text and shows "A1" again.
        mIndicatorViewPager?.setOnIndicatorPageChangeListener { preItem, _ ->
            if (preItem == 0) {
                //重置内容
                searchOnTimeSn = toolbar.getSearchContent()
                toolbar.setSearchContent(searchRecordSn)
            } else {
                searchRecordSn = toolbar.getSearchContent()
                toolbar.setSearchContent(searchOnTimeSn)
            }
        }

        // Only the btn_right click acts here. Clicks on other views fall through the when without
        // doing anything.
        toolbar.onBtnClickListener = CustomToolbar.OnBtnClickListener { v, keyword ->
            when (v.id) {
                R.id.btn_right -> {
                    // A HandleRecordFragment gets id_search_record. Any other current page, or
                    // none, gets id_search_on_time. In both cases the keyword is the event's obj.
                    if (mAdapter?.getCurrentFragment() is HandleRecordFragment) {
                        EventBus.getDefault()
                            .post(
                                RxBusEvent.newBuilder(R.id.id_search_record)
                                    .obj(keyword)
                                    .build()
                            )
                    } else {
                        EventBus.getDefault()
                            .post(
                                RxBusEvent.newBuilder(R.id.id_search_on_time).obj(keyword)
                                    .build()
                            )
                    }
                }
            }
        }
    }
}
