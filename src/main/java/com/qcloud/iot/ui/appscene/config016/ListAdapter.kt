/*
 * Fills each white-list row from a PersonInfo, with three texts and three tap targets. The
 * optional callbacks handle the taps: preview and edit pass the row position, and delete passes
 * the item itself.
 */
package com.qcloud.iot.ui.appscene.config016

import android.content.Context
import android.view.View
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class ListAdapter(ctx: Context) : CommonRecyclerAdapter<SceneDto.PersonInfo>(ctx) {
    override fun getViewId(): Int = R.layout.item_config016_white_list
    var mOnDeleteClickListener: ((SceneDto.PersonInfo) -> Unit)? = null
    var mOnPreviewClickListener: ((Int) -> Unit)? = null
    var mOnEditClickListener: ((Int) -> Unit)? = null

    /**
     * The listeners capture position when the row is bound. Preview and edit therefore get the
     * index as of that bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast requires that mList holds only PersonInfo entries.
        val item = mList[position] as SceneDto.PersonInfo
        holder.setText(R.id.v1, item.idCard.valid())
                .setText(R.id.v2, item.personName.valid())
                .setText(R.id.v5, item.belong.valid())
        // While a callback is null, tapping its view does nothing.
        holder.get<View>(R.id.v3).setOnClickListener {
            mOnPreviewClickListener?.invoke(position)
        }
        holder.get<View>(R.id.v4).setOnClickListener {
            mOnDeleteClickListener?.invoke(item)
        }
        holder.get<View>(R.id.v6).setOnClickListener {
            mOnEditClickListener?.invoke(position)
        }
    }
}
