/*
 * Shows a bottom popup listing KeyValuePair options for multiple selection, with a select-all
 * toggle, a cancel button and a confirm button. OptionAdapter stores the selection as a list of
 * string keys. Checked options are found by filtering the current items against those keys, so an
 * option whose key is not a String can never count as checked. Row taps and the tv_all toggle keep
 * the toggle icon and isAllChecked in step with the adapter. Confirming dismisses the popup and
 * passes the checked options to onOptsChange. The adapter exists only after initView, and until
 * then the getters return empty lists and the setters do nothing.
 */
package com.qc.iot.basic.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.R
import com.qc.support.widget.EmptyLayout
import app.callback.WarningSource
import ui.ext.getColorCompat
import app.dialog.selector.BaseOptionPopup
import app.adapter3.BaseListAdapter
import app.ui.contract.KeyValuePair
import app.helper2.StringUtils
import e.g.a.i.recycler.BaseViewHolder

/**
 * 选择器
 */
class MultipleSelector1(context: Context) : BaseOptionPopup(context) {
    private var mListAdapter: OptionAdapter? = null
    /**
     * Records whether every row is checked. A tv_all click flips selection in the direction
     * opposite to this value.
     */
    private var isAllChecked = false
    private var mEmptyLayout: EmptyLayout? = null
    override fun getViewId(): Int {
        return R.layout.bs_dialog008
    }

    override fun setTitle(title: String) {}
    override fun getOpts(): List<KeyValuePair> = mListAdapter?.items ?: emptyList()
    override fun getCheckedOpts(): List<KeyValuePair> = mListAdapter?.checkedOpts2 ?: emptyList()

    /**
     * Checks are cleared before the items are replaced, so keys chosen for the old list do not
     * carry over to the new one.
     */
    override fun refreshOpts(opts: List<KeyValuePair>) {
        mListAdapter?.checkedOpts2 = null
        setAllChecked(false)
        mListAdapter?.replaceItems(opts)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Checked at each show because the options may have changed since initView ran.
        if (getOpts().isEmpty()) {
            mEmptyLayout?.displayEmptyLayout("暂无可选项")
        } else {
            mEmptyLayout?.showContent()
        }
    }

    /**
     * If the adapter has no items yet, these options also become its items (see the checkedOpts2
     * setter).
     */
    override fun setCheckedOpts(checkedOpts: List<KeyValuePair>?) {
        mListAdapter?.checkedOpts2 = checkedOpts
    }

    /**
     * Keeps the adapter selection, the tv_all icon and isAllChecked in step. Passing false clears
     * every check.
     */
    private fun setAllChecked(allChecked: Boolean) {
        mListAdapter?.selectAll(allChecked)
        val view = mView?.findViewById<AppCompatTextView>(R.id.tv_all)
        if (null != view) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, if (allChecked)
                    R.drawable.bs_ic007
                else
                    R.drawable.bs_dw004, 0
            )
        }
        isAllChecked = allChecked
    }

    /**
     * 初始化视图
     *
     * @param view 执行操作的view
     */
    override fun initView(view: View) {
        val context = view.context
        val parent = view.findViewById<View>(R.id.parent)!!
        val drawable = GradientDrawable()
        drawable.setColor(Color.WHITE)
        val radius = context.resources.getDimension(R.dimen.x12)
        // GradientDrawable takes an x/y radius pair per corner, in the order top-left, top-right,
        // bottom-right, bottom-left. Here only the two top corners are rounded.
        drawable.cornerRadii = floatArrayOf(
            radius, radius, radius, radius,
            0f, 0f, 0f, 0f
        )
        parent.background = drawable
        view.findViewById<AppCompatTextView>(R.id.tv_title)!!.text = "请选择"
        view.findViewById<AppCompatTextView>(R.id.tv_all)!!.setOnClickListener(View.OnClickListener { setAllChecked(!isAllChecked) })
        val adapter = OptionAdapter()
        mListAdapter = adapter
        // Updates only the icon and the flag. Calling setAllChecked here would reset the adapter's
        // per-row selection.
        adapter.onCheckedChange = { allChecked1: Boolean ->
            if (allChecked1 != isAllChecked) {
                view.findViewById<AppCompatTextView>(R.id.tv_all)!!
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (allChecked1) R.drawable.bs_ic007 else R.drawable.bs_dw004,
                        0
                    )
                isAllChecked = allChecked1
            }
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        if (null != recyclerView) {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
        val emptyLayout: EmptyLayout = view.findViewById<EmptyLayout>(R.id.empty_layout)!!
        mEmptyLayout = emptyLayout
        // showAtLocation re-runs this choice with a real message each time the popup opens.
        if (adapter.items.isNotEmpty()) {
            emptyLayout.showContent()
        } else {
            emptyLayout.displayEmptyLayout("")
        }
        view.findViewById<View>(R.id.bn_left)!!.setOnClickListener { dismiss() }
        // The popup is dismissed first, then the current checked options are passed to the
        // listener.
        view.findViewById<View>(R.id.bn_right)!!.setOnClickListener {
            dismiss()
            onOptsChange(mListAdapter?.checkedOpts2)
        }
    }

    class OptionAdapter : BaseListAdapter<KeyValuePair>() {
        var onCheckedChange: ((Boolean) -> Unit)? = null

        /**
         * Holds only keys that are Strings; other keys are dropped when checks are added.
         */
        val checkedKeys by lazy { ArrayList<String>() }
        var checkedOpts2: List<KeyValuePair>?
            get() = items.filter {
                isChecked(it)
            }
            set(checkedOpts) {
                checkedKeys.clear()
                checkedKeys.clear()

                if (null != checkedOpts && checkedOpts.isNotEmpty()) {
                    checkedKeys.addAll(
                        checkedOpts.mapNotNull {
                            it.key as? String
                        }
                    )
                }
                // Lets a preset selection show up before any options are loaded. For example,
                // setting [A, B] on an empty adapter makes the list [A, B] with both checked.
                if (items.isEmpty() && null != checkedOpts && checkedOpts.isNotEmpty()) {
                    items.addAll(checkedOpts)
                }
                notifyDataSetChanged()
            }

        private fun isChecked(item: KeyValuePair): Boolean {
            return checkedKeys.contains(item.key as? String)
        }

        fun selectAll(allChecked: Boolean) {
            checkedKeys.clear()
            if (allChecked) {
                checkedKeys.addAll(
                    items.mapNotNull {
                        it.key as? String
                    }
                )
            }
            notifyDataSetChanged()
        }

        override fun getLayoutId(): Int {
            return R.layout.bs_item003
        }

        override fun bindItem(context: Context, viewHolder: BaseViewHolder, position: Int) {
            val item = items[position]
            // Captured at bind time and used by the click listener. notifyItemChanged rebinds the
            // row, so the next tap sees the new state.
            val checked = isChecked(item)
            val tv = viewHolder.getView<AppCompatTextView>(R.id.tv_content)
            tv.setTextColor(context.getColorCompat(if (checked) R.color._20D6C2 else R.color._5D667D))
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, if (checked)
                    R.drawable.bs_ic007
                else
                    R.drawable.bs_dw004, 0
            )
            // For rows flagged with warning 1, "！" is appended and the span colours only the
            // value. For example, "Pump" is shown as "Pump！" with "Pump" in red.
            if (item is WarningSource && item.getWarning() == 1) {
                val spannableString = SpannableString("${item.value}！")
                val span = ForegroundColorSpan(
                    context.getColorCompat(R.color._FF6060)
                )
                spannableString.setSpan(
                    span, 0, item.value.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv.text = spannableString
            } else {
                tv.text = item.value
            }
            tv.setOnClickListener {
                if (checked) {
                    checkedKeys.remove(item.key as? String)
                } else {
                    // The key is added after passing through StringUtils.orDefault.
                    checkedKeys.add(StringUtils.orDefault(item.key as? String))
                }
                notifyItemChanged(position)

                // Reports all checked when the number of keys equals itemCount. For example,
                // checking the last unchecked row of 3 gives 3 == 3, so the result is true.
                onCheckedChange?.invoke(checkedKeys.size == itemCount)
            }
        }
    }
}
