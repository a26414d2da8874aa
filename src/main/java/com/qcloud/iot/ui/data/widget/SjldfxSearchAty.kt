/*
 * Shows a two-column, pull-to-refresh grid of items that the view model pages in for the device
 * code passed in the launching intent, optionally filtered by a picked date. Each load sends the
 * current page mode, that code and the selected date to the view model. Results and errors come
 * back through two LiveData observers registered in bindData. Picking a date stores it, shows it
 * in the header and starts a refresh, so later pages use the new date.
 */
package com.qcloud.iot.ui.data.widget

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.qcloud.iot.R
import com.qcloud.iot.adapters.SjldfxListAdapter
import com.qcloud.iot.base.BasePullActivity
import com.qcloud.iot.interfaces.IRelCamDto
import com.qcloud.iot.ui.data.viewmodel.SjldfxVMImpl
import e.g.a.i.recycler.SpacingHelper
import com.qcloud.qclib.beans.PageBean
import com.qcloud.qclib.widget.customview.wheelview.DatePicker

import java.util.Calendar

class SjldfxSearchAty : BasePullActivity<SjldfxVMImpl, IRelCamDto>() {

	companion object {
		/**
		 * snCode may be null; it is stored under the "snCode" extra that loadData reads back.
		 */
		fun openAty(ctx: Context, snCode: String?) {
			ctx.startActivity(Intent(ctx, SjldfxSearchAty::class.java).putExtra("snCode", snCode))
		}
	}

	/**
	 * Stays null until the user picks a date, and is passed to the request as-is.
	 */
	private var date: String? = null
	private val listAdapter by lazy { SjldfxListAdapter(this) }

	override fun initViewModel(): Class<SjldfxVMImpl> {
		return SjldfxVMImpl::class.java
	}

	override fun getLayoutId(): Int {
		return R.layout.aty_sjldfx
	}

	override fun getTitleRes(): Int {
		return R.string.title_sjldfx
	}

	override fun loadData(isPush: Boolean) {
		// The code is re-read from the intent on every load, and the current date goes with each
		// page request.
		mViewModel?.getCameraThnList(isPush, intent?.getStringExtra("snCode"), date)
	}

	override fun replaceList(list: List<IRelCamDto>?) {
		listAdapter.replaceList(list)
	}

	override fun addListAtEnd(list: List<IRelCamDto>?) {
		listAdapter.addListAtEnd(list)
	}

	override fun initViewAndData() {
		super.initViewAndData()
		findViewById<View>(R.id.layout_date)?.setOnClickListener { v ->
			datePicker.showAtLocation(v, Gravity.BOTTOM, 0, 0)
		}
		initPullView(true, GridLayoutManager(this, 2),
			listAdapter)
		SpacingHelper.addGridSpacing(mListContent, 2)
		// Adds item_margin on the left and right with no top or bottom margin, but only when the
		// parent's layout params support margins.
		mListContent?.apply {
			val params = layoutParams
			if (params is ViewGroup.MarginLayoutParams) {
				val margin = resources.getDimensionPixelSize(R.dimen.item_margin)
				params.setMargins(margin, 0, margin, 0)
			}
		}
		// Starts the first load once the list and adapter are attached.
		mPullRefresh?.autoRefresh()
	}

	override fun bindData() {
		super.bindData()
		mViewModel?.pageCameraThn?.observe(this, Observer { loadSuccess(it) })
		mViewModel?.pageCameraThnError?.observe(this, Observer { loadError(it.getMessage(this), it.isHandle) })
	}

	/**
	 * Lazy, so the default selection and range end use the date of the first tap. Calendar.MONTH
	 * is zero-based, so March (2) becomes 3. The range runs from 2010 through December 31 of the
	 * year after the current one.
	 */
	private val datePicker by lazy {
		val cl = Calendar.getInstance()
		val y = cl.get(Calendar.YEAR)
		val m = cl.get(Calendar.MONTH) + 1
		val d = cl.get(Calendar.DAY_OF_MONTH)
		DatePicker(this).apply {
			setFinishText(getString(R.string.btn_ok))
			setCancelText(getString(R.string.btn_clean))
			setTitleText(getString(R.string.hint_select_date))
			setRangeStart(2010, 1, 1)
			setRangeEnd(y + 1, 12, 31)
			setSelectedItem(y, m, d)
			setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener() {
				override fun onDatePicked(year: String, month: String, day: String) {
					// Joins the picker's strings exactly as given, with no padding added here,
					// then shows the value and refreshes the list.
					date = "$year-$month-$day"
					findViewById<AppCompatTextView>(R.id.tv_date)?.let {
						it.text = date
					}
					mPullRefresh?.autoRefresh()
				}
			})
		}
	}
}
