/*
 * A single-choice option popup: initView builds a list whose OptAdapter holds the options and at
 * most one selected pair. Tapping an unselected row makes it the selection, which dismisses the
 * popup and reports the pair through onOptChange. refreshOpts and setCheckedOpts change the list
 * and the selection from outside. The adapter exists only after initView, so before then the
 * getters return empty lists and the setters do nothing. The empty-state view is checked again
 * each time the popup is shown.
 */
package com.qc.iot.basic.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.R
import com.qc.iot.basic.widget.ThmButton2
import com.qc.support.widget.EmptyLayout
import app.adapter3.BaseListAdapter
import app.ui.contract.KeyValuePair
import app.dialog.selector.BaseOptionPopup
import ui.ext.getColor
import ui.ext.setGone
import app.callback.WarningSource
import e.g.a.i.recycler.BaseViewHolder

class SingleSelector1(context: Context) : BaseOptionPopup(context) {

    private var mEmptyLayout: EmptyLayout? = null

    private var mListAdapter: OptAdapter? = null

    override fun getCheckedOpts(): List<KeyValuePair> {
        return mListAdapter?.getSelected()?.let { listOf(it) } ?: listOf()
    }

    override fun getOpts(): List<KeyValuePair> {
        return mListAdapter?.getItems() ?: listOf()
    }

    override fun getViewId(): Int {
        return R.layout.bs_dialog006
    }

    override fun initView(view: View) {
        val context = view.context

        val parent = view.findViewById<View>(R.id.parent)!!
        val parentBg = GradientDrawable()
        parentBg.setColor(Color.WHITE)
        val radii = context.resources.getDimension(R.dimen.x12)
        // GradientDrawable takes x/y pairs for top-left, top-right, bottom-right and bottom-left
        // in that order, so only the two top corners are rounded and the bottom edge stays square.
        parentBg.cornerRadii = floatArrayOf(
            radii, radii, radii, radii,
            0f, 0f, 0f, 0f
        )
        parent.background = parentBg

        view.findViewById<AppCompatTextView>(R.id.tv_title)!!.text = "请选择"

        val listAdapter = OptAdapter()
        // The adapter calls this only when the selection changes to a new non-null pair, so it
        // also runs when setCheckedOpts selects one.
        listAdapter.setListener({
            dismiss()
            onOptChange(it)
        })
        this.mListAdapter = listAdapter

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.adapter = listAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        val emptyLayout = view.findViewById<EmptyLayout>(R.id.empty_layout)!!
        mEmptyLayout = emptyLayout
        // The result may change once options arrive; showAtLocation runs this check again on every
        // show.
        if (listAdapter.getItems().isNotEmpty())
            emptyLayout.showContent()
        else
            emptyLayout.displayEmptyLayout("")

        view.findViewById<View>(R.id.bn_left)!!.setGone()
        view.findViewById<View>(R.id.bn_right)!!.setGone()
    }

    override fun refreshOpts(opts: List<KeyValuePair>) {
        mListAdapter?.let {
            // Clearing first stops a pair from the old list from staying marked; clearing redraws
            // the rows but never calls the listener.
            it.setSelected(null)
            it.replaceItems(opts)
        }
    }

    override fun setCheckedOpts(opts: List<KeyValuePair>?) {
        val adapter = this.mListAdapter
        if (opts == null || opts.isEmpty()) {
            adapter?.setSelected(null)
        } else {
            // Only the first pair is used. If it differs from the current selection, the adapter's
            // listener fires, which dismisses the popup and calls onOptChange.
            adapter?.setSelected(opts[0])
        }
    }

    fun setCleanable(clean: Boolean, onClear: (() -> Unit)? = null) {
        // This looks the button up on mView, so nothing happens while it is null. It also leaves
        // the button in the gone state that initView set.
        val bnb = mView?.findViewById<ThmButton2>(R.id.bn_left)
        bnb?.let {
            it.textView?.text = if (clean) "清空" else "取消"
            it.setOnClickListener {
                dismiss()
                if (clean) {
                    mListAdapter?.setSelected(null)
                    onClear?.invoke()
                }
            }
        }
    }

    fun setOnSelectChangeListener(onSelectChange: ((KeyValuePair) -> Unit)?) {
        // The base class reports a list of pairs, and only its first pair is passed on.
        setOnOptsChangeListener { onSelectChange?.invoke(it.first()) }
    }

    /**
     * This is left empty because initView sets a fixed title.
     */
    override fun setTitle(title: String) {}

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)

        val emptyLayout = mEmptyLayout
        // This is checked after the popup is shown so that options given after initView decide
        // between the empty text and the list.
        if (getOpts().isEmpty())
            emptyLayout?.displayEmptyLayout("暂无可选项")
        else
            emptyLayout?.showContent()
    }

    class OptAdapter : BaseListAdapter<KeyValuePair>() {

        private var selected: KeyValuePair? = null

        private var listener: ((KeyValuePair) -> Unit)? = null

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val item = getItems()[position]
            // The flag is captured when the row is bound, so tapping a row that is already
            // selected does nothing.
            val selected = isSelected(item)

            val contentView = holder.getView(R.id.tv_content) as AppCompatTextView
            contentView.setTextColor(getColor(context, if (selected) R.color._20D6C2 else R.color._5D667D))
            // A warning value of 1 adds a trailing "！" and colors only the value's characters. For
            // example, the value "A" becomes "A！" with the span over 0..1, so the mark keeps the
            // row's text color.
            when ((item as? WarningSource)?.getWarning()) {
                1 -> {
                    contentView.text = SpannableString("${item.value}！").apply {
                        setSpan(
                            ForegroundColorSpan(getColor(context, R.color._FF6060)),
                            0, item.value.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                else -> {
                    contentView.text = item.value
                }
            }
            contentView.setOnClickListener {
                if (!selected)
                    setSelected(item)
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.bs_item003
        }

        // 已选中项
        fun getSelected(): KeyValuePair? {
            return this.selected
        }

        /**
         * Pairs are compared by key and value, not by identity, so a new object with the same
         * fields counts as selected.
         */
        fun isSelected(pair: KeyValuePair): Boolean {
            return this.selected?.let {
                pair.key == it.key && pair.value == it.value
            } ?: false
        }

        /**
         * Null always clears the selection and redraws without calling the listener. A pair equal
         * to the current one returns early, so the listener fires only on a real change.
         */
        fun setSelected(selected: KeyValuePair?) {
            if (selected == null) {
                this.selected = null
                notifyDataSetChanged()
            } else {
                if (isSelected(selected))
                    return
                this.selected = selected
                notifyDataSetChanged()
                this.listener?.invoke(selected)
            }
        }

        // 监听选中变化
        fun setListener(listener: ((KeyValuePair) -> Unit)?) {
            this.listener = listener
        }
    }
}
