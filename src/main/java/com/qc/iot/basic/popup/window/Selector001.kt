/*
 * Single-choice option popup: a RecyclerView shows KeyValuePair options through OptionAdapter,
 * which holds at most one selected option. Every setter goes through mListAdapter and does nothing
 * until initView has built it. A row click calls the adapter's select, which stores the option,
 * rebinds the rows and fires the adapter listener. The listener set in initView then dismisses the
 * popup and forwards the option as a one-element list through onOptsChange.
 */
package com.qc.iot.basic.popup.window

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.R
import app.adapter3.BaseListAdapter
import app.callback.WarningSource
import app.dialog.selector.BaseOptionPopup
import app.ui.contract.KeyValuePair
import e.g.a.i.recycler.BaseViewHolder
import java.util.Collections

class Selector001(ctx: Context) : BaseOptionPopup(ctx) {

    private var mListAdapter: OptionAdapter? = null

    /**
     * Empty before initView has created the adapter.
     */
    override fun getOpts(): List<KeyValuePair> = mListAdapter?.getItems() ?: Collections.emptyList()
    val select: KeyValuePair?
        get() = getCheckedOpts().firstOrNull()
    /**
     * Wraps the single selection in a one-element list, or returns an empty list when nothing is
     * selected or no adapter exists yet.
     */
    override fun getCheckedOpts(): List<KeyValuePair> = mListAdapter?.selectedOpt2?.let { listOf(it) } ?: Collections.emptyList()
    override fun getViewId(): Int = R.layout.app_selector001

    override fun initView(view: View) {
        val ctx = view.context
        view.findViewById<RecyclerView>(R.id.v3)?.run {
            val listAdapter = OptionAdapter(ctx)
            // Dismisses before forwarding, so listeners run with the popup already closing.
            listAdapter.setChangeListener {
                dismiss()
                onOptsChange(listOf(it))
            }
            mListAdapter = listAdapter
            adapter = listAdapter
            layoutManager = LinearLayoutManager(ctx)
        }
    }

    override fun refreshOpts(optList: List<KeyValuePair>) {
        mListAdapter?.replaceItems(optList)
    }

    fun setNotChangeColorWhenCheck(enable: Boolean) {
        mListAdapter?.setNotChangeColor(enable)
    }

    /**
     * Takes the first entry because in this class onOptsChange is only called with a one-element
     * list.
     */
    fun setOnSelectChangeListener(listener: ((option: KeyValuePair) -> Unit)?) {
        setOnOptsChangeListener {
            listener?.invoke(it.first())
        }
    }

    fun setRepeatClickEnable(enable: Boolean) {
        mListAdapter?.setRepeatClickEnable2(enable)
    }

    /**
     * Goes through select, so a non-null option that differs from the current one also fires the
     * change listener, which dismisses the popup and notifies.
     */
    fun setSelect(option: KeyValuePair?) {
        mListAdapter?.select(option)
    }

    /**
     * Uses only the first entry. A null or empty list clears the selection without calling the
     * change listener.
     */
    override fun setCheckedOpts(optList: List<KeyValuePair>?) {
        mListAdapter?.run {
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

    class OptionAdapter(ctx: Context) : BaseListAdapter<KeyValuePair>() {

        /**
         * Resolved lazily on first bind, then reused for the warning-marker padding.
         */
        private val paddingSize: Int by lazy {
            ctx.resources.getDimensionPixelSize(R.dimen.qc_x8)
        }
        private var selectedOpt: KeyValuePair? = null
        private var repeatClickEnable: Boolean = false
        private var optChangeListener: ((option: KeyValuePair) -> Unit)? = null
        private var notChangeColorWhenCheck: Boolean = false

        val selectedOpt2: KeyValuePair?
            get() = selectedOpt

        override fun getLayoutId(): Int = R.layout.app_item004

        fun getChangeListener(): ((option: KeyValuePair) -> Unit)? = optChangeListener

        fun setChangeListener(listener: ((option: KeyValuePair) -> Unit)?) {
            optChangeListener = listener
        }

        fun setNotChangeColor(enable: Boolean) {
            notChangeColorWhenCheck = enable
        }

        fun setRepeatClickEnable2(enable: Boolean) {
            repeatClickEnable = enable
        }

        /**
         * A null option always clears and rebinds but never notifies. For example, with
         * repeatClickEnable false and A already selected, select(A) does nothing, while select(B)
         * selects B and notifies.
         */
        fun select(option: KeyValuePair?) {
            if (option == null) {
                assignSelected(null)
                notifyDataSetChanged()
            } else {
                // Bundles the three steps so both branches below run them in the same order. The
                // explicit Unit keeps the lambda type () -> Unit.
                val select = {
                    assignSelected(option)
                    notifyDataSetChanged()
                    optChangeListener?.invoke(option)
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

        override fun bindItem(ctx: Context, holder: BaseViewHolder, position: Int) {
            val selectedColor = ContextCompat.getColor(ctx, R.color.color_4ECFC0)
            val unselectedColor = ContextCompat.getColor(ctx, R.color.color_333333)
            val option = getItems()[position]
            val selected = isSelectedOpt(option)


            holder.setText2(R.id.im4v2, option.value)
                .setTextColor2(
                    R.id.im4v2,
                    when {
                        // This flag wins over the selection: the text keeps the unselected color
                        // and the check mark below stays hidden.
                        notChangeColorWhenCheck -> unselectedColor
                        selected -> selectedColor
                        else -> unselectedColor
                    }
                )
                .setVisibility2(
                    R.id.im4v3,
                    if (notChangeColorWhenCheck) {
                        View.GONE
                    } else if (selected) View.VISIBLE else View.GONE
                )
                .setVisibility2(R.id.im4v4, if (position + 1 < itemCount) View.VISIBLE else View.GONE)

            holder.getView<View>(R.id.im4v1).setOnClickListener { v: View ->
                onItemClick(option, v)
            }
            // The "!" marker appears only when the option implements WarningSource and reports 1.
            // The right padding of twice paddingSize is kept in both cases.
            val warning = (option as? WarningSource)?.getWarning()
            val im5 = holder.getView<AppCompatTextView>(R.id.im4v5)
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

        private fun assignSelected(option: KeyValuePair?) {
            selectedOpt = option
        }

        /**
         * Matches on key and value rather than equals, so a different instance with the same pair
         * counts as selected. Returns false when nothing is selected.
         */
        fun isSelectedOpt(option: KeyValuePair) = selectedOpt?.run {
            option.key == key && option.value == value
        } ?: false

        private fun onItemClick(
            option: KeyValuePair,
            v: View,
        ) {
            select(option)
        }
    }
}
