/*
 * Binds an editable list of min/max rows and writes each edit straight back into its item. Each
 * holder gets one MinTextWatcher and one MaxTextWatcher when it is created, kept in the tags of
 * the two edit fields. bindItem detaches these watchers, shows the stored values, then reattaches
 * them, so its own setText calls write nothing back. replaceItems, removeItem and addItem each
 * report the resulting itemCount to countChangeListener.
 */
package app.jaltavan

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import app.adapter3.BaseListAdapter
import com.qc.iot.basic.widget.ThemeEditText
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.biz.n020.Vo
import com.qc.support.widget.AsteriskTextView
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder

import ui.ext.createSolidBackground

class ThresholdAdapter : BaseListAdapter<Vo>() {

    @JvmField
    var countChangeListener: ((Int) -> Unit)? = null

    override fun bindItem(context: Context, helper: BaseViewHolder, position: Int) {
        // The watchers kept in the tags are detached while the stored values are shown
        (helper.getView(R.id.im8v3) as ThemeEditText).apply {
            ((tag as? TextWatcher)?.let { removeTextChangedListener(it) })
        }

        (helper.getView(R.id.im8v4) as ThemeEditText).apply {
            ((tag as? TextWatcher)?.let { removeTextChangedListener(it) })
        }

        val vo = items[position]
        (helper.getView(R.id.im8v1) as AsteriskTextView).setTextWithPrefix(vo.value)
        // A null or empty unit clears the field; a unit of "kg" shows as "（kg）" in full-width
        // parentheses.
        helper.setTextValue(
            R.id.im8v2,
            if (vo.unit.isNullOrEmpty()) "" else String.format("（%s）", vo.unit)
        )

        (helper.getView(R.id.im8v3) as ThemeEditText).apply {
            // Null, empty or the literal text "null" leaves the field empty; otherwise "12.500"
            // shows as "12.5" and "100.00" as "100" rather than "1E+2". Text that is not a decimal
            // makes toBigDecimal throw NumberFormatException here.
            setText(
                vo.min?.takeIf { it.isNotEmpty() && it != "null" }?.let {
                    it.toBigDecimal().stripTrailingZeros().toPlainString()
                }
            )
            (tag as? TextWatcher)?.let { addTextChangedListener(it) }
        }

        (helper.getView(R.id.im8v4) as ThemeEditText).apply {
            // The watcher is reattached only after setText, so the item keeps its unformatted
            // string until the user edits the field.
            setText(
                vo.max?.takeIf { it.isNotEmpty() && it != "null" }?.let {
                    it.toBigDecimal().stripTrailingZeros().toPlainString()
                }
            )
            (tag as? TextWatcher)?.let { addTextChangedListener(it) }
        }

        // The captured position stays current because the notifyDataSetChanged in removeItem
        // rebinds every remaining row.
        helper.getView<View>(R.id.im8v6).setOnClickListener { removeItem(position) }
    }

    override fun getLayoutId(): Int {
        return R.layout.scene_config_item_n008
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        return super.onCreateViewHolder(parent, viewType).also {
            it.helper.getView<View>(R.id.im8v0).apply {
                background = parent.context.createSolidBackground()
            }

            (it.helper.getView(R.id.im8v3) as ThemeEditText).apply {
                // The watcher is created once per holder and finds its row through boundPosition
                // at edit time, so a recycled holder needs no new watcher.
                tag = MinTextWatcher(it, this@ThresholdAdapter)
            }

            (it.helper.getView(R.id.im8v4) as ThemeEditText).apply {
                tag = MaxTextWatcher(it, this@ThresholdAdapter)
            }
        }
    }

    override fun replaceItems(list: List<Vo>?) {
        super.replaceItems(list)
        countChangeListener?.run { this(itemCount) }
    }

    override fun removeItem(position: Int) {
        val list = items
        // An out-of-range position changes nothing, but the listener below still receives the
        // unchanged count.
        if (position in 0 until list.size) {
            list.removeAt(position)
            notifyDataSetChanged()
        }
        countChangeListener?.let { it(itemCount) }
    }

    override fun addItem(item: Vo) {
        // With zero or one item, the new item is appended here and the whole list is refreshed;
        // from two items on, the base addItem is used. In both cases the listener gets the new
        // count, for example 2 after adding to one item.
        if (itemCount > 1) {
            super.addItem(item)
        } else {
            items.add(item)
            notifyDataSetChanged()
        }
        countChangeListener?.let { it(itemCount) }
    }

    /**
     * Returns the adapter for chaining, and passing null clears the listener.
     */
    fun setOnCountChangeListener(listener: ((Int) -> Unit)?): ThresholdAdapter {
        this.countChangeListener = listener
        return this
    }

    private class MinTextWatcher(
        private val holder: RecyclerItemHolder,
        private val adapter: ThresholdAdapter
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Stores the raw text, so an emptied field saves "" and "12.50" stays as typed. Positions
         * outside 0 until itemCount are ignored, and no notify is sent, so editing never triggers
         * a rebind.
         */
        override fun afterTextChanged(s: Editable?) {
            val adapterPosition = holder.boundPosition
            if (adapterPosition in 0 until adapter.itemCount) {
                val vo = adapter.items[adapterPosition]
                vo.min = s?.toString()
            }
        }
    }

    private class MaxTextWatcher(
        private val holder: RecyclerItemHolder,
        private val adapter: ThresholdAdapter
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val adapterPosition = holder.boundPosition
            if (adapterPosition in 0 until adapter.itemCount) {
                val vo = adapter.items[adapterPosition]
                vo.max = s?.toString()
            }
        }
    }
}
