/*
 * Draws scene content rows, where each bean's level chooses the leading marker, the start indent
 * and the gap below. Level 0 rows get a device icon, no indent and the padding_3 gap. Levels 2 and
 * 11 to 14 are indented by padding_6 with the padding_1 gap: 11 shows a filled circle, 13 an
 * outlined one, and 12 and 14 show "&&" or "||" text. The drawables, margins and a single
 * ConstraintSet are built lazily and shared by every bind.
 */
package com.qcloud.iot.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.qcloud.iot.R
import com.qcloud.iot.beans.SceneContentBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import timber.log.Timber

class SceneContentAdapter(context: Context) : CommonRecyclerAdapter<SceneContentBean>(context) {

    /**
     * A 200f corner radius makes the shape fully round on any view up to 400px per side.
     */
    private val circle1: GradientDrawable by lazy {
        GradientDrawable().apply {
            setColor(Color.BLACK)
            cornerRadius = 200f
        }
    }

    private val circle2: GradientDrawable by lazy {
        GradientDrawable().apply {
            // Only a 2px black stroke is set with no fill colour, so the circle is drawn hollow.
            setStroke(2, Color.BLACK)
            cornerRadius = 200f
        }
    }

    private val margin1: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.padding_3)
    }

    private val margin2: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.padding_1)
    }

    private val margin3: Int by lazy {
        context.resources.getDimensionPixelOffset(R.dimen.padding_6)
    }

    private val constraintSet: ConstraintSet by lazy {
        ConstraintSet()
    }

    override fun getViewId(): Int {
        return R.layout.item_of_scene_content
    }

    /**
     * Copies this row's current constraints into the shared ConstraintSet, changes the start
     * margin of R.id.constraint_layout, and applies the set back. The clone comes first because
     * the set is shared and may still hold another row's constraints.
     */
    private fun setMargin(holder: BaseViewHolder, margin: Int) {
        val container: ConstraintLayout = holder.get(R.id.container)
        constraintSet.clone(container)
        constraintSet.setMargin(R.id.constraint_layout, ConstraintSet.START, margin)
        constraintSet.applyTo(container)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = mList[position]
        Timber.tag("测试").d("content ${bean.content}")
        holder.setText(R.id.tv2, bean.content)
            .setVisible(R.id.dividing_line, if (position == 0 || bean.level != 0) View.GONE else View.VISIBLE)
        // A level with no branch here leaves the marker, margin and spacer exactly as the last row
        // bound to this recycled holder left them.
        when (bean.level) {
            0 -> {//设备
                holder.setVisible(R.id.tv1, View.INVISIBLE)
                    .setVisible(R.id.iv1, View.VISIBLE)
                    .setImageResource(R.id.iv1, R.mipmap.icon_scene_device_2)
                setMargin(holder, 0)
                holder.get<View>(R.id.space).apply {
                    layoutParams.height = margin1
                }
            }

            2 -> {
                holder.setVisible(R.id.tv1, View.INVISIBLE)
                    .setVisible(R.id.iv1, View.INVISIBLE)
                setMargin(holder, margin3)
                holder.get<View>(R.id.space).apply {
                    layoutParams.height = margin2
                }
            }

            // Levels 11 and 13 share the same indent and gap and differ only in the circle
            // drawable, filled for 11 and stroked for 13.
            11 -> {//实心圆
                holder.setVisible(R.id.tv1, View.INVISIBLE)
                    .setVisible(R.id.iv1, View.VISIBLE)
                    .setImageDrawable(R.id.iv1, circle1)
                setMargin(holder, margin3)
                holder.get<View>(R.id.space).apply {
                    layoutParams.height = margin2
                }
            }

            12 -> {//并且
                holder.setVisible(R.id.tv1, View.VISIBLE)
                    .setVisible(R.id.iv1, View.INVISIBLE)
                    .setText(R.id.tv1, "&&")
                setMargin(holder, margin3)
                holder.get<View>(R.id.space).apply {
                    layoutParams.height = margin2
                }
            }

            13 -> {//空心圆
                holder.setVisible(R.id.tv1, View.INVISIBLE)
                    .setVisible(R.id.iv1, View.VISIBLE)
                    .setImageDrawable(R.id.iv1, circle2)
                setMargin(holder, margin3)
                holder.get<View>(R.id.space).apply {
                    layoutParams.height = margin2
                }
            }
            14 -> {//或者
                holder.setVisible(R.id.tv1, View.VISIBLE)
                    .setVisible(R.id.iv1, View.INVISIBLE)
                    .setText(R.id.tv1, "||")
                setMargin(holder, margin3)
                holder.get<View>(R.id.space).apply {
                    layoutParams.height = margin2
                }
            }
        }
        // The last row's spacer is collapsed to 0 after the branch has set it, so no gap follows
        // the final item. Rows that are not last get their height set again by their branch.
        if (position + 1 == itemCount) {
            holder.get<View>(R.id.space).apply {
                layoutParams.height = 0
            }
        }
    }
}
