/*
 * Shows a list of key-value options in a bottom sheet and reports the one the user picks.
 * OptionAdapter holds the selected item and draws it in a highlight colour. When the selection
 * changes, it calls back into the dialog, which dismisses itself and passes the item to the
 * listener set by setOnSelectListener. setTitle must come before the content is created, since the
 * title is read only then. setOptions may be called at any time.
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
import app.ui.contract.KeyValuePair
import com.qc.iot.basic.R
import com.qc.iot.basic.databinding.BsDialog004Binding
import e.g.a.i.recycler.BaseViewHolder
import ui.ext.getColor
import ui.ext.setGone

/**
 * 列表选择对话窗
 */
class OptionDialog(context: Context) : BaseBottomSheetDialog(context) {
    private var title: String? = null
    private var binding: BsDialog004Binding? = null
    private var onSelectListener: (( KeyValuePair) -> Unit)? = null
    /**
     * Created lazily, so options and a selection set before the view exists go into the same
     * adapter that is later attached to the list.
     */
    private val adapter: OptionAdapter by lazy {
        OptionAdapter().apply {
            // Runs for every change to a new non-null item, including one made through select. A
            // selection made in code therefore also closes the dialog and fires the callback.
            setOnSelectListener {
                // 关闭对话窗
                dismiss()
                // 触发选择事件
                getSelected()?.let {
                    onSelectListener?.invoke(it)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bs_dialog004
    }

    override fun showContent(view: View) {
        binding = BsDialog004Binding.bind(view).apply {
            setContentView(root)
        }
    }

    override fun onContentCreated(view: View) {
        // Returns early when showContent has not bound the view.
        val b = binding ?: return
        // 顶部圆角的白色背景
        b.rootCompat.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            val radius = context.resources.getDimension(R.dimen.x12)
            // Corner radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the top two corners are rounded.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        }
        b.tvTitle.text = title ?: ""
        b.recyclerView.layoutManager = LinearLayoutManager(context)
        b.recyclerView.adapter = adapter
        // The empty state is decided from items already in the adapter, which covers setOptions
        // calls made before the view was bound.
        when (adapter.items.isNotEmpty()) {
            true -> b.emptyLayout.showContent()
            false -> b.emptyLayout.displayEmptyLayout("")
        }
        // 取消事件
        b.bnLeft.setOnClickListener { onCancel(it) }
        // 选择事件
        b.bnRight.setOnClickListener { onConfirm(it) }
        // Both buttons end up hidden, so a choice is made by tapping an item.
        b.bnLeft.setGone()
        b.bnRight.setGone()
    }

    private fun onConfirm(view: View) {
        // 关闭对话框
        dismiss();
        // 触发回调
        getSelected()?.let { onSelectListener?.invoke(it) }
    }

    /**
     * 取消事件
     */
    private fun onCancel(view: View) {
        // 关闭对话框
        dismiss()
    }

    /**
     * 获取选中项
     */
    fun getSelected(): KeyValuePair? {
        return adapter.getSelected()
    }

    /**
     * 获取所有选项
     */
    fun getOptions(): List<KeyValuePair> {
        return adapter.items
    }

    /**
     * 设置选项列表
     */
    fun setOptions(opts: List<KeyValuePair>) {
        // Before the view is bound, b is null and only the adapter is updated.
        val b = binding
        val empty = b?.emptyLayout
        if (opts.isEmpty()) {
            empty?.displayEmptyLayout("")
        } else {
            empty?.showContent()
        }
        adapter.replaceItems(opts)
    }

    /**
     * 选择指定选项
     */
    fun select(i: KeyValuePair?) {
        adapter.setSelected(i)
    }

    /**
     * 设置选择监听器
     */
    fun setOnSelectListener(l: ((KeyValuePair) -> Unit)?) {
        onSelectListener = l
    }

    /**
     * 设置对话框标题
     */
    fun setTitle(title: String) {
        this.title = title;
    }

    class OptionAdapter : BaseListAdapter<KeyValuePair>() {

        // 选中的选项
        private var selected: KeyValuePair? = null
        // 选中事件监听器
        private var onItemSelectListener: ((KeyValuePair) -> Unit)? = null

        override fun getLayoutId(): Int {
            return R.layout.bs_item003
        }

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val item = items[position]
            val select = isSelected(item)
            // Throws if the item layout has no tv_content view.
            val tvContent = holder.getView<AppCompatTextView>(R.id.tv_content)!!
            tvContent.run {
                text = item.value
                setTextColor(getColor(context, if(select) R.color._20D6C2 else R.color._5D667D))
                // select is captured at bind time. It stays current because every selection change
                // calls notifyDataSetChanged, which rebinds the rows.
                setOnClickListener { onItemClick(select, item, it) }
            }
        }

        private fun onItemClick(z: Boolean, opt: KeyValuePair, view: View) {
            // Tapping the item that is already selected does nothing, so the listener is not fired
            // twice.
            if (z) return; // 已选中
            // 设置选中项
            setSelected(opt)
        }

        /**
         * 获取选中项
         */
        fun getSelected(): KeyValuePair? {
            return selected
        }

        /**
         * 指定项是否选中
         */
        fun isSelected(i: KeyValuePair): Boolean {
            val s = selected
            // Matches by key and value rather than by identity, so an equal pair from a fresh list
            // still counts as selected.
            return s != null && i.key == s.key && i.value == s.value
        }

        /**
         * 设置选中项
         */
        fun setSelected(c: KeyValuePair?) {
            // Clearing the selection redraws the list but fires no listener. Selecting the current
            // item again is ignored.
            if (c == null) {
                selected = null
                notifyDataSetChanged()
            } else if (isSelected(c).not()) { // 未选中
                selected = c
                notifyDataSetChanged()
                onItemSelectListener?.invoke(c)
            }
        }

        fun setOnSelectListener(l: ((KeyValuePair) -> Unit)?) {
            onItemSelectListener = l
        }
    }
}
