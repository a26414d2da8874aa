/*
 * Shows a pull-to-refresh, two-column grid of camera items loaded 20 per page, filtered by an
 * optional camera id from the launch intent and an optional date from a picker. The base activity
 * calls loadData, which asks the nested ViewModel for a page. The ViewModel keeps the page
 * counter, queries the data module and posts either a PageBean or a LoadResBean to LiveData.
 * bindData observes both and passes them to the base class's loadSuccess or loadError.
 */
package com.qcloud.iot.ui.data.widget

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.qc.support.ext.initDatePicker
import com.qcloud.iot.R
import com.qcloud.iot.adapters.SjldfxListAdapter
import com.qcloud.iot.base.BasePullActivity
import com.qcloud.iot.beans.ResultsResponse
import com.qcloud.iot.beans.SjldfxCameraThnBean
import com.qcloud.iot.interfaces.IRelCamDto
import com.qcloud.iot.module.IDataModule
import e.g.a.i.recycler.SpacingHelper
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.PageBean

class Dev004RelCamListAty : BasePullActivity<Dev004RelCamListAty.ViewModel, IRelCamDto>() {
  private val mListAdapter by lazy { SjldfxListAdapter(this) }

  private var mFilterDate: String? = null

  /**
   * The chosen date is kept in mFilterDate, so every later load filters by it, and a refresh
   * starts at once.
   */
  private val mDatePicker by lazy {
    initDatePicker {
      mFilterDate = it
      // Show the selected date in the date label
      findViewById<AppCompatTextView>(2131231892)?.text = it
      mPullRefresh?.autoRefresh()
    }
  }

  override fun getLayoutId() = R.layout.aty_rel_cam_list_dev_004
  override fun getTitleRes() = R.string.title_sjldfx
  override fun initViewModel() = ViewModel::class.java

  override fun loadData(isPush: Boolean) {
    // The camera id is read from the launch intent on every load and is null when openAty was
    // given none.
    mViewModel?.getList(isPush, intent?.getStringExtra("CAMERA_ID"), mFilterDate)
  }

  override fun replaceList(list: List<IRelCamDto>?) {
    mListAdapter.replaceList(list)
  }

  override fun addListAtEnd(list: List<IRelCamDto>?) {
    mListAdapter.addListAtEnd(list)
  }

  override fun initViewAndData() {
    super.initViewAndData()
    findViewById<View>(R.id.layout_date)?.setOnClickListener {
      mDatePicker.showAtLocation(it, Gravity.BOTTOM, 0, 0)
    }
    // The span count of 2 matches the spacing helper's column count on the next line.
    initPullView(true, GridLayoutManager(this, 2), mListAdapter)
    SpacingHelper.addGridSpacing(mListContent, 2)

    // Only left and right margins are set, and only when the list's layout params support margins.
    mListContent?.let {
      val params = it.layoutParams
      if (params is ViewGroup.MarginLayoutParams) {
        val margin = resources.getDimensionPixelSize(R.dimen.item_margin)
        params.setMargins(margin, 0, margin, 0)
      }
    }
    mPullRefresh?.autoRefresh()
  }

  override fun bindData() {
    super.bindData()
    mViewModel?.mResp?.observe(
      this,
      Observer {
        loadSuccess(it)
      }
    )
    mViewModel?.mRespError?.observe(
      this,
      Observer {
        loadError(it.getMessage(this@Dev004RelCamListAty), it.isHandle)
      }
    )
  }

  class ViewModel : BaseViewModel() {
    private val mModule by lazy { getModule(IDataModule::class.java) }

    private var mPageNum = 1

    val mResp by lazy { MutableLiveData<PageBean<IRelCamDto>>() }
    val mRespError by lazy { MutableLiveData<LoadResBean>() }

    fun getList(refresh: Boolean, idCamera: String? = null, date: String? = null) {
      // A refresh resets to page 1. A load-more after page 2 asks for page 3.
      mPageNum = if (refresh) 1 else ++mPageNum

      mModule.getSjldCameraThnList(mPageNum, 20, idCamera, date)
        .enqueue(object : ModuleCallback<ResultsResponse<SjldfxCameraThnBean>>() {
          override fun onSuccess(t: ResultsResponse<SjldfxCameraThnBean>) {
            // Page size 20 here must match the request size so that noMoreData can judge the last
            // page. Null results become an empty list.
            mResp.value = PageBean.builder<IRelCamDto>()
              .isFirstPage(refresh)
              .noMore(t.noMoreData(20))
              .list(t.results ?: mutableListOf())
              .build()
          }

          override fun onError(status: Int, message: String) {
            // A failed load-more rolls the counter back, so after page 3 fails it returns to 2 and
            // the next attempt asks for page 3 again.
            if (!refresh) mPageNum -= 1
            mRespError.value = LoadResBean.builder()
              .isHandle(refresh)
              .message(message)
              .build()
          }
        })
    }
  }

  companion object {
    /**
     * The id goes under the same "CAMERA_ID" key that loadData reads.
     */
    fun openAty(ctx: Context, idCamera: String? = null) {
      ctx.startActivity(Intent(ctx, Dev004RelCamListAty::class.java).putExtra("CAMERA_ID", idCamera))
    }
  }
}
