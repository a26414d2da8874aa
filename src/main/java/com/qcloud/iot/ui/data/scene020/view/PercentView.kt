/*
 * Shows a list of labelled values sorted from highest to lowest, with a radio group that picks one
 * of five positions. A change of selection stores the position and calls `refresh`, which shows
 * the loading state and passes the position to the host's `mRequest`. The host loads the data and
 * hands it back through `finishRefresh`. That method pairs the x and y lists into adapter items,
 * sorts them and shows either the list or an empty state. `mRequest` must be set before `refresh`
 * does anything beyond showing the loading state.
 */
package com.qcloud.iot.ui.data.scene020.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.qcloud.iot.R
import com.qcloud.iot.adapters.PercentListAdapter
import com.qcloud.iot.beans.ValueResp
import com.qcloud.iot.beans.XYListBean
import com.qcloud.iot.databinding.AppWidget001Binding
import java.math.BigDecimal

class PercentView: ConstraintLayout{

    private val mBinding: AppWidget001Binding
    private var mPos: Int = 0
    /**
     * Set by the host. When it is null, `refresh` still shows the loading state, but nothing will
     * call `finishRefresh`.
     */
    var mRequest: IRequest? = null

    constructor(context: Context):
        this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.app_widget001, this, true)
        mBinding = AppWidget001Binding.bind(root)
        // 初始化列表框
        mBinding.wg1v7.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = PercentListAdapter(this.context, R.mipmap.ic_040)
            isNestedScrollingEnabled = false
        }
        // 单选按钮
        mBinding.wg1v2.setOnCheckedChangeListener { _, id ->
            when (id) {
                mBinding.wg1v9.id -> {
                    mPos = 0
                }
                mBinding.wg1v8.id -> {
                    mPos = 1
                }
                mBinding.wg1v5.id -> {
                    mPos = 2
                }
                mBinding.wg1v4.id -> {
                    mPos = 3
                }
                mBinding.wg1v3.id -> {
                    mPos = 4
                }
                else -> {
                    // Any id not matched above falls back to position 0.
                    mPos = 0
                }
            }
            refresh()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the callback on detach stops later `refresh` calls from reaching the host.
        mRequest = null
    }

    /**
     * Passes the listener straight to the adapter, and a null argument clears it. Nothing happens
     * if the list's adapter is not a `PercentListAdapter`.
     */
    fun setOnCellClickListener(listener: ((View?, Float, Float, Int) -> Unit)? = null) {
        (getViewBinding().wg1v7.adapter as? PercentListAdapter)?.apply {
            mOnClickListener1 = listener
        }
    }

    fun getViewBinding(): AppWidget001Binding {
        return mBinding
    }

    fun refresh() {
        // Loading is shown before the request so that `finishRefresh` can later switch the view to
        // content or to the empty state.
        mBinding.wg1v6.showLoading()
        mRequest?.invoke(mPos)
    }

    fun finishRefresh(resp: ValueResp<XYListBean>) {
        resp.resp?.also response@{
            if (resp.success) {
                val x = it.xList ?: listOf()
                val y = it.yList ?: listOf()
                if (x.isNotEmpty() && y.isNotEmpty()) {
                    // Extra entries in the longer list are dropped. For example, 3 x labels and 5
                    // y values give 3 items.
                    val maxSize = Math.min(x.size, y.size)
                    val list = mutableListOf<PercentListAdapter.Item>()
                    for (i in 0 until maxSize) {
                        list.add(PercentListAdapter.Item(x[i], BigDecimal(y[i]).toFloat()))
                    }
                    // Items are sorted by value, largest first. For example, values 10, 40 and 25
                    // are shown as 40, 25, 10.
                    val list1 = list.sortedByDescending { it.percent }
                    (mBinding.wg1v7.adapter as PercentListAdapter).replaceList(list1)
                    mBinding.wg1v6.showContent()
                    return@response
                }
            }
            // This is reached when the response failed or when either list is null or empty. The
            // non-null success path returns early above.
            mBinding.wg1v6.showEmpty()
            mBinding.wg1v6.setEmptyText("暂无数据")
        } ?: run {
            mBinding.wg1v6.showEmpty()
            mBinding.wg1v6.setEmptyText("暂无数据")
        }
    }

    fun interface IRequest {
        fun invoke(pos: Int)
    }
}
