/*
 * Shows rows that each have a name, a percent, a progress bar and the same icon, and reports short
 * taps on one view to the caller with the tap point and row position. The icon is set once when a
 * holder is created, because it is the same for every row. Each bound row reuses a touch listener
 * stored in the view's tag, updating its position and copying mOnClickListener1 into it. A row
 * therefore uses the callback that was set when it was last bound.
 */
package com.qcloud.iot.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.widget.customview.fulltext.FullTextView


class PercentListAdapter(context: Context, private val icon: Int) : CommonRecyclerAdapter<PercentListAdapter.Item>(context) {

    class Item(val name: String, val percent: Float)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewId, parent, false)
        val viewHolder = RecyclerViewHolder(view)
        viewHolder.mBaseViewHolder.get<AppCompatImageView>(R.id.im2v3).setImageResource(icon)
        return viewHolder
    }

    override fun getViewId(): Int {
        return R.layout.item002
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = mList[position]
        // The percent is capped at 100 and the bar gets the remainder. For example, 42.5 shows
        // "42.5%" with progress 57, and 130 shows "100.0%" with progress 0.
        val shownPercent = if (item.percent > 100) {
            100f
        }
        else {
            item.percent
        }
        val progress = (100f - shownPercent).toInt().coerceAtLeast(0)

        holder.setProgress(R.id.im2v4, progress)
            .setText(R.id.im2v5, "${shownPercent}%")
        (item.name.valid()).let {
            // The name block im2v1 is hidden when the result of valid() is empty. Otherwise it is
            // shown, with that text in im2v2.
            if (it.isEmpty()) {
                holder.setVisible(R.id.im2v1, View.GONE)
            }
            else {
                holder.setVisible(R.id.im2v1, View.VISIBLE)
                holder.get<FullTextView>(R.id.im2v2)
                    .setMText(it.valid())

            }
        }
        // reuse the touch listener kept in the view's tag
        val touchView = holder.get<View>(R.id.im2v6)
        // If the tag holds anything other than this listener type, a new listener is made and
        // replaces it.
        val onTouchListener = touchView.tag as? OnTouchListener ?: OnTouchListener()
        onTouchListener.apply {
            mPosition = position
            mOnClickListener = mOnClickListener1
        }
        touchView.apply {
            setOnTouchListener(onTouchListener)
            tag = onTouchListener
        }
    }

    var mOnClickListener1: Function4<
            @ParameterName(name = "v") View?,
            @ParameterName(name = "x") Float,
            @ParameterName(name = "y") Float,
            @ParameterName(name = "position") Int,
            Unit>? = null

    private class OnTouchListener : View.OnTouchListener {

        var mPosition = 0
        private var mLastTime: Long = 0
        var mOnClickListener: Function4<
                @ParameterName(name = "v") View?,
                @ParameterName(name = "x") Float,
                @ParameterName(name = "y") Float,
                @ParameterName(name = "position") Int,
                Unit
                >? = null

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                // The press start time is recorded on ACTION_DOWN so that ACTION_UP can measure
                // how long the press lasted.
                MotionEvent.ACTION_DOWN -> mLastTime = System.currentTimeMillis()
                MotionEvent.ACTION_MOVE -> {
                }
                MotionEvent.ACTION_UP -> {
                    // a short press counts as a click
                    if (System.currentTimeMillis() - mLastTime < 300) {
                        mOnClickListener?.let {
                            it(
                                v,
                                event.x,
                                event.y - (v?.apply {
                                    // The y passed on is event.y minus twice the view's measured
                                    // height, taken after remeasuring the view with unspecified
                                    // size.
                                    measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                                }?.measuredHeight ?: 0) * 2,
                                mPosition
                            )
                        }
                    }
                }
            }
            // Returning true consumes every event, even when no callback is set, so the view's own
            // click handling does not run.
            return true
        }
    }


}
