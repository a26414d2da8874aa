/*
 * Wraps a pull-to-refresh layout around an inflated layout that holds an EmptyLayout and a
 * RecyclerView, and hands those children and the binding to callers.
 */
package com.qc.iot.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.databinding.BsWidget015Binding
import com.qc.support.widget.EmptyLayout
import com.qcloud.qclib.refresh.PullRefreshLayout

class RefreshView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PullRefreshLayout(context, attrs, defStyleAttr) {

    private val binding = BsWidget015Binding.inflate(LayoutInflater.from(context), this)

    init {
        openRefresh(true)
        canAutoLoad(false)
        setPinContentView(true)
        setPinFooterView(true)
    }

    fun getRecyclerView(): RecyclerView = binding.bsWgt15V2

    fun getEmptyLayout(): EmptyLayout = binding.bsWgt15V1

    /**
     * Without these JvmName overrides the property getters would compile to getRecyclerView() and
     * getEmptyLayout(), clashing with the explicit functions that have the same JVM signature.
     */
    @get:JvmName("recyclerView")
    val recyclerView: RecyclerView get() = getRecyclerView()

    @get:JvmName("emptyLayout")
    val emptyLayout: EmptyLayout get() = getEmptyLayout()

    val mBinding get() = binding
}
