/*
 * Draws a flat list of options in a RecyclerView, where each row's level (from
 * UiUtils.getLevelValue) sets its arrow, font, padding, text colour and status badge. Level II
 * rows work as expandable groups. A tap or an arrow press flips Item2.checked and reports the
 * change through onMoreClick, and the child rows are added or dropped with addOptions and
 * removeOptions. The selection is one KeyValuePair held in selected. select accepts a new value
 * only when filter approves it, then rebinds every row so the colours follow. Row taps go through
 * the companion's dispatchClick into handleClick, which decides between selecting and expanding.
 */
package chart.click

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import app.adapter3.BaseListAdapter
import app.callback.WarningSource
import app.ui.contract.KeyValuePair
import com.qc.iot.basic.entity.Option
import com.qc.iot.scene.analysis.R
import e.g.a.i.recycler.BaseViewHolder
import model.Level
import ui.ext.UiUtils
import ui.ext.getColorCompat
import ui.ext.setGone
import ui.ext.setVisible
import java.math.BigDecimal

class OptionAdapter : BaseListAdapter<OptionAdapter.Item2>() {
    /**
     * Row wrapper. checked holds the expanded state of a level II row and drives the arrow
     * rotation. As a plain class it compares by identity, which removeOptions relies on.
     */
    class Item2(val opt: KeyValuePair, var checked: Boolean = false)

    /**
     * The single current selection, changed only through select. isSelected compares it with rows
     * by level and key.
     */
    var selected: KeyValuePair? = null
        private set

    /**
     * Gate for select: a non-null option becomes selected only when this returns true. While it is
     * null, nothing can be selected, though passing null still clears the selection.
     */
    var filter: ((opt: KeyValuePair) -> Boolean)? = null

    /**
     * Receives the new expand state, the adapter position and the option after a level II row
     * toggles.
     */
    var onMoreClick: ((expand: Boolean, pos: Int, data: KeyValuePair) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.scene_analysis_item_n006

    override fun bindItem(
        context: Context,
        holder: BaseViewHolder,
        pos: Int
    ) {
        val item2 = items[pos]
        val curLevel = UiUtils.getLevelValue(item2.opt)
        // Computed once per bind and captured by the click handler. It stays current because
        // select rebinds all rows.
        val selected = isSelected(item2.opt)
        // Shared by row and arrow clicks. It stores the new state in the item before rebinding the
        // row, so the arrow rotation shows it, then forwards to the public callback. Its pos
        // parameter shadows the bound position.
        val onMoreClick2 =  { expand: Boolean, pos: Int->
            item2.checked = expand
            this@OptionAdapter.notifyItemChanged(pos)
            this@OptionAdapter.onMoreClick?.let { it(item2.checked, pos, item2.opt) }
            Unit
        }

        holder
            .getView<View>(R.id.parent)
            .setOnClickListener {
                dispatchClick(curLevel, this, item2, onMoreClick2, pos, selected, it)
            }


        val ivArrow = holder.getView<AppCompatImageButton>(R.id.iv_arrow)
        // Only level II rows, the expandable ones, show the arrow.
        if (curLevel == Level.I.code) {
            ivArrow.setGone()
        } else if (curLevel == Level.II.code) {
            ivArrow.setVisible()
        } else if (curLevel == Level.III.code) {
            ivArrow.setGone()
        }
        // Rotation is set on every bind so a recycled view never keeps another row's state. 180
        // marks an expanded row.
        ivArrow.rotation = if (item2.checked) 180f else 0f
        ivArrow.setOnClickListener {
            onArrowClick(
                onMoreClick2, item2, pos, it
            )
        }

        val tvContent = holder.getView<AppCompatTextView>(R.id.tv_content)
        val size2 = textSizeOf(item2.opt)
        tvContent.textSize = size2
        tvContent.setTypeface(
            if (Level.III.code == curLevel) {
                Typeface.defaultFromStyle(Typeface.NORMAL)
            } else {
                Typeface.defaultFromStyle(Typeface.BOLD)
            }
        )

        // The view's original text colours are saved in its tag on first bind. A recycled view
        // that was coloured for level II or III can then be restored for other levels.
        val defaultColors = (tvContent.getTag(R.id.tv_content) as? ColorStateList)
            ?: tvContent.textColors.also { tvContent.setTag(R.id.tv_content, it) }
        if (curLevel == Level.II.code) {
            val padding = context.resources.getDimensionPixelOffset(R.dimen.x12)
            tvContent.setPadding(padding, padding, padding, padding)
            tvContent.setTextColor(context.getColorCompat(R.color._9FA8B8))
        } else if (curLevel == Level.III.code) {
            val paddingStart = context.resources.getDimensionPixelOffset(R.dimen.x8)
            val padding = context.resources.getDimensionPixelOffset(R.dimen.x12)
            val paddingEnd = context.resources.getDimensionPixelOffset(R.dimen.x8)
            tvContent.setPadding(paddingStart, padding, paddingEnd, padding)
            tvContent.setTextColor(context.getColorCompat(if (selected) R.color._20D6C2 else R.color._5D667D))
        } else {
            val padding = context.resources.getDimensionPixelOffset(R.dimen.x12)
            tvContent.setPadding(padding, padding, padding, padding)
            tvContent.setTextColor(defaultColors)
        }


        // Only a text view that implements WarningSource can report a warning. A value of 1
        // appends a marker character and colours only the option text, so the marker keeps the
        // view's colour.
        val warning = (tvContent as? WarningSource)?.getWarning()
        if (warning == 1) {
            val spanText = SpannableString(item2.opt.value + "！")
            spanText.setSpan(
                ForegroundColorSpan(context.getColorCompat(R.color._FF6060)),
                0,
                item2.opt.value.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvContent.setText(spanText)
        } else {
            tvContent.text = item2.opt.value
        }



        val tvStatus = holder.getView<AppCompatTextView>(R.id.tv_status)
        if (Level.III.code == UiUtils.getLevelValue(item2.opt)) {
            tvStatus.setVisible()
            // Only Option.Device.B rows are checked for isConnect. The value is parsed as a
            // number, so "1" and "1.0" both count as online, while missing or unparsable input
            // falls to offline.
            val isOnline = if (item2.opt is Option.Device.B) {
                try {
                    BigDecimal(item2.opt.isConnect).toInt() == 1
                } catch (e: Exception) {
                    false
                }
            } else false

            tvStatus.text = if (isOnline) "在线" else "离线"
            // The rounded badge background is rebuilt on each bind with the online or offline
            // colour.
            tvStatus.background = GradientDrawable().apply {
                setColor(context.getColorCompat(if (isOnline) R.color._20D6C2 else R.color._5D667D))
                val corner = tvStatus.resources.getDimension(R.dimen.x4)
                cornerRadii = floatArrayOf(
                    corner, corner,
                    corner, corner,
                    corner, corner,
                    corner, corner
                )
            }
        } else {
            tvStatus.setGone()
        }
    }

    fun select(option: KeyValuePair?) {
        // Passing null clears the selection and redraws all rows.
        if (option == null) {
            this.selected = null
            notifyDataSetChanged()
            return
        }
        // Reselecting the same level and key does nothing, which skips a full redraw.
        if (isSelected(option)) return
        val ret = filter?.let { it(option) }
        if (ret == true) {
            this.selected = option
            notifyDataSetChanged()
        }
    }

    /**
     * Two options match when both their level and key are equal, so equal keys at different levels
     * stay distinct.
     */
    fun isSelected(option: KeyValuePair): Boolean {
        if (selected == null) return false
        return UiUtils.getLevelValue(option)
            .let { level -> UiUtils.getLevelValue(selected!!).let { level1 -> level == level1 } }
                && option.key == selected!!.key
    }

    fun textSizeOf(option: KeyValuePair): Float {
        val level = UiUtils.getLevelValue(option)
        var size = 16f
        if (level == Level.I.code) {
            size = 16f
        } else if (level == Level.II.code) {
            size = 14f
        } else if (level == Level.III.code) {
        }
        return size
    }

    /**
     * Wraps each option as unchecked and inserts the batch at index; an index below zero or past
     * the end appends instead. Example: with 5 rows, index 2 and 3 options fill positions 2 to 4,
     * and the changed range covers 2 to 7 so later rows rebind with their new positions.
     */
    fun addOptions(index: Int, optList: List<KeyValuePair>) {
        if (optList.isEmpty()) return
        val list = ArrayList<Item2>(optList.size)
        optList.forEach {
            list.add(Item2(it))
        }
        val dataList = this.items
        if (index < 0 || index >= dataList.size) {
            val originSize = dataList.size
            dataList.addAll(list)
            this.notifyItemRangeInserted(originSize, list.size)
            this.notifyItemRangeChanged(originSize, dataList.size - originSize)
        } else {
            dataList.addAll(index, list)
            this.notifyItemRangeInserted(index, list.size)
            this.notifyItemRangeChanged(index, dataList.size - index)
        }
    }

    /**
     * Removes the given Item2 instances by identity. index is checked against the bounds and is
     * used as the start of the removed and changed ranges reported to the RecyclerView.
     */
    fun removeOptions(index: Int, dataList: List<Item2>) {
        if (dataList.isEmpty()) return
        val items = this.items
        if (index < 0 || index >= items.size) return
        items.removeAll(dataList)
        this.notifyItemRangeRemoved(index, dataList.size)
        this.notifyItemRangeChanged(index, items.size - index)
    }

    companion object {
        /**
         * Click rules: a row not at level II is selected. A collapsed level II row expands. An
         * expanded level II row collapses if it is the selection and otherwise becomes the
         * selection.
         */
        private fun handleClick(
            curLevel: Int,
            adapter: OptionAdapter,
            holder: Item2,
            onMoreClick: ((inflate: Boolean, pos: Int) -> Unit)?,
            pos: Int,
            selected: Boolean,
            view: View
        ) {
            if (curLevel != Level.II.code) {
                adapter.select(holder.opt)
            } else if (!holder.checked) {
                onMoreClick?.let { it(true, pos) }
            } else {
                if (selected) {
                    onMoreClick?.let { it(false, pos) }
                } else {
                    adapter.select(holder.opt)
                }
            }
        }

        private fun onArrowClick(
            onMoreClick: ((expand: Boolean, pos: Int) -> Unit)?,
            holder: Item2,
            pos: Int,
            view: View
        ) {
            // The arrow always toggles the expand state and leaves the selection alone.
            onMoreClick?.let { it(!holder.checked, pos) }
        }

        /**
         * 分发点击事件
         */
        @JvmStatic fun dispatchClick(
            curLevel: Int,
            adapter: OptionAdapter,
            holder: Item2,
            onMoreClick: ((inflate: Boolean, pos: Int) -> Unit)?,
            pos: Int,
            selected: Boolean,
            view: View
        ) {
            // Forwards the click unchanged to handleClick.
            handleClick(curLevel, adapter, holder, onMoreClick, pos, selected, view)
        }
    }
}
