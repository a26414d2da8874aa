/*
 * A multi-choice bottom sheet: OptionAdapter keeps the chosen options as a list of String keys,
 * and each row tap toggles its key. Confirm closes the sheet and hands the selected pairs, in row
 * order, to the caller. The dialog mirrors the adapter in allSelected and in the select-all icon.
 * Row taps report through onAllChecked whether every row is now selected, while setAllChecked sets
 * the adapter and the icon directly. Rows come from showOptions, which clears the selection, and
 * setOptions replaces the selected keys with those of the given list.
 */
package app.dialog.selector

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.BaseListAdapter
import app.dialog2.BaseBottomSheetDialog
import app.helper2.StringUtils
import e.g.a.i.recycler.BaseViewHolder
import app.ui.contract.KeyValuePair
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsDialog005Binding
import ui.ext.getColorCompat

class MultiChoiceDialog(context: Context) : BaseBottomSheetDialog(context) {

    private var binding: BsDialog005Binding? = null
    private var title: String? = null
    private var onConfirm: ((List<KeyValuePair>) -> Unit)? = null

    /**
     * Mirrors the select-all icon; the adapter callback compares against it so the icon is redrawn
     * only when the state flips.
     */
    private var allSelected = false

    private val adapter: OptionAdapter by lazy {
        OptionAdapter().apply {
            setOnAllChecked { selectAll ->
                if (selectAll != allSelected) {
                    binding?.tvAll?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (selectAll) R.drawable.bs_ic007 else R.drawable.bs_dw004,
                        0
                    )
                    allSelected = selectAll
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.bs_dialog005

    /**
     * Binds the inflated view and stores the binding; onContentCreated depends on it and returns
     * early while it is still null.
     */
    override fun showContent(view: View) {
        val binding = BsDialog005Binding.bind(view)
        setContentView(binding.root)
        this.binding = binding
    }

    override fun onContentCreated(view: View) {
        val context = context
        val b = binding ?: return
        b.rootCompat.run {
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                val radius = context.resources.getDimension(R.dimen.x12)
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
        // Falls back to a default prompt when no title is stored.
        b.tvTitle.text = title ?: "请选择"
        b.tvAll.setOnClickListener(::onCheckAllClick)
        b.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MultiChoiceDialog.adapter
        }
        // This placeholder choice uses the rows present when content is created; showOptions can
        // switch it later.
        if (adapter.items.isNotEmpty()) {
            b.emptyLayout.showContent()
        } else {
            b.emptyLayout.displayEmptyLayout("")
        }
        b.bnLeft.setOnClickListener(::onCancelClick)
        b.bnRight.setOnClickListener(::onConfirmClick)
    }

    /**
     * 获取选择的选项
     */
    fun getSelectedOptions(): List<KeyValuePair> {
        return adapter.getSelectedOptions()
    }

    /**
     * 显示指定的选项
     */
    fun showOptions(opts: List<KeyValuePair>) {
        // With an empty list only the empty message is shown and the adapter keeps its previous
        // rows; otherwise the rows are replaced and the selection and select-all icon are reset.
        binding?.emptyLayout.let {
            if (opts.isEmpty()) {
                it?.displayEmptyLayout(message = "暂无可选项")
            } else {
                it?.showContent()
                adapter.replaceItems(opts)
                setAllChecked(false)
            }
        }
    }

    /**
     * 主动设置是否全选，该方法不会触发选项变更回调
     */
    fun setAllChecked(checked: Boolean) {
        // adapter.selectAll does not call onAllChecked, so the icon and allSelected are updated
        // here directly to stay in step.
        adapter.selectAll(checked)
        binding?.tvAll?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (checked) R.drawable.bs_ic007 else R.drawable.bs_dw004,
            0
        )
        allSelected = checked
    }

    /**
     * 选项变更后需要调用此方法刷新选项
     */
    fun setOptions(list: List<KeyValuePair>?) {
        // The given list becomes the selected set, and it also becomes the rows only if the
        // adapter has none yet.
        adapter.updateOptions(list)
    }

    /**
     * 确认后的回调
     */
    fun setOnConfirm(listener: ((List<KeyValuePair>) -> Unit)?) {
        onConfirm = listener
    }

    /**
     * Toggles from the mirrored flag, so a first tap selects every row and a second tap clears
     * them all.
     */
    private fun onCheckAllClick(view: View) {
        // 根据点击事件触发“全选”选项状态的改变，不触发全选回调
        setAllChecked(!allSelected)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Closes first, then passes the selected pairs; the list is empty when nothing is checked.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        onConfirm?.invoke(adapter.getSelectedOptions())
    }

    class OptionAdapter : BaseListAdapter<KeyValuePair>() {

        private var onAllChecked: ((Boolean) -> Unit)? = null
        /**
         * Keys of the selected options; only String keys can match, since a key of any other type
         * is cast to null in isSelected.
         */
        private val selectedKeys: ArrayList<String> by lazy { ArrayList() }

        override fun getLayoutId(): Int {
            return R.layout.bs_item003
        }

        /**
         * The checked state is captured by the click handler; onItemClick calls notifyItemChanged,
         * so this row is rebound and captures the new state.
         */
        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val tvContent = holder.getView<AppCompatTextView>(R.id.tv_content)
            val option = items[position]
            val checked = isSelected(option)
            tvContent.text = option.value
            tvContent.setTextColor(context.getColorCompat(if (checked) R.color._20D6C2 else R.color._5D667D))
            tvContent.setOnClickListener { view -> onItemClick(checked, option, position, view) }
            tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (checked) R.drawable.bs_ic007 else R.drawable.bs_dw004,
                0
            )
        }

        /**
         * Walks the rows rather than the keys, so the result follows row order and leaves out keys
         * with no matching row.
         */
        fun getSelectedOptions(): List<KeyValuePair> {
            val options = ArrayList<KeyValuePair>()
            for (item in items) {
                if (isSelected(item)) {
                    options.add(item)
                }
            }
            return options
        }

        fun isSelected(option: KeyValuePair): Boolean {
            return selectedKeys.contains(option.key as? String)
        }

        private fun onItemClick(
            checked: Boolean,
            option: KeyValuePair,
            position: Int,
            view: View
        ) {
            // With 3 rows and 2 selected keys, tapping the third adds its key, so size 3 equals
            // itemCount 3 and onAllChecked receives true; tapping it again removes the key and
            // sends false.
            val key = option.key as? String
            if (checked) {
                selectedKeys.remove(key)
            } else {
                selectedKeys.add(StringUtils.orDefault(key))
            }
            notifyItemChanged(position)
            onAllChecked?.invoke(selectedKeys.size == itemCount)
        }

        /**
         * 主动全选，不会触发全选的事件回调
         */
        fun selectAll(checked: Boolean) {
            // Clears before refilling so keys never pile up twice; with checked false, the result
            // is an empty selection.
            selectedKeys.clear()
            if (checked) {
                selectedKeys.addAll(items.mapNotNull { option -> option.key as? String })
            }
            notifyDataSetChanged()
        }

        /**
         * Replaces the selected keys with the String keys of list; a null or empty list clears
         * them. Existing rows are kept and only their checked state changes, and neither
         * onAllChecked nor the select-all icon is touched.
         */
        fun updateOptions(list: List<KeyValuePair>?) {
            selectedKeys.clear()
            selectedKeys.clear()
            if (list?.isNotEmpty() == true) {
                selectedKeys.addAll(list.mapNotNull { option -> option.key as? String })
            }
            if (items.isEmpty() && list?.isNotEmpty() == true) {
                items.addAll(list)
            }
            notifyDataSetChanged()
        }

        /**
         * 全选状态的回调，每次点击选项后回调[selectedKeys]的成员数量是否与列表项的数量相同
         */
        fun setOnAllChecked(listener: ((Boolean) -> Unit)?) {
            onAllChecked = listener
        }
    }
}
