/*
 * Shows a device's non-media sensor elements as a two-column grid inside a white, padded card.
 * setData filters the elements and either shows the empty layout or passes the list to
 * SensorAdapter. SensorAdapter binds each element and calls the registered ItemClickListener with
 * the tapped element. ItemSpacingDecoration assumes two columns, so its `% 2` must stay in step
 * with the GridLayoutManager span count.
 */
package com.qc.platform.widget

import app.helper2.orDefault
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseListAdapter
import ui.ext.UiUtils
import ui.ext.getColorCompat
import ui.ext.setGone
import ui.ext.setVisible
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import com.qc.iot.basic.widget.ThmThumbView
import com.qc.platform.R
import com.qc.platform.databinding.PfWidget004Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.Det

class DevDataView2 : ConstraintLayout {

    /**
     * Property initializers run after the super constructor and before the secondary constructor
     * body, so the body below can already use binding.
     */
    val binding = PfWidget004Binding.inflateInto(LayoutInflater.from(context), this)

    /**
     * The first access, when the adapter is assigned in the constructor, creates the instance, so
     * every later call shares that one adapter.
     */
    private val mAdapter by lazy { SensorAdapter() }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        background = UiUtils.createSolidBackground(context, Color.WHITE)
        val x12 = context.resources.getDimensionPixelOffset(R.dimen.x12)
        val x16 = context.resources.getDimensionPixelOffset(R.dimen.x16)
        setPadding(x12, x16, x12, x16)

        val u = binding
        u.recyclerView.apply {
            adapter = mAdapter
            // This span count of 2 is what ItemSpacingDecoration's even/odd test relies on;
            // changing one means changing the other.
            layoutManager = GridLayoutManager(context, 2)
            isNestedScrollingEnabled = false
            overScrollMode = OVER_SCROLL_NEVER
            addItemDecoration(ItemSpacingDecoration(context))
        }
    }

    /**
     * A null device, a null element list, or a list holding only media elements all leave
     * sensorElements empty and take the empty branch. For example, three elements with one isMedia
     * give the adapter two items.
     */
    fun setData(data: Det.Dev?) {
        val sensorElements =
            data?.sensorElementModels?.filter { it.isMedia.not() }.orEmpty()
        binding.let { u ->
            if (sensorElements.isEmpty()) {
                u.emptyLayout.displayEmptyLayout("暂无数据")
                u.root.setGone()
            } else {
                u.emptyLayout.showContent()
                mAdapter.setItems(sensorElements)
                u.root.setVisible()
            }
        }
    }

    /**
     * This takes an ItemClickListener rather than a View.OnClickListener, so it is an overload and
     * does not replace View's own click handling.
     */
    fun setOnClickListener(listener: ItemClickListener?) {
        mAdapter.setMOnClickListener(listener)
    }

    /**
     * With spacing = 16px, position 0 gets (0,0,8,0) and position 1 gets (8,0,0,0). Position 2
     * gets (0,16,8,0) and position 3 gets (8,16,0,0). The two half gaps add up to one full spacing
     * between the columns, and only rows after the first get a top gap.
     */
    class ItemSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val spacing: Int = context.resources.getDimensionPixelOffset(R.dimen.x16)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // 列数是 2
            if (position % 2 == 0) {
                // 左列
                outRect.set(0, if (position > 1) spacing else 0, spacing / 2, 0)
            } else {
                // 右列
                outRect.set(spacing / 2, if (position > 1) spacing else 0, 0, 0)
            }
        }
    }

    /**
     * Click handlers are attached once per holder in onCreateViewHolder. Each handler looks up its
     * item only when the click happens, so a recycled holder reports the item it currently shows.
     */
    class SensorAdapter : BaseListAdapter<Cell.SensorElement>() {

        override fun getLayoutId(): Int = R.layout.pf_item002

        private var listener: ItemClickListener? = null

        /**
         * The v6 action view is visible only when dataType equals "0"; putting the literal first
         * makes the comparison null-safe.
         */
        override fun bindItem(context: Context, holder: BaseViewHolder, i: Int) {
            val item = getItems()[i]
            val u = holder.getView<ThmThumbView>(R.id.pf_itm2_v2)
            u.setThumbnail(item.imageUrl)
            holder.setTextValue(R.id.pf_itm2_v3, item.getDataText())
                .setTextValue(R.id.pf_itm2_v4, item.name.orDefault())
                .setTextValue(R.id.pf_itm2_v5, item.data?.time.orDefault())
                .setVisible(R.id.pf_itm2_v6, "0" == item.dataType)
        }

        /**
         * The rounded background and both click handlers are built once per created holder, not on
         * every bind.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            type: Int
        ): RecyclerItemHolder {
            val holder = super.onCreateViewHolder(parent, type)
            val context = parent.context
            val helper = holder.helper
            val view = helper.getView<View>(R.id.pf_itm2_v1)
            val colorId = context.getColorCompat(R.color._F4F6F7)
            val colorRadius = context.resources.getDimension(R.dimen.x2)
            view.background = GradientDrawable().apply {
                setColor(colorId)
                cornerRadius = colorRadius
            }
            view.setOnClickListener {
                // `this` here is the adapter, and listener is read when the click happens, so a
                // listener set after the holders exist still receives the click.
                this.listener?.onItemClick(getItems()[holder.boundPosition])
            }
            helper.getView<View>(R.id.pf_itm2_v6).setOnClickListener {
                this.listener?.onActionClick(getItems()[holder.boundPosition])
            }
            return holder
        }

        fun setMOnClickListener(listener: ItemClickListener?) {
            this.listener = listener
        }
    }

    /**
     * onItemClick fires for the whole card (pf_itm2_v1), and onActionClick fires only for the v6
     * action view.
     */
    interface ItemClickListener {
        fun onItemClick(item: Cell.SensorElement)
        fun onActionClick(item: Cell.SensorElement)
    }
}
