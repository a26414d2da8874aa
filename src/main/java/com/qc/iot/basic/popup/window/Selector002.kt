package com.qc.iot.basic.popup.window

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.R
import com.qc.support.widget.InterceptLinearLayout
import core.app.common.option.ElementOption
import core.app.main.basic.model.WarningOption
import core.app.main.basic.popup.window.BaseSelector
import core.ui.view.list.adapter.BaseListAdapter
import core.ui.view.list.adapter.SimpleViewHolder
import core.ui.view.list.adapter.ViewHolder
import java.util.Collections

class Selector002(ctx: Context) : BaseSelector(ctx) {

    private var mListAdapter: MultiOptionAdapter? = null

    override val optList: MutableList<ElementOption>
        get() = mListAdapter?.getData() ?: Collections.emptyList()
    override val selectedOpt: MutableList<ElementOption>
        get() = mListAdapter?.selectedOptions ?: Collections.emptyList()
    override val viewId: Int
        get() = R.layout.app_selector001

    override fun initView(view: View) {
        val ctx = view.context
        val adapterChecked = view.findViewById<AppCompatCheckBox>(R.id.v5)
        view.findViewById<RecyclerView>(R.id.v3)?.run {
            val listAdapter = MultiOptionAdapter(ctx)
            // Keeps the select-all box in step with whether every row is checked. The guards skip
            // setting a state the box already has.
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
            // Dismisses first, then delivers the live selection list held by the adapter, so later
            // changes to the adapter show through it.
            setOnClickListener {
                dismiss()
                mOnOptChangeListener?.invoke(selectedOpt)
            }
        }
        view.findViewById<InterceptLinearLayout>(R.id.v4)?.run {
            visibility = View.VISIBLE
            setOnClickListener {
                // The checkbox state decides the action. A checked box clears every row, and an
                // unchecked box selects every row.
                mListAdapter?.setAllChecked(!adapterChecked.isChecked)
            }
            setIntercept(true)
        }
    }

    override fun refreshOptList(optList: MutableList<ElementOption>) {
        // Old selections are dropped before the new data arrives. This also reports false, which
        // unchecks the select-all box.
        setSelected(Collections.emptyList())
        mListAdapter?.setData(optList)
    }

    override fun setSelected(optList: MutableList<ElementOption>?) {
        mListAdapter?.setSelectedOpts(optList)
    }

    override fun setTitle(title: String) {
        mView?.findViewById<AppCompatTextView>(R.id.v1)?.run {
            text = title
        }
    }

    class MultiOptionAdapter(ctx: Context) : BaseListAdapter<ElementOption>(ctx) {
        private val paddingSize: Int by lazy {
            ctx.resources.getDimensionPixelSize(R.dimen.qc_x8)
        }
        private var changeListener: ((Boolean) -> Unit)? = null
        private val selectedList: ArrayList<ElementOption> by lazy {
            arrayListOf<ElementOption>()
        }

        override val layoutId: Int
            get() = R.layout.app_item004
        val selectedOptions: MutableList<ElementOption>
            get() = selectedList

        fun setAllChecked(checked: Boolean) {
            if (checked) {
                // Selecting all copies only the current data. A later setData does not extend the
                // selection.
                selectedList.clear()
                selectedList.addAll(getData())
            } else {
                selectedList.clear()
            }
            notifyDataSetChanged()
            changeListener?.invoke(checked)
        }

        fun setOnCheckChangeListener(listener: ((Boolean) -> Unit)?) {
            changeListener = listener
        }

        fun setSelectedOpts(optList: MutableList<ElementOption>?) {
            if (optList.isNullOrEmpty()) {
                selectedList.clear()
                notifyDataSetChanged()
                changeListener?.invoke(false)
            } else {
                selectedList.clear()
                selectedList.addAll(optList)
                notifyDataSetChanged()
                // Compares counts only. For example, 4 options with 4 selected reports all
                // checked. A null or empty list reports false in the branch above.
                changeListener?.invoke(optList.size == getData().size && optList.size != 0)
            }
        }

        fun toggleOpt(position: Int, opt: ElementOption) {
            // Membership relies on ElementOption equality through contains and remove, unlike the
            // key and value match in Selector001.
            val checked = isChecked(opt)
            if (checked) {
                selectedList.remove(opt)
            } else {
                selectedList.add(opt)
            }
            // Only the clicked row is rebound. Other rows keep their current binding.
            notifyItemChanged(position)
            // For example, 5 rows with 5 selected gives true. With no rows it is always false.
            val allThisPageChecked = selectedList.size == getData().size && selectedList.size != 0
            changeListener?.invoke(allThisPageChecked)
        }

        override fun bindView(holder: ViewHolder, position: Int) {
            val ctx = holder.getRootView().context
            val option = getData()[position]
            val checked = isChecked(option)
            holder.setText(R.id.im4v2, option.value)
                .setTextColor(
                    R.id.im4v2,
                    ContextCompat.getColor(ctx, if (checked) R.color.color_4ECFC0 else R.color.color_333333)
                )
                .setVisibility(R.id.im4v3, if (checked) View.VISIBLE else View.GONE)
                .setVisibility(R.id.im4v4, if (position + 1 < itemCount) View.VISIBLE else View.GONE)

            // position is the one captured at bind time and is passed on so only that row
            // refreshes.
            holder.getView(R.id.im4v1).setOnClickListener {
                onItemClick(position, option, it)
            }
            val warning = (option as? WarningOption)?.warning
            val view: AppCompatTextView = holder.getView(R.id.im4v5) as AppCompatTextView
            // Warning 1 shows "!" with extra left padding. Any other value or option type clears
            // the marker.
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

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): SimpleViewHolder {
            return SimpleViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    layoutId, parent, false
                )
            )
        }

        fun isChecked(option: ElementOption) = selectedList.contains(option)
        private fun onItemClick(position: Int, opt: ElementOption, v: View) {
            toggleOpt(position, opt)
        }
    }
}
