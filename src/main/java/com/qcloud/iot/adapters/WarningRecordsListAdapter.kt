/*
 * Renders alert records as a vertical timeline for any item type extending the nested IVo, each
 * row showing a date, expandable text and an optional rounded image. Tapping an image previews
 * only items with a non-empty thumbnail, so getPosition turns the tapped row's list position into
 * an index within that filtered image list. addListAtEnd refreshes the old last row, because a
 * row's connector depends on whether another row follows it.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.qc.support.ext.previewPictures
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import app.image.ImageLoader
import com.qcloud.qclib.widget.customview.fulltext.FullTextView

/**
 * 用途：预警记录List
 */
class WarningRecordsListAdapter<T: WarningRecordsListAdapter.IVo>(context: Context) : CommonRecyclerAdapter<T>(context) {

    private val mColor by lazy { ContextCompat.getColor(context, R.color.colorTitle) }

    /**
     * Counts the rows 0..endPosition whose thumbnail is non-empty after valid(), then subtracts
     * one. For thumbnails [a, none, b] and endPosition 2 the count is 2 and the result is 1, which
     * points at b. A negative endPosition returns -1.
     */
    private fun getPosition(endPosition: Int): Int {
        var index = 0
        if (endPosition >= 0) {
            for (position in 0..endPosition) {
                //取与preview一致的postion...
                if (0 <= position && position < mList.size) {
                    if (mList[position].thumbnail.valid().isNotEmpty()) {
                        ++index
                    }
                }
            }
        }
        return index - 1 //图片数量转为下标
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewId, parent, false)
        val holder = RecyclerViewHolder(view)
        // The text colour is set once per created holder rather than on each bind, since it is the
        // same for every item.
        holder.mBaseViewHolder.get<FullTextView>(R.id.view_5).setTextColor(mColor)
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val context = mContext
        val content = holder.get<FullTextView>(R.id.view_5) //告警信息
        val thumbnail = holder.get<AppCompatImageView>(R.id.view_6) //告警图片
        val vo = mList[position]
        // view_1 shows only when there are at least two items, and view_3 only when another row
        // follows this one. The first row uses icon_time_index and every later row uses
        // icon_time_index2.
        holder
            .setVisible(R.id.view_1, if (itemCount > 1) View.VISIBLE else View.INVISIBLE)
            .setImageResource(R.id.view_2, if (position > 0) R.mipmap.icon_time_index2 else R.mipmap.icon_time_index)
            .setVisible(R.id.view_3, if (position + 1 < itemCount) View.VISIBLE else View.INVISIBLE)
            .setText(R.id.view_4, vo.date.valid())
        content.setMText(vo.content.valid())
        val pic = vo.thumbnail.valid()
        if (pic.isEmpty()) {
            thumbnail.visibility = View.GONE
            // Clearing the listener keeps a recycled row without an image from opening the preview
            // of the item it showed before.
            thumbnail.setOnClickListener(null)
        } else {
            thumbnail.visibility = View.VISIBLE
            thumbnail.setOnClickListener { v ->
                val stringList: MutableList<String> = mutableListOf()
                for (temp in mList) {
                    temp.thumbnail?.let { if (it.valid().isNotEmpty()) stringList.add(it) }
                }
                previewPictures(context, stringList, getPosition(position))
            }
            ImageLoader.loadRounded(context, thumbnail, pic, R.mipmap.bmp_picture, 8)
        }
    }

    override fun getViewId(): Int {
        return R.layout.item_business_alert
    }

    /**
     * currentSize is read before the append. With 3 items already shown, row 2 is rebound
     * afterwards, so its view_3 turns visible.
     */
    override fun addListAtEnd(list: List<T>?) {
        val currentSize = itemCount
        super.addListAtEnd(list)
        if (currentSize > 0) {
            notifyItemChanged(currentSize - 1)
        }
    }

    /**
     * Item contract: date, content and thumbnail may all be null, and binding passes each one
     * through valid() before use.
     */
    abstract class IVo {
        abstract val date: String? //告警时间
        abstract val content: String? //告警内容
        abstract val thumbnail: String? //告警图片
    }
}
