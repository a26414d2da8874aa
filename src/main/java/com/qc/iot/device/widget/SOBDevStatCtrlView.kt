/*
 * Shows a white card titled "控制状态" holding a two-column grid with a single status entry, code
 * "11", built by getOpts. The adapter is created lazily when init attaches it to the RecyclerView
 * and starts with that entry and no text. bindStatus rebuilds the entry with the given status text
 * and writes the update time into the title. Item clicks are forwarded through mOnCmdClickListener
 * with the adapter's current item.
 */
package com.qc.iot.device.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.ext.setVisibleOrGone
import app.device.adapter.StatusOptionAdapter
import app.ui.contract.KeyValuePair
import app.model.pair.StringPair
import com.qc.iot.device.R
import com.qc.iot.device.databinding.DeviceWidget1Binding

class SOBDevStatCtrlView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Mirrors the column gaps of the two-span grid. Even positions get 2 × x8 on the outer left
     * and x8 on the right, odd positions the reverse, and every cell gets x12 below. If x8
     * resolves to 8px, the left cell gets 16/8 and the right cell 8/16.
     */
    class GridItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val gap = context.resources.getDimensionPixelOffset(R.dimen.x8)
        private val bottomGap = context.resources.getDimensionPixelOffset(R.dimen.x12)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val index = parent.getChildAdapterPosition(view)
            if (index % 2 == 0) outRect.set(gap * 2, 0, gap, bottomGap)
            else outRect.set(gap, 0, gap * 2, bottomGap)
        }
    }

    private fun getOpts(): ArrayList<KeyValuePair> = arrayListOf(
        StringPair("11", "主水泵")
    )

    private val binding = DeviceWidget1Binding.bind(LayoutInflater.from(context)
        .inflate(R.layout.device_widget1, this, true))
    private val mListAdapter by lazy {
        val adapter = StatusOptionAdapter()
        val list = arrayListOf<StatusOptionAdapter.StatusItemData>()
        getOpts().forEach {
            list.add(StatusOptionAdapter.StatusItemData(it))
        }
        adapter.replaceItems(list)
        // Looks up the clicked index in getItems at click time, so it sees the entry from the
        // latest bindStatus.
        adapter.setOnItemClick {
            mOnCmdClickListener?.invoke(adapter.getItems()[it])
        }
        adapter
    }
    var mOnCmdClickListener: ((StatusOptionAdapter.StatusItemData) -> Unit)? = null

    init {
        setBackgroundColor(Color.WHITE)
        binding.tvTitle.setTitle("控制状态")
        binding.recyclerView.apply {
            adapter = mListAdapter
            layoutManager = GridLayoutManager(context, 2)
            isNestedScrollingEnabled = false
            addItemDecoration(GridItemDecoration(context))
        }
    }

    fun bindStatus(controlStatus: String?, updateTime: String?) {
        // A null status leaves the current entry as it is, but the time in the title is still
        // updated.
        if (controlStatus != null) {
            val opts = getOpts().map {
                StatusOptionAdapter.StatusItemData(it, null)
            }
            // Holds one state per entry of getOpts. Adding an option there needs a matching value
            // here, since states[index] is read for every entry.
            val states = arrayListOf(controlStatus)
            opts.forEachIndexed { index, item -> item.setText(states[index]) }
            mListAdapter.replaceItems(opts)
        }
        // A null time is shown as an empty string.
        binding.tvTitle.setTime(updateTime.orEmpty())
    }

    fun setTitleVisible(visible: Boolean) {
        binding.tvTitle.setVisibleOrGone(visible)
    }

}
