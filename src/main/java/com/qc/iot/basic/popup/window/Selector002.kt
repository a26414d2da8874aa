/*
 * Multi-choice option popup: MultiOptionAdapter keeps the checked options in selectedList, and the
 * checkbox v5 only mirrors whether every item is checked, through the adapter's boolean listener.
 * Row clicks toggle single options, and a click on v4 checks or unchecks all of them based on the
 * checkbox's current state. The confirm view v2 dismisses the popup and forwards the checked
 * options through onOptsChange. As in the single-choice popup, setters do nothing until initView
 * has built the adapter.
 */
package com.qc.iot.basic.popup.window

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.R
import com.qc.support.widget.InterceptLinearLayout
import app.adapter3.BaseListAdapter
import app.callback.WarningSource
import app.dialog.selector.BaseOptionPopup
import app.ui.contract.KeyValuePair
import e.g.a.i.recycler.BaseViewHolder
import java.util.Collections

class Selector002(ctx: Context) : BaseOptionPopup(ctx) {

    private var mListAdapter: MultiOptionAdapter? = null

    override fun getOpts(): List<KeyValuePair> = mListAdapter?.getItems() ?: Collections.emptyList()
    /**
     * Returns the adapter's own list object rather than a copy, so later toggles show up in a list
     * a caller already holds.
     */
    override fun getCheckedOpts(): List<KeyValuePair> = mListAdapter?.selectedOptions ?: Collections.emptyList()
    override fun getViewId(): Int = R.layout.app_selector001

    override fun initView(view: View) {
        val ctx = view.context
        // The layout must contain v5; the !! makes initView throw otherwise.
        val adapterChecked = view.findViewById<AppCompatCheckBox>(R.id.v5)!!
        view.findViewById<RecyclerView>(R.id.v3)?.run {
            val listAdapter = MultiOptionAdapter(ctx)
            // Writes the checkbox only when the all-checked flag differs from its current state.
            listAdapter.setOnCheckChangeListener {
                if (it) {
                    if (!adapterChecked.isChecked) {
                        adapterChecked.isChecked = true
                    }
                } else {
                    if (adapterChecked.isChecked) {
                        adapterChecked.isChecked = false
                    }
                }
            }
            mListAdapter = listAdapter
            adapter = listAdapter
            layoutManager = LinearLayoutManager(ctx)
        }
        view.findViewById<View>(R.id.v2)?.run {
            visibility = View.VISIBLE
            setOnClickListener {
                dismiss()
                // Reads the checked options at click time, after any toggles.
                onOptsChange(getCheckedOpts())
            }
        }
        view.findViewById<InterceptLinearLayout>(R.id.v4)?.run {
            visibility = View.VISIBLE
            setOnClickListener {
                // Inverts the checkbox's current state; the checkbox itself is then updated
                // through setAllChecked's listener call.
                mListAdapter?.setAllChecked(!adapterChecked.isChecked)
            }
            intercept = true
        }
    }

    override fun refreshOpts(optList: List<KeyValuePair>) {
        // Clears the checked options first, which also unchecks the box through the listener, so
        // no selection carries over to the new items.
        setCheckedOpts(Collections.emptyList())
        mListAdapter?.replaceItems(optList)
    }

    override fun setCheckedOpts(optList: List<KeyValuePair>?) {
        mListAdapter?.setSelectedOpts(optList)
    }

    override fun setTitle(title: String) {
        mView?.findViewById<AppCompatTextView>(R.id.v1)?.run {
            text = title
        }
    }

    class MultiOptionAdapter(ctx: Context) : BaseListAdapter<KeyValuePair>() {
        private val paddingSize: Int by lazy {
            ctx.resources.getDimensionPixelSize(R.dimen.qc_x8)
        }
        private var optChangeListener: ((Boolean) -> Unit)? = null
        /**
         * Shared selection state, read by isChecked during binding and changed by the toggle and
         * set-all paths.
         */
        private val selectedList: ArrayList<KeyValuePair> by lazy {
            arrayListOf<KeyValuePair>()
        }

        override fun getLayoutId(): Int = R.layout.app_item004
        val selectedOptions: MutableList<KeyValuePair>
            get() = selectedList

        /**
         * The listener receives the requested flag as given, rather than a flag recomputed from
         * the list.
         */
        fun setAllChecked(checked: Boolean) {
            if (checked) {
                selectedList.clear()
                selectedList.addAll(getItems())
            } else {
                selectedList.clear()
            }
            notifyDataSetChanged()
            optChangeListener?.invoke(checked)
        }

        fun setOnCheckChangeListener(listener: ((Boolean) -> Unit)?) {
            optChangeListener = listener
        }

        /**
         * An empty or null list clears the selection and reports false.
         */
        fun setSelectedOpts(optList: List<KeyValuePair>?) {
            if (optList.isNullOrEmpty()) {
                selectedList.clear()
                notifyDataSetChanged()
                optChangeListener?.invoke(false)
            } else {
                selectedList.clear()
                selectedList.addAll(optList)
                notifyDataSetChanged()
                // Only the counts are compared: with 3 items, 3 options give true and 2 give
                // false.
                optChangeListener?.invoke(optList.size == getItems().size && optList.size != 0)
            }
        }

        fun toggleOpt(position: Int, opt: KeyValuePair) {
            // Membership relies on KeyValuePair equality through contains and remove, unlike the
            // key and value match in Selector001.
            val checked = isChecked(opt)
            if (checked) {
                selectedList.remove(opt)
            } else {
                selectedList.add(opt)
            }
            // Rebinds just the toggled row, then recomputes the all-checked flag: with 4 items,
            // checking the fourth makes the size 4, so true.
            notifyItemChanged(position)
            val allThisPageChecked = selectedList.size == getItems().size && selectedList.size != 0
            optChangeListener?.invoke(allThisPageChecked)
        }

        /**
         * Color and check mark follow isChecked. The divider is hidden on the last row, as in the
         * single-choice adapter.
         */
        override fun bindItem(ctx: Context, holder: BaseViewHolder, position: Int) {
            val option = getItems()[position]
            val checked = isChecked(option)
            holder.setText2(R.id.im4v2, option.value)
                .setTextColor2(
                    R.id.im4v2,
                    ContextCompat.getColor(ctx, if (checked) R.color.color_4ECFC0 else R.color.color_333333)
                )
                .setVisibility2(R.id.im4v3, if (checked) View.VISIBLE else View.GONE)
                .setVisibility2(R.id.im4v4, if (position + 1 < itemCount) View.VISIBLE else View.GONE)

            holder.getView<View>(R.id.im4v1).setOnClickListener {
                onItemClick(position, option, it)
            }
            // Shows the "!" marker only for WarningSource options reporting 1, and keeps the right
            // padding either way.
            val warning = (option as? WarningSource)?.getWarning()
            val view: AppCompatTextView = holder.getView(R.id.im4v5)
            when (warning) {
                1 -> {
                    view.text = "!"
                    view.setPadding(paddingSize, 0, paddingSize * 2, 0)
                }
                else -> {
                    view.text = ""
                    view.setPadding(0, 0, paddingSize * 2, 0)
                }
            }
        }

        /**
         * Uses equals through contains, so the match depends on how KeyValuePair defines equality.
         */
        fun isChecked(option: KeyValuePair) = selectedList.contains(option)
        private fun onItemClick(position: Int, opt: KeyValuePair, v: View) {
            toggleOpt(position, opt)
        }
    }
}
