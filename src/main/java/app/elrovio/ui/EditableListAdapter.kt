/*
 * Shows a growable list of editable strings, one numbered form row per item, and writes each edit
 * straight back into the adapter's items. Each holder gets a remove-click handler and a text
 * watcher when it is created, and the watcher is kept in the edit text's tag. Both read the
 * holder's bound position, which onBindViewHolder sets first. Binding detaches the watcher while
 * it loads the item's text, then reattaches it. Invoking the adapter as an Action appends an empty
 * string.
 */
package app.elrovio.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.adapter3.BaseListAdapter
import app.callback.Action
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import ui.ext.UiUtils

import com.qc.iot.basic.widget.FormView1A
import com.qc.iot.scene.configuration.R

class EditableListAdapter : BaseListAdapter<String>(), Action {

    /**
     * Keeps the position of its last bind in the holder's boundPosition.
     */
    internal class EditableViewHolder : RecyclerItemHolder {

        constructor(view: View) : super(view)
    }

    private class PositionTextWatcher(
        private val holder: EditableViewHolder,
        private val adapter: EditableListAdapter,
    ) : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            // A holder with no bound position maps to -1, so the bounds check below skips the
            // write. A position at or past the end of items is skipped too.
            val position = holder.boundPosition ?: -1
            val items = adapter.items
            if (position >= 0 && position < items.size) {
                items[position] = s.toString()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    companion object {
        private fun onRemoveClick(holder: EditableViewHolder, adapter: EditableListAdapter, view: View) {
            val position = holder.boundPosition ?: -1
            // Same bounds check as the watcher: a row with no bound position, or one beyond the
            // list, removes nothing.
            if (position >= 0 && position < adapter.items.size) {
                adapter.removeItem(position)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scene_config_item_n002
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        val holder = EditableViewHolder(view)
        view.findViewById<View>(R.id.im2v0)!!.background = UiUtils.createSolidBackground(parent.context)
        view.findViewById<View>(R.id.im2v2)?.setOnClickListener {
            onRemoveClick(holder, this, it)
        }
        val editText = view.findViewById<FormView1A>(R.id.im2v1)?.let {
            it.editText
        }
        // 输入框的 tag 保存监听器，绑定数据时先移除再重新添加
        editText?.let {
            // The watcher is made once per holder and reused across binds, which is why it reads
            // the position from the holder on each change instead of capturing one.
            it.tag = PositionTextWatcher(holder, this@EditableListAdapter)
        }
        return holder
    }

    override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
    }

    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
        (holder as EditableViewHolder).setBoundPosition(position)
        val itemView = holder.itemView
        val formView = itemView.findViewById<FormView1A>(R.id.im2v1)!!
        val tag = formView.editText.tag
        // Removing the watcher first keeps setValue from firing it and storing the loaded text
        // back into items.
        if (tag is TextWatcher) {
            formView.editText.removeTextChangedListener(tag)
        }
        formView.setValue(items[position])
        if (tag is TextWatcher) {
            formView.editText.addTextChangedListener(tag)
        }
        // Rows are numbered from one, so position 0 shows "1 . ".
        formView.title.text = String.format("%d . ", position + 1)
    }

    override fun invoke() {
        addItem("")
    }

}
