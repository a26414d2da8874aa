/*
 * Shows a single-choice list in a dialog with a white container whose top corners are rounded.
 * Tapping a row that is not yet selected stores it in the nested adapter. The adapter then reports
 * the pick back, so the dialog dismisses and passes the chosen pair to its listener. Callers fill
 * the rows through setItems and can preselect through setSelected. setSelected raises the
 * presetting flag, so a selection made in code updates the highlight without closing the dialog or
 * firing the listener.
 */
package app.dialog.selector

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.BaseListAdapter
import e.g.a.i.recycler.BaseViewHolder
import app.ui.contract.KeyValuePair
import app.ui.permission.TouchResetScrollListener
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsDialog013Binding
import com.qc.iot.basic.widget.TitleView1
import ui.ext.getColorCompat
import ui.ext.setGone
import ui.ext.setVisibleOrGone

open class ChoiceDialog(context: Context) : BaseBindingDialog<BsDialog013Binding>(context) {

    private var onSelected: ((KeyValuePair?) -> Unit)? = null
    private var retryListener: RetryListener? = null
    /**
     * True only while setSelected runs; the adapter callback checks it to ignore selections that
     * did not come from a tap.
     */
    private var presetting = false

    private val adapter: SelectOption by lazy {
        SelectOption().apply {
            // Fired by the adapter when the selection changes to a new option: the dialog closes
            // first, then forwards the adapter's current selection, and forwards nothing when that
            // selection is null.
            setOnSelected {
                if (presetting) return@setOnSelected
                dismiss()
                adapter.getSelected()?.let { this@ChoiceDialog.onSelected?.invoke(it) } }
        }
    }

    override fun getLayoutId(): Int = R.layout.bs_dialog013

    override fun onContentCreated(view: View) {
        val context = context
        val binding = binding
        binding.container.run {
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                val radius = context.resources.getDimension(R.dimen.x12)
                // GradientDrawable takes one x/y radius pair per corner, clockwise from top-left,
                // so the first four values round only the two top corners and the bottom stays
                // square.
                cornerRadii = floatArrayOf(
                    radius,
                    radius,
                    radius,
                    radius, // top-left top-right
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f // down-right down-left
                )
            }
        }
        binding.recyclerView.run {
            adapter = this@ChoiceDialog.adapter
            layoutManager = LinearLayoutManager(context)
            overScrollMode = View.OVER_SCROLL_NEVER
            addOnScrollListener(TouchResetScrollListener(this))
        }

        // Both buttons are hidden, so choosing a row is the normal way to finish; their handlers
        // still dismiss, and the right one forwards the current selection just as a row tap would.
        binding.bnLeft.run {
            setOnClickListener(this@ChoiceDialog::onLeftClick)
            setGone()
        }

        binding.bnRight.run {
            setOnClickListener(this@ChoiceDialog::onRightClick)
            setGone()
        }

        // When a retry listener is present, the error layout is shown and the retry is triggered
        // straight away on content creation.
        retryListener?.let {
            binding.emptyLayout.run { displayErrorLayout() }
            it.onRetry()
        }
    }

    private fun onLeftClick(view: View) {
        dismiss()
    }

    private fun onRightClick(view: View) {
        dismiss()
        adapter.getSelected()?.let {
            onSelected?.invoke(it)
        }
    }

    fun getSelectedItem(): KeyValuePair? {
        return adapter.getSelected()
    }

    fun getItems(): MutableList<Item> {
        return adapter.getItems()
    }

    fun setItems(items: List<Item>?) {
        adapter.replaceItems(items)
    }

    /**
     * Runs each time the dialog starts, so the placeholder reflects the rows set before showing;
     * with no rows it shows the empty message instead of the list.
     */
    override fun onStart() {
        super.onStart()
        val layout = binding.emptyLayout
        if (adapter.getItems().isEmpty()) {
            layout.displayEmptyLayout(message = "暂无可选项")
        } else {
            layout.showContent()
        }
    }

    fun setSelected(option: KeyValuePair?) {
        presetting = true
        // The finally block clears the flag even if the adapter throws, otherwise every later tap
        // would be ignored by the adapter callback.
        try {
            adapter.setSelectedOption(option)
        } finally {
            presetting = false
        }
    }

    /**
     * 设置选择的回调
     */
    fun setOnSelected(listener: ((KeyValuePair?) -> Unit)?) {
        onSelected = listener
    }

    /**
     * One row: the label and the option are each hidden when absent, so a row may show a label, a
     * value, or both.
     */
    class Item(
        /**键值对的标签，不设置则不显示*/
        val label: String? = null,
        /**键值对的值，不设置则不显示*/
        val option: KeyValuePair? = null
    )

    // 默认的单项适配器
    class SelectOption : BaseListAdapter<Item>() {

        /**选中的选项*/
        private var selected: KeyValuePair? = null

        private var onSelected: ((KeyValuePair?) -> Unit)? = null

        override fun getLayoutId(): Int { return R.layout.bs_item008 }

        /**
         * The checked state is computed once here and captured by the click handler; every
         * selection change calls notifyDataSetChanged, so the row is rebound with a fresh value.
         */
        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val item = items[position]
            val checked = isChecked(item.option)
            // 设置键值对的标签
            val v1 = holder.getView<TitleView1>(R.id.bs_itm8_v1)
            v1.text = item.label
            v1.setVisibleOrGone(!item.label.isNullOrEmpty())
            // 设置键值对的值
            val v2 = holder.getView<AppCompatTextView>(R.id.bs_itm8_v2)
            v2.text = item.option?.value
            v2.setTextColor(context.getColorCompat(if (checked) R.color._20D6C2 else R.color._5D667D))
            v2.setOnClickListener { view -> onItemClick(checked, item, view) }
            v2.setVisibleOrGone(item.option != null)
        }

        /**
         * Matches on both key and value, so an option with the same key but a different value is
         * not checked; with nothing selected the result is false.
         */
        fun isChecked(option: KeyValuePair?): Boolean {
            return selected?.run { option?.key == key && option?.value == value } ?: false
        }

        /**
         * Tapping the row that is already checked does nothing, so a tap can switch the choice but
         * never clear it.
         */
        private fun onItemClick(checked: Boolean, item: Item, view: View) {
            if (!checked) {
                selectItem(item)
            }
        }

        /**
         * A null item clears the selection without calling the listener; choosing the option
         * already checked is a no-op, so the listener fires only on a real change.
         */
        fun selectItem(item: Item?) {
            when (item) {
                null -> {
                    selected = null
                    notifyDataSetChanged()
                }
                else ->
                    if (!isChecked(item.option)) {
                        selected = item.option
                        notifyDataSetChanged()
                        onSelected?.invoke(item.option)
                    }
            }
        }

        fun getSelected(): KeyValuePair? {
            return selected
        }

        /**
         * 主动设置选中的项
         */
        fun setSelectedOption(option: KeyValuePair?) {
            when (option) {
                null -> {
                    selected = null
                    notifyDataSetChanged()
                }

                else -> {
                    if (!isChecked(option)) {
                        selected = option
                        notifyDataSetChanged()
                        onSelected?.invoke(selected)
                    }
                }
            }
        }

        fun setOnSelected(listener: ((KeyValuePair?) -> Unit)?) {
            onSelected = listener
        }
    }

    interface RetryListener {

        fun onRetry()
    }
}
