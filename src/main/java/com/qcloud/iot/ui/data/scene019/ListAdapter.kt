/*
 * Binds one row per device with a checkbox, play, download and collect controls, and hands each
 * tap to the matching optional callback with the row's Item and position. Items carry both the UI
 * flags and the device with its loaded track, so the list is the state the screen reads back. The
 * download and collect handlers flip their flag after the callback and rebind the row, while
 * setListChecked rewrites every checked flag at once.
 */
package com.qcloud.iot.ui.data.scene019

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class ListAdapter(context: Context) : CommonRecyclerAdapter<ListAdapter.Item>(context) {
    override fun getViewId() = R.layout.item_scene019_dev

    var mOnCheckBoxClickListener: ((Item, Int, Boolean) -> Unit)? = null

    var mOnPlayClickListener: ((Item, Int) -> Unit)? = null

    var mOnDownloadClickListener: ((Item, Int) -> Unit)? = null

    var mOnCollectClickListener: ((Item, Int) -> Unit)? = null

    var mOnItemCheckListener: ((Boolean, Int) -> Unit)? = null

    /**
     * 全选或全不选：每行的勾选随之改变，再报告勾选状态和选中数
     */
    fun setListChecked(checked: Boolean) {
        mList.forEach { it.mChecked = checked }
        notifyDataSetChanged()
        // With five rows, checking all reports (true, 5) and unchecking all reports (false, 0).
        mOnItemCheckListener?.invoke(checked, if (checked) mList.size else 0)
    }

    class Item(
        var mChecked: Boolean = true,
        var mPlaying: Boolean = false,
        var mDownloaded: Boolean = false,
        var mCollected: Boolean = false,
        var mData: Data.DeviceNodes.DeviceNode? = null,
        var mTraceDataList: List<Data.TracePoint>? = null
    )

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = mList[position]
        holder.setText(R.id.v2, item.mData?.deviceName.valid())
            .setImageResource(R.id.v5, if (item.mCollected) R.mipmap.ic_017 else R.mipmap.ic_016)
        holder.apply {
            get<AppCompatCheckBox>(R.id.v1).also { checkBox ->
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = item.mChecked
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    mOnCheckBoxClickListener?.invoke(item, position, isChecked)
                }
            }
            get<View>(R.id.v3).setOnClickListener {
                mOnPlayClickListener?.invoke(item, position)
            }
            get<View>(R.id.v4).setOnClickListener {
                mOnDownloadClickListener?.invoke(item, position)
                item.mDownloaded = !item.mDownloaded
                notifyItemChanged(position)
            }
            get<View>(R.id.v5).setOnClickListener {
                // The callback runs before the toggle, so it sees the old mCollected; the rebind
                // then swaps the icon between ic_016 and ic_017.
                mOnCollectClickListener?.invoke(item, position)
                item.mCollected = !item.mCollected
                notifyItemChanged(position)
            }
        }
    }
}
