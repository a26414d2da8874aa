package com.qc.iot.basic.popup.window

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.R
import core.app.common.option.ElementOption
import core.app.main.basic.model.WarningOption
import core.app.main.basic.popup.window.BaseSelector
import core.ui.view.list.adapter.BaseListAdapter
import core.ui.view.list.adapter.SimpleViewHolder
import core.ui.view.list.adapter.ViewHolder
import java.util.Collections

class Selector001(ctx: Context) : BaseSelector(ctx) {

    private var mListAdapter: OptionAdapter? = null

    override val optList: MutableList<ElementOption>
        get() = mListAdapter?.getData() ?: Collections.emptyList()
    val select: ElementOption?
        get() = selectedOpt.firstOrNull()
    override val selectedOpt: MutableList<ElementOption>
        get() = mListAdapter?.selectedOpt2?.let { mutableListOf(it) } ?: Collections.emptyList()
    override val viewId: Int
        get() = R.layout.app_selector001

    override fun initView(view: View) {
        val ctx = view.context
        view.findViewById<RecyclerView>(R.id.v3)?.run {
            val listAdapter = OptionAdapter(ctx)
            // Runs only when a selection is actually applied. The popup closes first, then
            // listeners receive a one-element list.
            listAdapter.setChangeListener {
                dismiss()
                mOnOptChangeListener?.invoke(mutableListOf(it))
            }
            mListAdapter = listAdapter
            adapter = listAdapter
            layoutManager = LinearLayoutManager(ctx)
        }
    }

    override fun refreshOptList(optList: MutableList<ElementOption>) {
        mListAdapter?.setData(optList)
    }

    fun setNotChangeColorWhenCheck(enable: Boolean) {
        mListAdapter?.setNotChangeColor(enable)
    }

    fun setOnSelectChangeListener(listener: ((option: ElementOption) -> Unit)?) {
        setOnOptChangeListener {
            // The adapter listener registered in initView always passes exactly one option, so
            // first() has an element to return.
            listener?.invoke(it.first())
        }
    }

    fun setRepeatClickEnable(enable: Boolean) {
        mListAdapter?.setRepeatClickEnable2(enable)
    }

    fun setSelect(option: ElementOption?) {
        mListAdapter?.select(option)
    }

    override fun setSelected(optList: MutableList<ElementOption>?) {
        mListAdapter?.run {
            // Only the first entry is used. A non-null option goes through select, so a changed
            // selection here also dismisses the popup and fires the change listener.
            if (optList.isNullOrEmpty()) {
                select(null)
            } else {
                val opt = optList[0]
                select(opt)
            }
        }
    }

    override fun setTitle(title: String) {
        mView?.findViewById<AppCompatTextView>(R.id.v1)?.run {
            text = title
        }
    }

    class OptionAdapter(ctx: Context) : BaseListAdapter<ElementOption>(ctx) {

        private val paddingSize: Int by lazy {
            ctx.resources.getDimensionPixelSize(R.dimen.qc_x8)
        }
        private var selectedOpt: ElementOption? = null
        private var repeatClickEnable: Boolean = false
        private var changeListener: ((option: ElementOption) -> Unit)? = null
        private var notChangeColorWhenCheck: Boolean = false

        val selectedOpt2: ElementOption?
            get() = selectedOpt

        override val layoutId: Int
            get() = R.layout.app_item004

        fun getChangeListener(): ((option: ElementOption) -> Unit)? = changeListener

        fun setChangeListener(listener: ((option: ElementOption) -> Unit)?) {
            changeListener = listener
        }

        fun setNotChangeColor(enable: Boolean) {
            notChangeColorWhenCheck = enable
        }

        fun setRepeatClickEnable2(enable: Boolean) {
            repeatClickEnable = enable
        }

        fun select(option: ElementOption?) {
            // Clearing never invokes the change listener, even when something was selected.
            if (option == null) {
                assignSelected(null)
                notifyDataSetChanged()
            } else {
                val select = {
                    assignSelected(option)
                    notifyDataSetChanged()
                    changeListener?.invoke(option)
                    Unit
                }
                // Picking the already selected option only notifies when repeat clicks are enabled
                if (repeatClickEnable) {
                    select.invoke()
                } else if (!isSelectedOpt(option)) {
                    select.invoke()
                }
            }
        }

        override fun bindView(holder: ViewHolder, position: Int) {
            val ctx = holder.getRootView().context
            val selectedColor = ContextCompat.getColor(ctx, R.color.color_4ECFC0)
            val unselectedColor = ContextCompat.getColor(ctx, R.color.color_333333)
            val option = getData()[position]
            val selected = isSelectedOpt(option)


            holder.setText(R.id.im4v2, option.value)
                .setTextColor(
                    R.id.im4v2,
                    when {
                        // This flag wins over the selection state. Selected rows keep the normal
                        // colour, and the check mark stays hidden.
                        notChangeColorWhenCheck -> unselectedColor
                        selected -> selectedColor
                        else -> unselectedColor
                    }
                )
                .setVisibility(
                    R.id.im4v3,
                    if (notChangeColorWhenCheck) {
                        View.GONE
                    } else if (selected) View.VISIBLE else View.GONE
                )
                .setVisibility(R.id.im4v4, if (position + 1 < itemCount) View.VISIBLE else View.GONE)

            holder.getView(R.id.im4v1).setOnClickListener { v: View ->
                onItemClick(option, v)
            }
            val warning = (option as? WarningOption)?.warning
            val im5 = holder.getView(R.id.im4v5) as AppCompatTextView
            // Warning 1 shows "!" with left padding. Any other value, or an option that is not a
            // WarningOption, clears the marker. Right padding is always twice paddingSize.
            when (warning) {
                1 -> {
                    im5.text = "!"
                    im5.setPadding(paddingSize, 0, paddingSize * 2, 0)
                }
                else -> {
                    im5.text = ""
                    im5.setPadding(0, 0, paddingSize * 2, 0)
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

        private fun assignSelected(option: ElementOption?) {
            selectedOpt = option
        }

        /**
         * Matches by key and value, so a different instance with equal key and value counts as
         * selected. With nothing selected, the result is false.
         */
        fun isSelectedOpt(option: ElementOption) = selectedOpt?.run {
            option.key == key && option.value == value
        } ?: false

        private fun onItemClick(
            option: ElementOption,
            v: View,
        ) {
            // Row clicks follow the same repeat-click rule as a programmatic select.
            select(option)
        }
    }
}
